/*
 * Provisioning pane for DS3E lines that reuses the DS1/2/3 base. It swaps in a DS3E table model
 * and attribute lookups keyed by "DS3E_LINE_CARD." plus a class name, with ".detected" appended
 * for the detected variants. A Ds3LineUpdate replaces the line models, the observed set and the
 * table rows together, while other updates are only logged. Detected line type and auto-provision
 * controls are both removed when the card does not support DS3E auto-provision.
 */
package sellatix.cms.ui.ds3e;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LineProvPane;
import sellatix.cms.ui.ds123.Ds123LineTableModel;

public class Ds3eLineProvPane extends Ds123LineProvPane
{
	public Ds3eLineProvPane(String label, TabbedView tv, Ds123LineModel[] models, CSHelpID helpID)
	{
		super(label, tv, models, helpID);
	}
	
	protected Ds123LineTableModel getDataModel(Ds123LineModel[] models)
	{
		return new Ds3eLineTableModel(node, models);
	}

	protected Attribute[] getAttributeArray(Class c)
	{

		// Class.getName() gives the fully qualified name; for example, Ds123LineModel yields
		// "DS3E_LINE_CARD.sellatix.cms.model.Ds123LineModel", and the String overloads expect that
		// same form.
		return getAttributeMap().getAttributeArray("DS3E_LINE_CARD." + c.getName());
	}


	protected Attribute[] getDetectedAttributeArray(Class c)
	{
		return getAttributeMap().getAttributeArray("DS3E_LINE_CARD." + c.getName() + ".detected");
	}

	protected Attribute[] getAttributeArray(String className)
	{
		return getAttributeMap(). getAttributeArray("DS3E_LINE_CARD." + className);
	}

	protected Attribute[] getDetectedAttributeArray(String className)
	{
		return getAttributeMap().getAttributeArray("DS3E_LINE_CARD." + className + ".detected");
	}
	
	protected void refreshMyLines(Object update)
	{
		if (update instanceof Ds3LineUpdate)
		{
			if (db.on()) db.println("Received Ds3LineUpdate...");
									
			lineModels = (Ds123LineModel[])((Ds3LineUpdate)update).getModels();

			numLines = lineModels.length;
							
			// Points the observer manager at the new array, so it watches the current line models
			// rather than the replaced ones.
			getObsMgr().setObservable(lineModels);
			
			((Ds3eLineTableModel)dataModel).refreshMyLines(lineModels);
		}
		else
		{
			if (db.on())
			{
				db.println("refreshMyLines received " + update);
			}
		}
	}		
	
	
	protected boolean needToRemoveDetectedLineType()
	{
		return needToRemoveAutoProvision();
	}
	
		
	protected boolean needToRemoveAutoProvision()
	{
		return 	!pci.supportsDs3eAutoProvision();
	}
	
}
