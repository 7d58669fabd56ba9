/*
 * Shows one node's LMP control channels in a multi-select table with Create, Edit and Delete
 * buttons. Each change goes straight to the channel model, or, when the node type is NT_CRS1, to a
 * CrsControlChannelManager after an optional confirmation. The inner Info class is the data source
 * control: refreshFromModel(-1) builds the UI and table, and each refresh marks the data stale and
 * runs at most one background thread that reloads the data source until no further refresh is
 * pending. Model changes reach update, which requests a refresh and re-evaluates the buttons, and
 * column preferences are saved on leaving or destroy and restored on entering.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.model.INodeHelper;
import sellatix.cms.model.LmpCtrlChannelModels;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.LmpTeLinkModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractDataSourceControl;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.shelf.lmp.crs.CrsControlChannelManager;
import sellatix.cms.ui.shelf.lmp.crs.ICrsLmpCallback;
import sellatix.util.ComparisonUtil;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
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

/**
 * Pane containing a table of LMP control channels.
 */
public class CtrlChannelPane extends ObserverPane implements Observer {
    private static final String CREATE = "Create...";
    private static final String EDIT = "Edit...";
    private static final String DELETE = "Delete...";

    private JButton createButton;
    private JButton editButton;
    private JButton deleteButton;
    private JPanel buttonRow;
    private UScrollPane scrollPane;
    /**
     * Used for the host name in trace output, for the TE link lookup in isCtrlChannelEditable, and
     * handed to the CRS manager.
     */
    private NodeModelDelegate node;
    /**
     * Data source control registered with the superclass in the constructor; it owns the table
     * model, the refresh thread and the button actions.
     */
    private Info dsc;
    private INodeHelper nodeHelper;

    /**
     * @param controlChannels list of LMP control channels (assumed to be
     *            non-null)
     */
    public CtrlChannelPane(String iid, LmpCtrlChannelModels controlChannels,
                           TabbedView view, INodeHelper nodeHelper) {
        super(iid, view);

        // node must be set before trace runs, because trace reads node.getHostName().
        node = (NodeModelDelegate) controlChannels.getNodeModel();
        trace("<init>");
        this.nodeHelper = nodeHelper;
        // Info is built only after node and nodeHelper are set, because its constructor passes
        // both to CrsControlChannelManager.
        dsc = new Info(controlChannels);
        setDataSourceControl(dsc);
    }

    /**
     * Column preferences are saved under the class name, the same key that enteringPage uses to
     * restore them.
     */
    public void destroy() {
        trace("destroy");

        // save column preferences
        TablePropertyMgr.setColumnPrefs(getTable(), getClass().getName());
        super.destroy();
    }

    public void enteringPage() throws Exception {
        trace("enteringPage");

        super.enteringPage();
        // Restores the column preferences that leavingPage and destroy stored under this class
        // name.
        TablePropertyMgr.getColumnPrefs(getTable(), getClass().getName());
    }

    public void leavingPage() throws Exception {
        trace("leavingPage");

        // save column preferences
        TablePropertyMgr.setColumnPrefs(getTable(), getClass().getName());

        super.leavingPage();
    }

    /**
     * Stores the new table in the inherited field that getTable reads back.
     */
    private void setTable(JTable t) {
        table = t;
    }

    /**
     * Observer callback for the observed models: it asks for a data refresh and then re-evaluates
     * the buttons, since the rows or the selection may have changed.
     */
    public void update(Observable obs, Object arg) {
        trace("update");

        requestRefresh(obs, null);
        manageButtons();
    }

    /**
     * Create needs only authorization, Edit needs exactly one selected row, and Delete needs at
     * least one; for example, with three rows selected by an authorized user, Create and Delete
     * are enabled and Edit is disabled.
     */
    private void manageButtons() {
        boolean authorized = isUserAuthorized();
        int numselected = dsc.getSelectedRowCount();

        createButton.setEnabled(authorized);
        editButton.setEnabled(authorized && (numselected == 1));
        deleteButton.setEnabled(authorized && (numselected > 0));
    }

    private class Info extends AbstractDataSourceControl {
        private LmpCtrlChannelModels _model;
        private ObservableManager _om;
        private CtrlChannelDataSource _ds;
        private SortableRowTableModel _tm;
        /**
         * Non-null while a refresh thread is running; it is cleared only inside needsUpdate, under
         * this object's lock.
         */
        private Thread _updater;
        /**
         * Stale flag set by each refreshFromModel call and consumed by needsUpdate; several calls
         * made during one reload collapse into a single further reload.
         */
        private boolean _needsUpdate;
        private CrsControlChannelManager crsCcMgr;

