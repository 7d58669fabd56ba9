package com.cisco.ctc600.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PluggableSlotModel;

import java.util.List;

/**
 * Slot model whose valid change types come from the node's SlotPolicy.
 */
public class PimSlotModel extends PluggableSlotModel
{
	private SlotPolicy slotPolicy = null;

	/**
	 * Standard constructor. 
	 * @param nmd the node model delegate this slot is a child of.
	 * @param index the index of this slot.
	 * @param eqType the type of this slot.
	 * @param equipClass the equipclass of this slot.
	 * @param quantity the number of subSlots for this slot.
	 */
	public PimSlotModel(NodeModelDelegate nmd,int index,eEqType eqType,eClass equipClass,int quantity)
	{
		super(nmd,index,eqType,equipClass,quantity);
		// The cast assumes the node's slot policy is this package's SlotPolicy; any other type
		// fails with ClassCastException.
		slotPolicy = (SlotPolicy)node.getSlotPolicy();
	}

	public List getListOfValidChangeType(eEqType equipmentType)
	{
		return slotPolicy.getListOfValidChangeType(equipmentType);
	}
}
