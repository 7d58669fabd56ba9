/*
 * Maintenance pane for the DS3 lines of a DS3XM card, built on the shared
 * Ds123LineMaintenancePane. It supplies a Ds3xmMaintenanceTableModel as its data model, looks
 * attributes up under the DS3XM_LINE_CARD. prefix, and for each changed line writes the send code
 * and the inhibit-loopback setting. A Ds3xmLineUpdate replaces the line array and rebuilds the
 * table model's rows.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Busy;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LineMaintTableModel;
import sellatix.cms.ui.ds123.Ds123LineMaintenancePane;
import sellatix.util.SDebug;

/**
 * View-Controller for the DS3 line maintenance attributes of the DS3XM card.
 */
public class Ds3xmLineMaintenancePane
    extends Ds123LineMaintenancePane
{
    public Ds3xmLineMaintenancePane(String iDuid, TabbedView parent,
        Ds123LineModel[] lineModels)
    {
        super(iDuid, parent, lineModels);
    }

    /**
     * get the data model associated with this controller.
     */
    protected Ds123LineMaintTableModel getDataModel()
    {
        INodeModel node = uiModel.getNodeModel();

        return new Ds3xmMaintenanceTableModel(node, lineModels);
    }

    protected Attribute[] getAttributeArray(Class c)
    {
        // The key is the prefix followed by the fully qualified class name from Class.getName.
        return ElementDefaults.getAttributeMap(node).getAttributeArray
            ("DS3XM_LINE_CARD." + c.getName());
    }

    protected void applyDerivativeChangesToModel(int i)
        throws WrongInterfaceType,
               NoSuchInterface,
               UnsupportedOperation,
               InvalidState,
               Busy,
               EMCProvisionError
    {
        // apply individual changes to the model
        lineModels[i].setSendCode(dataModel.getSendCodeValFor(i));
        // The cast relies on dataModel being the Ds3xmMaintenanceTableModel that getDataModel
        // builds.
        lineModels[i].setInhibitLoopback
            (((Ds3xmMaintenanceTableModel)dataModel).getInhibitLoopback(i));
    }

    /**
     * Gets this pane's corresponding help ID.
     */
    public CSHelpID getHelpID() {
        return CSHelpConst.Ds3xmLineMaintenancePane;
    }

    /**
     *  Handle Updated Model message
     */
    protected void refreshMyLines(Object _model)
    {
        // Other update objects are ignored; lineModels and numLines are set before the table model
        // is given the new array.
        if (_model instanceof Ds3xmLineUpdate)
        {
            this.lineModels = ((Ds3xmLineUpdate)_model).getFilteredDs3s();
            this.numLines = lineModels.length;

            ((Ds3xmMaintenanceTableModel)dataModel).refreshMyLines(
                        this.lineModels);
        }
    }

    private static final SDebug db = new SDebug("Ds3xmLineMaintenance");
}
