/*
 * Presents DS123 line attributes in an editable table and writes the user's edits back to the line
 * models. The constructor builds the table from an E13LineMaintTableModel over the supplied line
 * models, installs combo-box editors for admin state, loopback and send code, and registers the
 * pane as an observer of each line model; dispose removes those observers. A CHANGED notification
 * from a model queues a refresh of that model's row through requestRefresh, and each table event
 * marks the pane dirty if any row is dirty. applyChangesToModel first asks for confirmation when
 * lines are being taken out of service or put into loopback, then writes each dirty row's admin
 * state, loopback and AIS values in an order chosen by whether loopback is admitted, and finally
 * clears the dirty bits.
 */
package sellatix.cms.ui.e13;

import sellatix.cms.idl.Ds123Media.eSendCode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UTable;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * DS123 line maintenance pane, for provisioning line attributes.
 * 
 */


public class E13LineMaintenancePane extends NodeProvPane implements TableModelListener {

    /**
     * Node model taken from the tabbed view's UI model; it selects the admin-state defaults and
     * the attribute map used for the combo boxes.
     */
    protected INodeModel node;

    protected E13LineMaintTableModel dataModel = null;

    /**
     * One entry per table row, so an index into this array is also the row number used by
     * refreshLine and the apply methods; may be null.
     */
    protected Ds123LineModel[] lineModels = null;

    protected JScrollPane scrollPane = null;

    protected Runnable updateThread = null;

    /**
     * Row count, forced to 0 when lineModels is null so that the observer, apply and dirty-check
     * loops do nothing.
     */
    protected int numLines = 0;

    public E13LineMaintenancePane(String name, TabbedView tabbedView,
            Ds123LineModel[] lineModels) {
        super(name, tabbedView);

        // Must be assigned before getDataModel runs, because the table model is built with this
        // node.
        node = tabbedView.getUiModel().getNodeModel();
        TableColumn adminState = null;
        TableColumn loopback = null;
        TableColumn sendCode = null;

        //set the child objects
        this.lineModels = lineModels;

        if (lineModels == null) {
            if (db.on())
                db.println("DS123 Lines are null");
            numLines = 0;
        } else
            numLines = lineModels.length;

        // initialize UI for this pane
        dataModel = getDataModel();
        // Listening to our own table model lets tableChanged decide after every edit whether the
        // pane is dirty.
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);
        scrollPane = new JScrollPane(table);

        scrollPane.setPreferredSize(new Dimension(200, 150));

        // set column renderers for the table

        TableColumn column = table.getColumn(dataModel.getColumnName(0));
        // Column 0 holds the port and uses the shared port renderer.
        column.setPreferredWidth(90);
        column.setCellRenderer(PORT_CELL_RENDERER);

        //Setting the combo box for AdminState
        adminState = table.getColumn(dataModel.getColumnName(1));

        // The admin-state list depends on whether the node's TDM protocol type is ANSI.
        AdminState[] adminStates = AdminState.getDefaultAdminStates(AdminState.isANSI(node.getTdmProtocolType()));
        JComboBox combo = new JComboBox(adminStates);

        combo.setEditable(false);
        try {
            adminState.setCellEditor(new DefaultCellEditor(combo));
        } catch (NoSuchElementException exception) {
            // A NoSuchElementException hides the column from the view only; the table model still
            // has the column.
            table.removeColumn(adminState);
        }

        //Setting the combo box for loop back
        loopback = table.getColumn(dataModel.getColumnName(3));

        // Column 3 is loopback; its choices come from the attribute map, and a failed lookup that
        // throws NoSuchElementException hides the column.
        try {
            Attribute[] loopbackAttributes = getAttributeArray(eLoopback.class);
            combo = getComboBoxFor(loopbackAttributes);
            loopback.setCellEditor(new DefaultCellEditor(combo));
        } catch (NoSuchElementException exception) {
            combo = null;
            table.removeColumn(loopback);
        }

        //Setting the combo box for Send Code
        sendCode = table.getColumn(dataModel.getColumnName(4));

        // Column 4 is send code, handled the same way as loopback.
        try {
            Attribute[] sendCodeAttributes = getAttributeArray(eSendCode.class);
            combo = getComboBoxFor(getAttributeArray(eSendCode.class));
            sendCode.setCellEditor(new DefaultCellEditor(combo));
        } catch (NoSuchElementException exception) {
            combo = null;
            table.removeColumn(sendCode);
        }
        sendCode.sizeWidthToFit();

        // Observers are added only after dataModel exists, because refreshLine works through
        // dataModel.
        registerWithModel();

        //add the table to display
        add(scrollPane);
        // Restores saved column layout keyed by the class name; leavingPage and destroy save it
        // under the same key.
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    /**
     * Overridable factory called from the constructor, so an override runs before any subclass
     * field initialisers.
     */
    protected E13LineMaintTableModel getDataModel() {

        if (lineModels == null) {
            if (db.on())
                db.println("LINE MODELS ARE NULL");
        }
        return new E13LineMaintTableModel(node, lineModels);
    }

