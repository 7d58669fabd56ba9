/*
 * A pane that lists the tunnels of a TunnelsModel in a sortable, multi-select table, with Create
 * and Delete buttons underneath. The inner TunnelsInfo is the pane's data source control. A
 * refresh with state -1 first builds the table and buttons. Every refresh then flags a pending
 * update and, if none is running, starts a background thread that reloads the table from the model
 * until no new request is pending. Model notifications arrive through update(), and table
 * selection changes re-run manageButtons(). Column preferences are restored on entering the page
 * and saved on leaving it or on destroy.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Node.xMaxTunnels;
import sellatix.cms.idl.Node.xTunnelExists;
import sellatix.cms.model.CmsNodeUpgradingException;
import sellatix.cms.model.TunnelsModel;
import sellatix.cms.ui.AbstractDataSourceControl;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.PluralisationUtil;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The pane itself is handed to the ObservableManager built in TunnelsInfo, which is given the
 * model in initTable(); model changes then reach update() below.
 */
public class TunnelsPane extends ObserverPane implements Observer
{
    private static final String CREATE = "Create...";
    private static final String DELETE = "Delete...";

    private CSHelpID _csHelpKey;
    /**
     * The single data source control; it owns the model, the table model and the updater thread.
     */
    private TunnelsInfo _dsc;

    /**
     * These buttons and panels stay null until initUi() runs, so manageButtons() must not be
     * called before that.
     */
    private JButton createButton;
    private JButton deleteButton;
    private JPanel buttonRow;
    private UScrollPane tunnelSP;

    public TunnelsPane(String name, CSHelpID csHelpKey,
		       TabbedView tv, TunnelsModel model)
    {
        super(name, tv);

        _csHelpKey = csHelpKey;
        _dsc = new TunnelsInfo(model);
        setDataSourceControl(_dsc);
    }

    public void destroy()
    {
        // Column layout is saved under this class's name while the table still exists, before the
        // superclass tears the pane down.
        TablePropertyMgr.setColumnPrefs(getTable(), getClass().getName());
        super.destroy();
    }

    public void enteringPage() throws Exception
    {
        super.enteringPage();
        // Restores column widths and order saved under the same class-name key used by
        // leavingPage() and destroy().
        TablePropertyMgr.getColumnPrefs(getTable(), getClass().getName());
    }

    public void leavingPage() throws Exception
    {
        TablePropertyMgr.setColumnPrefs(getTable(), getClass().getName());
        super.leavingPage();
    }

    /**
     * Sets the inherited table field that getTable() returns everywhere in this file.
     */
    private void setTable(JTable table)
    {
        this.table = table;
    }

    public void update(Observable o, Object arg)
    {
        requestRefresh(o, null);
        manageButtons();
    }
    
    private void manageButtons()
    {
	// Create needs only authorization; Delete also needs at least one selected row.
	createButton.setEnabled( isUserAuthorized() );
	deleteButton.setEnabled( isUserAuthorized() && _dsc.isSelected() );
    }
    
    private class TunnelsInfo extends AbstractDataSourceControl 
    {
        private TunnelsModel _model;
        private ObservableManager _om;

        private TunnelsDataSource _ds;
        private SortableRowTableModel _tm;

        /**
         * _updater is non-null while a background load is running; _needsUpdate records a refresh
         * requested since the last pass began.
         */
        private Thread _updater;
        private boolean _needsUpdate;


        TunnelsInfo(TunnelsModel model)
        {
            _model = model;
            _om = new ObservableManager(TunnelsPane.this, true);

            _ds = null;
            _tm = null;

            _updater = null;
            _needsUpdate = false;
        }

