package sellatix.cms.ui.ds123;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Ds123Media.eSendCode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.Busy;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.LoopbackActive;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SyncProvError;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.EnumStrings;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Maintenance Pane for DS-3 Lines.
 */
public class Ds123LineMaintenancePane extends NodeProvPane 
                                     implements TableModelListener {
    protected Ds123LineMaintTableModel dataModel = null;
    protected Ds123LineModel[] lineModels = null;
    protected Ds123ModuleModel eqpmtModel = null;
    protected Runnable updateThread = null;
    protected int numLines = 0;
    protected INodeModel node;
    private static final String cantSetLpbk = "\nCannot apply requested loopback.";

    /**
     * Constructor.
     *
     * @param name The name of the pane.
     * @param parent The tabbed view this panel belongs to.
     * @param lines The array of Ds123LineModels.
     */
    public Ds123LineMaintenancePane(
            String name, TabbedView parent, Ds123LineModel[] lines) {
        super(name, parent);
        node = parent.getUiModel().getNodeModel();
        lineModels = lines;

        if (lineModels == null) {
            db.severe("<constructor> Ds123 Lines are null");
            numLines = 0;
        } else {
            numLines = lineModels.length;
        }

        dataModel = getDataModel();

        // Register against the data model.
        dataModel.addTableModelListener(this);

        // Create the table.
        createTable();

        // Now add this table to a scroll pane.
        UScrollPane scrollPane = new UScrollPane(table);

        scrollPane.setPreferredSize(new Dimension(200, 150));

        // Set preferred width.
        TableColumn col = table.getColumn(dataModel.getColumnName(0));

        // Set the prefered width
        col.setPreferredWidth(90);

        col.setCellRenderer(PORT_CELL_RENDERER);

        col = table.getColumn(dataModel.getColumnName(1));

        // Get the AdminState enums.
        AdminState[] adminStates = 
            AdminState.getDefaultAdminStates(
                AdminState.isANSI(node.getTdmProtocolType()));

        // Set the AdminState column cell editors.
        JComboBox jCombo = new JComboBox(adminStates);
        jCombo.setEditable(false);
        col.setCellEditor(new DefaultCellEditor(jCombo));

        // Set the Loopback column cell editors.
        TableColumn loop = table.getColumn(dataModel.getColumnName(3));

        // When the loopback enum has no attribute map entry, the whole loopback column is dropped
        // rather than left without an editor.
        try {
            Attribute[] loopAttribs = getSelectableLoopbackAttributes();
            
            loop.setCellEditor(
                new DefaultCellEditor(getComboBoxFor(loopAttribs)));
           
        } catch(NoSuchElementException e) {
            // Okay if attribute is not defined.
            table.removeColumn(loop);
        }

       
        // Called after the loopback editor so that subclasses can override how the send code
        // column is configured; a missing send code mapping removes column 4 from the view.
        setSendCodeColumnEditor();
        
        // Resize column to fit everything.
        loop.sizeWidthToFit();

        // Set the minimum width for the last two columns.
        TableColumn facLoopback = 
            table.getColumn(dataModel.getColumnName(5));
        // Columns 5 and 6 are sized here before maybeRemoveLoopbackAisColumn runs, so the lookups
        // succeed even on modules that later drop them.
        facLoopback.setMinWidth(125);
        TableColumn termLoopback = table.getColumn(dataModel.getColumnName(6));
        termLoopback.setMinWidth(125);

        // Must come after the min-width calls above, since once removed from the view,
        // table.getColumn on those names would throw.
        maybeRemoveLoopbackAisColumn();
        
        // Let's listen to changes to the models to know what
        // to update.
        registerWithModel();

        // Add the scrollPane to the layout.
        add(scrollPane);

        // load the column prefs after adding it on
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    protected void createTable() {
        table = new UTable(dataModel);
    }
    
    protected void setSendCodeColumnEditor() {

         /* Set the SendCode column cell editors. */
        TableColumn sendCode =
            table.getColumn(dataModel.getColumnName(4));

        try {
            sendCode.setCellEditor(new DefaultCellEditor(
                getComboBoxFor(getAttributeArray(eSendCode.class))));
        } catch (NoSuchElementException e) {
            table.removeColumn(sendCode);
        }
    }

    protected void maybeRemoveLoopbackAisColumn() {
        // Columns are removed from the view only; the data model still reports columns 5 and 6, so
        // column indexes used by isDirty stay fixed.
        if (!((ModuleModel) getUiModel()).supportsLoopbackAis()) {
            TableColumn facLpAis =
                table.getColumn(dataModel.getColumnName(5));
            table.removeColumn(facLpAis);

            TableColumn termLpAis =  
                table.getColumn(dataModel.getColumnName(6));
            table.removeColumn(termLpAis);
        }
    }
    
    protected Ds123LineMaintTableModel getDataModel() {
        if (lineModels == null) {
          db.severe("getDataModel(): Ds123 Lines are null");
        }

        // A null line array is logged but still passed on, so the table model must tolerate null
        // lines.
        return new Ds123LineMaintTableModel(node, lineModels);
    }

    protected JComboBox getComboBoxFor(Attribute[] attribs) {
        JComboBox jCombo = new JComboBox(attribs);
        jCombo.setEditable(false);
        return jCombo;
    }

    /**
     * Register for messages from the model(s) that tell you when
     * to refresh the page.
     */
    protected void registerWithModel() {
        // Bounded by numLines rather than lineModels.length, so a null line array registers
        // nothing instead of throwing.
        for (int i = 0; i < numLines; i++) {
            lineModels[i].addObserver(this);
        }
        super.registerWithModel();
    }

    /**
     * Unregister for messages from the model(s).
     */
    protected void unregisterWithModel() {
        // Must mirror registerWithModel exactly, or disposed panes keep receiving line updates.
        for (int i = 0; i < numLines; i++) {
            lineModels[i].deleteObserver(this);
        }
    }

    /**
     * Clean up this object.
     */
    public void dispose() {
        unregisterWithModel();
        super.dispose();
    }

    public void changeMessage(Observable obs, Object reason) {
        // The refresh is handed off as a Runnable, so the table is updated through requestRefresh
        // rather than directly on the notifying thread.
        requestRefresh(obs, getRefreshThread(obs));
    }

    private Runnable getRefreshThread(final Observable obs) {
        return new Runnable() {
            public void run() {
                refreshLine(obs);
            }
        };
    }

    protected void refreshLine(Observable lineModel) {
        // Matches by equals against the array; an observer from outside lineModels gives -1 and is
        // only logged.
        int i = Arrays.asList(lineModels).indexOf(lineModel);
        if (i != -1) {
            db.info("Refreshing Line " + i);
            dataModel.refreshLineFromModel(i);
        } else {
            db.info("In Ds123LineMaintenancePane changeMessage cannot"
                         + " find Model " + lineModel);
        }
    }

    protected AttributeMaps getAttributeMap() {
        return ElementDefaults.getAttributeMap(node);
    }

    protected Attribute[] getAttributeArray(Class className) {
        // Attribute map keys are the enum's fully qualified class name prefixed with "DS123.".
        return getAttributeArray("DS123." + className.getName());
    }

    /**
     * Returns an array of loopback attributes available for this module.
     * For now, simply removes the loopback values 5 and 6.
     * @return array of available loopback attributes
     */
    protected Attribute[] getSelectableLoopbackAttributes() {
        ArrayList availableAttribs = new ArrayList();

        Attribute[] allAttribs = getAttributeArray(eLoopback.class);

        // Values 5 and 6 are filtered out of the loopback choices by comparing each Attribute
        // against the Integer.
        Integer loopback5 = new Integer(5);
        Integer loopback6 = new Integer(6);
        for (int i = 0; i < allAttribs.length; i++) {
            Attribute attrib = allAttribs[i];
            if (!attrib.equals(loopback5) && !attrib.equals(loopback6)) { 
                availableAttribs.add(attrib);
            }
        }

        return (Attribute[])availableAttribs.toArray(new Attribute[0]);
    }

    protected Attribute[] getAttributeArray(String attributeVal) {
        AttributeMaps elementAttributes = getAttributeMap();
        return elementAttributes.getAttributeArray(attributeVal);
    }

    protected String[] getLoopbackStrings() {
        return EnumStrings.getStrings(eLoopback.class);
    }

    protected boolean verifyApplyChangesToModel() 
            throws NoSuchInterface, WrongInterfaceType, Exception {
        StringBuffer buf = new StringBuffer();
        boolean adminStateChanging = false;
        boolean loopbackChanging = false;
        boolean needRemoveLoopback = false;
        boolean proceed = true;

        // Each flag is set at most once, and the loop stops as soon as all three are set, since
        // every warning is then known.
        for (int i = 0; i < numLines; i++) {
            if (dataModel.isRowDirty(i)) {
                // check to see if we are transitioning to an oos admin state
                if (!adminStateChanging 
                    && AdminState.isTransitionToOOS(
                        dataModel.getAdminStateFor(i), 
                        lineModels[i].getAdminStateEnum())) {
                    adminStateChanging = true;
                    if (loopbackChanging && needRemoveLoopback) {
                        // We can short circuit the loop -
                        // all warning messages already seen.
                        break;
                    }
                }
                // check for loop change
                // loopback is dirty and wants to be put into a loopback
                // and it currently has none
                if (!loopbackChanging 
                  && dataModel.getLoopbackValFor(i) != eLoopback.NO_LOOPBACK) {
                    if (lineModels[i].getLoopback()
                            .equals(eLoopback.NO_LOOPBACK)) {
                        loopbackChanging = true;
                        if (adminStateChanging && needRemoveLoopback) {
                            break; //all warning messages already seen
                        }
                    }
                }
                // check for need remove loopback
                if (!needRemoveLoopback && 
                    AdminState.needRemoveLoopback(dataModel, lineModels)) {
                    needRemoveLoopback = true;
                    if (adminStateChanging && loopbackChanging) {
                        break; //all warning messages already seen
                    }
                }
            }
        } // end for loop

        // No confirmation dialog is shown when none of the three conditions hold; proceed stays
        // true.
        if (adminStateChanging || loopbackChanging || needRemoveLoopback) {
            if (adminStateChanging) {
                buf.append(AdminState.getBaseOosWarning(terms)).append('\n');
            } 
            if (loopbackChanging) {
                buf.append("Some lines are being placed in Loopback.")
                   .append('\n');
            }
            if (needRemoveLoopback) {
                buf.append("Some lines will be removed from loopback "
                  + "since their new state does not allow loopback.")
                  .append('\n');
            }
            // An OOS transition replaces the normal apply prompt with the severity warning, which
            // already ends with the apply text.
            if (adminStateChanging) {
                buf.append(getSeverityWarningMsg(loopbackChanging));
            } else {
                buf.append(getApplyString());
            }
            proceed = SellatixDialog.yesNoDialog(this, buf.toString(), 
                "Confirmation Dialog");
        }
        return proceed;
    }

    /**
     *  Called by verifyApplyChangesToModel. Guarantee to display a complete
     *   String for SEV warning, even if building the warning throws an
     *   exception.
     */
    protected String getSeverityWarningMsg(boolean loopbackChanging) {
        String retString;
        try {
           // If building the severity text fails, the user still gets a yes/no prompt with just
           // the apply string.
           retString = AdminState.getSevWarningMsg(dataModel, lineModels,
             loopbackChanging) + "\n\n" + getApplyString(false);
        } catch (Exception e) {
           retString = "\n" + getApplyString();
        }
        return retString;
    }

    protected void applyInterdependentChangesToModel(int i) 
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation,
                SyncProvError, InvalidState, Busy, LoopbackActive, ProvisionError {
        db.info("Setting Loopback for " + (i + 1) + " To " + 
          dataModel.getLoopbackValFor(i).value());

        eAdminState adminState = dataModel.getAdminStateFor(i);

        // If the new state admits loopback, set it first, otherwise
        //    set loopback first.
        if (AdminState.admitsLoopback(adminState)) {
            // Set the admin state first.
            db.fine("Apply adminState first");
            lineModels[i].setAdminState(adminState);
            applyLoopbackAisChanges(i);
        } else {
            if (AdminState.admitsLoopback(
                lineModels[i].getAdminStateEnum())) {
                // Leaving a state that admits loopback: set loopback info,
                // then adminState.
                db.fine("Apply adminState second");
                applyLoopbackAisChanges(i);
                lineModels[i].setAdminState(adminState);
            } else {
                // Loopback not allowed in either state; only admin state and ais.
                db.fine("Apply adminState only");
                // Neither state admits loopback, so the loopback value is never sent; only the
                // admin state and the AIS columns are applied.
                lineModels[i].setAdminState(adminState);
                applyAisChanges(i);
            }
        }
    }

    protected void applyLoopbackAisChanges(int i) 
            throws NoSuchInterface, WrongInterfaceType, 
            UnsupportedOperation, LoopbackActive {
        eLoopback loopback = dataModel.getLoopbackValFor(i);

        // Columns 5 and 6 are the facility and terminal loopback AIS columns.
        if (!dataModel.isDirty(i, 5) && !dataModel.isDirty(i, 6)) {
            // ais unchanged, so only the loopback is set
            doSetLoopback(i, loopback);
            return;
        }
        // The AIS settings are applied while the line is out of loopback, so removal happens first
        // and placement happens last.
        if (loopback == eLoopback.NO_LOOPBACK) {
            // If removing loopback, order matters. 
            // Remove it first then do the ais.
            doSetLoopback(i, loopback);
            applyAisChanges(i);
        } else {
            // If placing in loopback, order matters. 
            // Do the ais, then place in loopback.
            applyAisChanges(i);
            doSetLoopback(i, loopback);
        }
    }

    protected void applyAisChanges(int i) 
            throws NoSuchInterface, LoopbackActive, UnsupportedOperation, 
            WrongInterfaceType {
    // Apply the changes to the loopback ais.
        if (dataModel.isDirty(i, 5)) {
            lineModels[i].setFacLoopbackAis(
                             dataModel.getFacLoopbackAis(i));
        }
        if (dataModel.isDirty(i, 6)) {
            lineModels[i].setTermLoopbackAis(
                            dataModel.getTermLoopbackAis(i));
        }
    }

    /**
     * Applies any derivative parameter changes to the model.
     * @param i the model index.
     * @exception NoSuchInterface if interface does not exist.
     * @exception WrongInterfaceType if interface is of wrong type.
     * @exception sellatix.cms.model.UnsupportedOperation if operation not supported.
     * @exception InvalidState if there is an invalid interdepency.
     * @exception Busy if busy.
     * @exception sellatix.cms.model.EMCProvisionError if setting sendCode fails.
     */
    protected void applyDerivativeChangesToModel(int i) 
            throws NoSuchInterface, WrongInterfaceType,
                UnsupportedOperation, InvalidState, Busy, EMCProvisionError {
        // Set the Send Code.
        if (dataModel.isDirty(i, 4)) {
            lineModels[i].setSendCode(
            dataModel.getSendCodeValFor(i));
        }
    }

    /**
     * Apply changes to model.
     * @exception AnnotatedException if applying the changes to a row fails
     */
    public void applyChangesToModel() throws AnnotatedException {            
        // Kept outside the loop so the error message reports the row that failed, 1-based.
        int i=0; // for exception
        try {

            // A declined confirmation leaves dirty bits and edits in place.
            if (!verifyApplyChangesToModel()) {
                return;
            }

            for (i = 0; i < numLines; i++) {
                if (dataModel.isRowDirty(i)) {
                    // Set any interdependent data model changes.
                    applyInterdependentChangesToModel(i);

                    // Set any other changes.
                    applyDerivativeChangesToModel(i);
                }
            }
            // Reset dirty bits.
            dataModel.resetDirtyBits();
            setDirty(false);
        } catch (Exception ex) {
            throw new AnnotatedException( 
                "An error occurred while applying changes to row " + 
                (i + 1) + ".", ex);
        }

    }

    /**
     * This overrides the default behavior. If the table model is dirty
     * at the close from the Provision Menu, the dialog that asks if
     * you want to apply any pending changes will not appear hence
     * ignoring any dirty rows (timing). Setting this to true means that
     * this component will take care of all the dirty data in resetDirty.
     * @return true
     */
    protected boolean queryRemainDirty() {
        // Returning true means this pane handles its own dirty rows in resetDirty instead of the
        // close dialog.
        return true;
    }

    public void tableChanged(TableModelEvent e) {

        if (lineModels == null) {
            db.severe("getDataModel(): Ds123 Lines are null");
            return;
        }
        int firstRow = 0;
        int lastRow = numLines - 1;
        db.info("tableChanged: first/last row are " + firstRow 
                      + "/" + lastRow);

        for (int i = firstRow; i <= lastRow; i++) {
            if (dataModel.isRowDirty(i)) {
                db.info(" rows are dirty");
                setDirty();
                return;
            }
        }
        db.info("No rows are dirty");
        resetDirty();
    }

    /**
     * Invoked when someone else is leaving this panel, and we're being brought 
     * into view.
     */
    public void enteringPage() throws Exception {
        super.enteringPage();
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    /**
     * Refresh the state of the panel.
     * @exception Exception - Depends
     */
    public void refreshFromModel() throws Exception {
        if (db.isInfoEnabled()) {
            db.info("refreshing " + getClass().getName());
        }

        if (lineModels == null) {
            db.severe("getDataModel(): Ds123 Lines are null");
            return;
        }

        dataModel.refreshFromModel();
        // Reloading from the models discards pending edits, so the pane is marked clean.
        resetDirty();
    }
            
    /**
     * Free up the panel's resources.
     */
    public void destroy() {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.destroy();
    }

    /**
     * Invoked when someone else is leaving this panel, and we're being removed 
     * from view.
     */
    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.leavingPage();
    }

    /**
     * Displays message on error. This is a utility method used
     * by subclasses for when setting interface variables.
     */
    protected void doSetLoopback(int intfcIndex, final eLoopback loopback) {
        // Failures are shown to the user and swallowed, so a failed loopback does not abort
        // applying the remaining changes for the row.
        try {
            lineModels[intfcIndex].setLoopback(loopback);
        } catch (NoSuchInterface expt) {
            ErrorMsg.displayError(this, EMC.EID_NO_SUCH_INTERFACE_PARAM_1,
                cantSetLpbk);
        } catch (WrongInterfaceType expt) {
            ErrorMsg.displayError(this, EMC.EID_WRONG_INTERFACE_TYPE_PARAM_1, 
                cantSetLpbk);
        } catch (InvalidState expt) {
            ErrorMsg.displayError(this, EMC.EID_INVALID_STATE_PARAM_1, 
                cantSetLpbk);
        } catch (UnsupportedOperation expt) {
            ErrorMsg.displayError(this, 
                EMC.EID_UNSUPPORTED_OPERATION_PARAM_1, cantSetLpbk);
        } catch (Busy expt) {
            // Busy uses its own message, without the loopback suffix.
            ErrorMsg.displayError(this, EMC.EID_DSN_BUSY_NO_LPBK);
        }
    }

    private static final SDebug db = new SDebug("Ds123LineMaintenancePane");
}