        /**
         * Constructor
         */
        Info(LmpCtrlChannelModels model) {
            _model = model;
            // This manager gets the channel model added in initTable and removed in
            // disposeDataSource.
            _om = new ObservableManager(CtrlChannelPane.this, true);
            _ds = null;
            _tm = null;
            _updater = null;
            _needsUpdate = false;
            // While a router operation runs, all buttons are disabled. When it stops, manageButtons
            // restores them according to authorization and the current selection.
            ICrsLmpCallback callback = new ICrsLmpCallback() {
                public void operationStarted(String operation) {
                    createButton.setEnabled(false);
                    editButton.setEnabled(false);
                    deleteButton.setEnabled(false);
                    // Shows the operation name in the status bar until operationStopped clears it.
                    uiToolkit.setSBText(operation);
                }

                public void operationStopped() {
                    manageButtons();
                    uiToolkit.setSBText("");
                }
            };
            // db is the inherited debug object that trace also uses.
            crsCcMgr = new CrsControlChannelManager(CtrlChannelPane.this, node, nodeHelper, callback,
                                                    db);
        }

        /**
         * Consumes the stale flag: it returns true if a refresh was requested since the last
         * check. Otherwise it clears _updater inside the same synchronized block, so a concurrent
         * refreshFromModel either sets the flag before this check and gets another loop pass, or
         * finds _updater null and starts a new thread; no request is lost.
         */
        private synchronized boolean needsUpdate() {
            if (_needsUpdate) {
                _needsUpdate = false;
                return true;
            }

            _updater = null;
            return false;
        }

        /**
         * Runs outside the lock, so refreshFromModel calls made during a reload only set the flag;
         * any exception is caught here so the updater loop keeps running.
         */
        private void doUpdate() {
            trace("doUpdate");
            try {
                _ds.refreshFromModel();
            } catch (Exception e) {
            }
        }

        /**
         * Marks the data as stale and starts a background thread to refresh
         * the data source if none is running.
         */
        public synchronized void refreshFromModel() throws Exception {
            // Example: three calls arrive while one reload is in progress; the flag is set three
            // times but read once, so the running thread does exactly one more doUpdate and then
            // exits.
            trace("refreshFromModel");
            _needsUpdate = true;
            if (_updater == null) {
                _updater = new Thread(new Runnable() {
                    public void run() {
                        uiToolkit.setSBText("Loading control channels...");
                        while (needsUpdate() == true) {
                            doUpdate();
                        }

                        uiToolkit.setSBText("");
                    }
                });

                _updater.start();
            }
        }

        /**
         * Builds the UI when called with -1, then refreshes the data.
         */
        public void refreshFromModel(int tableReference) throws Exception {
            trace("refreshFromModel");
            // -1 builds the UI first, and any other value only refreshes; _ds is created by
            // initUi, so the first call must pass -1 before the background reload can use it.
            if (tableReference == -1) {
                initUi();
            }

            refreshFromModel();
        }

        /**
         * Does nothing.
         */
        public void applyToModel() {
        }

        /**
         * Prompts the user for Lmp Control Channel attributes and calls create.
         */
        private void createCtrlChannel() {
            CtrlChannelCreationDialog d = CtrlChannelCreationDialog.getCreationDialog(CtrlChannelPane.this,
                    _ds);
            d.show();
            if (d.ok()) {
                // NT_CRS1 channels go to the CRS manager. A nonzero ctc.router/skipLmp preference
                // skips the yes/no confirmation, and the return keeps the model's own create from
                // also running.
                if (d.getValues().getNodeType() == NodeTypeWrapper.NT_CRS1) {
                    if (Preferences.instance().getInt("ctc.router", "skipLmp", 0) != 0
                            || SellatixDialog.yesNoDialog(CtrlChannelPane.this, ErrorMsg.getString(EMC.WID_CHANGE_CRS_CONFIG), "Confirm")) {
                        crsCcMgr.create(d.getValues().toAttrs());
                    }
                    return;
                }
                try {
                    // Every other node type is created directly on the model, and an LmpException
                    // is reported through its error id.
                    _model.createCtrlChannel(d.getValues().toAttrs());
                } catch (LmpException le) {
                    ErrorMsg.displayError(CtrlChannelPane.this, le.getEid());
                }
            }
        }

        /**
         * Prompt the user for new attribute values and accordingly set the
         * value of the control channel.
         */
        private void editCtrlChannel() {
            // Opens one edit dialog per selected row, in the sorted order from getSelectedRows;
            // the Edit button is enabled only when exactly one row is selected.
            CtrlChannelDataSource.Info[] value = getSelectedRows();
            for (int ii = 0; ii < value.length; ii++) {
                editCtrlChannel(value[ii]);
            }
        }

