/*
 * Shows the lines of an HdGe card in an editable table of admin state and loopback settings, and
 * writes edited rows back to the line models. The constructor builds the table model, sets the
 * cell editors and observes every line model, and each CHANGED notice reloads the matching row
 * through a refresh request. Table events keep the pane dirty while any row differs from its
 * model. Applying first asks the user to confirm risky transitions. It then writes each dirty row
 * in an order that depends on whether the old or new admin state admits loopback, and finally
 * clears the dirty flags.
 */
package sellatix.cms.ui.hdge;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.EtherMedia.sGmacLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sGmacLineAdminInfo_4_01;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.HdGeModuleModel;
import sellatix.cms.model.HdGePortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * HdGeLineMaintPane is a maintenance pane for the lines of an HdGe card.
 */
public class HdGeLineMaintPane extends NodeProvPane implements
        TableModelListener {

    /**
     * Holds the edited values and per-row dirty flags; destroy sets it to null.
     */
    private HdGeLineMaintTableModel dataModel = null;

    private HdGePortModel[] portModels = null;

    private EtherLineModel[] lineModels = null;

    /**
     * Fixed at construction, or zero when the array is null. tableChanged loops over numPorts rows
     * and the apply code over numLines, and verifyApplyChangesToModel reads portModels at line
     * indices.
     */
    private int numLines = 0;

    private int numPorts = 0;

    /**
     * Set only when the parent view's UI model is an HdGeModuleModel; otherwise it stays null and
     * is passed to the table model as null.
     */
    private HdGeModuleModel eqpmtModel = null;

    public HdGeLineMaintPane(String name, TabbedView parentView,
            HdGePortModel[] portModels, EtherLineModel[] lineModels) {
        super(name, parentView);

        this.portModels = portModels;
        this.lineModels = lineModels;

        numPorts = portModels == null ? 0 : portModels.length;
        numLines = lineModels == null ? 0 : lineModels.length;

        if (getParentView().getUiModel() instanceof HdGeModuleModel) {
            eqpmtModel = (HdGeModuleModel) getParentView().getUiModel();
        } else {
            if (db.on()) {
                db.println("Equipment Model is not HdGeModuleModel");
            }
        }

        // eqpmtModel may still be null here; the admin state combo below reads the node model from the parent view.
        dataModel = new HdGeLineMaintTableModel(eqpmtModel, portModels,
                lineModels);
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);
        JScrollPane scrollPane = new JScrollPane(table);
        table.getSelectionModel().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);

        // Column 0 gets a text editor and the port renderer, and columns 1 and 3 get non-editable
        // combo editors. Column 2 keeps the table's defaults.
        TableColumn col = table.getColumn(dataModel.columnNames[0]);
        col.setCellEditor(new DefaultCellEditor(new JTextField()));
        col.setPreferredWidth(90);
        col.setCellRenderer(PORT_CELL_RENDERER);

        col = table.getColumn(dataModel.columnNames[1]);

        // Build combo box for Admin State...
        AdminState[] admStates = AdminState.getDefaultAdminStates(AdminState
                .isANSI(getParentView().getUiModel().getNodeModel().getTdmProtocolType()));
        // The admin state choices depend on whether the node's TDM protocol is ANSI, and the combo
        // is not editable, so only listed states can be picked.
        JComboBox comboBox = new JComboBox(admStates);
        comboBox.setEditable(false);

        col.setCellEditor(new DefaultCellEditor(comboBox));
        col.sizeWidthToFit();

        col = table
                .getColumn(dataModel.columnNames[3]);
        // Loopback choices come from the node's attribute map under the tag G1000 Loopback Type.
        col.setCellEditor(new DefaultCellEditor(getComboBoxFor(getAttributeArray("G1000 Loopback Type"))));
        col.sizeWidthToFit();
        table.sizeColumnsToFit(-1);

        // Line observers are registered before the pane is shown, and saved column preferences are
        // restored last.
        registerForUpdates();
        add(scrollPane);
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    private UComboBox getComboBoxFor(Attribute[] attributes) {
        UComboBox retval = new UComboBox(attributes);
        retval.setEditable(false);
        return retval;
    }

    /**
     * Looks up the choices for a tag in the defaults map of the parent view's node model.
     */
    protected Attribute[] getAttributeArray(String tag) {

        return (ElementDefaults.getAttributeMap(getParentView()
                .getUiModel().getNodeModel()).getAttributeArray(tag));
    }

    /**
     * Each observer added here is removed again in destroy.
     */
    private void registerForUpdates() {
        if (lineModels == null) {
            return;
        }
        for (int i = 0; i < numLines; i++) {
            lineModels[i].addObserver(this);
        }
    }

    /**
     * Only an Integer argument equal to ModelUpdateType.CHANGED triggers a refresh, and every
     * other notice is ignored. The reload is handed to requestRefresh as a Runnable along with the
     * observable.
     */
    public void update(Observable ob, Object arg) {
        if (arg instanceof Integer) {
            if (((Integer) arg).equals(ModelUpdateType.CHANGED)) {
                if (db.on()) {
                    db.println("Got an Update Message for " + ob);
                }
                requestRefresh(ob, getRefreshThread(ob));
            }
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
     * The row number is the position of the notifying model in lineModels, found with equals. A
     * model not in the array is only logged.
     */
    protected void refreshLine(Observable ob) {
        int lineNbr = Arrays.asList(lineModels).indexOf(ob);
        if (lineNbr != -1) {
            if (db.on()) {
                db.println("Refreshing Line " + lineNbr);
            }
            dataModel.refreshLineFromModel(lineNbr);
        } else if (db.on()) {
            db.println("In HdGeLineMaintPane change Message cannot find Model " + ob);
        }
    }

    /**
     * Removes the observers, detaches and destroys the table model, then saves column preferences
     * before the superclass cleanup. The nulled fields make a second call skip the first two
     * steps.
     */
    public void destroy() {
        if (lineModels != null) {
            for (int i = 0; i < numLines; i++) {
                lineModels[i].deleteObserver(this);
            }
            lineModels = null;
        }
        if (dataModel != null) {
            dataModel.removeTableModelListener(this);
            dataModel.destroy();
            dataModel = null;
        }
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.destroy();
    }

    public void tableChanged(TableModelEvent e) {
        // The pane is dirty if any row differs from its model, whichever rows the event names.
        if (numPorts == 0) {
            return;
        }
        
        // Every row is scanned, not just the event's range. Example: with rows 0 and 2 edited,
        // undoing row 2 fires an event for row 2 only, yet row 0 still keeps the pane dirty.
        int firstRow = 0;
        int lastRow = numPorts - 1;

        for (int r = firstRow; r <= lastRow; r++) {
            if (dataModel.isRowDirty(r)) {
                setDirty();
                return;
            }
        }

        // The pane is reset to clean only when no row is dirty.
        resetDirty();
    }

    protected boolean queryRemainDirty() {
        return true;
    }

    /**
     * Returns at once if the user declines the confirmation. Dirty rows are written one by one,
     * and the flags are reset only after all of them succeed. On an exception, i names the failing
     * row, reported counting from 1, and the dirty flags stay set.
     */
    public void applyChangesToModel() throws AnnotatedException {
        int i = 0;
        try {

            if (!verifyApplyChangesToModel()) {
                return;
            }

            for (i = 0; i < numLines; i++) {
                if (dataModel.isRowDirty(i)) {
                    applyInterdependentChangesToModel(i);
                }
            }

            dataModel.resetRowDirty();
            setDirty(false);

        } catch (Exception e) {
            throw new AnnotatedException("An error occurred while applying changes to row "
                    + (i + 1) + '.', e);
        }
    }

    /**
     * Reloads every row and clears the row flags; the pane's own dirty state is not reset here.
     */
    public void refreshFromModel() throws Exception {
        dataModel.refresh();
        dataModel.resetRowDirty();
    }

    /**
     * Column preferences are restored on entering the page and saved on leaving it.
     */
    public void enteringPage() throws Exception {
        super.enteringPage();
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.leavingPage();
    }

    /**
     * Sets the write order for one row. If the new state admits loopback and the loopback changed,
     * the admin state is set first and the loopback info after. If only the old state admits it,
     * the loopback info goes first and the state after. Otherwise only the admin state is written,
     * even when unchanged. Example: a line leaving a loopback-capable state with its loopback
     * cleared gets the loopback written while still in the old state.
     */
    protected void applyInterdependentChangesToModel(int lineIdx)
            throws Exception {
        if (db.on()) {
            db.println("Setting Loopback for " + (lineIdx + 1) + " to "
                    + dataModel.getLoopbackFor(lineIdx));
        }

        eAdminState initAdminState = lineModels[lineIdx]
                .getAdminStateEnum();

        eAdminState newAdminState = dataModel
                .getAdminStateFor(lineIdx);
        // In both loopback branches, the base info and the 4_01 info are always written together.
        sGmacLineAdminInfo gmacInfo = dataModel.getLineAdminInfo(lineIdx);
        sGmacLineAdminInfo_4_01 gmacInfo_4_01 = dataModel
                .getLineAdminInfo_4_01(lineIdx);

        if (AdminState.admitsLoopback(newAdminState) && loopbackChanged(lineIdx)) {
            if (adminStateChanged(lineIdx)) {
                lineModels[lineIdx].setAdminState(newAdminState);
            }
            lineModels[lineIdx].setGmacLineAdminInfo(gmacInfo);
            lineModels[lineIdx].setGmacLineAdminInfo_4_01(gmacInfo_4_01);
        } else if (AdminState.admitsLoopback(initAdminState)
                && loopbackChanged(lineIdx)) {
            lineModels[lineIdx].setGmacLineAdminInfo(gmacInfo);
            lineModels[lineIdx].setGmacLineAdminInfo_4_01(gmacInfo_4_01);
            if (adminStateChanged(lineIdx)) {
                lineModels[lineIdx].setAdminState(newAdminState);
            }
        } else {
            lineModels[lineIdx].setAdminState(newAdminState);
        }
    }

    /**
     * Compares the value codes of the model's enum and the table's enum.
     */
    private boolean adminStateChanged(int i) throws Exception {
        eAdminState initAdminState = lineModels[i].getAdminStateEnum();
        eAdminState newAdminState = dataModel.getAdminStateFor(i);
        return initAdminState.value() != newAdminState.value();
    }

    /**
     * Compares only the 4_01 loopback fields, so a change in the base info's loopback flag alone
     * is not counted here.
     */
    private boolean loopbackChanged(int i) throws Exception {
        sGmacLineAdminInfo_4_01 initLoopInfo = lineModels[i].getGmacLineAdminInfo_4_01();
        sGmacLineAdminInfo_4_01 newLoopInfo = dataModel.getLineAdminInfo_4_01(i);
        return initLoopInfo.loopback != newLoopInfo.loopback;
    }

    /**
     * Scans dirty lines for three cases: a move to out of service, the base loopback flag turning
     * on, and inward loopback on a transponder line. The loop stops once both the OOS and loopback
     * flags are set, which can leave later lines unchecked for the transponder case. Returns true
     * without a dialog when no case applies; otherwise returns the user's yes or no answer.
     */
    private boolean verifyApplyChangesToModel() throws Exception {
        StringBuffer message = new StringBuffer();
        boolean transitioningToOOS = false;
        boolean transitioningToLoopback = false;
        boolean transitioningTransponder = false;
        boolean reallyMerge = true;

        // Determine if there are any OOS AdminStates, Loopbacks
        // and/or terminal loopbacks on transponder lines...
        for (int i = 0; i < numLines; i++) {

            if (dataModel.isRowDirty(i)) {

                // Check OOS
                if (!transitioningToOOS) {
                    if (AdminState.isTransitionToOOS(dataModel.getAdminStateFor(i), lineModels[i].getAdminStateEnum())) {
                        transitioningToOOS = true;
                        // No need to check any further...
                        if (transitioningToLoopback) {
                            break;
                        }
                    }
                }

                // Check Loopback
                if (!transitioningToLoopback) {
                    if (dataModel.getLineAdminInfo(i).loopback
                            && !lineModels[i].getGmacLineAdminInfo().loopback) {
                        transitioningToLoopback = true;
                        // No need to check any further
                        if (transitioningToOOS) {
                            break;
                        }
                    }
                }
                
                // Check Transponder warning
                if (!transitioningTransponder) {
                    // portModels is indexed by line number here, so port i must belong to line i.
                    if (portModels[i].getHdGeLineModel().isTransponder() && 
                            dataModel.getLineAdminInfo_4_01(i).loopback == eLoopback.INWARD_LOOPBACK) {
                        transitioningTransponder = true;
                    }
                }
            }
        }

        // There is no need to warn if none of these applies...
        if (transitioningToOOS || transitioningToLoopback || transitioningTransponder) {

            if (transitioningToOOS) {
                message.append(AdminState.getBaseOosWarning(terms)).append('\n');
            }
            if (transitioningToLoopback) {
                message.append("Some lines are being placed in Loopback.").append('\n');
            }
            if (transitioningTransponder) {
                message.append("Terminal loopback has no effect if a line is\nin transponder mode.").append("\n");
            }

            // An OOS or transponder case adds the severity warning and the apply text; a
            // loopback-only case adds just the apply text.
            if (transitioningToOOS || transitioningTransponder) {
                message.append(getSeverityWarningMsg(true));
            } else {
                message.append(getApplyString());
            }
            
            reallyMerge = SellatixDialog.yesNoDialog(this, message.toString(),
                    "Confirmation Dialog");
        }

        return reallyMerge;
    }

    /**
     * Builds the severity text from the table and line models. If that throws, only a newline and
     * the apply string are used, so the dialog still opens.
     */
    private String getSeverityWarningMsg(boolean appendWarning) {
        String msg = null;
        try {
            msg = AdminState.getSevWarningMsg(dataModel, lineModels,
                    appendWarning, true);
            msg = msg + "\n\n" + getApplyString(false);
        } catch (Exception e) {
            msg = "\n" + getApplyString();
        }
        return msg;
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.HdGeLineMaintPane;
    }

    private static final SDebug db = new SDebug("HdLineMaintPane");

}