    private JComboBox getComboBoxFor(Attribute[] attributes) {
        JComboBox combo = new JComboBox(attributes);
        combo.setEditable(false);
        return combo;
    }

    /**
     * Each registration here is undone by dispose; the pane stays attached to the models until
     * dispose is called.
     */
    protected void registerWithModel() {
        for (int i = 0; i < numLines; i++)
            lineModels[i].addObserver(this);
    }

    public void dispose() {
        if (db.on())
            db.println("Called dispose");
        for (int i = 0; i < this.numLines; i++)
            lineModels[i].deleteObserver(this);
    }

    /**
     * Only an Integer message equal to ModelUpdateType.CHANGED triggers work; the refresh is
     * handed to requestRefresh as a Runnable instead of running here.
     */
    public void update(Observable who, Object msg) {
        if (msg instanceof Integer) {
            if (((Integer) msg).equals(ModelUpdateType.CHANGED)) {
                if (db.on())
                    db.println("Got an Update Message for " + who);

                requestRefresh(who, getRefreshThread(who));
            }
        }
    }

    // for thread-safe refresh to the UI
    private Runnable getRefreshThread(final Observable who) {
        // Captures the changed model so the refresh targets only that model's row.
        return new Runnable() {

            public void run() {
                refreshLine(who);
            }
        };
    }

    /**
     * The row is the model's position in lineModels; for example, if who is lineModels[2], row 2
     * is reloaded. A model not in the array is only logged.
     */
    protected void refreshLine(Observable who) {

        List list = Arrays.asList(lineModels);
        int rowNumber = list.indexOf(who);

        if (rowNumber != -1) {
            if (db.on())
                db.println("Refreshing Line " + rowNumber);

            dataModel.refreshLineFromModel(rowNumber);
        } else {
            if (db.on())
                db.println("In E13LineMaintenancePane " + "changeMessage cannot find Model " + who);
        }
    }

    protected AttributeMaps getAttributeMap() {
        return ElementDefaults.getAttributeMap(node);

    }

    // return the attributes for the given enum type from the attributeMap
    protected Attribute[] getAttributeArray(Class enumClass) {

        // The lookup key is "DS123." followed by the enum class's getName() value.
        AttributeMaps attributeMap = getAttributeMap();
        Attribute[] enumArray = attributeMap.
                getAttributeArray("DS123." + enumClass.getName());
        return enumArray;
    }

    /**
     * Scans dirty rows for two cases: a change that AdminState.isTransitionToOOS reports as going
     * out of service, and loopback being turned on from NO_LOOPBACK. With neither, it returns true
     * without a dialog; otherwise it returns the user's yes/no answer.
     */
    private boolean verifyApplyChangesToModel() throws Exception {
        StringBuffer message = new StringBuffer();
        boolean placingInOos = false;
        boolean placingInLpbk = false;
        boolean doExecuteChanges = true;

        for (int i = 0; i < numLines; i++) {

            if (dataModel.isRowDirty(i)) {

                if (!placingInOos
                        && AdminState.isTransitionToOOS(
                        dataModel.getAdminStateFor(i), lineModels[i].getAdminStateEnum()))

                {
                    placingInOos = true;

                    // Once both flags are set, the remaining rows cannot change the message, so
                    // the scan stops.
                    if (placingInLpbk)
                        break;
                }

                if (!placingInLpbk
                        && dataModel.getLoopbackValFor(i) != eLoopback.NO_LOOPBACK
                        && lineModels[i].getLoopback().equals(eLoopback.NO_LOOPBACK)) {
                    placingInLpbk = true;

                    if (placingInOos)
                        break;
                }
            }
        }

        if (placingInOos || placingInLpbk) {

            // The message lists the OOS warning and the loopback notice, then ends with the
            // severity warning if OOS, or the plain apply prompt otherwise.
            if (placingInOos)
                message.append(AdminState.getBaseOosWarning(terms)).append('\n');

            if (placingInLpbk)
                message.append("Some lines are being placed in Loopback.").append('\n');

            if (placingInOos)
                message.append(getSeverityWarningMsg(placingInLpbk));
            else
                message.append(getApplyString());

            doExecuteChanges = SellatixDialog.yesNoDialog(this, message.toString(), "Confirmation Dialog");
        }
        return doExecuteChanges;
    }

    /**
     * If AdminState.getSevWarningMsg throws, the text falls back to a newline and the default
     * apply prompt, so the confirmation dialog is still shown.
     */
    private String getSeverityWarningMsg(boolean showOosAis) {
        StringBuffer buffer = new StringBuffer();

        try {
            String severityMsg = AdminState.getSevWarningMsg(dataModel, lineModels, showOosAis);
            buffer.append(severityMsg);
            buffer.append("\n\n").append(getApplyString(false));
        } catch (Exception e)
        {
            buffer.append("\n").append(getApplyString());
        }
        return buffer.toString();
    }

    private static final SDebug db = new SDebug("E13LineMaintenance");

