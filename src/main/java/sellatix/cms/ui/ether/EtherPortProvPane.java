/*
 * Provisioning pane that shows one table row per Ethernet port, backed by an EtherPortTableModel
 * built from parallel arrays of port and line models, with per-column editors drawn from the
 * element's attribute maps. It observes each port model, and a CHANGED update schedules a reload
 * of that port's row; table-model events recompute the pane's dirty flag from the rows' dirty
 * flags. On apply, dirty rows are written back to the line and port models after optional
 * confirmation dialogs, and then the bridge is asked to finalize. A change of card mode seen
 * during a refresh hides or restores the priority and spanning-tree columns.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.idl.Epos.eCardMode;
import sellatix.cms.idl.Epos.xNoMoreSpanningTree;
import sellatix.cms.idl.Epos.xVlanHardwareViolation;
import sellatix.cms.idl.Epos.xVlanSpanningTreeViolation;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.EtherMedia.eMauType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElAttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.EtherModuleModel;
import sellatix.cms.model.EtherPortModel;
import sellatix.cms.model.IEtherBridgeModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidMauType;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class EtherPortProvPane extends NodeProvPane implements TableModelListener {
    /**
     * Set to null by destroy; refreshLine and refreshFromModel check for null before using it.
     */
    private EtherPortTableModel dataModel;
    /**
     * Parallel to lineModels: index i in both arrays and row i of the table describe the same
     * port, and applyChangesToModel relies on that pairing.
     */
    private EtherPortModel[] portModels;
    private EtherLineModel[] lineModels;
    /**
     * Taken from the first port's chassis, so one bridge serves every port in the table; it stays
     * null when there are no ports.
     */
    private IEtherBridgeModel bridgeModel;
    /**
     * Scratch reference that the constructor reuses while configuring each column in turn.
     */
    private TableColumn column = null;
    private EtherModuleModel eqpmtModel = null;
    private int numLines = 0;
    private int numPorts = 0;
    /**
     * Holds the columns removed from view for LINEAR_NO_SWITCH mode, so that refreshFromModel can
     * put them back when the card leaves that mode.
     */
    private ArrayList hiddenColumns = new ArrayList();

    /**
     * Indexes into the table model's columnNames, used to find the columns that are given editors,
     * removed or hidden here.
     */
    protected static final int PRIORITY_INDEX = 5;
    private static final int STP_ENABLED_INDEX = 6;
    private static final int STP_STATE_INDEX = 7;
    protected static final int ENCAPSULATION_INDEX = 8;

    /**
     * Card mode that the current column layout reflects; because it starts at MULTI_CARD_SWITCH, a
     * first refresh that reports LINEAR_NO_SWITCH hides the switching columns.
     */
    eCardMode curCardMode = eCardMode.MULTI_CARD_SWITCH;

    public EtherPortProvPane(String title, TabbedView e, EtherLineModel[] lineModels,
                             EtherPortModel[] portModels){
        super(title, e);
        this.portModels = portModels;
        this.lineModels = lineModels;
        this.numLines = (lineModels==null?0:lineModels.length);
        this.numPorts = (portModels==null?0:portModels.length);
        if(numPorts>0) {
            bridgeModel = portModels[0].getChassis().getEtherBridgeModel();
        } else {
            bridgeModel = null;
        }
        
        
        // If the parent view's model is not an EtherModuleModel, eqpmtModel stays null, and the
        // constructor then drops both the MAU type column and the encapsulation column.
        if(getParentView().getUiModel() instanceof EtherModuleModel) {
            eqpmtModel = (EtherModuleModel)getParentView().getUiModel();
        } else {
            if(db.on()) db.println("Equipment Model is not EtherModuleModel");
        }
        dataModel = new EtherPortTableModel(portModels, lineModels, eqpmtModel); 
        // Registering here makes every cell edit reach tableChanged, which keeps the pane's dirty
        // state in step with the rows.
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);
        UScrollPane scrollPane = new UScrollPane(table);
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        column = table.getColumn(dataModel.columnNames[0]);
        column.setCellEditor(new DefaultCellEditor(new JTextField()));
        column.setPreferredWidth(90);
        column.setCellRenderer(PORT_CELL_RENDERER);

        column = table.getColumn(dataModel.columnNames[1]);
        // The field caps port alias edits at 32 characters.
        column.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
        column.setPreferredWidth(150);

        /* Set up the custom editor for the MAU type column. */
        column = table.getColumn(dataModel.columnNames[2]);
        Attribute[] byteAttrArray;
        try {
            Class attrClass = eMauType.class;
            // A missing equipment model is sent down the same NoSuchElementException path as a
            // missing attribute list, so either case removes the MAU type column.
            if(eqpmtModel==null) {
                if(db.on()) db.println("Equipment Model is null");
                throw new NoSuchElementException();
            }
            // getAttributeList picks the list from the equipment type, and the list is turned into
            // an array for the combo box editor.
            byteAttrArray = (Attribute[])getAttributeList(attrClass, eqpmtModel.getEqType())
                                            .toArray(new Attribute[0]);
        } catch (NoSuchElementException e1) {
            if(db.on()) db.println("In no such element exc");
            byteAttrArray = null;
            /* No attributes available - drop the column */
            table.removeColumn(column);
        }
        if(byteAttrArray!= null) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(byteAttrArray)));
            column.sizeWidthToFit();
        }

        //Selection for priority

       /* Set up the custom editor for the "EtherPriority" column. */
        column = table.getColumn(dataModel.columnNames[PRIORITY_INDEX]);
        Attribute[] priorityByteAttrArray;
        try {
            priorityByteAttrArray = getAttributeArray("EtherPriority");
        } catch (NoSuchElementException e1) {
            if(db.on()) db.println("In no such element exc");
            priorityByteAttrArray = null;
            table.removeColumn(column);
        }
        if(priorityByteAttrArray!= null) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(priorityByteAttrArray)));
            column.sizeWidthToFit();
        }

        /* Set up the custom editor for the "EtherEncapsulation" column (15327 only). */
        boolean isNe15327 = eqpmtModel != null && eqpmtModel.getNodeModel().getNeType().equals("15327");
        column = table.getColumn(dataModel.columnNames[ENCAPSULATION_INDEX]);
        if(!isNe15327) {
                   table.removeColumn(column);
        } else {
            try {
                priorityByteAttrArray = getAttributeArray("EtherEncapsulation");
            } catch (NoSuchElementException e1) {                
                if(db.on()) db.println("In no such element exc");
                priorityByteAttrArray = null;
                table.removeColumn(column);
            }
        }        
        if(priorityByteAttrArray!= null) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(priorityByteAttrArray)));
            column.sizeWidthToFit();
        }

        table.sizeColumnsToFit(-1);                         // resize the columns

        // Restores column preferences saved under this class's name, the same key that destroy and
        // leavingPage write to.
        TablePropertyMgr.getColumnPrefs(table,
                getClass().getName());        // Read last used col prefs

        // Done after the table model exists, because each update ends in
        // dataModel.refreshLineFromModel.
        registerForUpdates();

        add(scrollPane);
        hiddenColumns.clear();
    }

    private UComboBox getComboBoxFor(Attribute[] byteAttrArray) {
        UComboBox comboBox = new UComboBox(byteAttrArray);
        // The combo box is not editable, so a cell can only take one of the listed attributes.
        comboBox.setEditable(false);
        return comboBox;
    }

    protected ElAttributeMaps getAttributeMap() {
        return ElementDefaults.getAttributeMap(uiModel);
    }

    /**
     * Prefixes the suffix with "ETHER.", so "EtherPriority" becomes the key "ETHER.EtherPriority".
     */
    protected Attribute[] getAttributeArray(String domainSfx) {
        return getAttributeMap().getAttributeArray("ETHER." + domainSfx);
    }

    /**
     * Equipment type 14 gives the key "ETHER100." plus the class's full name, 15 gives
     * "ETHER1000." plus that name, and any other type gives "ETHER." plus that name.
     */
    protected List getAttributeList(Class attrClass, int eqpmtType) {
        List attrib = null;
        switch(eqpmtType) {
            case 14 : attrib = getAttributeMap().
                    getAttributeList("ETHER100." + attrClass.getName());
                break;
          case 15 : attrib = getAttributeMap().
                    getAttributeList("ETHER1000." + attrClass.getName());
                break;
            default : attrib = getAttributeMap().
                    getAttributeList("ETHER." + attrClass.getName());
                break;
        }
        return attrib;
    }

    private void registerForUpdates() {
        if(portModels == null) return;
        for(int i = 0; i < numPorts ; i++) {
            portModels[i].addObserver(this);
        }
    }

    private void unregisterForUpdates() {
        if(portModels == null) return;
        for(int i = 0; i < numPorts ; i++) {
            portModels[i].deleteObserver(this);
        }
    }

    /**
     * Only an Integer argument equal to ModelUpdateType.CHANGED does anything; the row reload is
     * passed to requestRefresh as a Runnable instead of running here.
     */
    public void update(Observable obj, Object arg) {
        if((arg instanceof Integer)
                && (((Integer)arg).equals(ModelUpdateType.CHANGED))) {
            if(db.on()) db.println("Got an Update Message for " + obj);
            requestRefresh(obj, getRefreshThread(obj));
        }
    }

    private Runnable getRefreshThread(final Observable obj) {
        return new Runnable() {
            public void run() {
                refreshLine(obj);
            }
        };
    }

    /**
     * The row is found by looking the observable up in portModels; an observable that is not in
     * the array, or a call after destroy has cleared the arrays, is only logged.
     */
    protected void refreshLine(Observable obj){
        if(portModels != null){
            int index = Arrays.asList(portModels).indexOf(obj);
            if(index != -1 && dataModel != null){
                if(db.on()) db.println(" Refreshing Line " + index);
                dataModel.refreshLineFromModel(index);
            } else {
                if(db.on()) db.println("In EtherPortProvPane changeMessage cannot find Model " + obj);
            }
        } else {
            if(db.on()) db.println("refreshLine: portModels is null!!");
        }
    }

    /**
     * Saves column preferences and stops observing the port models before the table model is
     * detached and destroyed, then drops the model arrays.
     */
    public void destroy() {
        TablePropertyMgr.setColumnPrefs(table,
                getClass().getName());        // Write current col prefs to Prop Mgr
        unregisterForUpdates();
        if (dataModel != null) {
            dataModel.removeTableModelListener(this);
            dataModel.destroy();
            dataModel = null;
        }
        portModels=null;
        lineModels=null;
        super.destroy();
    }

    /**
     * The event's row range is ignored and all port rows are scanned.
     */
    public void tableChanged(TableModelEvent e) {
        if (db.on()) {
            db.println(">>> tableChanged()");
        }
        if (numPorts == 0) {
            return;
        }
        // Every row is checked, whichever rows the event names.
        int f = 0;

        int l = numPorts - 1;

        boolean dirty = false;
        // One dirty row is enough to mark the pane dirty; otherwise the dirty state is cleared.
        for (int row = f; row <= l; row++) {
            if (dataModel.isRowDirty(row)) {
                setDirty();
                dirty = true;
                break;        // at least one dirty row found - call it quits
            }
        }
        if (!dirty) {
            resetDirty();
        }
    }

    /**
     * Always returns true.
     */
    protected boolean queryRemainDirty() {
        return true;
    }

    /**
     * Works in two passes: the first pass only decides which confirmation dialogs to show and the
     * second writes the rows. If the user declines either dialog, the method returns before
     * anything is written and the rows stay dirty.
     */
    public void applyChangesToModel() throws InvalidMauType,
            xNoMoreSpanningTree, xVlanSpanningTreeViolation, NoSuchInterface, UnsupportedOperation,
            AnnotatedException {
        try {
            setCursor(Cursor.WAIT_CURSOR);

            boolean lineDisableMsg = false;   // is the line disable message needed
            boolean encapTypeMsg = false;   // is the encap type message need to be shown
            boolean isNe15327 = eqpmtModel != null && eqpmtModel.getNodeModel().getNeType().equals("15327");
            for(int row = 0; row < numPorts; row++) {
               if(dataModel.isRowDirty(row)) {
                 // Flags a port going from enabled to disabled; the scan continues so
                 // encapsulation checks on later rows still run.
                 if (!dataModel.getPortAdminInfo(row).portEnabled && true == portModels[row].
                   getBridgePortAdminInfo().portEnabled) {
                   lineDisableMsg = true;
                 }
                }
               // When the node type matches, encapsulation is compared on every row, dirty or not,
               // and any single difference is enough to show the dialog.
               if(isNe15327) {

                 encapTypeMsg  =  encapTypeMsg || dataModel.getPortAdminInfo(row).encapType != portModels[row].
                   getBridgePortAdminInfo().encapType ;

                }
            }
            // The encapsulation dialog comes before the line-disable dialog, so declining it means
            // the second dialog is never shown.
            if(encapTypeMsg) {
                if (!SellatixDialog.yesNoDialog(this, EMC.WID_ENCAP_TYPE_CHANGE
                        + "\n\nIs it OK to apply the changes?", "Confirmation Dialog")) {
                    return;
                }
            }
            if(lineDisableMsg) {
                if (!SellatixDialog.yesNoDialog(this, "Some lines are being disabled. Is it OK to apply the changes?", "Confirmation Dialog")) {
                    return;        // User opted out, so quit
                }
            }

            // Apply each dirty row to the line and port models
            for (int row = 0; row < numPorts; row++) {
                if (dataModel.isRowDirty(row)) {
                    if (db.on()) {
                        db.println("Setting row " + row);
                    }
                        // For each dirty row this writes the alias, then the port admin info, then
                        // the line admin info, each taken from the table model.
                        lineModels[row].setAlias(dataModel.getPortName(row));
                        portModels[row].setBridgePortAdminInfoNoProv(dataModel.getPortAdminInfo(row));
                        lineModels[row].setLineAdminInfoNoProv(dataModel.getLineAdminInfo(row));
                }
            }
            
            // Reached only when every dirty row was written without an exception; otherwise the
            // rows keep their dirty flags.
            dataModel.resetRowDirty();
            // Let the bridge finalize provisioning of the changed ports
            if (bridgeModel != null) {
                bridgeModel.finalizePortProvisioning();
            }
        } catch (xVlanHardwareViolation vhv) {
            throw new AnnotatedException("This card does not allow more than one\n" +
                    "enabled port to be a member of the same VLAN.\n\n" +
                    "Put the ports in different VLANs before enabling them.\n", vhv);
        } finally {
            // Runs on the early returns after a declined dialog too, so the wait cursor never
            // outlives the call.
            setCursor(Cursor.DEFAULT_CURSOR);
        }
    }

    protected void displayErrorDialog(Pane parent, Exception e, EID errorEid) {
        // A spanning tree violation gets the VLAN/STP dialog with a fixed error id, and the
        // errorEid passed in is not used for it.
        if (e instanceof xVlanSpanningTreeViolation) {
            displayVlanStpError(bridgeModel.getNodeModel(), parent, EMC.EID_STP_ENABLE_FAILED);
        } else {
            super.displayErrorDialog(parent, e, errorEid);
        }
    }

    /**
     * Pops up an error dialog offering to view the VLAN/Spanning Tree table, and
     * shows it upon user confirmation.
     */
    public static void displayVlanStpError(INodeModel nodeModel, Pane parent, EID errorEid) {
        JDialog vlanStpFrame = null;
        IUiToolkit toolkit = nodeModel.getUiToolkit();
        // With no toolkit, or no dialog returned, only the Close button is offered.
        if (toolkit != null) {
            vlanStpFrame = toolkit.getGuestDialog(1,
                    parent, new Object[] {nodeModel});
        }

        String closeText = "Close";
        String[] buttons;
        if (vlanStpFrame != null) {
            buttons = new String[] {"View Table", closeText};
        } else {
            buttons = new String[] {closeText};
        }

        int opt = SellatixDialog.errorDialog(parent, ErrorMsg.getString(errorEid),
                "VLAN/Spanning Tree Violation", buttons, closeText);
        // Choice 0 means "View Table" only when two buttons were offered; with Close alone it is
        // also index 0, and the length check keeps the null dialog from being shown.
        if (opt == 0 && buttons.length > 1) {
            vlanStpFrame.show();
        }
    }

    public void refreshFromModel() {
        eCardMode eqpmtCardMode = null;
        if (dataModel != null) {
            // If the card mode cannot be read it stays null; starting from MULTI_CARD_SWITCH, null
            // counts as a change but matches neither branch, so no column moves and curCardMode
            // simply becomes null.
            try {
                eqpmtCardMode = (eqpmtModel == null) ? null : eqpmtModel.getEtherCardMode();
            } catch(xNoSuchEquipment xnse) {
                if (db.on) {
                    db.println("Error in getting connectionList " + xnse);
                    SDebug.printStackTrace(xnse);
                }

            }


            dataModel.refresh();
            // Clears the dirty flags after the reload, so the values just loaded are not treated
            // as user edits.
            this.dataModel.resetRowDirty();

            //If card mode changed, make changes to table

            if(eqpmtCardMode != curCardMode) {
                if(eqpmtCardMode == eCardMode.LINEAR_NO_SWITCH) {

                    TableColumn priorityColumn = table.getColumn(dataModel.columnNames[PRIORITY_INDEX]);
                    TableColumn stpEnabledColumn = table.getColumn(dataModel.columnNames[STP_ENABLED_INDEX]);
                    TableColumn stpStateColumn = table.getColumn(dataModel.columnNames[STP_STATE_INDEX]);
                    hiddenColumns.add(priorityColumn);
                    hiddenColumns.add(stpEnabledColumn);
                    hiddenColumns.add(stpStateColumn);

                    table.removeColumn(priorityColumn);
                    table.removeColumn(stpEnabledColumn);
                    table.removeColumn(stpStateColumn);
                } else if(curCardMode == eCardMode.LINEAR_NO_SWITCH) {
                    TableColumn reInsertedColumn = null;
                    // Walks the list from the end, re-adding the columns and removing each one
                    // from the list as it goes; addColumn places every column at the end of the
                    // table.
                    for(int i = hiddenColumns.size() - 1; i >= 0; i--) {
                        reInsertedColumn = (TableColumn)hiddenColumns.get(i);
                        table.addColumn(reInsertedColumn);
                        hiddenColumns.remove(i);
                    }
                    table.sizeColumnsToFit(-1);
                }//end of else (previous card mode was linear no switch)
                curCardMode = eqpmtCardMode;
            }//end of card mode changed
        }
    }

    public void enteringPage() throws Exception {
        super.enteringPage();

        // Reloads saved column preferences whenever the page is shown, after the superclass has
        // done its entry work.
        TablePropertyMgr.getColumnPrefs(table,
                getClass().getName());
    }

    public void leavingPage() throws Exception {
        // Saves column preferences before the superclass handles leaving the page.
        TablePropertyMgr.setColumnPrefs(table,
                getClass().getName());
        super.leavingPage();
    }

    private static final SDebug db = new SDebug("EtherProvPane");

    public CSHelpID getHelpID() {
        return CSHelpConst.EtherPortProvPane;
    }

}
