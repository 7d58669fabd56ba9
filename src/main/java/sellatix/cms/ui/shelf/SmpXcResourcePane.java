/*
 * Shows how much of a chassis's cross-connect matrix is in use: a Summary panel with one gauge per
 * matrix resource, and beside it a table of LoAdit rows whose usage is counted for the path size
 * picked by radio buttons (VT1.5/VT2 on SONET, VC11/VC12/VC3/Unused on SDH). The Refresh button
 * notifies an XcResourceModel that is registered with the data source control's ObservableManager,
 * and the pane's update method hands such notifications to requestRefresh. The control's
 * refreshFromModel sets a pending flag and starts an updater thread unless one is recorded as
 * running. That thread builds gauge data and row objects off the event thread and applies them on
 * it through invokeAndWait. When the detected cross-connect card type changes, the whole resource
 * panel, table and refresh controls are torn down and rebuilt on the event thread. Row counts are
 * taken from the radio button selected at the time rows are built, so changing the view goes
 * through another refresh.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.SonetTopology.sXcResources;
import sellatix.cms.model.Busy;
import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.CmsNoSuchEntityException;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.ConnectionModelsDelegate;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.FramingType;
import sellatix.cms.model.HoPathDefModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.ICircuitSize;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ILoAditModel;
import sellatix.cms.model.ILoPathInfo;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.cms.model.LoAditModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.ComparisonUtil;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * The pane observes Refresh notifications through update, and the ObservableManager built by its
 * data source control is constructed with this pane.
 */
public class SmpXcResourcePane extends ObserverPane implements Observer {
    private static final String REFRESH = "Refresh";
    private static final String DELETE = "Delete";

    //radio buttons for matrix table view selection
    private JRadioButton vc3RadioBtn;
    /**
     * Only the buttons for the chassis protocol and its optional features are created by
     * createLoAditPanel; the others stay null, and while the group has a selection
     * isRadioBtnSelected reports false for a null button.
     */
    private JRadioButton vc12RadioBtn;
    private JRadioButton vc11RadioBtn;
    private JRadioButton unusedRadioBtn;
    private JRadioButton vt15RadioBtn;
    private JRadioButton vt2RadioBtn;
    /**
     * Recreated on every panel build; while it is null, isRadioBtnSelected returns false for every
     * button, so row objects then count no connected paths in any SDH view.
     */
    private ButtonGroup radioButtonGroup;
    /**
     * Tracks the previously selected button so that only a real change of view triggers a refresh.
     */
    private RadioListener matrixSelListener;

    //buttons and labels for main panels
    private JButton deleteButton;
    private JButton refreshButton;
    /**
     * Shows the time of the last successful refresh in black, or a failure message in red, both
     * set by the updater thread.
     */
    private JLabel refreshLabel;

    //contains table of lo circuits
    private UScrollPane loAditUsageSP;

    /**
     * Owns the table data source, the updater thread and the UI build; the pane's buttons and
     * listeners reach the table only through it.
     */
    private LoAditUsageDataSourceControl _dsc;

    // XcResourceModel extends Observable and is registered with the
    // observable manager of LoAditUsageDataSourceControl
    private XcResourceModel _xcResourceModel;

    /** Chassis Object * */
    private IChassisModel chassis = (IChassisModel) getUiModel();
    /**
     * Row height used as the base for table rows, with protected rows getting twice this; -1 means
     * not yet captured.
     */
    private int defaultHeight;

    /*
     * constructor
     * 
     * @param name
     * 
     * @param view
     */
    public SmpXcResourcePane(String name, TabbedView view) {
        // Field initializers run right after this call and before the rest of the body, so chassis
        // and _platform are already set when the control below is built.
        super(name, view);

        // No widgets exist yet: initUi runs only from refreshFromModel(int) with -1 or from
        // reInitUi, so deleteButton, the table and _xcResourceModel stay null until then.
        _dsc = new LoAditUsageDataSourceControl(chassis);
        setDataSourceControl(_dsc);

        this.setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);

