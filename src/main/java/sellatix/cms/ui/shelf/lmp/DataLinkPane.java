package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.INodeHelper;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.LmpConstants;
import sellatix.cms.model.LmpDataLinkModels;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractDataSourceControl;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.shelf.lmp.crs.CrsDataLinkManager;
import sellatix.cms.ui.shelf.lmp.crs.ICrsLmpCallback;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.InetUtil;
import sellatix.util.ObservableManager;
import sellatix.util.Pair;
import sellatix.util.Preferences;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
 *Contains a sortable list of existing data links. In addition to providing means of
 * managing the information available for the existing data links it also has
 * the capability of creating/editing/deleting CRS data links.
 */

public class DataLinkPane extends ObserverPane implements Observer,
    LmpConstants {
    
    private final static String CREATE = "Create...";
    private final static String EDIT = "Edit...";
    private final static String DELETE = "Delete...";
    
    private JButton createButton;
    private JButton editButton;
    private JButton deleteButton;

    private JPanel buttonRow;
    private UScrollPane scrollPane;    
    
    private NodeModelDelegate node;             // Node model
    private Info dsc;        // DataSource for the DataLinks
    private INodeHelper nodeHelper;
    
    //----------------------------------------------------
    
    /**
     * Constructor for DataLinkPane.
     *
     * @param name Value assigned by the tab.
     * @param models Models for the selected node.
     * @param view Tabbed view.
     */
    public DataLinkPane(String name, LmpDataLinkModels models,
       TabbedView view, INodeHelper nodeHelper) {
           
        super(name, view);

        this.nodeHelper = nodeHelper;
        node = (NodeModelDelegate)models.getNodeModel();
        trace("<init>");
        dsc = new Info(models);
        setDataSourceControl(dsc);
    }
    
    public void destroy() {
        trace("destroy");
        
        // Save our current column layout/sort-order/etc.
        TablePropertyMgr.setColumnPrefs( getTable(), getClass().getName() );
        super.destroy();
    }
    
    // This method is called just before this pane becomes current in the
    // containing tabbed view. We use this opportunity to restore the saved
    // settings of the table columns for this class.
    public void enteringPage() throws Exception {
        trace("enteringPage");
        
        super.enteringPage();
        // The saved layout is applied after the superclass entry, once the table exists.
        TablePropertyMgr.getColumnPrefs( getTable(), getClass().getName() );
    }
    
    // This method is called just before we are about to leave the current
    // tab. We use this opportunity to save this table's column layout for
    // this class.
    public void leavingPage() throws Exception {
        trace("leavingPage");
        
        // The layout is saved before the superclass leaves the page, while the table is still in
        // its current state.
        TablePropertyMgr.setColumnPrefs( getTable(), getClass().getName() );
        super.leavingPage();
    }
    
    private void setTable(JTable table) {
        this.table = table;
    }
    
    // We implement Java's Observer interface here. When the DataSourceControl
    // observeable manager updates all observers (in this case just us) we need
    // to do two things: first, instruct the superclass (an ObserverPane) to
    // tell its DataSourceControl to manage an RFR pass, and then we call
    // manageButtons() to ensure that the selection-dependent controls have
    // the correct enabled state.
    public void update(Observable o, Object arg) {
        trace("update");
        
        // The refresh request goes through the superclass, which ends up in Info.refreshFromModel.
        // The load itself then runs on the updater thread, not on the caller.
        requestRefresh(o, null);
        manageButtons();
    }
    
    private void manageButtons() {
        // Create depends only on authorization. Edit needs exactly one selected row, and Delete
        // needs at least one. This is run again after every model update and every completed
        // selection change.
        boolean enabled = isUserAuthorized();
        int nTracesSelected = dsc.getSelectedRowCount();
        createButton.setEnabled(enabled);
        editButton.setEnabled(enabled && (nTracesSelected == 1));
        deleteButton.setEnabled(enabled && (nTracesSelected > 0));
    }
    
    //----------------------------------------------------------------
    
    /*
     * This class is used to manage the data source for the data links.
     */
    private class Info extends AbstractDataSourceControl {
        private LmpDataLinkModels _model;           // Data link models
        private ObservableManager _om;     // Observer manager
        
        private DataLinkDataSource _ds;             // What the table displays
        private SortableRowTableModel _tm;          // What the table model wraps
        
        private Thread _updater;
        private boolean _needsUpdate;
        private CrsDataLinkManager crsDlMgr;
        
        Info(LmpDataLinkModels models) {
            _model = models;
            _om = new ObservableManager(DataLinkPane.this, true);
            
            _ds = null;
            _tm = null;
            
            _updater = null;
            _needsUpdate = false;
            ICrsLmpCallback cb = new ICrsLmpCallback() {
                // Runs when a CRS operation begins, so buttons cannot start a second operation
                // while the first is pending.
                public void operationStarted(String statusMessage) {
                    // Grey out the buttons so we don't generate a new
                    // event while this one is still pending.
                    createButton.setEnabled(false);
                    editButton.setEnabled(false);
                    deleteButton.setEnabled(false);
                    
                    // Display the passed-in status message
                    uiToolkit.setSBText(statusMessage);
                }

                // Button state is recomputed from the current selection, not just turned back on,
                // so Edit and Delete stay consistent with what is selected.
                public void operationStopped() {
                    // Restore the buttons for the current selection and clear the status bar
                    manageButtons();
                    uiToolkit.setSBText("");
                }
            };
            crsDlMgr = new CrsDataLinkManager(DataLinkPane.this, node,
                nodeHelper, cb, db);
        }
        
        /**
         * This is the only place _updater is cleared, and it happens under the same lock that
         * refreshFromModel uses to check it. Without that, a request could arrive after the loop's
         * last check but before the thread ends, see a non-null _updater, start no thread, and
         * leave its update unserved.
         */
        private synchronized boolean needsUpdate() {
            if(_needsUpdate) {
                _needsUpdate = false;
                return true;
            } else {
                // Atomically clean up here, while we're still holding the lock
                _updater = null;
                return false;
            }
        }
        
        private void doUpdate() {
            trace("doUpdate");
            
            // Refresh failures are dropped, so one failed pass does not stop the loop. A pending
            // request still gets its own pass.
            try {
                _ds.refreshFromModel();
            } catch(Exception e) {}
        }        
        
        // Request an updater thread and record that an update is needed
        public synchronized void refreshFromModel() throws Exception {
            trace("refreshFromModel");
            
            _needsUpdate = true;
            
            // Only one updater thread runs at a time. A call made while one is running just sets
            // _needsUpdate, and that thread's loop picks it up and refreshes again. So several
            // rapid requests collapse into at most one extra pass, not one thread each.
            if(_updater == null) {
                _updater = new Thread(new Runnable() {
                    public void run() {
                        uiToolkit.setSBText("Loading data links...");

                        // At the end of this loop we're safe to exit.
                        // Needs update ensures this atomic operation
                        while(needsUpdate()) {
                            doUpdate();
                        }
                        uiToolkit.setSBText("");
                    }
                });

                _updater.start();
            }
        }
        
        /**
         * Mode -1 builds the widgets and the table before the first refresh. Running doUpdate
         * without it would use a null _ds.
         */
        public void refreshFromModel(int mode) throws Exception {
            trace("refreshFromModel");
            
            // Mode -1 asks for the UI to be built
            if(mode == -1) {
                initUi();
            }
            
            refreshFromModel();
        }
        
        public void applyToModel() {}
        
        private void createDataLink() {
            final DataLinkCreationDialog cd =
                    DataLinkCreationDialog.getCreationDialog(
                        DataLinkPane.this,
                        _ds,
                        nodeHelper);
            
            cd.show();

            if(cd.ok()) {
                if(cd.getValues().getIsCrs()) {

                    // A nonzero "skipLmp" preference under "ctc.router" skips the confirmation
                    // dialog. The default of 0 always asks. Because of ||, the dialog is never
                    // shown when the preference is set.
                    final int skipCrs =
                        Preferences.instance().getInt(
                            "ctc.router", "skipLmp", 0);

                    final boolean doCreate = (skipCrs != 0) ||
                        SellatixDialog.yesNoDialog(
                            DataLinkPane.this,
                            ErrorMsg.getString(
                                EMC.WID_CHANGE_CRS_CONFIG_SHUTDOWN_PLIM),
                                "Confirm");

                    if (doCreate) {
                        // Find the remote address
                        final String remoteStr = InetUtil.makeDottedString(
                            IpAddrFactory.getIIpAddr(_ds.
                                getTeLinkChoice(
                                    cd.getValues().getLocalTeLinkId()).getRemoteNodeId()));

                        // Create for real
                        crsDlMgr.create(remoteStr, cd.getValues().toAttrs());
                    }
                } else {
                    try {
                        _model.createDataLink(cd.getValues().toAttrs());
                    } catch(WrongInterfaceType wit) {
                        ErrorMsg.displayError(DataLinkPane.this,
                            EMC.EID_WRONG_INTERFACE_TYPE_PARAM_1,
                            "LMP Create Data Link");
                    } catch(NoSuchInterface nsi) {
                        // The error detail is the dialog's "Local Port Id" column value, read
                        // through the data source's column renderer.
                        ErrorMsg.displayError(DataLinkPane.this,
                            EMC.EID_NO_SUCH_INTERFACE_PARAM_1,
                            _ds.getColumn("Local Port Id").
                                getColumnValue(cd.getValues()));
                    } catch(LmpException le) {
                        ErrorMsg.displayError(DataLinkPane.this, le.getEid());
                    }
                }
            }
        }
        
        private void editDataLink() {
            // Only the first selected row is edited. The Edit button is enabled only when exactly
            // one row is selected (see manageButtons), so index 0 exists whenever this runs from
            // the button.
            DataLinkDataSource.Info history = getSelectedRows()[0];
            editDataLink(history);
        }
        
        private void editDataLink(DataLinkDataSource.Info history) {
            DataLinkEditDialog ed =
                DataLinkEditDialog.getEditDialog(
                    DataLinkPane.this,
                    _ds,
                    history,
                    nodeHelper);
            
            ed.show();

            if(ed.ok()) {
                try {
                    if(ed.getValues().getIsCrs()) {
                        final int skipCrs =
                            Preferences.instance().getInt(
                                "ctc.router", "skipLmp", 0);

                        final boolean doEdit = (skipCrs != 0) ||
                            SellatixDialog.yesNoDialog(
                                DataLinkPane.this,
                                ErrorMsg.getString(
                                    EMC.WID_CHANGE_CRS_CONFIG_SHUTDOWN_PLIM),
                                "Confirm");

                        if (doEdit) {
                            // Find the remote address
                            final String remoteStr = InetUtil.makeDottedString(
                                IpAddrFactory.getIIpAddr(
                                    _ds.getTeLinkChoice(
                                        ed.getValues().getLocalTeLinkId()).getRemoteNodeId()));

                            try {
                                // If the current TE link no longer exists in the node model, an
                                // error is shown and the CRS edit is not sent.
                                final String controlAddrStr = InetUtil.makeDottedString(
                                    IpAddrFactory.getIIpAddr(node.getLmpTeLinkModels()
                                        .getTeLink(history.getLocalTeLinkId()).getRemoteNodeId()));

                                crsDlMgr.edit(controlAddrStr, history.getModel(), remoteStr, ed.getValues().toAttrs());

                            } catch(AbstractCmsNoSuchEntityException e1) {
                                ErrorMsg.displayError(DataLinkPane.this,
                                    EMC.LMP_INVALID_TE_LINK_INDEX);
                            }
                        }
                    } else {
                        // For a non-CRS link, the new attributes are written straight to the
                        // existing row's model.
                        history.getModel().set(ed.getValues().toAttrs());
                    }
                } catch (LmpException e) {
                    ErrorMsg.displayError(DataLinkPane.this, e.getEid());
                }
            }
        }
        
        private void deleteDataLink() {
            // The rows come back sorted (see getSelectedRows), so deletions run in that order and
            // not in the order they were clicked.
            DataLinkDataSource.Info[] dHs = dsc.getSelectedRows();
            
            DataLinkDeletionDialog dd =
                DataLinkDeletionDialog.getDeletionDialog(
                    DataLinkPane.this, _ds, dHs);
            dd.show();
            
            if(dd.ok()) {

                final List crsDlList = new ArrayList();

                // Loop through each of the selected data-Links and delete them
                for(int i = 0; i < dHs.length; i++) {
                    // Non-CRS links are deleted one by one as the loop goes. A failure on one row
                    // shows an error and moves on to the rest. CRS links are only gathered here,
                    // so they can be confirmed once and sent as one batch.
                    try {

                        if (dHs[i].getModel().isRemoteCrs()) {
                            // Build up the list of crs data links to delete.
                            crsDlList.add(dHs[i]);
                            
                        } else {

                            _model.deleteDataLink(dHs[i].getLocalDataLinkId());
                            
                        }

                    } catch(LmpException le) {
                        ErrorMsg.displayError(DataLinkPane.this, le.getEid());
                    }
                }


                // The confirmation appears at most once, and only when at least one CRS link was
                // selected. Any non-CRS links in the same selection have already been deleted by
                // this point, even if the user answers no.
                if (crsDlList.size() > 0) {
                    final int skipCrs =
                        Preferences.instance().getInt(
                            "ctc.router", "skipLmp", 0);

                    final boolean doDelete = (skipCrs != 0) ||
                        SellatixDialog.yesNoDialog(
                            DataLinkPane.this,
                            ErrorMsg.getString(
                                EMC.WID_CHANGE_CRS_CONFIG),
                            "Confirm");

                    if (doDelete) {

                        final List deleteList = new ArrayList();
                        final Iterator iea = crsDlList.iterator();
                        while(iea.hasNext()) {
                            final DataLinkDataSource.Info info =
                                (DataLinkDataSource.Info)iea.next();

                            // Each entry pairs the local data link id, boxed as an Integer, with
                            // the row's attributes.
                            deleteList.add(new Pair(Integer.valueOf(
                                info.getLocalDataLinkId()),
                                info.toAttrs()));

                        }

                        crsDlMgr.delete(deleteList);
                    }
                }
            }
        }
        
        public IObservableManager getObservableManager() {
            return _om;
        }
        
        public void disposeDataSource() {
            trace("disposeDataSource");
            
            // The model is unregistered first so no update can reach a data source that is being
            // disposed. _ds is null if the UI was never built.
            _om.removeObservable(_model);
            if(_ds != null) {
                _ds.dispose();
            }
        }

        // Number of rows currently selected in the table
        int getSelectedRowCount() {
            return getTable().getSelectedRowCount();
        }
        
        // Return an array of the selected data links
        DataLinkDataSource.Info[] getSelectedRows() {
            // Table view indices are passed straight to the sortable model's getValueAt. Column 0
            // holds the row's Info object.
            int[] indices = DataLinkPane.this.getTable().getSelectedRows();
            DataLinkDataSource.Info[] rval =
                new DataLinkDataSource.Info[indices.length];
            
            for(int i = 0; i < indices.length; i++) {
                rval[i] = (DataLinkDataSource.Info)
                          _tm.getValueAt(indices[i], 0);
            }
            
            // Sorting makes the order independent of the order the rows were selected in. It
            // relies on DataLinkDataSource.Info being Comparable.
            Arrays.sort(rval);
            
            return rval;
        }
        
        UScrollPane initTable() {
            /* Create a controlling datasource */
            _ds = new DataLinkDataSource(_model);
            
            /*
             * Create a controlling table model for the datasource.
             */
            _tm = new SortableRowTableModel(
                _ds,
                _ds.getRenderers(),
                _ds.getRowObjectClass());
            
            // The table must exist before _tm.initTable and before the selection model is read
            // below.
            setTable(new UTable(_tm));
            _tm.initTable(getTable());
            
            /* Hand the table model to the datasource */
            _ds.setTableModel(_tm);
            
            /*
             * Configure interval mode selection, 
             * and add the selection listener
             */
            ListSelectionModel lsm = getTable().getSelectionModel();
            
            lsm.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            
            lsm.addListSelectionListener(
                new ListSelectionListener() {
                    
                    // Manage buttons to reflect current enabled state
                    public void valueChanged(ListSelectionEvent lse) {
                        // Intermediate drag events are skipped, so button state is recomputed once
                        // per finished selection change.
                        if(!lse.getValueIsAdjusting()) {
                            manageButtons();
                        }
                    }
                });
            
            /*
             * Add the model as observed.
             */
            _om.addObservable(_model);
            
            return new UScrollPane(getTable());
        }
        
        void initUi() {
            trace("initUi");
            
            setLayout(new BorderLayout());
            
            buttonRow = AbstractPane.createHorizontalPanel(null);
            buttonRow.setLayout(new BorderLayout());

            /* Initialize the controlling data source and the scroll pane */
            scrollPane = initTable();
            
            /* Build the button panel */
            createButton = new JButton(CREATE);
            createButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        createDataLink();
                    }
                });
            editButton = new JButton(EDIT);
            editButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        editDataLink();
                    }
                });
            deleteButton = new JButton(DELETE);
            deleteButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        deleteDataLink();
                    }
                });
            
            // Based on current user state, enable/disable as necessary
            manageButtons();
            
            // Then pack into the buttonPanel
            JPanel innerButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
            JPanel buttonPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
            
            innerButtonPanel.add(createButton);
            innerButtonPanel.add(editButton);
            innerButtonPanel.add(deleteButton);
            buttonPanel2.add(new CSHelpButton(CSHelpConst.LmpDataLinkPane));
            buttonRow.add(innerButtonPanel, BorderLayout.CENTER);
            buttonRow.add(buttonPanel2, BorderLayout.EAST);
            add(scrollPane, BorderLayout.CENTER);
            add(buttonRow, BorderLayout.SOUTH);
        }
    }
        
    //----------------------------------------------------------------
    
    private void trace(String msg) {
        if(db.on()) {
            // The node host name is added so trace lines from several nodes' panes can be told
            // apart.
            db.println("DataLinkPane." + msg + "(" + node.getHostName() + ")");
        }
    }
}
