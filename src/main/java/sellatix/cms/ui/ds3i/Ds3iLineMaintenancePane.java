/*
 * Loopback maintenance pane for DS3I lines. It reuses the E13 maintenance pane and supplies a DS3I
 * table model, DS3I attribute keys and an extra apply step that writes each row's inhibit-loopback
 * setting to its line model.
 */
package sellatix.cms.ui.ds3i;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InService;
import sellatix.cms.model.InvalidLoopbackProvision;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13LineMaintTableModel;
import sellatix.cms.ui.e13.E13LineMaintenancePane;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class Ds3iLineMaintenancePane extends E13LineMaintenancePane
{
	private static final SDebug db = new SDebug("Ds3iLineMaintenance");


	public Ds3iLineMaintenancePane( String labelName, 
						TabbedView parentView, 
						Ds123LineModel[] DslinesT )
	{
		super( labelName, parentView, DslinesT );
	}


    // the pane remains dirty after an apply
    protected boolean queryRemainDirty()
    {
        return true;
    }

	protected E13LineMaintTableModel getDataModel()
	{
		return (new Ds3iMaintenanceTableModel( node, lineModels ) );
	}


	protected Attribute[] getAttributeArray(Class classT)
	{
		// The key is "DS3I_LINE_CARD." followed by the full class name, so a class a.b.C maps to
		// "DS3I_LINE_CARD.a.b.C".
		return getAttributeMap().getAttributeArray(("DS3I_LINE_CARD." + classT.getName()));
	}


    /**
     * function override. Applies derivative changes to the LineModels.
     */
    protected void applyDerivativeChangesToModel( int row )
                        throws InvalidLoopbackProvision, WrongInterfaceType,
                        NoSuchInterface,UnsupportedOperation,
                        InService, UserException
    { 	

        // Copies the edited inhibit-loopback value of the row to its line model. The cast needs
        // dataModel to be the Ds3iMaintenanceTableModel created by getDataModel. Exceptions from
        // the setter pass up to the caller.
        this.lineModels[row].setInhibitLoopback(
                ((Ds3iMaintenanceTableModel)dataModel).getInhibitLoopback(row));

    }


   public CSHelpID getHelpID()
   {
      return ( CSHelpConst.Ds3iLineMaintenancePane );
   }

}
