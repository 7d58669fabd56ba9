package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.LoInfo;
import sellatix.cms.ui.ds123.Ds123LineTableModel;
import sellatix.util.HoLoHelper;
import sellatix.util.SDebug;

/**
 * Line table for DS1s laid out as 28 consecutive rows per DS3 port.
 */
public class Ds3xm12Ds1LineTableModel extends Ds123LineTableModel
{
	
	public Ds3xm12Ds1LineTableModel(INodeModel parent, Ds123LineModel[] lines) 
	{
		super(parent, lines);
	}

	/**
	 * Method need to be overloaded to provide the port name correctly.
	 * Each DS3 port carries 28 DS1 lines.
	 */
	protected String getPortNum(int row) {
		LoInfo loInfo;
		// Row 29 gives port 2, slot 2; the slot is mapped to group and index through HoLoHelper.
		short slotNum = (short)(row % 28 + 1);		
		int port = row/28 + 1;
		short groupNum =  HoLoHelper.getGroupNum(0, slotNum);
		short numInGroup =  HoLoHelper.getNumInGroup(0, slotNum);
		loInfo = new LoInfo(0, groupNum, numInGroup, true, "");
		return "Port " + port + " DS1 " + loInfo.toString();
	}

	/**
	 * Get the line type
	 */
	protected Attribute getLineType(int row)
		 throws NoSuchInterface, WrongInterfaceType {
		
		int port = row/28 + 1;
		
		// Even ports above 12 (14, 16, ...) show line type N/A and cannot be edited;
		// canEditLineType uses the same rule.
		if (port > 12 && port % 2 == 0)
		{
			return new Attribute("N/A", 0);		
		}
		
		return super.getLineType(row);
	}


	/**
	 * Check whether a value in lineType column is editable.
	 */
	protected boolean canEditLineType(int row) {
		int port = row/28 + 1;
		
		if (port > 12 && port % 2 == 0)
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Check whether a value in AdminState column is editable.
	 */
	protected boolean canEditAdminState(int row) {
		// Admin state is never editable in this table.
		return false;
	}

	/**
	 * Get unique attribute for FDL mode for each line.
	 */
	protected Attribute getFdlModeAttributeFor(int val) {
		return getAttributeMap().getAttributeForVal(
							"DS3XM12DS1.FdlModeMask", val);
	}

	protected Attribute getDetectedAttributeFor(Object value, int val) {
		return getAttributeMap().getAttributeForVal(
							"DS3XM12DS1." + 
									value.getClass().getName()+".detected",
							val);
	}

	/**
	 * Obtain a unique attribute for an integer value based on the name
	 * of the class object passed in
	 */
	protected Attribute getAttributeFor(Object value, int val) {
		return getAttributeMap().getAttributeForVal(
							"DS3XM12DS1." + 
									value.getClass().getName(),
							val);
	}

	/**
	 * Refresh my lines 
	 */
	public void refreshMyLines(Ds123LineModel[] lines) {
		// Re-runs init() for the new array before notifying, so cached per-row values match the
		// new lines.
		model = lines;
		init();
		fireTableDataChanged();
	}

	private static final SDebug  db = new SDebug("Ds3xm12Ds1LineTable");

}
