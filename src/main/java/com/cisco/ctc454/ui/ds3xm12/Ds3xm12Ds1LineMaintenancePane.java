/*
 * DS1 maintenance pane for DS3XM-12 cards. It uses the DS3XM-12 maintenance table model, looks up
 * attributes under the "DS3XM12DS1." prefix, and rebuilds its rows when a line update arrives.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LineMaintTableModel;
import sellatix.cms.ui.ds3xm.Ds3xmDs1LineMaintenancePane;
import sellatix.util.SDebug;

public class Ds3xm12Ds1LineMaintenancePane 
	extends Ds3xmDs1LineMaintenancePane{

	public Ds3xm12Ds1LineMaintenancePane(String tabTitle, TabbedView parent, Ds123LineModel[] lines) {
		super(tabTitle, parent, lines);
		
	}
	
	/**
	 *	@return data model for the pane
	 */
	protected Ds123LineMaintTableModel getDataModel()
	{
		return new Ds3xm12Ds1MaintenanceTableModel(node, lineModels);
	}

	protected Attribute[] getAttributeArray(Class attrClass) {
		return getAttributeMap().getAttributeArray("DS3XM12DS1." +
					  attrClass.getName());	
	}

	/**
	 * Other reasons are ignored. On a Ds3xmLineUpdate, its DS1 array replaces the pane's lines,
	 * the row count follows the array's length, and the table model is reloaded with the same
	 * array.
	 */
	protected void refreshMyLines(Object reason) {
		if (reason instanceof Ds3xmLineUpdate) {
			Ds3xmLineUpdate update = (Ds3xmLineUpdate) reason;
			lineModels = update.getDs1s();
			numLines = lineModels.length;
			((Ds3xm12Ds1MaintenanceTableModel)dataModel).refreshMyLines(lineModels);
		}		
	}

	private static final SDebug  db = new SDebug("Ds3xm12Ds1LineMaintenance");
}
