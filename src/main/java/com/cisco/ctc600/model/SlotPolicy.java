/*
 * Decides which card types a slot may be changed or upgraded to. The change and upgrade lists both
 * rely on getMapOfValidModules, which chooses the allowed modules by the slot's eqType. They also
 * rely on eqTypeInMap, which finds a card type whether it appears as a key or inside grouped sets.
 * initSlotMap fills the slotMap that slots with eqType 21 copy from.
 */
package com.cisco.ctc600.model;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SlotModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SlotPolicy extends AbstractSlotPolicy
{

	public SlotPolicy(NodeModelDelegate nmd)
	{
		super(nmd);
	}

	public List getListOfValidUpgradeType(SlotModel model, int currentUpgradeType)
	{
		List changeTypeList = new ArrayList();
		Map moduleMap = getMapOfValidModules(model);

		// Only upgrade type 87 yields a result, Integer 86, and only when the slot allows
		// OC192_4_LINE_CARD. Any other input returns an empty list.
		switch (currentUpgradeType)
		{
			case 87:
			{
				if (eqTypeInMap(moduleMap, eEqType.OC192_4_LINE_CARD))
					changeTypeList.add(new Integer(86));
				break;
			}
		}

		return changeTypeList;
	}

	public List getListOfValidChangeType(eEqType newCardType)
	{
		List changeTypeList = new ArrayList();

		// The two PIM types swap with each other. Any other type returns an empty list.
		if (newCardType == eEqType.PIM_1_PPM)
		{
			changeTypeList.add(eEqType.PIM_4_PPM);
		}
		else if (newCardType == eEqType.PIM_4_PPM)
		{
			changeTypeList.add(eEqType.PIM_1_PPM);
		}
		return changeTypeList;
	}

	public List getListOfValidChangeType(SlotModel slot, eEqType currentCardType)
	{
		List changeTypeList = new ArrayList();

		if ((currentCardType == eEqType.OC48_16_LINE_CARD) ||
		    (currentCardType == eEqType.OC192_4_LINE_CARD) ||
		    (currentCardType == eEqType.OC192_4_DWDM_LINE_CARD) ||
		    (currentCardType == eEqType.ASAP_4_LINE_CARD) ||
		    (currentCardType == eEqType.FILLER_CARD))
		{
			Map moduleMap = getMapOfValidModules(slot);
			addToChangeTypeList(moduleMap, eEqType.OC48_16_LINE_CARD, currentCardType, changeTypeList);
			addToChangeTypeList(moduleMap, eEqType.OC192_4_LINE_CARD, currentCardType, changeTypeList);
			addToChangeTypeList(moduleMap, eEqType.OC192_4_DWDM_LINE_CARD, currentCardType, changeTypeList);
			addToChangeTypeList(moduleMap, eEqType.ASAP_4_LINE_CARD, currentCardType, changeTypeList);
		}
		return changeTypeList;
	}

	protected void addToChangeTypeList(Map moduleMap, eEqType candidateType, eEqType currentCardType, List changeTypeList)
	{
		// A FILLER_CARD slot accepts every candidate without consulting moduleMap, so it receives
		// all four types in call order.
		if (currentCardType == eEqType.FILLER_CARD)
		{
			changeTypeList.add(candidateType);
		}
		else if (candidateType != currentCardType)
		{
			// Otherwise the current type is skipped and a candidate is added only if the map holds
			// it. For example, current OC192_4_LINE_CARD can yield OC48_16, OC192_4_DWDM and
			// ASAP_4.
			if (eqTypeInMap(moduleMap, candidateType))
				changeTypeList.add(candidateType);
		}
	}

	public boolean needDs1Ifs(int upgradeType)
	{
		switch (upgradeType)
		{
			case 4:
			case 5:
				return true;

			default:
				return false;
		}
	}

	public Map getMapOfValidModules(SlotModel slot)
	{
		Map map = new HashMap();
		switch (slot.getEqType())
		{
			case 21:
				// Slots with eqType 21 get every card from slotMap via deepCopyMap. The two other
				// listed types allow exactly one module each, and any other type maps only
				// INVALID.
				map = deepCopyMap(slotMap);
				break;
			case 88:
				map.put(eEqType.TSC_CARD, null);
				break;
			case 90:
				map.put(eEqType.CXC_CARD, null);
				break;
			default:
				map.put(eEqType.INVALID, null);
		}

		return map;
	}

	public static boolean isComboPort(int port)
	{
		return false;
	}

	protected boolean eqTypeInMap(Map map, eEqType eqType)
	{
		boolean inMap = false;

		for (Iterator iterator = map.keySet().iterator(); !inMap && iterator.hasNext();)
		{
			Object o = iterator.next();
			if (o instanceof eEqType)
			{
				// Keys are matched by value() rather than by reference, while the sets below are
				// searched with contains.
				if (((eEqType)o).value() == eqType.value())
					inMap = true;
			}
			else
			{
				Object value = map.get(o);
				// A key that is not an eEqType holds either a nested map of sets or a single set.
				// Null sets are skipped.
				if (value instanceof HashMap)
				{
					for (Set valueSet : (Collection<Set>)((Map)value).values())
					{
						if ((valueSet != null) && (valueSet.contains(eqType)))
							inMap = true;
					}
				}
				else
				{
					Set valueSet = (Set)value;
					if ((valueSet != null) && (valueSet.contains(eqType)))
						inMap = true;
				}
			}
		}

		return inMap;
	}

	protected void initSlotMap()
	{
		addCardToMap(TOP_LEVEL, eEqType.ASAP_4_LINE_CARD);
		addCardToMap(OCN_GROUP, eEqType.OC48_16_LINE_CARD);
		addCardToMap(OCN_GROUP, eEqType.OC192_4_LINE_CARD);
		addCardToMap(OCN_GROUP, eEqType.OC192_4_DWDM_LINE_CARD);
	}
}