        /**
         * Tests and clears the flag under the same lock as refreshFromModel(). Several requests
         * that arrive during one pass therefore collapse into a single extra pass.
         */
        private synchronized boolean needsUpdate()
        {
            if (_needsUpdate) {
                if (db.on()) db.println("updater starting update");
                _needsUpdate = false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Called only from the updater thread's loop; it reloads the table model from the data
         * source.
         */
        private void doUpdate()
        {
            try {
                _ds.refreshFromModel(_tm);
            } catch (Exception e) {
                // ignored; the next refresh retries
            }
        }

        public synchronized void refreshFromModel()
        {
            if (db.on()) db.println("refreshFromModel()");
            // The flag is set before the thread check, so a thread already running sees the
            // request at its next needsUpdate() test.
            _needsUpdate = true;

            // At most one updater thread is started here; while one exists, setting the flag is
            // enough.
            if (_updater == null) {
                _updater = new Thread(new Runnable() {
                        public void run() {
                            uiToolkit.setSBText("Loading tunnels...");
                            while (needsUpdate()) {
                                doUpdate();
                            }
                            // Clearing the reference lets the next refresh request start a new
                            // thread.
                            _updater = null;
                            uiToolkit.setSBText("");
                            if (db.on()) db.println("updater done");
                        }
                    });
                if (db.on()) db.println("updater created");
                _updater.start();
            }
        }

        public void refreshFromModel(int state)
        {
            // State -1 builds the UI first; this creates _ds and _tm, which doUpdate() needs.
            if (state == -1) {
                initUi();
            }
            refreshFromModel();
        }

        public void applyToModel()
        { }

        public IObservableManager getObservableManager()
        {
            return _om;
        }

        public void disposeDataSource()
        {
            // Undoes the addObservable() call made in initTable().
            _om.removeObservable(_model);
        }

        boolean isSelected()
        {
            return (getTable().getSelectedRowCount() > 0); 
        }

        /**
         * Reads column 0 of each selected row as its TunnelInfo row object. An empty selection
         * returns null rather than an empty array.
         */
        TunnelsDataSource.TunnelInfo[] getSelected()
        {
            int[] selRows = getTable().getSelectedRows();
            
            if (selRows == null || selRows.length <= 0) { return null; }
                
            TunnelsDataSource.TunnelInfo[] sels = 
		new TunnelsDataSource.TunnelInfo[ selRows.length ];
            for (int i = 0; i < selRows.length; ++i) {
                sels[i] = (TunnelsDataSource.TunnelInfo) _tm.getValueAt(selRows[i],0);
            }
            return sels;
        }

        UScrollPane initTable()
        {
            // The model is registered before the data source is built, so its change notifications
            // reach this pane.
            _om.addObservable(_model);

            _ds = new TunnelsDataSource(_model);
            _tm = new SortableRowTableModel( _ds, _ds.getRenderers(), _ds.getRowObjectClass() );
            setTable(new UTable(_tm));
            // Runs after setTable(), so it configures the UTable that was just installed.
            _tm.initTable(getTable());

            ListSelectionModel lsm = getTable().getSelectionModel();
            lsm.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
            lsm.addListSelectionListener(new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent lse) {
                        // Intermediate events during a drag are skipped, so the buttons update
                        // once for the final selection.
                        if ( !lse.getValueIsAdjusting() ) {
                            manageButtons();
                        }
                    }
                });

            return new UScrollPane(getTable());
        }

        /**
         * Places the table in the centre, and below it a row with Create and Delete on the left
         * and the help button on the right.
         */
        void initUi()
        {
            setLayout(new BorderLayout());

            buttonRow = AbstractPane.createHorizontalPanel(null);
            buttonRow.setLayout(new BorderLayout());

            tunnelSP = initTable();

            createButton = new JButton(CREATE);
            createButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        createTunnel();
                    }
                });

            deleteButton = new JButton(DELETE);
            deleteButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        deleteTunnel();
                    }
                });

	    // Sets the initial enablement once both buttons exist; with no selection yet, Delete
	    // starts disabled.
	    manageButtons();

            JPanel bottomLeftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
            JPanel bottomRightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

            bottomLeftPanel.add(createButton);
            bottomLeftPanel.add(deleteButton);
            bottomRightPanel.add(new CSHelpButton(_csHelpKey));

            buttonRow.add(bottomLeftPanel, BorderLayout.CENTER);
            buttonRow.add(bottomRightPanel, BorderLayout.EAST);

            add(tunnelSP, BorderLayout.CENTER);
            add(buttonRow, BorderLayout.SOUTH);
        }

        /**
         * The dialog is shown modally, so ok() is read only after the user has closed it. Model
         * errors are reported against the dialog. An upgrading node is reported against the pane,
         * and any other exception is logged and reported against the dialog.
         */
        private void createTunnel()
        {
            TunnelsDialog td = TunnelsDialog.instance( TunnelsPane.this );
            td.show();

            // The model is changed only when the user confirmed the dialog.
            if (td.ok()) {
                try {
                    _model.addTunnel( td.getTunnel() );
                } catch (xTunnelExists xte) {
                    ErrorMsg.displayDetailed( td, EMC.EID_PROVISION_ERROR,
                            "Failed to add new tunnel:\n  This tunnel already exists." );
                } catch (xMaxTunnels xtun) {
                    ErrorMsg.displayDetailed( td, EMC.EID_PROVISION_ERROR,
                            "Failed to add new tunnel:\n  No more tunnels can be added." );
                } catch (Exception e) {
                    db.printStackTrace(e);
                    // Exceptions other than an upgrading node are reported as a provisioning error.
                    if(e instanceof CmsNodeUpgradingException) {
                        ErrorMsg.displayDetailed(TunnelsPane.this, CEMC.EID_NODE_UPGRADING_EXCEPTION, e);
                    } else {
                        ErrorMsg.displayDetailed( td, EMC.EID_PROVISION_ERROR,
                                "Failed to add new tunnel." );
                    }
                }
            }
        }

        /**
         * Asks for confirmation, then removes every selected tunnel from the model.
         */
        private void deleteTunnel()
        {
            TunnelsDataSource.TunnelInfo[] deletions = getSelected();
            // With nothing selected there is nothing to confirm, so no dialog appears.
            if (deletions == null || deletions.length <= 0) { return; }

            // The prompt uses the pane name in lower case; the noun and the selection count go
            // through PluralisationUtil.s.
            boolean delete = SellatixDialog.yesNoDialog(
                    TunnelsPane.this,
                    "Are you sure you want to delete the selected " +
                    getName().toLowerCase() + " " +
                    PluralisationUtil.s( "tunnel", deletions.length ) +
                    "?",
                    "Confirmation Dialog");

            if (delete) {
                // Each tunnel is removed by its own model call, in the order of the selected rows.
                for (int i = 0; i < deletions.length; ++i) {
                    _model.deleteTunnel(deletions[i].getTunnel());
                }
            }
        }
    }
}
