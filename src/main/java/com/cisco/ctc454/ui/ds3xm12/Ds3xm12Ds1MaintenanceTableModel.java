package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.LoInfo;
import sellatix.cms.ui.ds3xm.Ds3xmDs1MaintenanceTableModel;
import sellatix.util.HoLoHelper;
import sellatix.util.SDebug;

/**
 * DS1 Maintenance Loopback and Send Code Table Model
 *
 */
public class Ds3xm12Ds1MaintenanceTableModel 
	extends Ds3xmDs1MaintenanceTableModel 
{

	/**
	 * Constructor.  @see Ds123LineMaintTableModel
	 */
	public Ds3xm12Ds1MaintenanceTableModel(INodeModel parent,
									  Ds123LineModel[] lines)
	{
		// Maintenance table for DS1 lines with loopback and send code always editable.
		super(parent, lines);
	}
	
	/**
	 * Get an attribute for a value.
	 */
	protected Attribute getAttributeFor(String value, int val) {
		return getAttributeMap().getAttributeForVal(
				"DS3XM12DS1." + value, val);	
	}
	
	/**
	 * A check that a cell is SendCode editable at a given row
	 * @see Ds123LineMaintTableModel
	 */
	protected boolean canEditSendCode(int row) {
		return true;
	}
	
	/**
	 * A check that a cell is Loopback editable at a given row
	 * @see Ds123LineMaintTableModel
	 */
	protected boolean canEditLoopback(int row) {
		return true;
	}

	/**
	 * Get Line number of given line; each DS3 port carries 28 DS1 lines.
	 */
	protected String getLineNumber(int row) 
				throws AbstractCmsNoSuchEntityException {
		// Same row-to-port/DS1 numbering as Ds3xm12Ds1LineTableModel.getPortNum: 28 rows per port.
		LoInfo loInfo;
		short slotNum = (short)(row % 28 + 1);		
		int  port = row/28 + 1;
		short groupNum =  HoLoHelper.getGroupNum(0, slotNum);
		short numInGroup =  HoLoHelper.getNumInGroup(0, slotNum);
		loInfo = new LoInfo(0, groupNum, numInGroup, true, "");
		return "Port " + port + " DS1 " + loInfo.toString();
	}
	
	/**
	 * Get and cache the loopback value from device. 
	 * @see Ds123LineMaintTableModel
	 */
	protected Attribute getLoopback(int row) 
		throws NoSuchInterface, WrongInterfaceType {
		db.info("getLoopback() line "+row);
		// Read from the device only once per row; later calls return the cached attribute until
		// loopbackVal is reset.
		if (loopbackVal[row] == null) {
		  	eLoopback lb = model[row].getLoopback();
			loopbackVal[row] = 
				getAttributeFor(eLoopback.class.getName(), lb.value());
		}
		return loopbackVal[row];
	}

	private static final SDebug  db = new SDebug("Ds3xm12Ds1MaintenanceTableModel");

}