        private void editCtrlChannel(CtrlChannelDataSource.Info value) {
            CtrlChannelEditDialog d = CtrlChannelEditDialog.getEditDialog(CtrlChannelPane.this,
                    _ds, value);
            d.show();
            if (d.ok()) {
                try {
                    // The node type is taken from the values entered in the dialog, not from the
                    // row as it was before.
                    if (d.getValues().getNodeType() == NodeTypeWrapper.NT_CRS1) {
                        // A CRS channel may be edited only if no TE link's remote node id matches
                        // its remote node address; otherwise the in-use error is shown.
                        if (isCtrlChannelEditable(value._vRemoteNodeIpAddress)) {
                            // Goes ahead when skipLmp is nonzero or the user answers yes, the same
                            // condition as in create written in negated form.
                            if (Preferences.instance().getInt("ctc.router", "skipLmp", 0) == 0
                                    && !SellatixDialog.yesNoDialog(CtrlChannelPane.this, ErrorMsg.getString(EMC.WID_CHANGE_CRS_CONFIG), "Confirm")) {
                                return;

                            }
                            crsCcMgr.edit(value.getModel(), d.getValues().toAttrs());
                        } else {
                            ErrorMsg.displayError(CtrlChannelPane.this, EMC.LMP_TLINK_USING_CHANNEL);
                        }
                    } else {
                        // Channels that are not CRS get the new attributes set directly on the
                        // row's model.
                        value.getModel().set(d.getValues().toAttrs());
                    }
                } catch (LmpException le) {
                    ErrorMsg.displayError(CtrlChannelPane.this, le.getEid());
                }
            }
        }

        /**
         * Delete control channel(s)
         */
        private void deleteCtrlChannel() {
            // dsc is this same Info instance, so this is the same selection helper that
            // editCtrlChannel uses.
            CtrlChannelDataSource.Info[] value = dsc.getSelectedRows();
            CtrlChannelDeletionDialog d = CtrlChannelDeletionDialog.getDeletionDialog(CtrlChannelPane.this,
                    _ds, value);
            d.show();
            if (d.ok()) {
                // CRS rows are collected here and sent to the manager as one batch after the loop,
                // while other rows are deleted one at a time as the loop reaches them.
                List crsCcs = new ArrayList();
                for (int ii = 0; ii < value.length; ii++) {
                    try {
                        if (value[ii].getNodeType() == NodeTypeWrapper.NT_CRS1) {
                            if (isCtrlChannelEditable(value[ii].getRemoteNodeIpAddress())) {
                                crsCcs.add(value[ii]);
                            } else {
                                ErrorMsg.displayError(CtrlChannelPane.this,
                                        EMC.LMP_TLINK_USING_CHANNEL);
                                // The first CRS row still used by a TE link ends the whole
                                // deletion, so no collected CRS row is deleted; non-CRS rows
                                // earlier in the sorted array have already been deleted.
                                return;
                            }

                        } else {
                            _model.deleteCtrlChannel(value[ii].getLocalCtrlChannelId());
                        }
                    } catch (LmpException le) {
                        // A failure on one row is reported, and the loop goes on with the next
                        // row.
                        ErrorMsg.displayError(CtrlChannelPane.this, le.getEid());
                    }
                }
                // One confirmation covers the whole CRS batch, and it is asked only if the batch
                // is non-empty.
                if (crsCcs.size() > 0
                        && (Preferences.instance().getInt("ctc.router", "skipLmp", 0) != 0 || SellatixDialog.yesNoDialog(CtrlChannelPane.this, ErrorMsg.getString(EMC.WID_CHANGE_CRS_CONFIG), "Confirm"))) {
                    List pairs = new ArrayList();
                    for (Iterator i = crsCcs.iterator(); i.hasNext();) {
                        CtrlChannelDataSource.Info o = (CtrlChannelDataSource.Info) i.next();
                        // Each pair holds the local control channel id as an Integer and the row's
                        // attributes.
                        pairs.add(new Pair(Integer.valueOf(o.getLocalCtrlChannelId()), o.toAttrs()));
                    }
                    crsCcMgr.delete(pairs);
                }
            }
        }

