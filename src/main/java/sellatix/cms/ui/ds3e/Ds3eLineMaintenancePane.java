/*
 * Adapts the DS1/2/3 line maintenance pane to DS3E cards. It supplies a table model with an extra
 * inhibit-loopback column and looks up attributes under the DS3E_LINE_CARD prefix. It keeps or
 * drops the send code column depending on the equipment type of the first line's module. Applying
 * a line always writes the inhibit-loopback value, while the inherited send-code changes are
 * applied only on cards that support them.
 */
package sellatix.cms.ui.ds3e;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Busy;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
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

import javax.swing.table.TableColumn;

public class Ds3eLineMaintenancePane extends Ds123LineMaintenancePane
{
	public Ds3eLineMaintenancePane(String label, TabbedView tv, Ds123LineModel[] models)
	{
		super(label, tv, models);
	}
	
	protected Ds123LineMaintTableModel getDataModel()
	{	
		INodeModel nm = uiModel.getNodeModel();
		return (Ds123LineMaintTableModel)new Ds3eMaintenanceTableModel(nm, lineModels);	
	}


	protected boolean supportsSendCode()
	{
		// Any exception, including an empty lineModels array failing at index 0, leaves valid
		// false, so the send code column is then treated as unsupported.
		int eqType = -1;
		boolean valid = false;
		
		try
		{
			eqType = (lineModels[0].getModuleModel()).getEqType();
			
			if (db.on()) db.println("Checking card type of " + eqType);
			
			// card equipment types that support the send code column
			valid = (eqType == 233) ||
					(eqType == 234) ||
					(eqType == 185);
				
		}
		catch (Exception e)
		{
			if (db.on()) SDebug.printStackTrace(e);
		}
		
		return valid;
	}


	protected void setSendCodeColumnEditor()
	{
		// The column is fetched by the name at model index 4 before the check, because
		// removeColumn needs the TableColumn object rather than an index.
		TableColumn sendCodeCol = table.getColumn(dataModel.getColumnName(4));	

		if (supportsSendCode())
			super.setSendCodeColumnEditor();
		else
			table.removeColumn(sendCodeCol);

	}


	
	protected Attribute[] getAttributeArray(Class c)
	{
		Attribute[] attArray = ElementDefaults.getAttributeMap(node).getAttributeArray("DS3E_LINE_CARD."+c.getName());

		return attArray;
	}

	protected void applyDerivativeChangesToModel(int line) 
		throws NoSuchInterface, WrongInterfaceType, InvalidState, UnsupportedOperation, Busy, 
		EMCProvisionError
	{
		// Reads the value cached in the DS3E table model, which is the user's edit if one was made
		// and otherwise the line model's own value.
		lineModels[line].setInhibitLoopback(((Ds3eMaintenanceTableModel)dataModel).getInhibitLoopback(line));

		if (supportsSendCode())
			super.applyDerivativeChangesToModel(line);

	}


	public CSHelpID getHelpID()
	{
		return CSHelpConst.Ds3eLineMaintenancePane;
	}

	
	protected void refreshMyLines(Object update)
	{
		if (update instanceof Ds3LineUpdate)
		{
			unregisterWithModel();
			
			lineModels = (Ds123LineModel[])((Ds3LineUpdate)update).getModels();
			
			// A null array from the update gives zero lines instead of a failure.
			numLines = lineModels == null ? 0 : lineModels.length;
			
			// Registers with the new models before the table model is refreshed, matching the
			// unregister done on the old ones above.
			registerWithModel();
								
			((Ds3eMaintenanceTableModel)dataModel).refreshMyLines(lineModels);
		}
	}		
	
	
	private static final SDebug db = new SDebug("Ds3eLineMaintenance");
}
