/*
 * Extends OscmLinePmThresholdsPane and, once the superclass has built the table, hides the data
 * model's columns 6 through 13 from the view.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

/**
 * Card UI to represent the TableModel
 */
public class OscmFEPmThresholdsPane extends OscmLinePmThresholdsPane
{
  public OscmFEPmThresholdsPane( String name, TabbedView parentView, TdmLineModel[ ] models, eIntervalType intervalType, boolean nearEnd)
  {
    super(name, parentView, models,intervalType,nearEnd);
  	// This runs after the superclass constructor, so the inherited table and dataModel are already
  	// set.
  	initialize();
  }

	protected void initialize() 
	{
  		// Columns are looked up by model name, not view position, so earlier removals do not shift
  		// later lookups. removeColumn hides a column only in the view, and the data model keeps
  		// it. If any lookup throws, the remaining removals are skipped and the exception is logged
  		// at finer level.
  		try
  		{
    		// col 6 
   			TableColumn tableColumn = table.getColumn(dataModel.getColumnName(6));
      		table.removeColumn(tableColumn);
    		// col 7 
   			tableColumn = table.getColumn(dataModel.getColumnName(7));
      		table.removeColumn(tableColumn);
    		// col 8 
   			tableColumn = table.getColumn(dataModel.getColumnName(8));
      		table.removeColumn(tableColumn);
    		// col 9 
   			tableColumn = table.getColumn(dataModel.getColumnName(9));
      		table.removeColumn(tableColumn);
    		// col 10 
   			tableColumn = table.getColumn(dataModel.getColumnName(10));
      		table.removeColumn(tableColumn);
    		// col 11
   			tableColumn = table.getColumn(dataModel.getColumnName(11));
      		table.removeColumn(tableColumn);
    		// col 12
   			tableColumn = table.getColumn(dataModel.getColumnName(12));
      		table.removeColumn(tableColumn);
    		// col 13
   			tableColumn = table.getColumn(dataModel.getColumnName(13));
      		table.removeColumn(tableColumn);

		}
		catch(Exception e)
		{
    	 		db.finer( "Exception in initialize() " + e );
		}

	}


  /**
   * Debug messages
   */
  private static final SDebug db = new SDebug("SonetFEPmThresholds");
}