        /**
         * Compares the addr of each TE link's remote node id with ip.addr, where 0 from
         * ComparisonUtil.compare means a match, so the channel is in use; with no TE links it
         * returns true. Reading the links may throw LmpException, which the callers report.
         */
        private boolean isCtrlChannelEditable(sIpAddr ip) throws LmpException {
            LmpTeLinkModel[] links = node.getLmpTeLinkModels().getTeLinks();
            for (int ii = 0; ii < links.length; ii++) {
                if ((ComparisonUtil.compare(links[ii].getRemoteNodeId().addr, ip.addr)) == 0) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Return the observable manager which handles observation of model
         * objects associated with this data source.
         */
        public IObservableManager getObservableManager() {
            return _om;
        }

        /**
         * Dispose of this object
         */
        public void disposeDataSource() {
            trace("disposeDataSource");

            // _ds exists only after initTable has run, so it is disposed only when it is non-null.
            _om.removeObservable(_model);
            if (_ds != null) {
                _ds.dispose();
            }
        }

        /**
         * 
         * @return the number of rows selected in the table
         */
        int getSelectedRowCount() {
            return getTable().getSelectedRowCount();
        }

        /**
         * Returns an array of selected control channels in the table.
         */
        CtrlChannelDataSource.Info[] getSelectedRows() {
            // get array of selected row indices
            int[] indices = getTable().getSelectedRows();
            // Column 0 of the table model holds the row's CtrlChannelDataSource.Info object, and
            // each selected index is looked up there.
            CtrlChannelDataSource.Info[] value = new CtrlChannelDataSource.Info[indices.length];
            for (int ii = 0; ii < indices.length; ii++) {
                // get the lmp control channel ds info and
                // add to selected array
                CtrlChannelDataSource.Info ds = (CtrlChannelDataSource.Info) _tm.getValueAt(indices[ii],
                        0);
                value[ii] = ds;
            }

            // sort values by their natural order
            Arrays.sort(value);
            // Arrays.sort requires Info to be Comparable, and the sort makes dialogs and deletions
            // follow that order instead of the order of selection.
            return value;
        }

        /**
         * Setup the table
         */
        UScrollPane initTable() {
            // create and initialize the CtrlChannelDataSource
            _ds = new CtrlChannelDataSource(_model);

            // create the SortableRowTableModel
            _tm = new SortableRowTableModel(_ds, _ds.getRenderers(), _ds.getRowObjectClass());

            // create the JTable
            setTable(new UTable(_tm));

            // initialize the TableModel
            _tm.initTable(getTable());
            // The order matters: the data source, then the table model, then the table, then the
            // model is initialized on that table and linked back into the data source.
            _ds.setTableModel(_tm);

            // set selection mode to MULTIPLE_INTERVAL_SELECTION
            ListSelectionModel selModel = getTable().getSelectionModel();
            selModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            selModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Buttons are re-evaluated only once a selection gesture has finished, not on
                    // each intermediate event.
                    if (!e.getValueIsAdjusting()) {
                        manageButtons();
                    }
                }
            });

            // add observables
            _om.addObservable(_model);

            // return a scroll pane containing the table
            return new UScrollPane(getTable());
        }

        /*
         * Constructs UI for LMP control channel 
         */
        void initUi() {
            trace("initUi");

            setLayout(new BorderLayout());

            // create necessary panels
            buttonRow = AbstractPane.createHorizontalPanel(null);
            // The panel returned by createHorizontalPanel gets a BorderLayout so that the action
            // buttons can fill the center and the help button can sit at the east edge.
            buttonRow.setLayout(new BorderLayout());

            // init the table (including TableModel and DataSource)
            scrollPane = initTable();

            // init buttons
            createButton = new JButton("Create...");
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createCtrlChannel();
                }
            });

            editButton = new JButton("Edit...");
            editButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    editCtrlChannel();
                }
            });

            deleteButton = new JButton("Delete...");
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteCtrlChannel();
                }
            });

            // Called only after all three buttons exist, because manageButtons enables or disables
            // each of them.
            manageButtons();

            // assemble the components of this panel
            JPanel b = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
            // h holds only the context-help button, placed at the right of the button row.
            JPanel h = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
            b.add(createButton);
            b.add(editButton);
            b.add(deleteButton);
            h.add(new CSHelpButton(CSHelpConst.LmpCtrlChannelPane));

            buttonRow.add(b, BorderLayout.CENTER);
            buttonRow.add(h, BorderLayout.EAST);

            add(scrollPane, BorderLayout.CENTER);
            add(buttonRow, BorderLayout.SOUTH);
        }
    }

    /**
     * Prints only when db debugging is on; each message names the method and the node's host name.
     */
    private void trace(String m) {
        if (db.on()) {
            db.println("CtrlChannelPane." + m + "(" + node.getHostName() + ")");
        }
    }

}
