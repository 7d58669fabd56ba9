/*
 * Provisioning tab that shows per-line parameters of an optics module in an editable table built
 * over an OadmParametersTableModel. Construction only stores the line models; the first
 * enteringPage runs init, which creates the table, sets column editors and widths, and registers
 * the pane as observer of each line model. Edits reach tableChanged, which mirrors the table
 * model's dirty state onto the pane, and applyChangesToModel pushes edits to the models after
 * confirmation when an admin state moves out of service. A CHANGED notification from a line model
 * refreshes just that row through requestRefresh; destroy removes the observers and saves column
 * preferences.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * This Pane is common to all OADM types
 * The first column is always Port Column
 * This Pane is registered as an Observer with one or more OpticsLineModels
 * to catch model changes
 */

public abstract class AbstractOadmParametersProvPane extends NodeProvPane implements TableModelListener {

    protected OadmParametersTableModel dataModel;
    /**
     * Indexed the same way as the table model's lines; refreshLine maps an observed model back to
     * its row by its position here.
     */
    protected AbstractOpticsLineModel[] lineModels;
    protected OpticsModuleModel eqpmtModel;
    /**
     * Set only in init, so it stays 0 until the tab is first entered.
     */
    protected int numLines;
    /**
     * Cleared at the end of init; enteringPage checks it so init runs once.
     */
    private boolean notInited = true;

    /**
     * The init is deferred until we enter the tab for the first time
     */
    public AbstractOadmParametersProvPane(String title, TabbedView tab, AbstractOpticsLineModel[] lm) {
        super(title, tab);

        // Stores the caller's array itself, so the entries destroy sets to null are also null in
        // the caller's array.
        lineModels = lm;
    }

    /**
     * init is invoked from within enteringPage
     */
    protected void init() {

        // The pane's UI model must be an OpticsModuleModel, otherwise this cast throws
        // ClassCastException.
        eqpmtModel = (OpticsModuleModel) getUiModel();
        numLines = lineModels.length;
        dataModel = getDataModel();
        // Registered before the table exists so every table edit reaches tableChanged and updates
        // the dirty flag.
        dataModel.addTableModelListener(this);

        table = new JTable(dataModel);
        UScrollPane scrollPane = new UScrollPane(table);
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(true);

        prepareColumns();
        // Uses numLines set above; from here on line model changes arrive through update.
        registerWithModel();
        add(scrollPane, BorderLayout.CENTER);
        // -------- Manage the Column Prefs -----------//
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
        // Saved column preferences are applied first, and auto resize is then turned off so those
        // widths are kept.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        notInited = false; // init & register done
    }

