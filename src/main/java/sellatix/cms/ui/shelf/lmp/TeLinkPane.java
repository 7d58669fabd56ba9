/*
 * Shows the TE links of one node's LMP model in a sortable, multi-select table, with Create, Edit
 * and Delete buttons and a help button beneath it. The inner Info control owns the data source,
 * the table model and an ObservableManager. The widgets are built when refreshFromModel is called
 * with level -1. Each refresh request is handed to a background thread, so the caller does not
 * wait for the reload. Model notifications arrive through update, which requests a refresh and
 * recomputes which buttons are enabled, while column layout preferences are saved on leaving or
 * destroy and restored on entering.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.idl.Lmp.sTELinkAttrs;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.LmpTeLinkModels;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractDataSourceControl;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class TeLinkPane extends ObserverPane implements Observer
{
    private static final String CREATE = "Create...";
    private static final String EDIT = "Edit...";
    private static final String DELETE = "Delete...";

    private JButton createButton;
    private JButton editButton;
    private JButton deleteButton;
    private JPanel buttonRow;
    private UScrollPane scrollPane;
    private NodeModelDelegate node;
    /**
     * The pane's only data source control; manageButtons reads the selection count through it, so
     * it must exist before any button state is computed.
     */
    private Info dsc;

    public TeLinkPane(String pageName, LmpTeLinkModels model,
            TabbedView tv)
    {
        super(pageName, tv);

        // In the code here, node is used only to tag trace output with the host name.
        node = (NodeModelDelegate)model.getNodeModel();
        trace("<init>");
        dsc = new Info(model);
        setDataSourceControl(dsc);
    }

    public void destroy()
    {
        trace("destroy");
        // Column settings are stored before the superclass tears the page down, keyed by the
        // concrete class name so subclasses keep separate preferences.
        TablePropertyMgr.setColumnPrefs(getTable(), getClass().getName());
        super.destroy();
    }

    public void enteringPage() throws Exception
    {
        trace("enteringPage");
        super.enteringPage();

        // Restores the column settings that leavingPage or destroy saved under the same key.
        TablePropertyMgr.getColumnPrefs(getTable(), getClass().getName());
    }

    public void leavingPage() throws Exception
    {
        trace("leavingPage");
        TablePropertyMgr.setColumnPrefs(getTable(), getClass().getName());
        super.leavingPage();
    }

    /**
     * Stores into the table field inherited from the superclass; getTable reads it back.
     */
    private void setTable(JTable t) { table = t; }

    public void update(Observable o, Object arg)
    {
        trace("update");
        requestRefresh(o, null);

        manageButtons();
    }

    /**
     * Create needs only authorization, Edit needs exactly one selected row and Delete one or more;
     * with two rows selected, Edit is disabled and Delete enabled. The method reads the table
     * through dsc, so it can run only after initTable has built the table and initUi has created
     * all three buttons.
     */
    private void manageButtons()
    {
        boolean userAuthorized = isUserAuthorized();
        int selectedRowCount = dsc.getSelectedRowCount();

        createButton.setEnabled(userAuthorized);
        editButton.setEnabled(userAuthorized && (selectedRowCount == 1));
        deleteButton.setEnabled(userAuthorized && (selectedRowCount > 0));
    }

    private class Info extends AbstractDataSourceControl
    {
        private LmpTeLinkModels _model;
        private ObservableManager _om;
        private TeLinkDataSource _ds;
        private SortableRowTableModel _tm;
        /**
         * Holds the background refresh thread while one is running and is null otherwise; it and
         * _needsUpdate are read and written only under this object's lock.
         */
        private Thread _updater;
        private boolean _needsUpdate;

        Info(LmpTeLinkModels model)
        {
            _model = model;
            _om = new ObservableManager(TeLinkPane.this, true);
            _ds = null;
            _tm = null;
            _updater = null;
            _needsUpdate = false;
        }

        /**
         * Consumes the pending-refresh flag. When nothing is pending it clears _updater in the
         * same locked step, so a refresh requested just after this returns false starts a fresh
         * thread instead of being lost.
         */
        private synchronized boolean needsUpdate()
        {
            if (_needsUpdate)
            {
                _needsUpdate = false;
                return true;
            }
            _updater = null;
            return false;
        }

        private void doUpdate()
        {
            trace("doUpdate");
            // An exception from one pass is dropped, so the loop still goes on to check for
            // further pending requests.
            try { _ds.refreshFromModel(); } catch (Exception e) {}
        }

        /**
         * Requests coalesce: if three calls arrive while a pass is running, the flag is just set
         * again and the running thread does one more pass, not three. A new thread is started only
         * when none is active.
         */
        public synchronized void refreshFromModel() throws Exception
        {
            trace("refreshFromModel");
            _needsUpdate = true;
            if (_updater == null)
            {
                _updater = new Thread(new Runnable() {
                    public void run()
                    {
                        uiToolkit.setSBText("Loading TE links...");
                        while (needsUpdate()) { doUpdate(); }
                        uiToolkit.setSBText("");
                    }});
                _updater.start();
            }
        }

        public void refreshFromModel(int level) throws Exception
        {
            trace("refreshFromModel");
            // Level -1 builds the widgets and the data source first, because the background pass
            // calls _ds.refreshFromModel.
            if (level == -1) { initUi(); }
            refreshFromModel();
        }

        public void applyToModel() {}

        /**
         * Copies the four dialog values into the IDL attribute struct used by both create and
         * edit.
         */
        private sTELinkAttrs toAttrs(TeLinkDataSource.Info info)
        {
            sTELinkAttrs result = new sTELinkAttrs();
            result.admin_status = info.getAdminState();
            result.remote_ne = info.getRemoteNodeId();
            result.rem_un_id = info.getRemoteTeLinkId();
            result.mux_cap = info.getMuxCap();
            return result;
        }

        private void createTeLink()
        {
            TeLinkCreationDialog dlg = TeLinkCreationDialog.getCreationDialog(
                TeLinkPane.this, _ds, _model);
            dlg.show();
            if (dlg.ok())
            {
                try
                {
                    // On an LmpException the user sees the error for its id, and nothing else
                    // changes.
                    _model.createTeLink(toAttrs(dlg.getValues()));
                }
                catch (LmpException e)
                {
                    ErrorMsg.displayError(TeLinkPane.this, e.getEid());
                }
            }
        }

        private void editTeLink()
        {
            TeLinkDataSource.Info[] rows = getSelectedRows();
            // Opens one edit dialog per selected row, in the sorted order from getSelectedRows,
            // although manageButtons enables Edit only for a single selection.
            for (int i = 0; i < rows.length; ++i) { editTeLink(rows[i]); }
        }

        private void editTeLink(TeLinkDataSource.Info oldAttrs)
        {
            TeLinkEditDialog dlg = TeLinkEditDialog.getEditDialog(
                TeLinkPane.this, _ds, oldAttrs, _model);
            dlg.show();
            if (dlg.ok())
            {
                try
                {
                    // The new values are written to the row's own model object rather than through
                    // the pane's collection model.
                    oldAttrs.getModel().set(toAttrs(dlg.getValues()));
                }
                catch (LmpException e)
                {
                    ErrorMsg.displayError(TeLinkPane.this, e.getEid());
                }
            }
        }

        private void deleteTeLink()
        {
            TeLinkDataSource.Info[] attrs = dsc.getSelectedRows();
            // A single confirmation dialog covers all selected links.
            TeLinkDeletionDialog dlg = TeLinkDeletionDialog.getDeletionDialog(
                TeLinkPane.this, _ds, attrs);
            dlg.show();

            if (dlg.ok())
            {
                // Each link is deleted independently: a failure shows its error and the loop
                // continues with the next one.
                for (int i = 0; i < attrs.length; ++i)
                {
                    try
                    {
                        _model.deleteTeLink(attrs[i].getLocalTeLinkId());
                    }
                    catch (LmpException e)
                    {
                        ErrorMsg.displayError(TeLinkPane.this, e.getEid());
                    }
                }
            }
        }

        public IObservableManager getObservableManager()
        {
            return _om;
        }

        /**
         * Disposes the data source.
         */
        public void disposeDataSource()
        {
            trace("disposeDataSource");
            // Unregisters the model that initTable added; the data source is disposed only if
            // initTable ever created it.
            _om.removeObservable(_model);
            if (_ds != null) { _ds.dispose(); }
        }

        int getSelectedRowCount()
        {
            return getTable().getSelectedRowCount();
        }

        TeLinkDataSource.Info[] getSelectedRows()
        {
            int[] sr = getTable().getSelectedRows();
            TeLinkDataSource.Info[] result = new TeLinkDataSource.Info[sr.length];
            for (int i = 0; i < sr.length; ++i)
            {
                // Column 0 holds the whole row object, which is read back for each selected index.
                result[i] = (TeLinkDataSource.Info)_tm.getValueAt(sr[i], 0);
            }
            // Sorting makes the result independent of the order in which rows were clicked, and so
            // fixes the order of the edit dialogs.
            Arrays.sort(result);
            return result;
        }

        UScrollPane initTable()
        {
            _ds = new TeLinkDataSource(_model);
            // The data source supplies the rows, their renderers and the row class. It is then
            // handed the table model so it can push changes into it.
            _tm = new SortableRowTableModel(_ds, _ds.getRenderers(), _ds.getRowObjectClass());
            setTable(new UTable(_tm));
            _tm.initTable(getTable());
            _ds.setTableModel(_tm);

           ListSelectionModel sm = getTable().getSelectionModel();
           sm.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
           sm.addListSelectionListener(new javax.swing.event.ListSelectionListener()
           {
               public void valueChanged(javax.swing.event.ListSelectionEvent e)
               {
                   // Reacting only to the final event of a drag avoids recomputing the buttons for
                   // every intermediate selection.
                   if (!e.getValueIsAdjusting())
                   {
                       manageButtons();
                   }
               }
           });

            // The model is registered last, once the table and data source exist;
            // disposeDataSource removes it again.
            _om.addObservable(_model);
            return new UScrollPane(getTable());
        }

        void initUi()
        {
            trace("initUi");
            setLayout(new java.awt.BorderLayout());

            buttonRow = AbstractPane.createHorizontalPanel(null);
            buttonRow.setLayout(new java.awt.BorderLayout());

            // The table is built before the buttons because manageButtons, called below, reads its
            // selection.
            scrollPane = initTable();

            createButton = new JButton(CREATE);
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) { createTeLink(); }});

            editButton = new JButton(EDIT);
            editButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) { editTeLink(); }});

            deleteButton = new JButton(DELETE);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) { deleteTeLink(); }});
            // All three buttons exist at this point; this sets their initial enabled state before
            // any selection event arrives.
            manageButtons();
            JPanel bp1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
            JPanel bp2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

            bp1.add(createButton);
            bp1.add(editButton);
            bp1.add(deleteButton);
            bp2.add(new CSHelpButton(CSHelpConst.LmpTeLinkPane));

            // The action buttons sit on the left in the centre of the row and the help button on
            // its east edge; the row goes below the scrolling table.
            buttonRow.add(bp1, java.awt.BorderLayout.CENTER);
            buttonRow.add(bp2, java.awt.BorderLayout.EAST);

            add(scrollPane, java.awt.BorderLayout.CENTER);
            add(buttonRow, java.awt.BorderLayout.SOUTH);
        } 
    }

    private void trace(String msg)
    {
        // Output is produced only while debug tracing is on, and each line names the method and
        // the node's host name.
        if (db.on()) { db.println("TeLinkPane." + msg + "(" + node.getHostName() + ")"); }
    }
}
