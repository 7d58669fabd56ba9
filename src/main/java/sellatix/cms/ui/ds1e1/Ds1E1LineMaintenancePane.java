/*
 * Loopback maintenance pane for DS1/E1 lines, built on the DS1 pane. For equipment types 157, 218,
 * 233 and 234 it uses Ds1E1MaintenanceTableModel, whose inhibit-loopback values
 * applyDerivativeChangesToModel writes to each line. enteringPage hides the send-code and inhibit
 * columns while the card runs E1-only and adds them back when it leaves that mode, using column
 * objects saved in the constructor.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Busy;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds1.Ds1LineMaintenancePane;
import sellatix.cms.ui.ds123.Ds123LineMaintTableModel;

import javax.swing.table.TableColumn;

/**
 * The maintenance panel.
 */
public class Ds1E1LineMaintenancePane extends Ds1LineMaintenancePane {

    /**
     * Saved column objects let columns removed from the table be added back later.
     */
    protected TableColumn sendCodeColumn = null;

    protected TableColumn inhibitLpbkColumn = null;

    protected TableColumn inhibitBackplaneLpbkColumn = null;

    protected boolean columnsInitialized = false;

    /**
     * Mode seen on the last entry; it starts null, so the first enteringPage always runs the mode
     * check.
     */
    protected eCardOperMode oldOperMode = null;

    public Ds1E1LineMaintenancePane(String paneName, TabbedView parentView,
            Ds123LineModel[] lineModels) {
        super(paneName, parentView, lineModels);

        // Columns are captured by model header name before any removal: 4 is kept as send code, 7
        // as inhibit loopback and 8 as inhibit backplane loopback.
        sendCodeColumn = table.getColumn(dataModel.getColumnName(4));
        inhibitLpbkColumn = table.getColumn(dataModel.getColumnName(7));
        inhibitBackplaneLpbkColumn = table.getColumn(dataModel.getColumnName(8));
        // Type 218 starts without the backplane column.
        if (((ModuleModel) getUiModel()).getEqType() == 218)
            table.removeColumn(inhibitBackplaneLpbkColumn);
    }

    /**
     * Gets the data model for the table showing this pane's contents.
     */
    protected Ds123LineMaintTableModel getDataModel() {
        // Any other equipment type falls back to the DS1 maintenance model.
        switch (((ModuleModel) getUiModel()).getEqType()) {
        case 157:
        case 218:
        case 233:
        case 234:
            INodeModel nodeModel = uiModel.getNodeModel();
            return new Ds1E1MaintenanceTableModel(nodeModel, lineModels);
        default:
            return super.getDataModel();
        }
    }

    /**
     * Gets the attributes for the given class from the DS1_E1_56_LINE_CARD
     * attribute set.
     */
    protected Attribute[] getAttributeArray(Class model) {
        // The attribute set name is the DS1_E1_56_LINE_CARD prefix joined to the fully qualified
        // class name.
        return getAttributeMap().getAttributeArray(
                "DS1_E1_56_LINE_CARD." + model.getName());
    }

    /**
     * Applies the send code and inhibit loopback settings of this line to
     * the model.
     */
    protected void applyDerivativeChangesToModel(int row)
            throws WrongInterfaceType, NoSuchInterface, UnsupportedOperation,
            InvalidState, Busy, EMCProvisionError {
        // Send code and backplane inhibit are written only when their columns are dirty; inhibit
        // loopback is written on every call.
        if (dataModel.isDirty(row, 4))
            lineModels[row].setSendCode(dataModel.getSendCodeValFor(row));
        lineModels[row]
                .setInhibitLoopback(((Ds1E1MaintenanceTableModel) dataModel)
                        .getInhibitLoopback(row));
        if (dataModel.isDirty(row, 8))
            lineModels[row]
                    .setInhibitBackplaneLoopback(((Ds1E1MaintenanceTableModel) dataModel)
                            .getInhibitBackplaneLoopback(row));
    }

    /**
     * Hides the following columns if ALL_E1 operation mode is selected:
     * <br> - send code
     * <br> - inhibit loop
     * <br> - inhibit backplane loop
     * <br>
     * When you go back to ALL_DS1 mode, shows them again.
     */
    public void enteringPage() throws Exception {
        super.enteringPage();

        eCardOperMode newOperMode = ((ModuleModel) getUiModel())
                .getCardOperMode();
        // Columns change only when the mode differs from the last entry, so repeated entries in
        // one mode leave the table alone.
        if (oldOperMode != newOperMode) {
            oldOperMode = newOperMode;
            if (newOperMode == eCardOperMode.OPER_MODE_DS1E1_E1_ONLY) {
                table.removeColumn(sendCodeColumn);
                table.removeColumn(inhibitLpbkColumn);
                table.removeColumn(inhibitBackplaneLpbkColumn);
            } else if (columnsInitialized) {
                table.addColumn(sendCodeColumn);
                table.addColumn(inhibitLpbkColumn);
                // The backplane column returns only for types 233 and 234, so it stays hidden for
                // 218 and 157.
                if (((ModuleModel) getUiModel()).getEqType() == 233
                        || ((ModuleModel) getUiModel()).getEqType() == 234)
                    table.addColumn(inhibitBackplaneLpbkColumn);
            }
        }
        columnsInitialized = true;
    }
}
