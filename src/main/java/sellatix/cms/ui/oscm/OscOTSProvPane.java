/*
 * Provisioning table for an array of optical line models of an optics module, covering
 * description, admin state and further per-line columns. Construction only stores the line array;
 * the first enteringPage calls init, which builds the table model, the table, the column editors
 * and the observer registration. Edits reach tableChanged, which copies the table model's dirty
 * flag onto the pane. applyChangesToModel warns about out-of-service transitions before calling
 * applyToModel. CHANGED notifications from a line queue a refresh of that row. destroy unregisters
 * and nulls the array entries.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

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
import javax.swing.table.TableModel;

public class OscOTSProvPane extends NodeProvPane implements TableModelListener {

    protected OscmOTSTableModel dataModel;

    protected OpticsModuleModel eqpmtModel;

    protected AbstractOpticsLineModel[] lineModels;

    protected int numLines;

    /**
     * Stays true until init finishes, so enteringPage builds the table exactly once.
     */
    private boolean notInited = true;

    /**
     * Constructs a new instance
     */
    public OscOTSProvPane(String treePathName, TabbedView tabbedView,
            AbstractOpticsLineModel[] lineModels) {
        // Stores only the line array; the table is built later in init when the page is first
        // entered.
        super(treePathName, tabbedView);
        this.lineModels = lineModels;
    }

    /**
     * Order matters: the table model must exist before the table that wraps it, the table before
     * prepareColumns configures its columns, and notInited is cleared last.
     */
    protected void init() {
        eqpmtModel = (OpticsModuleModel) getUiModel();
        numLines = lineModels.length;
        dataModel = getDataModel();
        dataModel.addTableModelListener(this);

        boolean isANSI = AdminState.isANSI(getUiModel().getNodeModel()
                .getTdmProtocolType());
        table = getTable(dataModel, isANSI);
        UScrollPane u = new UScrollPane(table);
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        // Combined with the two calls above, this lets the user select single cells only, not
        // whole rows or columns.
        table.setCellSelectionEnabled(true);

        prepareColumns();
        registerWithModel();

        add(u, BorderLayout.CENTER);

        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
        // Auto-resize is turned off after the saved preferences load, so saved widths are kept
        // rather than stretched to the viewport.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        notInited = false;
    }

    /**
     * isANSI is passed only to OscmOptLineProvTable; the plain table does not use it.
     */
    private JTable getTable(TableModel model, boolean isANSI) {
        // equipment type 127 uses a plain table
        return (eqpmtModel.getEqType() == 127) ? new UTable(
                dataModel) : new OscmOptLineProvTable(dataModel, isANSI);
    }

    /**
     * Set up column widths and editors
     */
    protected void prepareColumns() {
        // Columns are looked up by model index through getColumnName, so later removals by index
        // still hit the intended column even after earlier removals shift view positions.
        final TableColumn port_c = table
                .getColumn(dataModel.getColumnName(0));
        port_c.setPreferredWidth(90);
        port_c.setCellRenderer(PORT_CELL_RENDERER);

        final TableColumn description_c = table.getColumn(dataModel
                .getColumnName(1));
        description_c.setCellEditor(new DefaultCellEditor(
                new FixedLengthField(32)));
        description_c.setPreferredWidth(150);

        // The admin-state combo offers the list without the DSBLD entries, in ANSI or non-ANSI
        // form according to the node's TDM protocol.
        AdminState[] adminStates = AdminState
                .getAdminStatesNoDSBLD(AdminState.isANSI(getUiModel()
                        .getNodeModel().getTdmProtocolType()));
        JComboBox adminStateEditor = new JComboBox(adminStates);
        adminStateEditor.setEditable(false);
        TableColumn c = table.getColumn(dataModel.getColumnName(2));
        c.setCellEditor(new DefaultCellEditor(adminStateEditor));
        c.sizeWidthToFit();
        // Fitting and then fixing the preferred width keeps the fitted width when the table is
        // laid out.
        c.setPreferredWidth(c.getWidth());

        TableColumn statusCol = table.getColumn(dataModel.getColumnName(3));
        statusCol.sizeWidthToFit();
        statusCol.setPreferredWidth(statusCol.getWidth());

        table.getColumn(dataModel.getColumnName(8)).setPreferredWidth(170);
        table.getColumn(dataModel.getColumnName(9)).setPreferredWidth(170);
        table.getColumn(dataModel.getColumnName(10)).setPreferredWidth(170);
        table.getColumn(dataModel.getColumnName(11)).setPreferredWidth(170);
        table.getColumn(dataModel.getColumnName(12)).setPreferredWidth(170);

        // Model column 4 is always hidden.
        removeColumn(4);

        // remove according to optics line power support
        if (((OpticsModuleModel) getUiModel()).isOpticsLinePowerSupported()) {
            removeColumn(12);
            removeColumn(11);
            removeColumn(10);
            removeColumn(9);
        } else {
            removeColumn(7);
            removeColumn(6);
        }
    }

    /**
     * A width of -1 means the column keeps its fitted width as its preferred width.
     */
    protected void setAttrCellEditor(int column, String title) {
        setAttrCellEditor(column, title, -1);
    }

    /**
     * If no attribute set exists for the title, the column is removed instead of receiving an
     * editor, and a warning is logged.
     */
    protected void setAttrCellEditor(int column, String title, int width) {
        TableColumn c = table.getColumn(dataModel.getColumnName(column));

        try {
            Attribute[] att = getAttributeArray(title);
            c.setCellEditor(new DefaultCellEditor(getComboBoxFor(att)));
            c.sizeWidthToFit();
            if (width == -1)
                c.setPreferredWidth(c.getWidth());
        } catch (NoSuchElementException ex) {
            db
                    .println("WARNING: cannot find attributes for " + title
                            + "\nPlease edit ElementDefaults.java");
            table.removeColumn(c);
        }
    }

    protected void removeColumn(int column) {
        TableColumn c = table.getColumn(dataModel.getColumnName(column));
        table.removeColumn(c);
    }

    protected JComboBox getComboBoxFor(Attribute[] values) {
        final JComboBox box = new JComboBox(values);
        box.setEditable(false);
        return box;
    }

    /**
     * Creates the data model for this pane.
     * 
     * @return new data model for the lines
     */
    protected OscmOTSTableModel getDataModel() {
        return new OscmOTSTableModel(lineModels);
    }

    /**
     * Throws NoSuchElementException when the module's attribute map has no array for the key,
     * which setAttrCellEditor uses to drop the column.
     */
    public Attribute[] getAttributeArray(String key)
            throws java.util.NoSuchElementException {
        final Attribute[] a = ElementDefaults.getAttributeMap(eqpmtModel)
                .getAttributeArray(key);
        if (a == null) throw new java.util.NoSuchElementException();
        return a;
    }

    protected JComboBox getComboBoxForStatus() {
        final JComboBox box = new JComboBox(dataModel.getStatusStrings());
        box.setEditable(false);
        return box;
    }

    protected boolean queryRemainDirty() {
        return true;
    }

    /**
     * Prompts only when at least one admin state changes to a form of out of service. The message
     * is then the base warning, the severity text and a blank line, followed by
     * getApplyString(false). If the user declines, nothing is applied and the pane stays dirty.
     * Without such a change, edits are applied without asking.
     */
    public void applyChangesToModel() throws Exception {
        StringBuffer message = new StringBuffer();
        boolean severe = false;
        int setOOS = 0;
        boolean prompt = true;
        // check if we need to warn the user
        if (AdminState.adminStateChangedToFormOfOOS(dataModel, lineModels)) {
            message.append(AdminState.getBaseOosWarning(terms)).append('\n');
            setOOS = 1;
        }
        // severe starts false and is not changed here, so this branch runs only when setOOS is 1.
        if (severe || setOOS == 1) {
            if (setOOS == 1) {
                String m = AdminState.getSevWarningMsg(dataModel, lineModels,
                        severe);
                prompt = false;
                message.append(m).append("\n");
            }
            message.append("\n");
            if (!prompt)
                message.append(getApplyString(prompt));
            else message.append(getApplyString());

            if (!SellatixDialog.yesNoDialog(this, message.toString(),
                    "Confirmation Dialog")) return;

        }
        dataModel.applyToModel();
        resetDirty();
    }

    /*
     * Called when the user edits the table
     */
    public void tableChanged(TableModelEvent e) {
        // Dirty state comes from the table model as a whole, not from the rows named by the event.
        if (dataModel.isDirty())
            setDirty();
        else resetDirty();
    }

    /**
     * Only Integer messages equal to ModelUpdateType.CHANGED queue a refresh, and only of the
     * notifying line.
     */
    public void update(Observable ob, Object changeMessage) {
        if (changeMessage instanceof Integer
                && ((Integer) changeMessage).equals(ModelUpdateType.CHANGED)) {
            if (db.on()) {
                db.println("Got an Update Message for " + ob);
            }
            requestRefresh(ob, getRefreshThread(ob));
        }
    }

    private Runnable getRefreshThread(final Observable ob) {
        return new Runnable() {
            public void run() {
                refreshLine(ob);
            }
        };
    }

    /**
     * Finds the row by the observable's position in lineModels; an unknown observable is ignored,
     * with a debug note when debugging is on.
     */
    protected void refreshLine(Observable ob) {
        final int i = Arrays.asList(lineModels).indexOf(ob);
        if (i != -1) {
            if (db.on()) {
                db.println("Refreshing Line " + i);
            }
            dataModel.refreshLineFromModel(i);
        } else if (db.on()) {
            db.println("In AbstractOscmProvpane changeMessage"
                    + " cannot find Model " + ob);
        }
    }

    /**
     * Null entries in the line array are skipped, so a pane can be built over a partly filled
     * array.
     */
    protected void registerWithModel() {
        for (int i = 0; i < numLines; i++) {
            if (lineModels[i] != null) lineModels[i].addObserver(this);
        }
    }

    /**
     * Entries are nulled after unregistering, so a notification arriving after teardown matches no
     * row in refreshLine.
     */
    public void destroy() {
        for (int i = 0; i < numLines; i++) {
            if (lineModels[i] != null) lineModels[i].deleteObserver(this);
            lineModels[i] = null;
        }
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.destroy();
    }

    /**
     * Reloads all rows and marks the pane clean, discarding unapplied edits.
     */
    public void refreshFromModel() throws Exception {
        if (db.on()) {
            db.println("refreshing ");
        }
        dataModel.refreshFromModel();
        resetDirty();
    }

    /**
     * init runs before the parent's entering logic so that the table exists when that logic and
     * the column preferences use it.
     */
    public void enteringPage() throws Exception {
        if (notInited) init();
        super.enteringPage();
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.leavingPage();
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.OscOTSProvPane;
    }

    /**
     * Debug channel shared by all instances; the db.on() checks avoid building messages when it is
     * off.
     */
    protected final static SDebug db = new SDebug("OscOTSProvPane");
}
