/*
 * Edits the ports of an HdGe card through a UTable over an HdGePortTableModel whose row i is line
 * model i. The pane observes the line models, so a CHANGED update from the node reloads only that
 * port's row. The table model's dirty flag is mirrored onto the pane. applyChangesToModel
 * validates, asks for confirmation, writes back and reports ports the node refused. Column layout
 * preferences are restored and saved under the class name on construction, entering, leaving and
 * destroy.
 */
package sellatix.cms.ui.hdge;

import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.HdGeLineModel;
import sellatix.cms.model.HdGeModuleModel;
import sellatix.cms.model.HdGePortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UTable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Observable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Provisioning pane of an HdGe card: one row per Ethernet port, showing and editing the port
 * name, admin state, AINS soak, flow control, negotiation, frame size, payload, transponder
 * and watermark settings held by a HdGePortTableModel.
 */
public class HdGeProvPane extends NodeProvPane implements
        TableModelListener, PropertyChangeListener {

    /**
     * The pane listens to this model; it is null after destroy.
     */
    private HdGePortTableModel dataModel = null;

    /**
     * The position of a line model in this array is its row in the table.
     */
    private HdGeLineModel[] lineModels = null;

    private HdGeModuleModel eqpmtModel = null;

    public HdGeProvPane(String name, TabbedView parentView, HdGeModuleModel eqpmtModel,
            HdGePortModel[] portModels, HdGeLineModel[] lineModels) {
        super(name, parentView);
        this.eqpmtModel = eqpmtModel;
        this.lineModels = lineModels;

        // The listener is registered before any editing, so every change reaches tableChanged.
        dataModel = new HdGePortTableModel(eqpmtModel, lineModels);
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);
        // Only one row can be selected at a time.
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane scrollPane = new JScrollPane(table);

        TableColumn col = column(HdGePortTableModel.LINENUMBER_INDEX);
        col.setCellRenderer(PORT_CELL_RENDERER);

        // Build combo box for Admin State...
        AdminState[] admStates = AdminState.getDefaultAdminStates(AdminState
                .isANSI(eqpmtModel.getNodeModel().getTdmProtocolType()));
        JComboBox comboBox = new JComboBox(admStates);
        comboBox.setEditable(false);
        column(HdGePortTableModel.ADMIN_STATE_INDEX).setCellEditor(new DefaultCellEditor(comboBox));

        // Soak time edits reach propertyChange and mark the pane dirty.
        SoakTimeCellEditor soakEditor = new SoakTimeCellEditor(this);
        col = column(HdGePortTableModel.SOAK_TIME_INDEX);
        col.setCellEditor(soakEditor);
        // The column is kept 10 pixels wider than the soak editor's preferred width, and every row
        // takes the editor's preferred height so the editor fits.
        col.setMinWidth(soakEditor.getPreferredWidth() + 10);
        table.setRowHeight(soakEditor.getPreferredHeight());

        // Each tag names a list of Attribute values taken from the node's element defaults.
        setAttrCellEditor(HdGePortTableModel.FRAME_SIZE_INDEX, "G1000 Port Max Size");
        setAttrCellEditor(HdGePortTableModel.PAYLOAD_TYPE_INDEX, "G1000 Payload Type");
        setAttrCellEditor(HdGePortTableModel.TRANSPONDER_SELECTION_INDEX, "G1000 Transponder Port");
        setAttrCellEditor(HdGePortTableModel.TRANSPONDER_MODE_INDEX, "G1000 Transponder Mode");
        setAttrCellEditor(HdGePortTableModel.WATER_MARKS_INDEX, "G1000 Water Marks Setting");
        table.sizeColumnsToFit(-1);

        // This is registered only after the table and model exist, so an early update finds them.
        registerForUpdates();
        add(scrollPane);
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    /**
     * Columns are looked up by the header name the model gives the index.
     */
    private TableColumn column(int index) {
        return table.getColumn(dataModel.getColumnName(index));
    }

    private void setAttrCellEditor(int index, String tag) {
        // The combo is not editable, so only listed values can be chosen.
        UComboBox combo = new UComboBox(getAttributeArray(tag));
        combo.setEditable(false);
        TableColumn col = column(index);
        col.setCellEditor(new DefaultCellEditor(combo));
        col.sizeWidthToFit();
    }

    protected Attribute[] getAttributeArray(String tag) {
        return ElementDefaults.getAttributeMap(eqpmtModel.getNodeModel()).getAttributeArray(tag);
    }

    private void registerForUpdates() {
        for (int i = 0; lineModels != null && i < lineModels.length; i++) {
            lineModels[i].addObserver(this);
        }
    }

    public void update(Observable ob, Object arg) {
        // Only CHANGED updates refresh; every other argument is ignored.
        if (arg instanceof Integer && ((Integer) arg).equals(ModelUpdateType.CHANGED)) {
            if (db.on()) {
                db.println("Got an Update Message for " + ob);
            }
            requestRefresh(ob, getRefreshThread(ob));
        }
    }

    private Runnable getRefreshThread(final Observable ob) {
        return new Runnable() {
            public void run() {
                // Arrays.asList(...).indexOf compares with equals, and the position found is the
                // row to reload.
                int lineNbr = Arrays.asList(lineModels).indexOf(ob);
                if (lineNbr != -1) {
                    dataModel.refreshLineFromModel(lineNbr);
                } else if (db.on()) {
                    db.println("HdGeProvPane cannot find Model " + ob);
                }
            }
        };
    }

    public void destroy() {
        if (lineModels != null) {
            // The pane stops observing before the models are dropped, so no later update reaches
            // it.
            for (int i = 0; i < lineModels.length; i++) {
                lineModels[i].deleteObserver(this);
            }
            lineModels = null;
        }
        if (dataModel != null) {
            // The listener is removed before the model is destroyed, so events fired during
            // teardown do not reach tableChanged.
            dataModel.removeTableModelListener(this);
            dataModel.destroy();
            dataModel = null;
        }
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.destroy();
    }

    public void tableChanged(TableModelEvent e) {
        // The pane's dirty flag follows the model after each table event, so it is cleared when
        // the model reports itself clean again.
        if (dataModel.isDirty()) {
            setDirty();
        } else {
            resetDirty();
        }
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Soak-time edits come here from the editor and always mark the pane dirty.
        setDirty();
    }

    protected boolean queryRemainDirty() {
        return true;
    }

    public void enteringPage() throws Exception {
        super.enteringPage();
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.leavingPage();
    }

    /**
     * Checks the port settings, asks the user to confirm changes that disturb traffic, then
     * applies the table; ports whose settings cannot change while in service are reported.
     */
    public void applyChangesToModel() throws Exception {
        // The checks run in this order; the first failure shows its error and returns, leaving the
        // edits and the dirty flag as they are.
        if (!dataModel.isWaterMarkValid()) {
            ErrorMsg.displayError(this, EMC.EID_INVALID_WATERMARK_VALUE);
            return;
        }
        if (!dataModel.isTransponderValid()) {
            ErrorMsg.displayError(this, EMC.EID_G1000_TXP_MODE_CANNOT_BE_PROVISIONED,
                    "A port of the card carries a circuit.");
            return;
        }
        if (!dataModel.isAutonegotiationValid()) {
            ErrorMsg.displayError(this, EMC.EID_G1000_TXP_MODE_CANNOT_BE_PROVISIONED,
                    "Negotiation must be off on a unidirectional transponder port.");
            return;
        }

        // Out-of-service warnings and line warnings are gathered apart, because the severity
        // message takes whether line warnings exist.
        StringBuffer warnings = new StringBuffer();
        boolean oosWarnings = dataModel.adminStateChangedToFormOfOOS();
        boolean lineWarnings = false;
        if (oosWarnings) {
            warnings.append(AdminState.getBaseOosWarning(terms)).append('\n');
        }
        if (dataModel.needRemoveLoopback()) {
            warnings.append("Some ports will be removed from loopback since their new state does not allow loopback.").append('\n');
            lineWarnings = true;
        }
        if (dataModel.autoNegotiationChanged() || dataModel.flowControlChanged()) {
            warnings.append("Changing negotiation or flow control of an in-service port may disrupt traffic.").append('\n');
            lineWarnings = true;
        }
        // The user is asked only when there is at least one warning; answering No returns with the
        // table still dirty.
        if (oosWarnings || lineWarnings) {
            if (oosWarnings) {
                warnings.append(AdminState.getSevWarningMsg(dataModel, lineModels, lineWarnings)).append('\n');
            }
            warnings.append(getApplyString());
            if (!SellatixDialog.yesNoDialog(this, warnings.toString(), "Confirmation Dialog")) {
                return;
            }
        }

        // The errors are zero-based row indices, shown one-based: rows 0 and 2 give "port 1, 3".
        Vector errors = dataModel.applyToModel();
        // The dirty flag is reset before the errors are shown; after an error the table reloads
        // from the node, so refused rows show the node's values again.
        resetDirty();
        if (!errors.isEmpty()) {
            StringBuffer ports = new StringBuffer();
            for (int i = 0; i < errors.size(); i++) {
                ports.append(i == 0 ? "" : ", ").append(((Integer) errors.get(i)).intValue() + 1);
            }
            ErrorMsg.displayError(this, EMC.EID_PORT_ADMIN_STATE_IN_SERVICE,
                    AdminState.IS.toString(terms) + " (port " + ports + ")");
            dataModel.refreshFromModel();
        }
    }

    public void refreshFromModel() throws Exception {
        dataModel.refreshFromModel();
        // The reload is followed by clearing the table model's own dirty flag.
        dataModel.resetDirty();
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.HdGePortProvPane;
    }

    private static final SDebug db = new SDebug("HdGeProvPane");
}
