/*
 * Shows an editable table of Enhanced FC/FICON ISL settings, one row per FCMR line, and keeps it
 * in step with the line models. The table and its FcmrPortEnhancedFCFiconTableModel are built
 * lazily on the first enteringPage, after which the pane observes every line model, and a change
 * notice schedules a refresh of just the matching row. Edits mark cells dirty in the table model,
 * and each table event copies that state to the pane's dirty flag. applyChangesToModel pushes
 * dirty rows back to the line models and turns failures into error dialogs, while a DwdmLineUpdate
 * swaps in a new set of lines.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.CircuitExists;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SpinCellEditor;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

// Provides Enhanced FC/FICON ISL provisioning of FCMR ports
public class FcmrPortEnhancedFCFiconPane extends NodeProvPane implements
        TableModelListener, PropertyChangeListener {

    /**
     * Null until init runs on the first enteringPage, and set back to null by destroy;
     * refreshMyLines uses that null to tell whether the table has been built yet.
     */
    private FcmrPortEnhancedFCFiconTableModel dataModel = null;
    /**
     * Rows appear in this array's order, and refreshLine maps an observed model back to its row by
     * its position here.
     */
    private FcmrLineModel lineModels[] = null;

    /**
     * When true the ingress filtering column is hidden from the view only; the table model still
     * holds and serves that column.
     */
    private boolean removeIngressFilter;

    /**
     * public constructor.
     *
     * @param name
     * @param parent
     * @param lineModels
     */
    public FcmrPortEnhancedFCFiconPane(String
            name, TabbedView parent, FcmrLineModel[] lineModels) {
        // Passing false keeps the ingress filtering column visible.
        this(name, parent, lineModels, false);
    }

    public FcmrPortEnhancedFCFiconPane(String
            name, TabbedView parent, FcmrLineModel[] lineModels,
            boolean removeIngressFilter) {
        super(name, parent);

        this.lineModels = lineModels;

        // This calls the base-class registration, not this class's override; observing the
        // individual line models is left to init.
        super.registerWithModel();
        // The flag is first read in customizedProvPane during init, so storing it after the super
        // calls is early enough.
        this.removeIngressFilter = removeIngressFilter;

    }

    private void init() {
        // Order matters: the model must exist before the table is built on it and before
        // customizedProvPane looks up columns by the model's column names.
        setDataModel();
        table = new UTable(dataModel);
        UScrollPane sp = new UScrollPane(table);
        customizedProvPane();
        // Line models are observed only once dataModel exists, because refreshLine calls straight
        // into it.
        registerWithModel();
        add(sp);
    }

    protected void setDataModel() {
        dataModel = new FcmrPortEnhancedFCFiconTableModel(this, lineModels);
        dataModel.addTableModelListener(this);
    }

    /**
     * customize for multiple port provisioning.
     */
    protected void customizedProvPane() {
        final int maxwidth = 75;

        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(true);


        // Line number
        TableColumn col =
                table.getColumn(dataModel.columnNames[FcmrPortEnhancedFCFiconTableModel.LINENUMBER_INDEX]);
        // The port column gets twice the width of the other columns.
        col.setPreferredWidth(2 * maxwidth);
        col.setCellRenderer(PORT_CELL_RENDERER);

        //Enable Ingress filtering
        TableColumn ingress =
                table.getColumn(dataModel.columnNames[FcmrPortEnhancedFCFiconTableModel.INGRESS_FILTERING]);
        // removeColumn drops the column from the view alone, so its model index stays
        // INGRESS_FILTERING and getValueAt and setValueAt keep working on it.
        if (removeIngressFilter)
            table.removeColumn(ingress);
        else
            ingress.setPreferredWidth(maxwidth);


        // Frame size
        col = table.getColumn(dataModel.columnNames[FcmrPortEnhancedFCFiconTableModel.FRAME_SIZE]);
        // The spinner steps by 4 between 2148 and 2172, the same rules setFrameSize checks when
        // the value is committed.
        col.setCellEditor(new SpinCellEditor(this,
                FcmrPortEnhancedFCFiconTableModel.FRAME_SIZE_INCREMENT,
                FcmrPortEnhancedFCFiconTableModel.MIN_FRAME_SIZE,
                FcmrPortEnhancedFCFiconTableModel.MAX_FRAME_SIZE
                ));

        col.setPreferredWidth(maxwidth);

        // Hook for subclasses to set up further columns before widths are fitted; it does nothing
        // here.
        prepareColumns();
        table.sizeColumnsToFit(-1);
        // Saved column preferences are applied last so they override the fitted widths.
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }

    protected void prepareColumns() {
    }

    /**
     * called every time the Tab/Pane is selected.
     *
     * @exception java.lang.Exception
     */
    public void enteringPage() throws Exception {

        // Only the first entry builds the table; later entries reuse it and its unsaved edits.
        if (dataModel == null) {
            init();
        }
        super.enteringPage();

        if (db.on())
            db.println("FcmrPortEnhancedFCFiconPane::enteringPage!");

        // Restores the column layout under the class name each time the page is shown, matching
        // the save in leavingPage.
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }

    /**
     * called every time we are abt to leave this Tab.
     *
     * @exception java.lang.Exception
     */
    public void leavingPage() throws Exception {
        // Saves the column layout before leaving so the next enteringPage can restore it.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        if (db.on())
            db.println("FcmrPortLineProvPane::leavingPage!");

        super.leavingPage();
    }

    private UComboBox getComboBoxFor(Attribute attrs[]) {
        UComboBox combo = new UComboBox(attrs);
        combo.setEditable(false);
        return combo;
    }

    protected AttributeMaps getAttributeMap() {
        return ElementDefaults.getAttributeMap(uiModel);
    }

    protected Attribute[] getAttributeArray(String s) {
        return getAttributeMap().getAttributeArray(s);
    }

    //-----------------------------------------------------------------
    //  Register model
    //
    // register models to this
    protected void registerWithModel() {
        // Each line model then notifies this pane through changeMessage.
        for (int i = 0; i < lineModels.length; i++)
            lineModels[i].addObserver(this);
    }

    // remove this from observing models
    protected void unRegisterWithModel() {
        for (int i = 0; i < lineModels.length; i++)
            lineModels[i].deleteObserver(this);
    }

    // method invoked when change message is notified from Model
    //----------------------------------------------------------
    protected void changeMessage(Observable ob, Object update) {
        // The refresh is handed to requestRefresh as a Runnable instead of being done directly in
        // the notification.
        requestRefresh(ob, getRefreshThread(ob));
    }

    private Runnable getRefreshThread(final Observable ob) {
        return new Runnable() {
            public void run() {
                refreshLine(ob);
            }
        };
    }

    protected void refreshLine(Observable ob) {
        // indexOf compares with equals, so an observable not in the current array yields -1 and
        // only a debug message.
        int lineNo = Arrays.asList(lineModels).indexOf(ob);
        if (lineNo != -1) {
            if (db.on())
                db.println("Refreshing Line " + lineNo);
            dataModel.refreshLineFromModel(lineNo);
        }
        else if (db.on())
            db.println("In FcmrPortEnhancedFCFiconPane change Message cannot find Model " + ob);
    }

    /**
     * called when the Pane is destroyed.
     */
    public void destroy() {
        // Observation stops first so no refresh reaches the table model while it is being torn
        // down.
        unRegisterWithModel();

        if (dataModel != null) {
            dataModel.removeTableModelListener(this);
            dataModel.destroy();
            dataModel = null;
        }

        // The column layout is persisted once more on teardown.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());

        super.destroy();
    }

    //---------------------------------------------------------
    //  update dirty status and manages buttons state
    //
    // sets or resets dirty according to the data model
    public void tableChanged(TableModelEvent e) {
        // Runs on every model event, so the pane flag mirrors whether any cell is still dirty,
        // including a checkbox toggled back to clean.
        if (dataModel.isDirty())
            setDirty();
        else
            resetDirty();
    }

    // returns true
    protected boolean queryRemainDirty() {
        return true;
    }

    /**
     * sets the modified attribs to the line models through the data model.
     */
    public void applyChangesToModel() throws Exception {
        StringBuffer sb = new StringBuffer();

        try {
            // applyToModel clears the cell marks of each row it writes; the pane flag is cleared
            // only if no exception escapes.
            dataModel.applyToModel();
            resetDirty();
        }
        catch (CircuitExists ce) {
            ErrorMsg.displayError(this, EMC.EID_PORT_RATE_PROV_ERROR);
            if (db.on)
                db.printStackTrace(ce);
        }
        catch (InvalidState eos) {
            // The message names the disabled admin term in the node's TDM terminology, as
            // adminStateSanityCheck does for single edits.
            ErrorMsg.displayError(this, EMC.EID_CURR_PORT_STATE_DISALLOWS_CHANGE_PARAM_1,
                    "not " + AdminState.getAdminTermDSBLD(
                    getUiModel().getNodeModel().getTDMTerminology()));
            if (db.on)
                db.printStackTrace(eos);
        }
        catch (Exception e) {
            ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, e.getMessage());

            if (db.on)
                db.printStackTrace(e);
        }
    }

    public void refreshFromModel() throws Exception {
        // The model drops its cached line data and cell marks, then the pane flag is cleared to
        // match.
        dataModel.refreshFromModel();
        resetDirty();
    }

    /**
     * Installs a non-editable combo-box editor listing the attributes of the named set on the
     * column at model index col, then fits its width.
     */
    protected void setAttrCellEditor(int col, String namesetName) {
        TableColumn column = table.getColumn(
                dataModel.columnNames[col]);
        Attribute[] attrs = getAttributeArray(namesetName);
        column.setCellEditor(
                new DefaultCellEditor(getComboBoxFor(attrs)));
        column.sizeWidthToFit();
    }

    private final static SDebug db = new SDebug("FcmrPortEnhancedFCFiconPane");

    public CSHelpID getHelpID() {
        return CSHelpConst.FcmrPortEnhancedFCFiconPane;
    }

    protected void refreshMyLines(Object update) {
        // Only a DwdmLineUpdate changes which lines are shown; any other update is just logged.
        if (update instanceof DwdmLineUpdate) {
            DwdmLineUpdate dwdmUpdate = (DwdmLineUpdate) update;
            if (db.on()) {
                db.println("Received DwdmLineUpdate...");
            }
            // Lines whose media is undefined are dropped before they become rows.
            FcmrLineModel[] myLineModels = FcmrLineModel.filterUndefinedMedia(dwdmUpdate.getFcmrLineModels());
            // With a built table, observers move from the old lines to the new ones and the model
            // rebuilds its rows; otherwise the array is only stored for init to use later.
            if (dataModel != null) {
                unRegisterWithModel();
                lineModels = myLineModels;
                registerWithModel();
                dataModel.refreshMyLines(myLineModels);
            }
            else
                lineModels = myLineModels;
            return;
        } else {
            if (db.on()) {
                db.println("refreshMyLines received " + update);
            }
            return;
        }
    }

    public void propertyChange(PropertyChangeEvent evt) {
    }
}
