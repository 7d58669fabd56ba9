/*
 * Near-end DS1 path threshold provisioning pane for DS3XM-12 cards. It hides the columns not used
 * for DS1 paths, backs the table with a DS3XM DS1 path threshold model, and reloads its rows on a
 * line update. The far-end pane extends it and overrides both the column hiding and the model.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123PathThresholdsPane;
import sellatix.cms.ui.ds123.Ds123PmThresholdsTableModel;
import sellatix.cms.ui.ds3xm.Ds3xmDs1PathThresholdsTableModel;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

public class Ds3xm12Ds1ThresholdProvPane 
	extends Ds123PathThresholdsPane 
{
	
	public Ds3xm12Ds1ThresholdProvPane(String tabTitle, TabbedView parent, Ds123LineModel[] lines,
	   		 eThresholdType tt, boolean ne, CSHelpID helpID) {
		super(tabTitle, parent, lines, tt, ne, helpID);
	}

	/**
	 * Removes six columns (4, 9, 10, 11, 12 and 8). Each is looked up by its data model name, so
	 * the removal order does not affect which columns go.
	 */
	protected void initialize() 
	{
		/* Hide the columns that are not shown for DS1 path thresholds */
		TableColumn nPortCol = table.getColumn(dataModel.getColumnName(4));
		table.removeColumn(nPortCol);
		
		nPortCol = table.getColumn(dataModel.getColumnName(9));
		table.removeColumn(nPortCol);

		nPortCol = table.getColumn(dataModel.getColumnName(10));
		table.removeColumn(nPortCol);

		nPortCol = table.getColumn(dataModel.getColumnName(11));
		table.removeColumn(nPortCol);

		nPortCol = table.getColumn(dataModel.getColumnName(12));
		table.removeColumn(nPortCol);
		
		nPortCol = table.getColumn(dataModel.getColumnName(8));
		table.removeColumn(nPortCol);		
	}


	/**
	 *	@return data model for this pane
	 */
	protected Ds123PmThresholdsTableModel getDataModel()
	{
		INodeModel node = uiModel.getNodeModel();
		return 		 
		new Ds3xmDs1PathThresholdsTableModel(node, lineModels, thresholdType, nearEnd);
	}
	
	/**
	 * Refresh functions in Pm threshold provisioning panes.
	 */
	protected void refreshMyLines(Object reason) {
		// Only Ds3xmLineUpdate is acted on. The card view publishes one only when the number of
		// line models changes.
		if (reason instanceof Ds3xmLineUpdate) {
			if (db.on()) {
				db.info("Received Ds3xmLineUpdate...");
			}
			Ds3xmLineUpdate update = (Ds3xmLineUpdate) reason;
			// numLines is reset from the new array, so row loops in the pane stay within
			// lineModels; the table model is then reloaded with the same DS1 array.
			lineModels = update.getDs1s();
			numLines = lineModels.length;
			dataModel.refreshMyLines(lineModels);
		}		
	}

	private static final SDebug  db = new SDebug("Ds3xmDs1ThresholdProvPane");
}
