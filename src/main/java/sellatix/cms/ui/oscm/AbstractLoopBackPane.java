/*
 * Shows the TDM lines of an optics module in a table where each line's admin state and loopback
 * can be edited, then writes the edits back to the line models after a confirmation. The
 * constructor builds a TdmLineMaintTableModel over the module's line models, installs combo-box
 * editors and registers the pane as an observer of each line. Table edits reach tableChanged,
 * which sets the pane's dirty state from the per-row dirty bits. applyChangesToModel asks for
 * confirmation, writes each dirty row in a state-dependent order and clears the dirty bits.
 * CHANGED notifications from a line queue a refresh of just that row.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.LoopbackActive;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.sonet.TdmLineMaintTableModel;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.EnumStrings;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.CustomComboBoxModel;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public abstract class AbstractLoopBackPane extends NodeProvPane implements
        TableModelListener {

    /**
     * Node model of the module, handed to the table model at construction.
     */
    protected INodeModel node;

    /**
     * Holds the edited admin state and loopback per row plus per-row dirty bits; apply compares
     * these against lineModels.
     */
    protected TdmLineMaintTableModel dataModel = null;

    /**
     * Index-aligned with the table rows: row i edits lineModels[i], and refreshLine maps an
     * observable back to its row by position in this array.
     */
    protected TdmLineModel[] lineModels = null;

    protected OpticsModuleModel eqpmtModel = null;

    protected Runnable updateThread = null;

    /**
     * Bounds every per-row loop here (observer registration, dirty scan, verification, apply,
     * teardown); rows at or beyond it are never visited.
     */
    protected int numLines = 0;

    protected LoopbackSelectionEditor myLoopbackEditor;

    /**
     * Combo-box editor for the loopback column that narrows the offered choices each time a cell
     * starts editing, based on the port of the edited row.
     */
    protected class LoopbackSelectionEditor extends DefaultCellEditor {

        private CustomComboBoxModel myComboModel;

        /**
         * List taken at construction; each filter call is given this list rather than the combo's
         * current contents, so one row's narrowing is not the input for the next row.
         */
        private List myInitialLoopbackStates;

        /**
         * Table cell editor for loopback strings which filters strings.
         */
        public LoopbackSelectionEditor(CustomComboBoxModel comboBoxModel) {
            super(new JComboBox(comboBoxModel));
            myComboModel = comboBoxModel;
            myInitialLoopbackStates = comboBoxModel.getElements();
        }

        /**
         * The row index selects the port from getOC3Children, so table row i must correspond to
         * OC3 child i.
         */
        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int column) {
            List filteredLoopbackStates = filterLoopbackStates(
                    eqpmtModel.getOC3Children()[row],
                    myInitialLoopbackStates);
            myComboModel.setElements(filteredLoopbackStates);

            // The value is set after the element list is replaced so that the cell's current value
            // is selected within the filtered list.
            delegate.setValue(value);
            return editorComponent;
        }

    }

    /**
     * Requires the UI model to be an OpticsModuleModel, since the casts here throw
     * ClassCastException otherwise. The table model is created before the editors and before
     * observer registration, which both use it.
     */
    public AbstractLoopBackPane(String treePathName, TabbedView tabbedView) {
        super(treePathName, tabbedView);
        eqpmtModel = (OpticsModuleModel) getUiModel();
        lineModels = ((OpticsModuleModel) getUiModel()).getTdmLineModels();
        node = eqpmtModel.getNodeModel();
        dataModel = new TdmLineMaintTableModel(node, lineModels);
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);
        final UScrollPane u = new UScrollPane(table);
        u.setPreferredSize(new Dimension(200, 150));

        // Set column widths
        table.getColumn(TdmLineMaintTableModel.columnNames[0])
                .setPreferredWidth(150);

        /* AdminState is first change to User Controllable */
        final TableColumn c = table
                .getColumn(TdmLineMaintTableModel.columnNames[1]);
        // Admin state choices come from the table model's attribute map under the SONET key for
        // eAdminState.
        c.setCellEditor(new DefaultCellEditor(
                getComboBoxFor(getAttributeArray(eAdminState.class))));

        final TableColumn loopBackCol = table
                .getColumn(TdmLineMaintTableModel.columnNames[3]);
        // Set-up a list of all loopbacks.
        final CustomComboBoxModel loopbacks = new CustomComboBoxModel();
        // Every loopback choice comes from the values of the pci loopback attribute map, in that
        // map's iteration order; subclasses narrow it per row through filterLoopbackStates.
        loopbacks.setElements(pci.getLoopbackAttributeMap().values().toArray());
        myLoopbackEditor = new LoopbackSelectionEditor(loopbacks);
        loopBackCol.setCellEditor(myLoopbackEditor);
        loopBackCol.sizeWidthToFit();

        registerWithLines();

        add(u);
        // Column preferences are keyed by the concrete class name, so each subclass keeps its own
        // saved layout.
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    private JComboBox getComboBoxFor(Attribute[] values) {
        final JComboBox box = new JComboBox(values);
        box.setEditable(false);
        return box;
    }

    /**
     * Builds the key from "SONET." and the class's binary name; for the nested eAdminState this is
     * "SONET.sellatix.cms.idl.Common$eAdminState".
     */
    protected Attribute[] getAttributeArray(Class protocol) {
        return dataModel.getAttributeMap().getAttributeArray(
                "SONET." + protocol.getName());
    }

    protected String[] getLoopbackStrings() {
        return EnumStrings.getStrings(eLoopback.class);
    }

    protected boolean queryRemainDirty() {
        return true;
    }

    /**
     * Scans dirty rows for three conditions: OOS when the edited admin state is a transition to
     * out of service, lb when line loopback is requested for a line not already in it, and nolb
     * when any other non-none loopback is requested for a line currently without loopback. The
     * scan stops once all three are found. Returns true without asking when none hold; otherwise
     * returns the answer to one dialog combining the matching warnings. Example: one row changed
     * from NO_LOOPBACK to LINE_LOOPBACK sets only lb, so the dialog shows the timing-loop warning
     * and the apply text.
     */
    private boolean verifyApplyChangesToModel() throws Exception {
        boolean OOS = false;
        boolean nolb = false;
        boolean lb = false;
        boolean ans = true;
        for (int i = 0; i < numLines; i++) {
            if (dataModel.isRowDirty(i)) {
                // The !OOS guard skips further transition checks once one out-of-service change is
                // found.
                if (!OOS
                        && AdminState.isTransitionToOOS(dataModel
                                .getAdminStateFor(i), lineModels[i]
                                .getAdminStateEnum())) {
                    OOS = true;
                    if (lb && nolb)
                        break;
                }
                if (dataModel.getLoopbackValFor(i) == eLoopback.LINE_LOOPBACK) {
                    // Requesting line loopback on a line already in line loopback is not a change
                    // and triggers no warning.
                    if (lineModels[i].getLoopback() != eLoopback.LINE_LOOPBACK) {
                        lb = true;
                        if (OOS && nolb)
                            break;
                    }
                } else if (dataModel.getLoopbackValFor(i) != eLoopback.NO_LOOPBACK
                        && lineModels[i].getLoopback()
                                .equals(eLoopback.NO_LOOPBACK)) {
                    nolb = true;
                    if (OOS && lb)
                        break;
                }
            }
        }

        if (OOS || lb || nolb) {
            String warning = AdminState.getBaseOosWarning(terms) + '\n';
            ans = SellatixDialog.yesNoDialog(this, (OOS ? warning : "")
                    + (lb ? "Some lines are being placed in Facility (Line) loopback.\n"
                            + "Changing to Facility (Line) loopback may cause a timing loop\n"
                            + "if line is used as timing reference by far-end node\n"
                            : "")
                    + (nolb ? "Some lines are being placed in Terminal (Inward) loopback.\n"
                            : "") + "\n" + getApplyString(), "Confirmation Dialog");
        }
        return ans;
    }

    /**
     * The write order depends on which state allows loopback. If the new state admits loopback,
     * the state is set first so the loopback is accepted. Otherwise, if the current state admits
     * it, the loopback is written while still allowed and the state is changed afterwards. If
     * neither admits it, only the admin state is written and the requested loopback is not
     * applied.
     */
    protected void applyInterdependentChangesToModel(int line) throws Exception {
        if (db.on()) {
            db.println("Setting Loopback for " + (line + 1) + " To "
                    + dataModel.getLoopbackValFor(line).value());
        }
        if (AdminState.admitsLoopback(dataModel.getAdminStateFor(line))) {
            /*
             * always set state first if loopback is permitted.
             */
            lineModels[line].setAdminState(dataModel.getAdminStateFor(line));
            lineModels[line].setLoopback(dataModel.getLoopbackValFor(line));
        } else if (AdminState.admitsLoopback(lineModels[line]
                .getAdminStateEnum())) {
            /*
             * never set loopback on OOS lines
             */
            lineModels[line].setLoopback(dataModel.getLoopbackValFor(line));
            lineModels[line].setAdminState(dataModel.getAdminStateFor(line));
        } else {
            lineModels[line].setAdminState(dataModel.getAdminStateFor(line));
        }
    }

    /**
     * Returns without touching the models or the dirty state when the user declines. Rows are
     * applied in index order; on failure i still names the failing row, reported 1-based, earlier
     * rows stay applied, and the dirty bits are not cleared.
     */
    public void applyChangesToModel() throws Exception {
        int i = 0;
        try {
            if (!verifyApplyChangesToModel())
                return;

            for (i = 0; i < numLines; i++) {
                if (dataModel.isRowDirty(i)) {
                    applyInterdependentChangesToModel(i);
                }
            }
            dataModel.resetDirtyBits();
            setDirty(false);
        } catch (LoopbackActive e) {
            throw new AnnotatedException(
                    "An error occurred while applying changes to row "
                            + (i + 1) + "." + "\nA cross-connect loopback "
                            + "already exists.", e);
        } catch (Exception e) {
            throw new AnnotatedException(
                    "An error occurred while applying changes to row "
                            + (i + 1) + ".", e);
        }
    }

    /*
     * Called when the user edits the table
     */
    public void tableChanged(TableModelEvent e) {
        if (lineModels == null)
            return;
        // The whole row range is scanned regardless of which rows the event reports.
        int firstRow = 0;
        int lastRow = numLines - 1;

        db.info("tableChanged: first/last row are " + firstRow + "/"
                + lastRow);

        // One dirty row is enough to mark the pane dirty.
        for (int i = firstRow; i <= lastRow; i++) {
            if (dataModel.isRowDirty(i) == true) {
                db.info(" rows are dirty");
                setDirty();
                return;
            }
        }
        // Reached only when no row is dirty, so the pane is marked clean.
        resetDirty();
    }

    /**
     * A refresh failure is logged and shown as an error, but column preferences are still restored
     * afterwards.
     */
    public void enteringPage() {
        try {
            refreshFromModel();
        } catch (Exception ex) {
            db.printStackTrace(ex);
            ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH);
        }
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    private void registerWithLines() {
        if (lineModels != null)
            for (int i = 0; i < numLines; i++) {
                lineModels[i].addObserver(this);
            }
    }

    /**
     * Stops observing the line models before saving column preferences and running the parent
     * teardown.
     */
    public void destroy() {
        for (int i = 0; i < numLines; i++) {
            lineModels[i].deleteObserver(this);
        }
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.destroy();
    }

    /**
     * Only Integer messages equal to ModelUpdateType.CHANGED cause a refresh, and only of the
     * notifying line; other messages are ignored.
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
     * Finds the row by the observable's position in lineModels (via equals) and reloads only that
     * row; an observable not in the array is logged and ignored.
     */
    protected void refreshLine(Observable ob) {
        int i = Arrays.asList(lineModels).indexOf(ob);
        if (i != -1) {
            if (db.on()) {
                db.println("Refreshing Line " + i);
            }
            dataModel.refreshLineFromModel(i);
        } else
            db.println("changeMessage cannot find Model " + ob);
    }

    /**
     * Reloads every row from the models and marks the pane clean, which discards any unapplied
     * edits.
     */
    public void refreshFromModel() throws Exception {
        if (db.on()) {
            db.println("refreshing ");
        }
        if (lineModels != null) {
            dataModel.refreshFromModel();
            resetDirty();
        }
    }

    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.leavingPage();
    }

    /**
     * Filters the loopback states for the selected port. The default
     * implementation returns an identical list ; override to give the client a
     * filter hook.
     * 
     * 
     * @param thisPort
     *            selected port model.
     * @param loopbackStates
     *            a List of the initial loopback states.
     * 
     * @return filtered states from <code>loopbackStates</code>.
     */
    protected List filterLoopbackStates(TdmPortModel thisPort,
            List loopbackStates) {
        return loopbackStates;
    }

    /**
     * Debug channel shared by all instances; the db.on() checks skip building messages when it is
     * off.
     */
    private final static SDebug db = new SDebug("AbstractLoopBackPane");
}
