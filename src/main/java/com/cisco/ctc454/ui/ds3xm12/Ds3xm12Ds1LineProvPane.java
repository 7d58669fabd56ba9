package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LineProvPane;
import sellatix.cms.ui.ds123.Ds123LineTableModel;

import javax.swing.table.TableColumn;

/**
 *
 * DS3XM-12 DS1 line provisioning pane - DS1 lines are provisioned on their
 * own, which requires the removal of some columns of the line table.
 */
public class Ds3xm12Ds1LineProvPane extends Ds123LineProvPane 
{
	public Ds3xm12Ds1LineProvPane(String tabTitle, TabbedView parent, 
						 		Ds123LineModel[] lines, CSHelpID helpID) 
	{
		super(tabTitle, parent, lines, helpID);

		/* Remove the columns that do not apply to these DS1 lines */
		TableColumn txClkColumn = 
				table.getColumn(Ds123LineTableModel.columnNames[12]);
		// Columns are removed by header name, so the indices must match
		// Ds123LineTableModel.columnNames; a missing name throws IllegalArgumentException.
		table.removeColumn(txClkColumn);

		txClkColumn = 
				table.getColumn(Ds123LineTableModel.columnNames[2]);
		table.removeColumn(txClkColumn);
		
		txClkColumn = 
				table.getColumn(Ds123LineTableModel.columnNames[6]);
		table.removeColumn(txClkColumn);
		
		txClkColumn = 
				table.getColumn(Ds123LineTableModel.columnNames[5]);
		table.removeColumn(txClkColumn);
		
		txClkColumn = 
				table.getColumn(Ds123LineTableModel.columnNames[11]);
		table.removeColumn(txClkColumn);

		txClkColumn = 
				table.getColumn(Ds123LineTableModel.columnNames[9]);
		table.removeColumn(txClkColumn);

		// Columns 14 and 15 may be absent; if 14 is missing, 15 is not attempted either.
		try 
		{	
			txClkColumn = 
				table.getColumn(Ds123LineTableModel.columnNames[14]);
			table.removeColumn(txClkColumn);
	
			txClkColumn = 
				table.getColumn(Ds123LineTableModel.columnNames[15]);
			table.removeColumn(txClkColumn);
		}
		catch (IllegalArgumentException e) 
		{
			// Column without that string doesn't exist in this cardType
		}
	}

	/**
	 * Get the DS3XM-12 DS1 attribute array for a class.
	 */
	protected Attribute[] getAttributeArray(Class attrClass) {
		return getAttributeMap().getAttributeArray("DS3XM12DS1." +
											 attrClass.getName());
	}

	/**
	 * Get the DS3XM-12 DS1 attribute array for a class name.
	 */
	protected Attribute[] getAttributeArray(String attrClassName) {
		return getAttributeMap().getAttributeArray("DS3XM12DS1." +
											 attrClassName);
	}

	/**
	 * Create the data model.
	 */
	protected Ds123LineTableModel getDataModel(Ds123LineModel[] lines) {
		return (Ds123LineTableModel) new Ds3xm12Ds1LineTableModel(node, lines);
	}
		
	/**
	 * The DS1 line models are not top level line models.
	 */
	protected boolean topLevelLineModel() {
		// Marks these DS1 models as children of DS3 lines rather than standalone lines.
		return false;
	}			

	/**
	 * Refresh my lines 
	 */
	protected void refreshMyLines(Object reason) {
		if (reason instanceof Ds3xmLineUpdate) 
		{
			Ds3xmLineUpdate update = (Ds3xmLineUpdate) reason;
			// Only the DS1 array from the update is taken; DS3 changes are not applied here.
			lineModels = update.getDs1s();
			numLines = lineModels.length;
			((Ds3xm12Ds1LineTableModel)dataModel).refreshMyLines(lineModels);
		}		
	}
}
