/*
 * DS3E line table model that keys detected-value attributes by each row object's runtime class and
 * can swap in a new set of line models.
 */
package sellatix.cms.ui.ds3e;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.ds123.Ds123LineTableModel;

public class Ds3eLineTableModel extends Ds123LineTableModel
{
	
	public Ds3eLineTableModel(INodeModel n, Ds123LineModel[] dm)
	{
		super(n, dm);
	}
		
	protected Attribute getDetectedAttributeFor(Object m, int colNum)
	{
		String className = "DS3E_LINE_CARD." + m.getClass().getName() +	".detected";
		
		return getAttributeMap().getAttributeForVal(className, colNum);
	}
	
	public void refreshMyLines(Ds123LineModel[] lineModels)
	{
		model = lineModels;
		
		// init() rebuilds the row state for the new array before listeners are told that the whole
		// table changed.
		init();
		
		fireTableDataChanged();

		if (db.on())
		{
			db.println("Refreshing the table lines...");
			db.println("New models = " + model);
		}
	}
	
}
