/*
 * EC1 line PM thresholds pane built on the TDM one that handles Ec1LineUpdate and trims the table
 * to its leading columns.
 */
package sellatix.cms.ui.ec1;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmLinePmThresholdsPane;

import javax.swing.table.TableColumn;

public class Ec1LinePmThresholdsPane extends TdmLinePmThresholdsPane
{
	public Ec1LinePmThresholdsPane (String title, TabbedView parentView,
			TdmLineModel[] lineModels, eIntervalType intervalType,
			boolean userAllowedToSetProt) {
		super(title, parentView, lineModels, intervalType, userAllowedToSetProt);
	}
	
	protected void refreshMyLines(Object obj)
    {
         if (obj instanceof Ec1LineUpdate)
         {
             // Registration moves from the old models to the new ones before the data model
             // reloads from them.
             unregisterWithModel();
             
             lineModels = (TdmLineModel[]) ((Ec1LineUpdate) obj).getModels();
             
             registerWithModel();
             
             dataModel.refreshMyLines(lineModels);
         }
    }
    

	// Only the first six columns of the table are shown.
	protected void prepareColumns()
	{
		// removeColumn takes the column out of the view only, so the data model's getColumnCount
		// stays the same and indices 6 and up remain valid through the loop. A table with six or
		// fewer columns is left unchanged.
		for (int i = 6; i < dataModel.getColumnCount(); i++)
		{
			TableColumn col = table.getColumn(dataModel.getColumnName(i));
			table.removeColumn(col);
		}
	}
}