        // initTable stores the first real row height here once and reuses it across every later
        // rebuild.
        defaultHeight = -1;
    }

    private IPlatform _platform = chassis.getPlatform();

    /**
     * Refreshes the data and restores the column preferences on entering the page
     * 
     * @throws Exception
     */
    @Override
    public void enteringPage() throws Exception {
        super.enteringPage();
        // This is the control's private refresh, which notifies the XcResourceModel observers, so
        // entering the page takes the same path as pressing Refresh.
        _dsc.refresh();
        // Column preferences are keyed by this class name, so every instance of the pane shares
        // one saved layout.
        TablePropertyMgr.getColumnPrefs(getTable(), this.getClass().getName());
    } // end enteringPage

    @Override
    public void leavingPage() throws Exception {
        // Saved before the superclass leaves the page so the current column widths and order are
        // captured.
        TablePropertyMgr.setColumnPrefs(getTable(), this.getClass().getName());
        super.leavingPage();
    }

    @Override
    public void destroy() {
        // Same save as on leaving, so preferences survive when the pane is destroyed without being
        // left first.
        TablePropertyMgr.setColumnPrefs(getTable(), this.getClass().getName());
        super.destroy();
    }

    /**
     * Manage the delete button.
     */
    private void manageButtons() {
        LoAditUsageRowObject selected = _dsc.getSelected();
        // Delete is enabled only for an authorized user with a selected row whose LoAdit reports
        // it is not in use; a missing selection yields null from getSelected and disables it.
        deleteButton.setEnabled(isUserAuthorized() && selected != null && !(selected.inUse()));
        if (!deleteButton.isEnabled()) {
            // The tooltip pluralizes the chassis's general term 0 by appending "s", giving "Delete
            // limited to authorized users and unused <term>s".
            String msg = chassis.getTDMTerminology().getGeneralTerms(0);
            deleteButton.setToolTipText("Delete limited to authorized users and unused " + msg + "s");
        } else {
            deleteButton.setToolTipText("");
        }
    }

    private void setTable(JTable table) {
        // Sets the pane's inherited table field, which getTable and
        // RowHeightAdjustableUTable.tableChanged both read.
        this.table = table;
    }

    /*
     * refresh datasource
     */
    @Override
    public void update(Observable o, Object arg) {
        // The notification argument is dropped; only the observable is passed on to
        // requestRefresh.
        requestRefresh(o, null);
    }

    protected void setExportTableName(final String tablename) {
        // With a VC12 view selected the name becomes "Exported Data - Maintenance - Cross-Connect
        // - Resource Usage - VC12 Table - " followed by the current date and time.
        table.setName("Exported Data - Maintenance - Cross-Connect - Resource Usage - " + tablename + " Table - "
                + new Date());
    } // end setExportTableName

    /*
     * organizes the data for the LoAditUsage pane
     */
    private class LoAditUsageDataSourceControl extends AbstractRoDataSourceControl {
        /**
         * Last cross-connect card type seen; refreshFromModel compares the current type against it
         * to decide whether the UI must be rebuilt.
         */
        private eEqType prevXCEqType = null;
        private IChassisModel _chassis;
        private LoAditUsageDataSource _ds;
        private XcResourcePanel _rp;
        private SortableRowTableModel _srtm;
        /**
         * Refresh worker; non-null while a worker is running, so refreshFromModel starts a new one
         * only when this is null.
         */
        private Thread _updater;
        /**
         * Pending-refresh flag, set by refreshFromModel and cleared by needsUpdate.
         */
        private boolean _needsUpdate;

        /**
         * Called to initialize. This class controls the population of the tables and updating the upper panel
         * 
         * @param chassis is the IChassisModel
         */
        LoAditUsageDataSourceControl(IChassisModel chassis) {
            _chassis = chassis;
            _ds = null;
            _rp = null;
            _srtm = null;
            _updater = null;
            _needsUpdate = false;
            // The inherited manager is created here with this pane; initTable adds each new
            // XcResourceModel to it and disposeDataSource removes the current one.
            dscObservableManager = new ObservableManager(SmpXcResourcePane.this, true);
        }

        /**
         * Test-and-clear of the pending flag; it shares this control's monitor with
         * refreshFromModel, so a request that arrives during an update pass sets the flag again
         * and the updater loop runs one more pass.
         */
        private synchronized boolean needsUpdate() {
            if (_needsUpdate) {
                if (db.on()) {
                    db.println("updater starting update");
                }
                _needsUpdate = false;
                return true;
            }
            return false;
        }

        private eEqType getCurrentXcEqType() {
            // The array order decides the result when more than one type is present: a chassis
            // holding both an XCVT_CARD and an XC192_CARD reports XCVT_CARD because it is checked
            // first.
            eEqType[] xcTypeArray = { eEqType.XC_CARD, eEqType.XCVT_CARD, eEqType.XC192_CARD, eEqType.XCVXL_CARD,
                    eEqType.XCVXC_CARD, eEqType.XCVXL25G_CARD };
            for (int i = 0; i < xcTypeArray.length; i++) {
                // The first type that has at least one descendant in the chassis is returned.
                if (((EntityModel) chassis).getDescendantsOfType(xcTypeArray[i]).size() > 0) {
                    return xcTypeArray[i];
                }
            }
            // With none of the listed cards installed the result is null, and refreshFromModel
            // then skips the rebuild check.
            return null;
        }

        /*
         * fills the LoAditUsage Table and panel
         */
        private class Refresher implements Runnable {
            /**
             * Holds one batch of data for a single run; all three references are cleared
             * afterwards so the Runnable keeps nothing alive.
             */
            private SortableRowTableModel _srtm;
            private sXcResources xcResource;
            private LoAditUsageRowObject[] loAditUsage;

            Refresher(sXcResources resource, LoAditUsageRowObject[] lau, SortableRowTableModel srtm) {
                xcResource = resource;
                loAditUsage = lau;
                _srtm = srtm;
            }

            /*
             * @see java.lang.Runnable#run()
             */
            @Override
            public void run() {
                // Runs on the event thread: gauges are reset first, then the rows are swapped in,
                // then the table model is told to re-read them.
                _rp.resetGaugeValues(xcResource);
                _ds.setLoAditUsageRowObjects(loAditUsage);
                // Without this notification the table would keep showing the old row count and
                // values.
                _srtm.dataSourceChanged();
                xcResource = null;
                loAditUsage = null;
                _srtm = null;
            } // end run
        } // end Refresher

        /*
         * fills the LoAditUsage Table and panel
         */
        private void doUpdate() {
            try {
                // The constructor arguments are evaluated before invokeAndWait, so the remote
                // resource query and all row building run on the updater thread and only the apply
                // step runs on the event thread; the Unused view loads unused-TUG3 rows instead of
                // LoAdit rows.
                SwingUtilities.invokeAndWait(new Refresher(_ds.getXcResource(), (isRadioBtnSelected(unusedRadioBtn) ? _ds
                        .getLoAditUnusedTug3RowObjects() : _ds.getLoAditUsageRowObjects()), _srtm));
            } catch (InvocationTargetException ite) {
                db.printStackTrace(ite);
                // Rethrown as an unchecked CmsObjectNotExistException so the updater thread's
                // catch stops the loop, clears _updater and shows the red failure text.
                throw new CmsObjectNotExistException("An update error occurred.  It might be caused by "
                        + "requesting resource usage while deleting circuits.");
            } catch (Exception e) {
                // Any other failure, such as an interrupted wait, is only logged, and the updater
                // loop goes on to check for another pending request.
                db.severe(e.getMessage());
            }
        } // end doUpdate

        private void reInitUi() {
            try {
                // The Thread object serves only as a Runnable: it is never started, and its run
                // executes on the event thread.
                SwingUtilities.invokeAndWait(new Thread() {
                    @Override
                    public void run() {
                        // Teardown order: the old refresh button and data are dropped,
                        // disposeDataSource unregisters the current XcResourceModel, the resource
                        // panel is removed, and only then initUi builds new ones; initTable
                        // registers a fresh XcResourceModel so just one stays attached.
                        refreshButton.removeAll();
                        SmpXcResourcePane.this.remove(refreshButton);
                        refreshButton = null;
                        _ds.disposeDataSource();
                        _dsc.disposeDataSource();
                        _srtm = null;
                        _rp.removeAll();
                        _rp.dispose();
                        SmpXcResourcePane.this.remove(_rp);
                        initUi();
                    } // end run
                }); // end Thread()
            } // end invokeAndWait
            catch (InvocationTargetException ite) {
                db.printStackTrace(ite);
            } catch (Exception e) {
                db.severe(e.getMessage());
            }
        } // end reInitUi

        /**
         * DataSourceControl's method
         */
        public synchronized void refreshFromModel() throws Exception {
            if (db.on()) {
                db.println("refreshFromModel()");
            }

            // Checked on every refresh so a card swap is picked up without leaving the page.
            eEqType xcType = getCurrentXcEqType();

            // Redraw the ui when the installed cross-connect card type has changed.
            if (xcType != null) {
                // The rebuild runs on its own thread because refreshFromModel holds this control's
                // monitor while reInitUi blocks in invokeAndWait, and invokeAndWait must not be
                // called from the event dispatch thread.
                if (!xcType.equals(prevXCEqType)) {
                    prevXCEqType = xcType;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            reInitUi();
                        } // end run
                    }).start();
                }
            }
            // Set on every call, so a refresh requested while the updater is busy is served by the
            // running thread instead of a second one.
            _needsUpdate = true;
            if (_updater == null) {

                _updater = new Thread(new Runnable() {
                    /*
                     * @see java.lang.Runnable#run()
                     */
                    @Override
                    public void run() {
                        // Status-bar text stays until the loop ends on success or failure.
                        uiToolkit.setSBText("Loading Usage...");
                        try {
                            // Keeps updating until no request arrived during the previous pass;
                            // each pass reloads everything.
                            while (needsUpdate()) {
                                doUpdate();
                            }
                            // Cleared before the UI updates so the next refreshFromModel starts a
                            // fresh worker.
                            _updater = null;
                            uiToolkit.setSBText("");
                            refreshLabel.setForeground(Color.black);
                            refreshLabel.setText("Resource usage refreshed: " + getFormattedDateTime());
                            if (db.on()) {
                                db.println("updater done");
                            }
                        } catch (CmsObjectNotExistException ce) {
                            // Failure path: the worker is released and the label turns red while
                            // the status bar shows the exception message.
                            _updater = null;
                            uiToolkit.setSBText(ce.getMessage());
                            refreshLabel.setForeground(Color.red);
                            refreshLabel.setText("The resource usage table could not be refreshed. Please try again.");
                        }
                    } // end run
                }); // end Runnable
                if (db.on()) {
                    db.println("updater created");
                }
                _updater.start();
            }
        } // end refreshFromModel

        /**
         * an implementor of DataSourceControl's method
         * 
         * @param selectedRow int
         */
        @Override
        public void refreshFromModel(int selectedRow) throws Exception {
            // A selectedRow of -1 builds the UI; prevXCEqType is recorded first so that the
            // refreshFromModel() call that follows sees no type change and does not rebuild a
            // second time.
            if (selectedRow == -1) {
                prevXCEqType = getCurrentXcEqType();
                initUi();
            }
            refreshFromModel();
        } // end refreshFromModel

        /**
         * @return the observable manager holding the XcResourceModel
         */
        public IObservableManager getObservableManager() {
            // Same manager that initTable registers each XcResourceModel with.
            return dscObservableManager;
        }

        @Override
        public void disposeDataSource() {
            // Detaches the current XcResourceModel so a panel being discarded in reInitUi stops
            // reporting Refresh presses.
            dscObservableManager.removeObservable(_xcResourceModel);
        }

        /**
         * Returns the selected row object, or null if no row is selected
         */
        private LoAditUsageRowObject getSelected() {
            // Repainted before reading the selection; the selection itself is not changed.
            JTable t = getTable();
            t.repaint();
            int row = t.getSelectedRow();
            LoAditUsageRowObject vo;

            // Covers both no selection (-1) and a stale index left after a refresh shrank the
            // table.
            if ((row < 0) || (row >= t.getRowCount())) {
                return null;
            }
            // The sortable model hands back the whole row object as the cell value, as the column
            // renderer also expects, so column 0 is enough to get the row.
            vo = (LoAditUsageRowObject) _srtm.getValueAt(row, 0);
            return vo;
        }

        /**
         * Loads the LoAditUsage table
         */
        private UScrollPane initTable() {
            //observable object that is observed by the update method of SmpXcResourcePane
            _xcResourceModel = new XcResourceModel();
            // Each build registers its own model; reInitUi relies on disposeDataSource to remove
            // the previous one first.
            dscObservableManager.addObservable(_xcResourceModel); // add the refresh observable to this observable manager 
            // New data source and sortable model on every build; the Refresher and getSelected use
            // these fields, so they are replaced together.
            _ds = new LoAditUsageDataSource(_chassis);
            _srtm = new SortableRowTableModel(_ds, _ds.getRenderers(), _ds.getRowObjectClass());
            // This table resets per-row heights whenever the model changes, giving protected rows
            // two lines of height.
            UTable usageTable = new RowHeightAdjustableUTable(_srtm);
            usageTable.validate();
            JProgressBar p = new JProgressBar();
            p.validate();
            // Row height must fit the progress bar used in the % Used column: a bar with a
            // preferred height of 14 gives a minimum of 19.
            int minHeight = (int) (p.getPreferredSize().getHeight() + 5 /* border */);
            db.fine("table: " + usageTable.getRowHeight() + "; bar: " + minHeight);
            // Only ever raises the row height; a table row already taller than the bar is left as
            // it is.
            if (usageTable.getRowHeight() < minHeight) {
                db.info("resetting row height: table: " + usageTable.getRowHeight() + "; bar: " + minHeight);
                usageTable.setRowHeight(minHeight);
            }
            // Save the original default row height.
            if (defaultHeight < 0) {
                // Captured after the bump above, so it is at least the bar height plus 5, and kept
                // across rebuilds.
                defaultHeight = usageTable.getRowHeight();
            }
            // setDefaultHeight rejects heights below 10; the table then keeps its own default,
            // which its constructor raised to at least 10.
            try {
                ((RowHeightAdjustableUTable) usageTable).setDefaultHeight(defaultHeight);
            } catch (IllegalArgumentException ex) {
                db.severe("Default height of " + defaultHeight + " attempted: " + ex.getMessage());
            }
            // Replaces the pane's table, so column preferences and getSelected both work on the
            // newest table after a rebuild.
            setTable(usageTable); // sets the super pane's table
            _srtm.initTable(getTable());
            ListSelectionModel lsm = getTable().getSelectionModel();
            // Single selection keeps getSelectedRow meaningful for delete and button management.
            lsm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            lsm.addListSelectionListener(new ListSelectionListener() {
                /**
                 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
                 */
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Only the final event of a selection change updates the delete button.
                    if (!e.getValueIsAdjusting()) { // process event only once
                        manageButtons();
                    }
                } // end valueChanged
            });
            UScrollPane usageSP = new UScrollPane(getTable());
            return usageSP;
        }

        private void initUi() {
            // Layout and border are set again on every rebuild; they are idempotent.
            setLayout(new BorderLayout());
            setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

            JPanel buttonRow = createHorizontalPanel(null); //not used yet
            buttonRow.setLayout(new BorderLayout());

            //RefreshButton listener
            refreshButton = new JButton(REFRESH);
            // The button goes through the observable rather than refreshing directly, so it
            // follows the same path as entering the page.
            refreshButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ev) {
                    refresh(); // notify the observers of the refresh request
                } // end actionPerformed
            });
            // The blank text reserves space for the refresh time.
            refreshLabel = new JLabel("          ", SwingConstants.LEFT);
            // Refresh button on the left, refresh status on the right of the help-button row.
            CSHelpButtonPane csHelpPane = new CSHelpButtonPane(CSHelpConst.SmpXcResourcePane);
            csHelpPane.addLeft(refreshButton);
            csHelpPane.addRight(refreshLabel);

            // Building the panel also builds the table, the radio buttons and the delete button
            // through createLoAditPanel; the Refresher later resets gauges through this _rp field.
            _rp = createXcResourcePanel();
            add(_rp, BorderLayout.CENTER);
            add(csHelpPane, BorderLayout.SOUTH);
        }

        /**
         * Notifies the update method of the SmpXcResourcePane to refresh
         */
        private void refresh() {
            // Fails with a NullPointerException if called before initTable has created the model.
            _xcResourceModel.refreshButtonPushed();
        } // end refresh
    } // end LoAditUsageDataSourceControl

    /*
     * observable object that is observed by the update method of SmpXcResourcePane
     */
    private class XcResourceModel extends Observable {

        /**
         * setChanged is required, since java.util.Observable ignores notifyObservers when no
         * change is marked.
         */
        void refreshButtonPushed() {
            setChanged();
            notifyObservers();
        } // end refreshButtonPushed        
    } // end XcResourceModel

    private XcResourcePanel createXcResourcePanel() {
        XcResourcePanel _rp = null;
        // The protocol of the chassis picks which gauge layout and resource names are shown.
        if (chassis.getTdmProtocolTypeObj().isSdh()) {
            _rp = new SdhXcResourcePanel(_platform, chassis);
        } else {
            _rp = new SonetXcResourcePanel(_platform, chassis);
        }
        return _rp;
    }

    /**
     * Abstract base for both summary layouts: subclasses supply resource names and map
     * sXcResources fields to gauges by index.
     */
    private abstract class XcResourcePanel extends JPanel {
        /**
         * Labels, usage labels and gauges share one index per resource, in the order
         * getResourceNames returns.
         */
        protected List labelList;
        protected List usageLabelList;
        protected JProgressBar[] xcResGauges;
        protected JPanel loAditUsageButtonRow;
        protected JPanel matrixPortRadioRow;

        /**
         * Table panel with radio buttons and delete button, kept so it can be reached after
         * construction.
         */
        JPanel loAditPanel;

        /**
         * Builds the resource summary panel and the matrix port detail panel
         */
        protected XcResourcePanel(IPlatform platform, IChassisModel chassis) {
            // createLoAditPanel runs inside this constructor and calls _dsc.initTable, so every
            // panel build replaces the table and data source.
            setLayout(new BorderLayout());
            add(createResourcePanel(platform, chassis), BorderLayout.WEST);
            add((loAditPanel = createLoAditPanel()), BorderLayout.CENTER);
        }

        /**
         * The length of the returned array fixes how many gauges are built; resetLabel and
         * resetGaugeValues must use indices within it.
         */
        protected abstract String[] getResourceNames(IPlatform platform, IChassisModel chassis);

        protected JPanel createResourcePanel(IPlatform platform, IChassisModel chassis) {
            JPanel rightPanel = new JPanel();
            BorderLayout rightPanelLayout = new BorderLayout();
            rightPanelLayout.setHgap(3);
            rightPanelLayout.setVgap(3);
            rightPanel.setLayout(rightPanelLayout);
            rightPanel.setBorder(BorderFactory.createTitledBorder("Summary"));
            JPanel gaugeTable = new JPanel();
            UScrollPane gaugeTableSP = new UScrollPane(gaugeTable, 20, 30);
            gaugeTable.setLayout(new GridBagLayout());
            GridBagConstraints labelConstraints = new GridBagConstraints();
            labelConstraints.anchor = GridBagConstraints.WEST;
            labelConstraints.gridx = 0;
            labelConstraints.gridwidth = 1;
            labelConstraints.insets = new Insets(0, 3, 0, 3);
            GridBagConstraints gaugeConstraints = new GridBagConstraints();
            gaugeConstraints.anchor = GridBagConstraints.WEST;
            gaugeConstraints.gridx = 1;
            gaugeConstraints.gridwidth = GridBagConstraints.RELATIVE;
            GridBagConstraints countLabelConstraints = new GridBagConstraints();
            countLabelConstraints.anchor = GridBagConstraints.WEST;
            countLabelConstraints.gridx = 2;
            countLabelConstraints.gridwidth = GridBagConstraints.REMAINDER;
            GridBagConstraints areaConstraints = new GridBagConstraints();
            areaConstraints.anchor = GridBagConstraints.EAST;
            // The spacer spans the full row, putting a fixed gap under each resource line.
            areaConstraints.gridx = 0;
            areaConstraints.gridwidth = GridBagConstraints.REMAINDER;
            labelList = new ArrayList();
            usageLabelList = new ArrayList();

            // Create the labels for the rightPanel
            int offset = 3; // grid rows per resource
            // The SONET or SDH subclass decides whether the optional VT2 or VC11 rows appear.
            String[] resourceNames = getResourceNames(platform, chassis);
            xcResGauges = new JProgressBar[resourceNames.length];
            for (int rn = 0; rn < xcResGauges.length; rn++) {
                JLabel label = new JLabel(resourceNames[rn], SwingConstants.LEFT);
                labelList.add(label);
                xcResGauges[rn] = new JProgressBar();
                xcResGauges[rn].setStringPainted(true);
                // Each resource takes grid rows rn*3 and rn*3+1: resource 2 puts its label, gauge
                // and count label on row 6 and its spacer on row 7.
                labelConstraints.gridy = rn * offset;
                gaugeTable.add(label, labelConstraints);
                gaugeConstraints.gridy = rn * offset;
                gaugeTable.add(xcResGauges[rn], gaugeConstraints);
                JLabel usageLabel = new JLabel("             ");
                usageLabelList.add(usageLabel);
                countLabelConstraints.gridy = rn * offset;
                gaugeTable.add(usageLabel, countLabelConstraints);
                areaConstraints.gridy = rn * offset + 1;
                // A 250 by 5 rigid area keeps the gauge column a fixed minimum width.
                gaugeTable.add(Box.createRigidArea(new Dimension(250, 5)), areaConstraints);
            }
            rightPanel.add(gaugeTableSP, BorderLayout.CENTER);
            return rightPanel;
        }

        protected JPanel createLoAditPanel() {
            db.info("XcResourcePanel <init>");
            // General term 1 from the chassis terminology titles the SONET table border.
            String vtTunnelTerm = chassis.getTDMTerminology().getGeneralTerms(1);
            // Builds the table and its data source, and registers the refresh observable, before
            // the radio buttons exist.
            loAditUsageSP = _dsc.initTable(); // assign the table to the loAdit usage scroll pane
            // VC11 appears only on platforms with VC11 and the chassis in mixed cross-connect
            // mode; VT2 follows the same rule.
            boolean showVc11 = _platform.hasVC11() && _platform.hasXcMixedMode(chassis) ? true : false;
            boolean showVt2 = _platform.hasVT2() && _platform.hasXcMixedMode(chassis) ? true : false;
            JPanel loAditPanel = new JPanel();
            loAditPanel.setLayout(new BorderLayout());

            loAditUsageButtonRow = createHorizontalPanel(null);
            matrixPortRadioRow = createHorizontalPanel(null);

            //create radio buttons to select the different table views
            if (chassis.getTdmProtocolTypeObj().isSdh()) {

                loAditPanel.setBorder(BorderFactory.createTitledBorder("TUG3 Matrix Port Detail"));
                // A new group on each build, so no button of a previous panel stays in it.
                radioButtonGroup = new ButtonGroup();
                if (showVc11) {
                    radioButtonGroup.add(vc11RadioBtn = new JRadioButton("VC11"));
                }
                radioButtonGroup.add(vc12RadioBtn = new JRadioButton("VC12"));
                radioButtonGroup.add(vc3RadioBtn = new JRadioButton("VC3"));
                radioButtonGroup.add(unusedRadioBtn = new JRadioButton("Unused"));
                String tableName = null;
                // Default view is VC11 when it is shown and VC12 otherwise, and the export name
                // follows that default.
                if (showVc11) {
                    matrixPortRadioRow.add(vc11RadioBtn);
                    vc11RadioBtn.setSelected(true);
                    tableName = vc11RadioBtn.getText();
                } else {
                    vc12RadioBtn.setSelected(true);
                    tableName = vc12RadioBtn.getText();
                }
                setExportTableName(tableName);
                matrixPortRadioRow.add(vc12RadioBtn);
                matrixPortRadioRow.add(vc3RadioBtn);
                matrixPortRadioRow.add(unusedRadioBtn);
                //register the button listener
                matrixSelListener = new RadioListener();
                // The listener was created after the default selection, so its prev already holds
                // that button and clicking it again causes no refresh.
                if (showVc11) {
                    vc11RadioBtn.addActionListener(matrixSelListener);
                }
                vc12RadioBtn.addActionListener(matrixSelListener);
                vc3RadioBtn.addActionListener(matrixSelListener);
                unusedRadioBtn.addActionListener(matrixSelListener);

                loAditPanel.add(matrixPortRadioRow, BorderLayout.NORTH);

            } // end if isSdh
            else { // not Sdh

                // The SONET border uses the chassis term instead of a fixed word.
                loAditPanel.setBorder(BorderFactory.createTitledBorder(vtTunnelTerm + " Matrix Port Detail"));
                radioButtonGroup = new ButtonGroup();
                radioButtonGroup.add(vt15RadioBtn = new JRadioButton("VT1.5"));
                if (showVt2) {
                    radioButtonGroup.add(vt2RadioBtn = new JRadioButton("VT2"));
                }
                matrixPortRadioRow.add(vt15RadioBtn);
                if (showVt2) {
                    matrixPortRadioRow.add(vt2RadioBtn);
                    // VT1.5 is the default view even when VT2 is offered.
                    vt15RadioBtn.setSelected(true);
                    vt2RadioBtn.setSelected(false);
                } else {
                    vt15RadioBtn.setSelected(true);
                }
                // The export name matches the default VT1.5 view.
                setExportTableName(vt15RadioBtn.getText());
                //register the button listener
                matrixSelListener = new RadioListener();
                // Listeners are added only to buttons that exist; VT2 is null when not shown.
                vt15RadioBtn.addActionListener(matrixSelListener);
                if (showVt2) {
                    vt2RadioBtn.addActionListener(matrixSelListener);
                }
                loAditPanel.add(matrixPortRadioRow, BorderLayout.NORTH);
            } // end not Sdh

            //delete button listener
            deleteButton = new JButton(DELETE);

            // Delete acts on whatever row is selected when the button fires.
            deleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteSelectedLoAdit();
                }
            });

            //add delete button to the button panel
            loAditUsageButtonRow.add(Box.createHorizontalStrut(5));
            // The strut keeps the button off the panel edge.
            loAditUsageButtonRow.add(deleteButton);
            // No row is selected yet, so this leaves delete disabled with its tooltip.
            manageButtons();

            // Table in the center, delete button row below it; the radio row was placed on top
            // above.
            loAditPanel.add(loAditUsageSP, BorderLayout.CENTER);
            loAditPanel.add(loAditUsageButtonRow, BorderLayout.SOUTH);

            return loAditPanel;
        }

        /*
         * if delete button pushed
         */
        private void deleteSelectedLoAdit() {
            // A missing selection makes the button do nothing.
            LoAditUsageRowObject selectedLo = _dsc.getSelected();
            if (selectedLo != null) {
                // Nothing is deleted unless the user confirms the traffic-loss warning.
                if (SellatixDialog.yesNoDialog(this,
                        "Deleting the selected cross-connect" + "\n might lead to loss of traffic and/or partial circuits."
                                + "\n\nIs it OK to continue?", "Confirm Deletion")) {
                    try {
                        // Deletion goes through the row's LoAdit model; a Busy response means the
                        // circuit is in use.
                        selectedLo.deleteLoAdit();
                    } catch (Busy b) {
                        // The in-use error is shown instead of propagating Busy.
                        ErrorMsg.displayError(this, EMC.EID_FAIL_DELETE_CIRCUIT_IN_USE);
                    }
                }
            }
        }

        /**
         * Resets max and values of a resource element
         * 
         * @param labelNum is the JLabel number from the list to reset
         * @param pb is the gauge to reset
         * @param max is the total number of resources
         * @param value is the number of resources used
         */
        protected void resetValue(int labelNum, JProgressBar pb, int max, int value) {
            // For 12 used out of 48 the usage label reads " (12 of 48) ".
            String numbers = " (" + value + " of " + max + ") ";
            pb.setMaximum(max);
            pb.setValue(value);
            resetLabel(labelNum, numbers);
            // With no resource at all the label is greyed out and the gauge shows "0%" instead of
            // a computed percentage.
            if (max == 0) {
                ((JLabel) labelList.get(labelNum)).setEnabled(false);
                pb.setString("0%");
            } else {
                ((JLabel) labelList.get(labelNum)).setEnabled(true);
                pb.setStringPainted(true);
                // The text is the rounded percentage: 12 of 48 gives 0.25 and "25%".
                pb.setString(Integer.toString((int) Math.round(pb.getPercentComplete() * 100)) + "%");
            }
            // The tooltip repeats the raw counts behind the percentage.
            pb.setToolTipText("total = " + max + ", used = " + value);
            pb.repaint();
        } // end resetValue

        /**
         * Subclasses rewrite the resource name and set the count text at the given index.
         */
        public abstract void resetLabel(int labelNum, String count);

        /**
         * Maps the fields of one sXcResources snapshot to the gauges; the Refresher calls it on
         * the event thread.
         */
        public abstract void resetGaugeValues(sXcResources resources);

        /**
         * Drops the label list and gauges so a discarded panel holds no references to them.
         */
        public void dispose() {
            labelList = null;
            xcResGauges = null;
        }
    } // end XcResourcePanel

    /**
     * Order matches the SonetXcResourcePanel index constants for the VT2 layout.
     */
    protected static final String xcResourceNamesVT2[] = { "STS-1 Matrix:", "VT2 Matrix Ports:", "VT2 Matrix:",
            "VT1.5 Matrix Ports:", "VT1.5 Matrix:" };

    /**
     * Order matches the _ONLY constants: VT1.5 ports at 1 and VT1.5 matrix at 2.
     */
    protected static final String xcResourceNamesNoVT2[] = { "STS-1 Matrix:", "VT1.5 Matrix Ports:", "VT1.5 Matrix:" };

    /*
     * SONET cross-connect resource panel
     */
    private class SonetXcResourcePanel extends XcResourcePanel {
        /**
         * Indices into the five-entry VT2 layout; the two _ONLY constants index the three-entry
         * layout.
         */
        private final int STS_PATHS = 0;
        private final int VT2_TERMS = 1;
        private final int VT2_PATHS = 2;
        private final int VT15_TERMS = 3;
        private final int VT15_PATHS = 4;
        private final int VT15_TERMS_ONLY = 1;
        private final int VT15_PATHS_ONLY = 2;

        public SonetXcResourcePanel(IPlatform platform, IChassisModel chassis) {
            super(platform, chassis);
        }

        protected String[] getResourceNames(IPlatform platform, IChassisModel chassis) {
            String[] resourceNames = null;
            // Same condition as showVt2 in createLoAditPanel, so the gauges and the radio buttons
            // agree.
            if (platform.hasVT2() && platform.hasXcMixedMode(chassis)) {
                resourceNames = xcResourceNamesVT2;
            } else {
                resourceNames = xcResourceNamesNoVT2;
            }
            return resourceNames;
        }

        public void resetLabel(int labelNum, String count) {
            String resourceName = null;
            // The name array must be chosen by the same condition as getResourceNames, otherwise
            // the index would point past the shorter array.
            if (_platform.hasVT2() && _platform.hasXcMixedMode(chassis)) {
                resourceName = xcResourceNamesVT2[labelNum];
            } else {
                resourceName = xcResourceNamesNoVT2[labelNum];
            }
            ((JLabel) labelList.get(labelNum)).setText(resourceName);
            ((JLabel) usageLabelList.get(labelNum)).setText(count);
        }

        /**
         * STS-1 is gauge 0 in both layouts; only the VT gauges move.
         */
        public synchronized void resetGaugeValues(sXcResources resources) {
            resetValue(STS_PATHS, xcResGauges[STS_PATHS], resources.maxSts, resources.numSts);
            // Mixed mode with VT2 fills all five gauges from the VT2 and VT1.5 fields.
            if (_platform.hasVT2() && _platform.hasXcMixedMode(chassis)) {
                resetValue(VT2_TERMS, xcResGauges[VT2_TERMS], resources.maxTermVt2, resources.numTermVt2);
                resetValue(VT2_PATHS, xcResGauges[VT2_PATHS], resources.maxVt2, resources.numVt2);
                resetValue(VT15_TERMS, xcResGauges[VT15_TERMS], resources.maxTermVt15, resources.numTermVt15);
                resetValue(VT15_PATHS, xcResGauges[VT15_PATHS], resources.maxVt15, resources.numVt15);
            } else {
                // Without VT2 the VT1.5 values go to gauges 1 and 2 of the three-entry layout.
                resetValue(VT15_TERMS_ONLY, xcResGauges[VT15_TERMS_ONLY], resources.maxTermVt15, resources.numTermVt15);
                resetValue(VT15_PATHS_ONLY, xcResGauges[VT15_PATHS_ONLY], resources.maxVt15, resources.numVt15);
            }
        } // end resetGaugeValues
    } // end SonetXcResourcePanel

    /**
     * Order matches the SdhXcResourcePanel index constants with VC11.
     */
    private static final String xcResourceNamesVc11[] = { "VC4 Matrix:", "TUG3 Matrix Ports:", "TUG3 Matrix:",
            "VC12 Matrix Ports:", "VC12 Matrix:", "VC11 Matrix Ports:", "VC11 Matrix:" };

    /**
     * Same first five entries as the VC11 layout, so indices 0 to 4 are shared.
     */
    private static final String xcResourceNamesNoVc11[] = { "VC4 Matrix:", "TUG3 Matrix Ports:", "TUG3 Matrix:",
            "VC12 Matrix Ports:", "VC12 Matrix:" };

    /*
     * SDH cross-connect resource panel
     */
    private class SdhXcResourcePanel extends XcResourcePanel {
        /**
         * Indices 5 and 6 exist in the gauge array only when VC11 is shown.
         */
        private final int VC4_PATHS = 0;
        private final int TUG3_TERMS = 1;
        private final int TUG3_PATHS = 2;
        private final int VC12_TERMS = 3;
        private final int VC12_PATHS = 4;
        private final int VC11_TERMS = 5;
        private final int VC11_PATHS = 6;

        public SdhXcResourcePanel(IPlatform platform, IChassisModel chassis) {
            super(platform, chassis);
        }

        protected String[] getResourceNames(IPlatform platform, IChassisModel chassis) {
            String[] resourceNames = null;
            // Same condition as showVc11 in createLoAditPanel.
            if (platform.hasVC11() && platform.hasXcMixedMode(chassis)) {
                resourceNames = xcResourceNamesVc11;
            } else {
                resourceNames = xcResourceNamesNoVc11;
            }
            return resourceNames;
        }

        public void resetLabel(int labelNum, String count) {
            String resourceName = null;
            if (_platform.hasVC11() && _platform.hasXcMixedMode(chassis)) {
                resourceName = xcResourceNamesVc11[labelNum];
            } else {
                resourceName = xcResourceNamesNoVc11[labelNum];
            }
            ((JLabel) labelList.get(labelNum)).setText(resourceName);
            ((JLabel) usageLabelList.get(labelNum)).setText(count);
        }

        public synchronized void resetGaugeValues(sXcResources resources) {
            // SDH reuses the shared sXcResources fields: VC4 takes the Sts fields, TUG3 ports take
            // TermVc4, VC12 takes the Vt2 fields and VC11 takes the Vt15 fields.
            resetValue(VC4_PATHS, xcResGauges[VC4_PATHS], resources.maxSts, resources.numSts);
            resetValue(TUG3_TERMS, xcResGauges[TUG3_TERMS], resources.maxTermVc4, resources.numTermVc4);
            resetValue(TUG3_PATHS, xcResGauges[TUG3_PATHS], resources.maxTug3, resources.numTug3);
            resetValue(VC12_TERMS, xcResGauges[VC12_TERMS], resources.maxTermVt2, resources.numTermVt2);
            resetValue(VC12_PATHS, xcResGauges[VC12_PATHS], resources.maxVt2, resources.numVt2);
            // The VC11 gauges are filled only when they were built.
            if (_platform.hasVC11() && _platform.hasXcMixedMode(chassis)) {
                resetValue(VC11_TERMS, xcResGauges[VC11_TERMS], resources.maxTermVt15, resources.numTermVt15);
                resetValue(VC11_PATHS, xcResGauges[VC11_PATHS], resources.maxVt15, resources.numVt15);
            }
        } // end resetGaugeValues
    } // end SdhXcResourcePanel

    /**
     * JProgressBarRenderer is the model for the UScrollPane's table cell renderer It's based on the JProgressBar
     * component to show the percentage usage of the TUG3 resources
     */
    private class JProgressBarRenderer extends JProgressBar implements TableCellRenderer {

        /**
         * Default constructor
         */
        JProgressBarRenderer() {
        }

        /**
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object,
         *      boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // The value argument is ignored; each row supplies its own preset bar, which the
            // column renderer substitutes in.
            return this;
        } // end getTableCellRendererComponent

        /**
         * Sets the value from a numeric string
         * 
         * @param text the value as a String
         */
        public void setValue(Object text) {
            // A numeric string sets the bar value; any other object is ignored, and a non-numeric
            // string throws NumberFormatException.
            if (text instanceof String) {
                int value = Integer.parseInt((String) text);
                this.setValue(value);
            }
        } // end setValue

        /**
         * @return the percent complete as text
         */
        @Override
        public String toString() {
            // Value 3 with maximum 28 gives a percent complete of about 0.107 and the text "11 %".
            return Math.round(getPercentComplete() * 100) + " %";
        } // end toString  
    } // end JProgressBarRenderer    

    /**
     * One instance per column, yet each handles every column by switching on the column index it
     * is given.
     */
    private class LoAditUsageTableCellRenderer extends AbstractColumnRenderer {
        /**
         * Replaced by the current row's own bar whenever the % Used column is rendered.
         */
        JProgressBarRenderer loAditUsageProgressBarRenderer;
        DefaultTableCellRenderer otherColumnRenderer;
        /**
         * These indices match the column order of the data source's columnNames.
         */
        public static final int CONNECTION_DROP = 0;
        public static final int CIRCUIT_NAME = 1;
        public static final int PERCENT_USED = 2;
        public static final int NUMBER_USED = 3;

        /**
         * Use the JProgressBarRenderer for the percent used column and the DefaultTableCellRenderer for the other columns
         */
        LoAditUsageTableCellRenderer(String columnName) {
            super(columnName, 100, true, 2);
            loAditUsageProgressBarRenderer = new JProgressBarRenderer();
            otherColumnRenderer = new DefaultTableCellRenderer();
        }

        /**
         * Returns the row's progress bar for the percent used column and the DefaultTableCellRenderer for the other
         * columns
         * 
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object,
         *      boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            // The default renderer draws every column except % Used.
            TableCellRenderer renderer = otherColumnRenderer;
            // Shown when the cell value is not a row object.
            String text = "Unknown Object";
            if (value instanceof LoAditUsageRowObject) {
                final LoAditUsageRowObject data = (LoAditUsageRowObject) value;

                db.fine("Returning renderer for row " + row + " column " + column);

                switch (column) {

                case CONNECTION_DROP:
                    // Protected rows list a working and a protect drop on two lines joined by a br
                    // tag, so they get twice the default height.
                    int minHeight = defaultHeight;
                    if (data.isProtected()) {
                        minHeight = 2 * defaultHeight;
                    }

                    text = data.connectionDrop;
                    // Height and column width are touched only when the row's height differs from
                    // the target, so rendering an already sized row changes nothing.
                    if (table.getRowHeight(row) != minHeight) {
                        db.fine("Resetting row " + row + " height from " + table.getRowHeight(row) + " to "
                                + minHeight);
                        table.setRowHeight(row, minHeight);
                        // Plain text sets a fixed width of 162; HTML text sets the width from the
                        // pixel length, in the pane's font, of the text from after the html tag up
                        // to a point before the closing em tag.
                        if (text.indexOf("<html>") == -1) {
                            table.getColumnModel().getColumn(0).setPreferredWidth(162);
                        } else {
                            int start = text.indexOf("<html>") + "<html>".length();
                            int end = text.indexOf("</em>") - "<em>".length();
                            int pixlen = SmpXcResourcePane.this.getGraphics().getFontMetrics()
                                    .stringWidth(text.substring(start, end));
                            table.getColumnModel().getColumn(0).setPreferredWidth(pixlen);
                        }
                    }
                    break;
                case CIRCUIT_NAME:
                    text = data.connectionCircuitName;
                    break;
                case PERCENT_USED:
                    // Each row keeps its own progress bar, which becomes the renderer for this
                    // cell.
                    loAditUsageProgressBarRenderer = data.percentUsed;
                    renderer = loAditUsageProgressBarRenderer;
                    // The text passed on is the bar value, but the bar renderer ignores it.
                    text = String.valueOf(loAditUsageProgressBarRenderer.getValue());
                    break;
                case NUMBER_USED:
                    text = data.numberUsed;
                    break;
                default:
                    text = "Unknown Value Type";
                    break;
                } // end switch
            } // end of instanceof LoAditUsageRowObject
            // The chosen renderer gets either the computed text or the row's bar.
            return renderer.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
        } // end getTableCellRendererComponent        

        /**
         * @see sellatix.util.gui.row.ColumnRenderer#compareColumn(java.lang.Object, java.lang.Object, int)
         */
        @Override
        public int compareColumn(Object rowA, Object rowB, int col) {
            int rc = 0;

            // A null row sorts before the other row; the error is logged.
            if (rowA == null) {
                db.severe("Comparing column " + col + " of " + rowA + "/" + rowB);
                rc = -1;
            } else if (rowB == null) {
                db.severe("Comparing column " + col + " of " + rowA + "/" + rowB);
                rc = 1;
            } else {
                LoAditUsageRowObject a = (LoAditUsageRowObject) rowA;
                LoAditUsageRowObject b = (LoAditUsageRowObject) rowB;
                db.fine("Comparing column " + col + " of " + a + "/" + b);

                switch (col) {
                case CONNECTION_DROP:
                    // Drop sorts by slot, then port numbers, then HO number, and for two
                    // unused-TUG3 rows finally by TUG3 number.
                    rc = ComparisonUtil.compare(a.slot, b.slot);
                    if (rc == 0) {
                        rc = ComparisonUtil.compare(a.portNum, b.portNum);
                        if (rc == 0) {
                            rc = ComparisonUtil.compare(a.ho, b.ho);
                            if (rc == 0 && (a instanceof LoAditUnusedTug3RowObject)
                                    && (b instanceof LoAditUnusedTug3RowObject)) {
                                rc = ComparisonUtil.compare(((LoAditUnusedTug3RowObject) a).tug3,
                                        ((LoAditUnusedTug3RowObject) b).tug3);
                            }
                        }
                    }
                    break;
                case CIRCUIT_NAME:
                    // Plain String order, case-sensitive; the name is never null because
                    // getConnectionCircuitName substitutes an empty string.
                    rc = a.connectionCircuitName.compareTo(b.connectionCircuitName);
                    break;
                case PERCENT_USED:
                    // The bar value is the used path count, not the percentage, so 3 of 28 and 3
                    // of 6 compare as equal.
                    rc = ComparisonUtil.compare(a.percentUsed.getValue(), b.percentUsed.getValue());
                    break;
                case NUMBER_USED:
                    // Ties on used paths fall back to the total path count.
                    rc = ComparisonUtil.compare(a.numberOfPathsUsed, b.numberOfPathsUsed);
                    if (rc == 0) {
                        rc = ComparisonUtil.compare(a.totalNumberOfPaths, b.totalNumberOfPaths);
                    }
                    break;
                default:
                    // An unknown column leaves rc at 0, so those rows compare as equal.
                    db.severe("compareColumn(): Undefined column number");
                }
            }
            return rc;
        } // end compareColumn
    } // end LoAditUsageTableCellRenderer            

    /*
     * has information for every row in the LoAdit Usage Table
     */
    private class LoAditUsageRowObject {
        /**
         * LoAdit backing the row; delete and the in-use check act on it.
         */
        protected LoAditModel loAditModel;
        protected String connectionDrop;
        protected int slot;
        /**
         * Port numbers from the LoAdit index; null when the lookup failed or the drop has no port.
         */
        protected int[] portNum;
        protected int ho;
        protected String connectionCircuitName;
        /**
         * Used and total counts depend on the radio view selected when init ran.
         */
        protected int numberOfPathsUsed;
        protected int totalNumberOfPaths;
        protected String numberUsed;
        /**
         * True when the HO pool has a protect entity; it decides the doubled row height.
         */
        protected boolean isProtected;
        /**
         * Bar whose maximum is the total path count and whose value is the used count.
         */
        protected JProgressBarRenderer percentUsed;

        /**
         * Sets the default values
         */
        LoAditUsageRowObject() {
            // Defaults stand in for any lookup that fails later in init.
            db.fine("LoAditUsageRowObject constructor");
            loAditModel = null;
            connectionDrop = "";
            ho = 0;
            slot = 0;
            portNum = null;
            connectionCircuitName = "";
            totalNumberOfPaths = 0;
            numberOfPathsUsed = 0;
            numberUsed = "";
            percentUsed = null;
            isProtected = false;
        }

        /**
         * Initializes member data for a table row
         * 
         * @param loAdit is the model passed in with which to initialize the row data
         */
        public void init(LoAditModel loAdit) {
            // Regular rows always look up protection and build the drop text.
            init(loAdit, true);
        }

        private void init(LoAditModel loAdit, boolean showProtect) {
            db.fine("LoAditUsageRowObject.init");
            loAditModel = loAdit;
            try {
                // Each lookup has its own try, so a failed slot, port or HO lookup leaves its
                // default (0 or null) and the others still run.
                slot = loAdit.getSlotByIndex(loAdit.getEntityIndex());
            } catch (Exception e) {
                db.info("LoAditUsageRowObject():" + e);
            }
            try {
                portNum = loAdit.getPortNumByIndex(loAdit.getEntityIndex());
            } catch (Exception e) {
                db.info("LoAditUsageRowObject():" + e);
            }
            try {
                // HO number of the physical HO path behind the LoAdit's HO.
                ho = HoPathDefModel.physicalHo(loAdit.getHo()).getHoNum();
            } catch (Exception e) {
                db.info("LoAditUsageRowObject():" + e);
            }

            if (showProtect) {
                IEntityModel protect = null;
                try {
                    // A protect entity on the HO pool marks the row protected; a
                    // CmsNoSuchEntityException means no protection and is only logged at info
                    // level.
                    protect = loAdit.getHo().getPool().getProtectEntity();
                    if (protect != null) {
                        isProtected = true;
                    }
                } catch (CmsNoSuchEntityException e) {
                    // Don't worry - this just means no protection
                    db.info("LoAditUsageRowObject() protect:" + e);
                } catch (Exception e) {
                    // Less common error
                    db.severe("LoAditUsageRowObject() protect:" + e);
                }
                // The protect entity, which may be null, adds the second line to the drop text.
                connectionDrop = getConnectionDrop(loAditModel, slot, portNum, ho, "", protect);
            } // end if protection      
            else {
                // Placeholder text for rows built without protection lookup;
                // LoAditUnusedTug3RowObject replaces it.
                connectionDrop = "Unknown";
            }
            //returns the connection name of a loAdit
            connectionCircuitName = getConnectionCircuitName(loAditModel);

            //gets the number of paths being used of the selected loAdit
            numberOfPathsUsed = getNumberOfPathsUsed(loAditModel);
            // Total and usage text repeat the used-path lookup internally, each for the currently
            // selected view.
            totalNumberOfPaths = getTotalNumberOfPaths(loAditModel);
            numberUsed = getNumberUsed(loAditModel);
            // The bar is built last so it reflects the same view as the counts above.
            percentUsed = getPercentUsed(loAditModel);
        }

        protected String getConnectionDrop(LoAditModel loAdit, int mySlot, int[] myPort, int myHo, String specialText,
                IEntityModel protect) {
            String slotNumber = "UNKNOWN";
            TDMTerminology tmp = chassis.getTDMTerminology();
            // The term is padded with spaces so it reads as a separate word between port and HO
            // number.
            String tunnelTerm = " " + tmp.getGeneralTerms(0) + " ";

            String connectionDrop = "";
            String connectionProtect = "";

            // Set connection drop information for the row object
            if (myPort != null && myPort[0] > 0) {
                // With slot 3, HO 1 and a first port number above 0, the drop reads "Slot 3 Port
                // <port string> <term> 1" plus any special text.
                connectionDrop = "Slot " + mySlot + " Port " + PortHelper.getConcatenatedString(myPort) + tunnelTerm
                        + myHo + specialText;
                // The protect line repeats the HO and special text with the protect entity's slot
                // and port, marked Working and Protect.
                if (protect != null) {
                    connectionProtect = "<em> (Working)</em><br>Slot " + protect.getSlot() + " Port "
                            + PortHelper.getPortNumString((IPortModel) protect) + tunnelTerm + myHo + specialText
                            + " <em>(Protect)</em>";
                }
            } // end port and ident
            else {
                // Without a usable port the drop has only slot, term and HO number, and the
                // special text is left out.
                connectionDrop = "Slot " + mySlot + tunnelTerm + myHo;
                if (protect != null) {
                    connectionProtect = "<em>Working</em><br>Slot " + protect.getSlot() + tunnelTerm + myHo
                            + "<em>Protect</em>";
                }
            } // end slot and ho
            db.fine("LoAditUsageRowObject.getConnectionDrop: " + connectionDrop);
            // The html wrapper lets the table cell show emphasis and a line break.
            return "<html>" + connectionDrop + connectionProtect + "</html>";
        } // end getConnectionDrop        

        /**
         * Returns the connection name of the loAdit
         * 
         * @param loAdit is the selected LoAditModel
         * @return String connection name, or an empty string
         */
        protected String getConnectionCircuitName(LoAditModel loAdit) {
            // A missing connection name becomes an empty string, which keeps name sorting free of
            // nulls.
            String connectionCircuitName = loAdit.getConnectionName();
            if (connectionCircuitName == null) {
                connectionCircuitName = "";
            }
            db.fine("LoAditUsageRowObject.getConnectionCircuitName: " + connectionCircuitName);
            return connectionCircuitName;
        }

        /**
         * Returns the number of lo paths being used in a loAdit
         * 
         * @param loCircuit is the LoAditModel of a row in the table
         * @return int is the number of paths being used
         */
        private int getNumberOfPathsUsed(LoAditModel loCircuit) {
            ILoPathInfo[] los = null;
            // SONET: the VT1.5 view passes one code to getConnectedPaths and any other view passes
            // another.
            if (chassis.getTdmProtocolTypeObj().isSonet()) {
                if (isRadioBtnSelected(vt15RadioBtn)) {
                    los = loCircuit.getConnectedPaths(0);
                } else {
                    los = loCircuit.getConnectedPaths(1);
                }
            } else {
                // SDH: each view passes its own code to getConnectedLoPaths; the Unused view
                // matches none and counts 0.
                if (isRadioBtnSelected(vc11RadioBtn)) {
                    los = loCircuit.getConnectedLoPaths(5);
                } else if (isRadioBtnSelected(vc12RadioBtn)) {
                    los = loCircuit.getConnectedLoPaths(6);
                } else if (isRadioBtnSelected(vc3RadioBtn)) {
                    los = loCircuit.getConnectedLoPaths(7);
                }
            }
            // A null path array counts as 0 used paths.
            int numberPaths = (los == null ? 0 : los.length);
            return numberPaths;
        } // end getNumberOfPathsUsed

        /**
         * Returns the total number of lo paths (used and available) in a selected loAdit for the selected view
         * 
         * @param loAdit is the selected LoAditModel
         * @return int is the maximum available number of paths
         */
        private int getTotalNumberOfPaths(LoAditModel loAdit) {
            // Figure out circuitSize types available
            int[] framingTypeEnumPrimitives = chassis.getNodeModelDelegate().getSupportedFramingTypes();
            // The node's supported framing types are turned from their primitive codes into
            // FramingType objects.
            FramingType[] framingTypes = new FramingType[framingTypeEnumPrimitives.length];
            for (int i = 0; i < framingTypes.length; i++) {
                framingTypes[i] = FramingType.getFramingType(framingTypeEnumPrimitives[i]);
            }
            ITdmProtocolType tdmProtocolTypeObj = chassis.getTdmProtocolTypeObj();
            // Circuit sizes of the protocol's lo circuit type that the supported framing types
            // allow.
            ICircuitSize[] loCircuitSizes = CircuitSize
                    .getCircuitSizes(tdmProtocolTypeObj.getLoCircuitType(), framingTypes);

            // Anything but exactly one size is logged, yet the loop below still handles any number
            // of sizes.
            if (loCircuitSizes.length != 1) {
                db.severe("loCircuitSizes.length=" + loCircuitSizes.length);
            }

            // Get total number of paths available on the current loAdit for each circuitSize.
            int totalMaxNumberOfPaths = 0;
            // Each size is checked on its own; a failure for one size is logged and adds nothing.
            for (int i = 0; i < loCircuitSizes.length; i++) {
                try {
                    ICircuitSize circuitSize = loCircuitSizes[i];
                    // Only sizes that count as lo for this chassis protocol are considered.
                    if (circuitSize.isLo(chassis.getTdmProtocolTypeObj().getEnum())) {
                        // Free paths on this LoAdit for the size's width.
                        ILoPathInfo[] avail = loAdit.getAvailableLos(circuitSize.size2widthOfLoCircuit());
                        if (tdmProtocolTypeObj.isSdh()) {
                            // Take the first circuit size matching the selected view
                            if ((circuitSize.getEnum() == 9 && isRadioBtnSelected(vc11RadioBtn))
                                    || circuitSize.getEnum() == 10 && isRadioBtnSelected(vc12RadioBtn)
                                    || circuitSize.getEnum() == 11 && isRadioBtnSelected(vc3RadioBtn)) {
                                // SDH takes the first size that matches the selected view and
                                // stops.
                                totalMaxNumberOfPaths = (avail == null ? 0 : avail.length);
                                break;
                            }
                        } else {
                            // vt1.5 and vt2 totals add
                            if ((circuitSize.getEnum() == 0 && isRadioBtnSelected(vt15RadioBtn))
                                    || (circuitSize.getEnum() == 30 && isRadioBtnSelected(vt2RadioBtn))) {
                                // SONET adds the free paths of each matching size.
                                totalMaxNumberOfPaths += (avail == null ? 0 : avail.length);
                            }
                        }
                    } // end if is a lo circuit
                } // end try
                catch (Exception ex) {
                    db.severe(ex.toString());
                }
            } // end for i
            // The total is used plus free: 3 connected paths and 25 free ones give 28.
            return getNumberOfPathsUsed(loAdit) + totalMaxNumberOfPaths;
        } // end getTotalNumberOfPaths

        private String getNumberUsed(LoAditModel loAdit) {
            String numberUsedString = "";
            int used = getNumberOfPathsUsed(loAdit);
            // No used paths gives "NONE"; otherwise "3 of 28" for the example above.
            if (used == 0) {
                numberUsedString = "NONE";
            } else {
                numberUsedString = used + " of " + getTotalNumberOfPaths(loAdit);
            }
            return numberUsedString;
        } // end getNumberUsed

        protected boolean isProtected() {
            return isProtected;
        }

        /**
         * gets the percentage of lo paths used on of a loAdit
         */
        protected JProgressBarRenderer getPercentUsed(LoAditModel loAdit) {
            int percentValue = 0;
            int numberPaths = getNumberOfPathsUsed(loAdit);

            JProgressBarRenderer percent = new JProgressBarRenderer();
            percent.setStringPainted(true);
            // With no used paths the maximum is set to 100 so the bar shows 0% instead of dividing
            // by a total that may be 0.
            if (numberPaths == 0) {
                percent.setMaximum(100);
            } else {
                percent.setMaximum(getTotalNumberOfPaths(loAdit));
            }
            // The bar value is the raw used count, so 3 used of 28 paints about 11%.
            percentValue = numberPaths;
            percent.setValue(percentValue);
            // The tooltip looks the total up again from the model.
            percent.setToolTipText("total = " + getTotalNumberOfPaths(loAdit) + ", used = " + numberPaths);
            return percent;
        }

        /**
         * Delete a lo circuit
         */
        public void deleteLoAdit() throws Busy {
            // The LoAdit's circuit id is logged before the destroy call.
            db.info("Deleting circuit id " + loAditModel.getCircuitId());
            loAditModel.localDestroy();
        } // end deleteLoAdit

        boolean inUse() {
            // Delegates to the LoAdit, which manageButtons uses to block deletion.
            return loAditModel.inUse();
        }

        @Override
        public String toString() {
            // Needs percentUsed, so it works only after init has run.
            return "[" + connectionDrop + " " + connectionCircuitName + ": " + numberUsed + " "
                    + percentUsed.getString() + "]";
        }
    } // end LoAditUsageRowObject

    /**
     * LoAditUnusedTug3RowObject is same as LoAditUsageRowObject but for Unused Tug3 in STS1
     */

    private class LoAditUnusedTug3RowObject extends LoAditUsageRowObject {
        /**
         * TUG3 number of the free path this row stands for.
         */
        private int tug3;

        LoAditUnusedTug3RowObject() {
            super();
            db.fine("LoAditUnusedTug3RowObject constructor");
        }

        /**
         * Order matters: super.init without protect lookup leaves the "Unknown" drop, tug3 must be
         * stored before the drop text is built, and the counts set by super.init are overwritten
         * so each row stands for one unused TUG3.
         */
        public void init(LoAditModel loAdit, short tug3) {
            super.init(loAdit, false);
            this.tug3 = tug3;
            this.connectionDrop = this.getConnectionDrop(loAdit, slot, portNum, ho);
            this.numberOfPathsUsed = 0;
            this.totalNumberOfPaths = 1;
            this.numberUsed = "NONE";
        }

        private String getConnectionDrop(LoAditModel loAdit, int mySlot, int[] myPort, int myHo) {
            String specialText = "";
            IEntityModel protect = null;
            try {
                // Protection is looked up here because init was called without it; any failure is
                // logged and the row is left unprotected.
                protect = loAdit.getHo().getPool().getProtectEntity();
                if (protect != null) {
                    isProtected = true;
                }
            } catch (Exception e) {
                db.info("LoAditUnusedTug3UsageRowObject():" + e);
            }
            // TUG3 number 2 gives the special text " TUG3 2", appended to the drop.
            specialText = " TUG3 " + tug3;

            // The shared builder appends the TUG3 text after the HO number on the working line and
            // the protect line alike.
            String connectionDrop = super.getConnectionDrop(loAdit, mySlot, myPort, myHo, specialText, protect);
            db.fine("LoAditUnusedTug3RowObject.getConnectionDrop: " + connectionDrop);
            return connectionDrop;
        }
    } // end LoAditUnusedTug3RowObject

    /**
     * gets the data for the LoAditUsage table
     */
    private class LoAditUsageDataSource extends AbstractRowDataSource {
        /**
         * Replaced as a whole by setLoAditUsageRowObjects and read by the table, both under this
         * object's monitor.
         */
        LoAditUsageRowObject[] loAditUsageRowObjects;
        IChassisModel chassis;

        /**
         * Default contructor
         */
        LoAditUsageDataSource(IChassisModel chassis) {
            this.chassis = chassis;
        }

        /**
         * An index outside the array is logged and yields null instead of an exception.
         */
        public synchronized Object getObjectAtRow(int row) {
            Object rowObj = null;
            db.fine("LoAditUsageDataSource.getObjectAtRow() " + row);
            try {
                // No rows loaded yet gives null.
                rowObj = (loAditUsageRowObjects == null ? null : loAditUsageRowObjects[row]);
            } catch (ArrayIndexOutOfBoundsException ex) {
                db.severe(ex.toString());
            }
            return rowObj;
        }

        /**
         * The sortable model is told that every row is a LoAditUsageRowObject; unused-TUG3 rows
         * are a subclass of it.
         */
        public Class getRowObjectClass() {
            db.fine("LoAditUsageDataSource.getRowObjectClass " + LoAditUsageRowObject.class.getName());
            return LoAditUsageRowObject.class;
        }

        public synchronized int getRowCount() {
            db.fine("LoAditUsageDataSource.getRowCount() "
                    + (loAditUsageRowObjects == null ? 0 : loAditUsageRowObjects.length));
            // No rows loaded counts as an empty table.
            return (loAditUsageRowObjects == null ? 0 : loAditUsageRowObjects.length);
        }

        /**
         * delete the table data source
         */
        public synchronized void disposeDataSource() {
            // Releases only the row array; the data source can still be filled again.
            db.fine("LoAditUsageDataSource.disposeDataSource");
            // just release the references
            loAditUsageRowObjects = null;
        }

        public synchronized Collection getAllObjects() {
            db.fine("LoAditUsageDataSource.getAllObjects "
                    + (loAditUsageRowObjects == null ? 0 : loAditUsageRowObjects.length));
            // An empty list instead of null when no rows are loaded.
            return (loAditUsageRowObjects == null ? new ArrayList() : Arrays.asList(loAditUsageRowObjects));
        }

        private LoAditUsageRowObject[] removeUnusedDropFromTable(LoAditUsageRowObject[] rawLosData) {
            List usedRows = null;
            usedRows = new ArrayList();
            for (int i = 0; i < rawLosData.length; i++) {
                // Keeps only rows with at least one used path in the selected view.
                if (rawLosData[i].numberOfPathsUsed > 0) {
                    usedRows.add(rawLosData[i]);
                }
            }
            LoAditUsageRowObject[] losData = new LoAditUsageRowObject[usedRows.size()];
            // Copies into a typed array because toArray() returns Object[].
            System.arraycopy(usedRows.toArray(), 0, losData, 0, usedRows.size());
            return losData;
        }

        public synchronized void setLoAditUsageRowObjects(LoAditUsageRowObject[] loAditUsageRowObjects) {
            // SDH views other than Unused drop rows with nothing used; SONET and the Unused view
            // keep every row.
            if (chassis.getTdmProtocolTypeObj().isSdh() && !isRadioBtnSelected(unusedRadioBtn)) {
                this.loAditUsageRowObjects = removeUnusedDropFromTable(loAditUsageRowObjects);
            } else {
                this.loAditUsageRowObjects = loAditUsageRowObjects;
            }
        }

        public sXcResources getXcResource() {
            sXcResources xcResource = null;
            try {
                // The connection models are cast to the delegate that provides the resource
                // summary; any failure is logged and null is returned.
                ConnectionModelsDelegate cmd = (ConnectionModelsDelegate) chassis.getConnectionModels();
                xcResource = cmd.getXcResource();
            } catch (Exception e) {
                db.severe(e.toString());
            }
            return xcResource;
        }

        public LoAditUsageRowObject[] getLoAditUsageRowObjects() {
            LoAditUsageRowObject[] loAditUsageRowObjects = null;
            try {
                // One row per LoAdit model of the chassis, built with protection lookup.
                ILoAditModel loAdits[] = chassis.getConnectionModels().getLoAditModels();
                loAditUsageRowObjects = new LoAditUsageRowObject[loAdits.length];
                for (int i = 0; i < loAdits.length; i++) {
                    loAditUsageRowObjects[i] = new LoAditUsageRowObject();
                    loAditUsageRowObjects[i].init((LoAditModel) loAdits[i]);
                } // end for ==>i
                // Logs the row count at info level.
                db.info("refreshFromModel: loAditModels/loAditUsageRowObjects has " + loAdits.length + "rows");
            } // end try
            catch (Exception e) {
                db.severe("refreshFromModel " + e.toString());
                if (db.on()) {
                    db.printStackTrace(e);
                }
            } // end catch
            return loAditUsageRowObjects;
        } // end getLoAditUsageRowObjects

        public LoAditUsageRowObject[] getLoAditUnusedTug3RowObjects() {
            LoAditUsageRowObject[] loAditUnusedTug3RowObjects = new LoAditUsageRowObject[0];
            // Outside the Unused view no unused rows are built and an empty array comes back.
            if (!isRadioBtnSelected(unusedRadioBtn))
                return loAditUnusedTug3RowObjects;

            try {
                ILoAditModel loAdits[] = chassis.getConnectionModels().getLoAditModels();
                List rows = new ArrayList();
                for (int i = 0; i < loAdits.length; i++) {
                    // Each LoAdit contributes one row per free path of this width code.
                    ILoPathInfo[] avail = loAdits[i].getAvailableLos(7);
                    for (int j = 0; j < avail.length; j++) {
                        LoAditUnusedTug3RowObject unusedRow = new LoAditUnusedTug3RowObject();
                        // The TUG3 number comes from the free path's lo number.
                        unusedRow.init(((LoAditModel) loAdits[i]), avail[j].getLoNum().getVc3OrSts1());
                        rows.add(unusedRow);
                    }
                }
                // Passing the zero-length array makes toArray return a LoAditUsageRowObject array
                // of the right size.
                loAditUnusedTug3RowObjects = (LoAditUsageRowObject[]) rows
                        .toArray(loAditUnusedTug3RowObjects);
                // Logs both the LoAdit count and the number of unused rows.
                db.info("refreshFromModel: loAditModels/loAditUnusedRowObjects has " + loAdits.length + "/"
                        + loAditUnusedTug3RowObjects.length + " rows");
            } // end try
            catch (Exception e) {
                db.severe("refreshFromModel " + e.toString());
                if (db.on()) {
                    db.printStackTrace(e);
                }
            } // end catch
            return loAditUnusedTug3RowObjects;
        } // end getLoAditUnusedTug3RowObjects

        /**
         * Order fixes column indices, matching the renderer constants.
         */
        private final String[] columnNames = { "Drop", "Tunnel Name", "% Used", "Usage" };

        private int getColumnCount() {
            return columnNames.length;
        }

        private String getColumnName(int col) {
            return columnNames[col];
        }

        /**
         * One renderer object per column, each named after its column.
         */
        public ColumnRenderer[] getRenderers() {
            ColumnRenderer[] cols = new ColumnRenderer[getColumnCount()];
            for (int i = 0; i < getColumnCount(); i++) {
                cols[i] = new LoAditUsageTableCellRenderer(getColumnName(i));
            }
            db.fine("created " + cols.length + " columnRenderers");
            return cols;
        }
    } // end LoAditUsageDataSource

    /**
     * RadioListener listens for events from the radio buttons and refreshes based on the current selection
     */
    private class RadioListener implements ActionListener {

        /**
         * Button that was selected before the last action; null if the group had no selection.
         */
        private JRadioButton prev;

        public RadioListener() {
            // Reads the selection already set in createLoAditPanel.
            prev = getRadioBtnSelection(radioButtonGroup);
        } // end constructor

        /**
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent ev) {
            // Each branch refreshes only when the view really changed, shows the delete button
            // again and records the new selection.
            if (ev.getSource() == vt15RadioBtn) {
                if (prev != vt15RadioBtn) {
                    prev = vt15RadioBtn;
                    refresh();
                    deleteButton.setVisible(true);
                }
            } // end vt15
            else if (ev.getSource() == vt2RadioBtn) {
                if (prev != vt2RadioBtn) {
                    prev = vt2RadioBtn;
                    refresh();
                    deleteButton.setVisible(true);
                }
            } // end vt2
            else if (ev.getSource() == vc11RadioBtn) {
                if (prev != vc11RadioBtn) {
                    prev = vc11RadioBtn;
                    refresh();
                    deleteButton.setVisible(true);
                }
            } // end vc11
            else if (ev.getSource() == vc12RadioBtn) {
                if (prev != vc12RadioBtn) {
                    prev = vc12RadioBtn;
                    refresh();
                    deleteButton.setVisible(true);
                }
            } // end vc12
            else if (ev.getSource() == vc3RadioBtn) {
                if (prev != vc3RadioBtn) {
                    prev = vc3RadioBtn;
                    refresh();
                    deleteButton.setVisible(true);
                }
            } // end vc3
            else {
                // Any other source counts as the Unused button, whose view hides the delete
                // button.
                if (prev != unusedRadioBtn) {
                    prev = unusedRadioBtn;
                    refresh();
                    deleteButton.setVisible(false);
                }
            } // end unused
            // The export name follows the clicked button even when no refresh was needed.
            setExportTableName(((JRadioButton) ev.getSource()).getText());
        } // end actionPerformed
    } // end RadioListener

    public boolean isRadioBtnSelected(JRadioButton button) {
        // A group not yet built means no button counts as selected.
        if (radioButtonGroup != null && getRadioBtnSelection(radioButtonGroup) == button) {
            return true;
        }
        return false;
    }

    private JRadioButton getRadioBtnSelection(ButtonGroup bg) {
        // ButtonGroup stores the selected ButtonModel, so each button's model is compared to find
        // the selected button.
        for (Enumeration radioBtns = bg.getElements(); radioBtns.hasMoreElements();) {
            JRadioButton jrb = (JRadioButton) radioBtns.nextElement();
            if (jrb.getModel() == bg.getSelection()) {
                return jrb;
            }
        }
        // Null when nothing is selected.
        return null;
    }

    /**
     * Resets per-row heights whenever the model changes, so row heights follow protection status
     * after sorting or reloading.
     */
    private class RowHeightAdjustableUTable extends UTable {
        /**
         * Separate from the pane's defaultHeight; initTable copies the pane value in.
         */
        private int defaultHeight;

        public RowHeightAdjustableUTable(SortableRowTableModel srtm) {
            super(srtm);
            // Starts from the table's own row height, raised to a floor of 10.
            defaultHeight = getRowHeight();
            if (defaultHeight < 10) {
                defaultHeight = 10;
            }
        }

        public void setDefaultHeight(int dh) throws IllegalArgumentException {
            // Heights below 10 are rejected, which initTable catches and logs.
            if (dh < 10) {
                throw new IllegalArgumentException();
            } // end if
            defaultHeight = dh;
        } // end setDefaultHeight

        /**
         * Resets the row heights before the table change is handled: protected rows get twice the default height,
         * all other rows the default height.
         * 
         * @see javax.swing.JTable#tableChanged(javax.swing.event.TableModelEvent)
         */
        @Override
        public void tableChanged(TableModelEvent e) {
            db.info("Intervening in tableChange handling... default height: " + defaultHeight);
            // If the model change arrives while the UTable constructor is still running, this
            // field is still 0, so the guard skips the loop until the constructor has set a
            // height.
            if (defaultHeight >= 10) {
                // All rows go back to the default height first, clearing heights left from an
                // earlier row order.
                this.setRowHeight(defaultHeight);

                int minHeight;
                for (int i = 0; i < getRowCount(); i++) {
                    minHeight = defaultHeight;
                    // need to reset the row if necessary
                    Object o = this.getValueAt(i, 0);
                    // Protected rows get twice the default height, all other rows the default.
                    if (o != null && o instanceof LoAditUsageRowObject) {
                        if (((LoAditUsageRowObject) o).isProtected()) {
                            minHeight = 2 * defaultHeight;
                        }
                        // Reads and sets heights through the pane's table field, which setTable
                        // points at this table.
                        if (table.getRowHeight(i) != minHeight) {
                            db.fine("Resetting row " + i + " height from " + table.getRowHeight(i) + " to "
                                    + minHeight);
                            table.setRowHeight(i, minHeight);
                        }
                    } // end if
                    else {
                        // Rows without a row object keep the default height and are logged.
                        db.severe("Null object or not a LoAditUsageRowObject");
                    }
                } // end for i
            } // end if defaultHeight set
            // Heights are fixed before the normal handling so the repaint uses them.
            super.tableChanged(e);
        } // end tableChanged
    } // end RowHeightAdjustableUTable   

    /**
     * Debug logger named after this pane and chained to the shelf maintenance pane's logger.
     */
    public static final SDebug db = new SDebug(AbstractShelfMaintenancePane.db, "SmpXcResourcePane");
} // end SmpXcResourcePane