    /**
     * The order depends on the states. If the new admin state admits loopback, it is set first and
     * then loopback and AIS are applied. If only the current state admits loopback, loopback and
     * AIS are applied before the state changes. Otherwise only the state and AIS are written, and
     * the loopback cell is not sent.
     */
    protected void applyInterdependentChangesToModel(int i) throws Exception {

        if (db.on())
            db.println("Setting Loopback for " + (i + 1) + " To " + dataModel.getLoopbackValFor(i).value());

        if (AdminState.admitsLoopback(dataModel.getAdminStateFor(i))) {
            lineModels[i].setAdminState(dataModel.getAdminStateFor(i));
            applyLoopbackAisChanges(i);
        } else if (AdminState.admitsLoopback(lineModels[i].getAdminStateEnum())) {
            applyLoopbackAisChanges(i);
            lineModels[i].setAdminState(dataModel.getAdminStateFor(i));
        } else {
            lineModels[i].setAdminState(dataModel.getAdminStateFor(i));
            applyAisChanges(i);
        }
    }

    // no derivative changes here; subclasses may override
    protected void applyDerivativeChangesToModel(int i) throws Exception {
    }

    /**
     * i is declared outside the try so that the error names the failing row using 1-based
     * numbering; a failure at index 2 reports row 3. If the user declines, nothing is written.
     * Dirty bits are cleared only after every dirty row has been applied.
     */
    public void applyChangesToModel() throws AnnotatedException {
        int i = 0;

        try {
            if (!verifyApplyChangesToModel())
                return;

            for (i = 0; i < this.numLines; i++) {
                if (dataModel.isRowDirty(i)) {
                    applyInterdependentChangesToModel(i);
                    applyDerivativeChangesToModel(i);
                }
            }

            dataModel.resetDirtyBits();
            setDirty(false);
        } catch (Exception exception) {
            throw new AnnotatedException("An error occurred while applying changes "
                    + "to row " + (i + 1) + ".", exception);
        }
    }

    protected boolean queryRemainDirty() {
        return true;
    }

    /**
     * The event's own row range is ignored; all rows are checked. Any dirty row means the event
     * came from a user edit, and none means it came from a model refresh, so the pane is reset.
     */
    public void tableChanged(TableModelEvent e) {
        int firstRow;
        int lastRow;

        if (lineModels == null)
            return;

        if (db.on())
            db.println("Got table changed event");

        firstRow = 0;

        lastRow = numLines - 1;

        db.info("tableChanged: first/last row are " + firstRow + "/" + lastRow);

        // if any of the rows we're looking at are dirty, the source of the event
        //  is me
        for (int row = firstRow; row <= lastRow; row++) {
            if (dataModel.isRowDirty(row)) {
                db.info(" rows are dirty");
                setDirty();
                return;
            }
        }

        // it didn't come from me
        if (db.on())
            db.println("No rows are dirty");

        resetDirty();
    }

    /**
     * A refresh failure is shown to the user as an error dialog and not rethrown; column
     * preferences are restored in either case.
     */
    public void enteringPage() throws Exception {
        super.enteringPage();

        try {
            refreshFromModel();
        } catch (Exception exception) {
            db.printStackTrace(exception);
            ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_PANE);
        }
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    public void destroy() {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.destroy();
    }

    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.leavingPage();
    }

    /**
     * This is called to have the pane pull the latest info from the model. This
     * is used by a display pane to have itself refreshed.
     */

    public void refreshFromModel() throws Exception {
        if (db.on())
            db.println("refreshing ");

        // With no line models, nothing is refreshed and the dirty flag is left as it was.
        if (lineModels != null) {
            // refresh from the model
            dataModel.refreshFromModel();

            // reset the pane to 'not dirty'
            resetDirty();
        }

    }

    /**
     * Columns 5 and 6 are the facility and terminal loopback AIS values; only the cells marked
     * dirty are written.
     */
    protected void applyAisChanges(int lineNumber) throws Exception {
        if (dataModel.isDirty(lineNumber, 5))
            lineModels[lineNumber].setFacLoopbackAis(dataModel.getFacLoopbackAis(lineNumber));

        if (dataModel.isDirty(lineNumber, 6))
            lineModels[lineNumber].setTermLoopbackAis(dataModel.getTermLoopbackAis(lineNumber));
    }

    /**
     * When the AIS cells are clean, only loopback is written. Otherwise, turning loopback off sets
     * loopback before AIS, and turning it on or changing it sets AIS before loopback.
     */
    protected void applyLoopbackAisChanges(int lineNumber) throws Exception {

        //If the ais values aren't dirty, only set the loopback
        if (!dataModel.isDirty(lineNumber, 5)
                && !dataModel.isDirty(lineNumber, 6)) {
            lineModels[lineNumber].setLoopback(dataModel.getLoopbackValFor(lineNumber));
            return;
        }


        //If we are turning off the Loopback set it before the ais,
        //otherwise set the ais first
        if (dataModel.getLoopbackValFor(lineNumber) == eLoopback.NO_LOOPBACK) {
            lineModels[lineNumber].setLoopback(dataModel.getLoopbackValFor(lineNumber));
            applyAisChanges(lineNumber);
        } else {
            applyAisChanges(lineNumber);
            lineModels[lineNumber].setLoopback(dataModel.getLoopbackValFor(lineNumber));
        }
    }
}