    /**
     * Create and Initialize the Columns
     */
    protected void prepareColumns() {

        // Columns are looked up by the table model's names, so every index used here (0 to 4, 8,
        // 11 to 13, 15, 17) must exist or JTable.getColumn throws IllegalArgumentException.
        TableColumn column = table.getColumn(dataModel.getColumnName(0));
        column.setPreferredWidth(90);
        column.setCellRenderer(PORT_CELL_RENDERER);

        column = table.getColumn(dataModel.getColumnName(1));
        // -- port name limited to 32 characters
        column.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
        column.setPreferredWidth(150);

        // The admin state choices depend on the node's TDM protocol type as judged by
        // AdminState.isANSI.
        AdminState[] adminStates = AdminState.getAdminStatesNoIS(AdminState.isANSI(getUiModel()
                .getNodeModel().getTdmProtocolType()));
        JComboBox adminStateBox = new JComboBox(adminStates);
        adminStateBox.setEditable(false);
        column = table.getColumn(dataModel.getColumnName(2));
        column.setCellEditor(new DefaultCellEditor(adminStateBox));
        // Fits the width to the header and copies it into the preferred width so the fitted size
        // is kept.
        column.sizeWidthToFit();
        column.setPreferredWidth(column.getWidth());

        // -- port note limited to 32 characters
        column = table.getColumn(dataModel.getColumnName(3));
        column.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
        column.sizeWidthToFit();
        column.setPreferredWidth(column.getWidth());

        // -- initialize wavelength dropdowns for 1C, 2C and 4C OADM -- //
        column = table.getColumn(dataModel.getColumnName(15));
        // The editor depends on the equipment type: 134, 135 and 136 each get their own list; any
        // other type keeps the default editor but still gets width 90.
        if (134 == eqpmtModel.getEqType()) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxForWavelength_1C()));
        } else if (135 == eqpmtModel.getEqType()) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxForWavelength_2C()));
        } else if (136 == eqpmtModel.getEqType()) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxForWavelength_4C()));
        }

        column.setPreferredWidth(90);

        // --- initialize band dropdowns for 1B and 4B OADM --- //
        column = table.getColumn(dataModel.getColumnName(17));

        // Only equipment types 137 and 138 get a list editor here; others keep the default editor.
        if (137 == eqpmtModel.getEqType()) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxForWavelength_1B()));
        } else if (138 == eqpmtModel.getEqType()) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxForWavelength_4B()));
        }

        column.setPreferredWidth(90);

        // --- initialize ring direction dropdowns for OADM --- //
        column = table.getColumn(dataModel.getColumnName(4));
        column.setCellEditor(new DefaultCellEditor(getComboBoxForRingDirection()));
        column.setPreferredWidth(100);

        column = table.getColumn(dataModel.getColumnName(8));
        column.setPreferredWidth(170);

        column = table.getColumn(dataModel.getColumnName(12));
        column.setPreferredWidth(170);

        column = table.getColumn(dataModel.getColumnName(11));
        column.setPreferredWidth(170);

        // ------ initialize the status col, no editor needed
        column = table.getColumn(dataModel.getColumnName(13));
        // No editor is set, so column 13 keeps the table's default handling; only a minimum width
        // of 20 applies.
        column.setMinWidth(20);

    }

    protected void setAttrCellEditor(int col, String attrTitle) {
        // Passing -1 makes the overload below keep the fitted width as the preferred width.
        setAttrCellEditor(col, attrTitle, -1);
    }

    protected void setAttrCellEditor(int col, String attrTitle, int width) {
        TableColumn column = table.getColumn(dataModel.getColumnName(col));
        try {
            Attribute[] attr = getAttributeArray(attrTitle);
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(attr)));
            column.sizeWidthToFit();
            // Only -1 copies the fitted width into the preferred width.
            if (width == -1) {
                column.setPreferredWidth(column.getWidth());
            }
        } catch (NoSuchElementException nsee) {
            // A missing attribute list removes the column from the view and prints this warning
            // instead of failing.
            db.println("WARNING: cannot find attributes for "+attrTitle+'\n'+
                       "Please edit ElementDefaults.java");
            table.removeColumn(column);
        }
    }

    protected void removeColumn(int col) {
        // Indexes from 14 up map into OadmParametersTableModel.columnNames shifted by 14, so 15
        // reads entry 1; lower indexes read otmColumnNames. An index beyond either array throws
        // here, before the guarded lookup.
        String name = col >= 14
                ? OadmParametersTableModel.columnNames[col - 14]
                : dataModel.otmColumnNames[col];

        try {
            TableColumn column = getTable().getColumn(name);
            getTable().removeColumn(column);
        } catch (Exception e) {
            // A column already absent is ignored and only noted in debug output.
            if (db.on) {
                db.fine("Caught " + e + " in removeColumn");
            }
        }

    }

    protected JComboBox getComboBoxFor(Attribute[] attr) {
        JComboBox combo = new JComboBox(attr);
        combo.setEditable(false);
        return combo;
    }

    protected OadmParametersTableModel getDataModel() {
        return (new OadmParametersTableModel(lineModels));
    }

    public Attribute[] getAttributeArray(String title) throws NoSuchElementException {
        Attribute[] ary = ElementDefaults.getAttributeMap(eqpmtModel).getAttributeArray(title);
        // A null result becomes NoSuchElementException, which setAttrCellEditor catches to drop
        // the column.
        if (ary == null) {
            throw new NoSuchElementException();
        }
        return ary;

    }

    protected JComboBox getComboBoxForStatus() {
        JComboBox modeBox = new JComboBox(dataModel.getStatusStrings());
        modeBox.setEditable(false);
        return modeBox;
    }

    protected JComboBox getComboBoxForWavelength_1C() {
        JComboBox cbw = new JComboBox(dataModel.getWavelengthStrings());
        cbw.setEditable(false);
        return cbw;
    }

    protected JComboBox getComboBoxForWavelength_2C() {
        JComboBox cbw = new JComboBox(dataModel.getOadm2Chn_WavelengthStrings());
        cbw.setEditable(false);
        return cbw;
    }

    protected JComboBox getComboBoxForWavelength_4C() {
        JComboBox cbw = new JComboBox(dataModel.getOadm4Chn_WavelengthStrings());
        cbw.setEditable(false);
        return cbw;
    }

    protected JComboBox getComboBoxForWavelength_1B() {
        JComboBox cbw = new JComboBox(dataModel.getOadm1Band_WavelengthStrings());
        cbw.setEditable(false);
        return cbw;
    }

    protected JComboBox getComboBoxForWavelength_4B() {
        JComboBox cbw = new JComboBox(dataModel.getOadm4Band_WavelengthStrings());
        cbw.setEditable(false);
        return cbw;
    }

    protected JComboBox getComboBoxForRingDirection() {
        JComboBox cbw = new JComboBox(dataModel.getringDirectionStrings());
        cbw.setEditable(false);
        return cbw;
    }

    protected boolean queryRemainDirty() {
        // Returns true for every call.
        return (true);
    }

    /**
     * check if the Admin State has changed to Out of Service mode
     * and ask for confirmation before applying
     */
    public void applyChangesToModel() throws Exception {
        StringBuffer sb = new StringBuffer();
        boolean plainApply = true;
        boolean fail = false;
        boolean fromIS = false;
         
        // Any line whose admin state moves to a form of out of service adds the base warning and
        // forces the confirmation dialog.
        if (true == AdminState.adminStateChangedToFormOfOOS(dataModel, lineModels)) {
            sb.append(AdminState.getBaseOosWarning(terms)).append('\n');
            fromIS = true;
        }
        
        if (fail || fromIS) {          
            if (fromIS) {
                // With fromIS set, plainApply becomes false and getApplyString receives false
                // below.
                String oosMsg = AdminState.getSevWarningMsg(dataModel, lineModels, fail);
                plainApply = false;
                sb.append(oosMsg).append("\n");
            }
            sb.append("\n");
            if (!plainApply){
              sb.append(getApplyString(plainApply));
            }
            else {
              sb.append(getApplyString());
            }
            if (!SellatixDialog.yesNoDialog(this, sb.toString(), "Confirmation Dialog")) {
                // Declining returns before the apply, so the models are untouched and the pane
                // stays dirty.
                return;
            }
        }
        dataModel.applyToModel();
        // Cleared only after applyToModel returns; an exception from it leaves the pane dirty.
        resetDirty();
    }

    /**
     * Receives events from the table edit controls
     * and sets the table flags accordingly
     */
    public void tableChanged(TableModelEvent e) {
        // Follows the table model's own flag, so undoing an edit back to the model's value clears
        // the dirty mark.
        if (dataModel.isDirty()) {
            setDirty();
        } else {
            resetDirty();
        }
    }

    /**
     * Receives events from the optics Line
     * Model and processes them
     */
    public void update(Observable lineModel, Object arg) {

        // Only an Integer argument equal to ModelUpdateType.CHANGED triggers a refresh; any other
        // notification is ignored.
        if (arg instanceof Integer && ((Integer) arg).equals(ModelUpdateType.CHANGED)) {
            if (db.on()) {
                db.println("Got an Update Message for " + lineModel);
            }
            requestRefresh(lineModel, getRefreshThread(lineModel));

        }

    }

    /**
     * Returns the refresh task run in the
     * worker thread
     */
    private Runnable getRefreshThread(final Observable lineModel) {
        return (new Runnable() {
            public void run() {
                refreshLine(lineModel);
            }
        });
    }

    /**
     * Performs the actual refresh from Model
     */
    protected void refreshLine(Observable lineModel) {
        // List.indexOf compares with equals and takes the first position; a model not in the
        // array, including after destroy cleared it, only gives a debug message.
        int index = Arrays.asList(lineModels).indexOf(lineModel);
        if (index != -1) {
            if (db.on()) {
                db.println("Refreshing Line " + index);
            }
            dataModel.refreshLineFromModel(index);
        } else {
            if (db.on()) {
                db.println("In OadmParametersTableModel changeMessage cannot find Model " + lineModel);
            }
        }

    }

    /**
     * Registers us with the Line Models
     */
    protected void registerWithModel() {
        for (int i = 0; i < numLines; i++) {
            // Null entries are skipped, so a partly filled array is accepted.
            if (lineModels[i] != null) {
                lineModels[i].addObserver(this);
            }
        }

    }

    /**
     * unregister from Line Models
     */
    public void destroy() {
        // Uses numLines, so if init never ran no observer is removed and no entry is cleared.
        for (int i = 0; i < numLines; i++) {
            if (lineModels[i] != null) {
                lineModels[i].deleteObserver(this);
            }
            // Entries are cleared even when they were null, which is why refreshLine can no longer
            // match after destroy.
            lineModels[i] = null;
        }
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.destroy();
    }

    /**
     * Refresh by calling a follow on method
     */
    public void refreshFromModel() throws Exception {
        if (db.on()) {
            db.println("refreshing ");
        }
        dataModel.refreshFromModel();
        // Every line is reloaded from its model, so pending edits are dropped and the dirty flag
        // is cleared.
        resetDirty();
    }

    /**
     * Overriding to implement just in time init
     */
    public void enteringPage() throws Exception {
        if (notInited) {
            // The first visit builds the table; later visits only reapply saved column preferences
            // after super.enteringPage.
            init();
        }
        super.enteringPage();
        // --- initialize the column prefs for this tab ---- //
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }

    /**
     * Overriding to implement
     * setting the column prefs
     */
    public void leavingPage() throws Exception {
        // ---- save the column prefs for this tab --- //
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        // Column preferences are saved before super.leavingPage, so widths changed on this visit
        // are kept for the next.
        super.leavingPage();
    }

    /**
     * Static, so init, refresh and destroy all log through the same SDebug channel.
     */
    protected static final SDebug db = new SDebug("AbstractOadmParametersProvPane");

}
