/*
 * Keeps a static registry of node-defaults tables for one chassis type, keyed by name in a sorted
 * map, with two maps linking names and equipment types in both directions. The static block fills
 * the registry when the class loads, pulling tables from per-card defaults classes and from this
 * class's own combined table. Lookups then read these shared maps; nothing removes entries.
 */
package com.cisco.ctc310masdh.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNodeDefaults;
import sellatix.cms.model.nedefaults.CtcDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class NodeDefaults extends CoreNodeDefaults
{
	
	/**
	 * Each row holds a dotted key, two IDefaultsElement flags, an empty string, and then the
	 * selectable values.
	 */
	private static final String[][] ctxList={
		{ "CTX-2500.PPM.slotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "UNASSIGNED", "PPM (1 Port)" },
		{ "CTX-2500.PPM.portAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "UNASSIGNED", "STM1-PORT", "STM4-PORT","STM16-PORT" }	
		};	
		
	
	/**
	 * Concatenates rows in a fixed order: p_list first, then the serial-craft, data-comm,
	 * empty-slot and LAN-access rows. For example, 3 + 2 + 1 + 1 + 2 input rows give one 9-row
	 * table.
	 */
	private static Object[][] expandCoreDefaults(Object[][] p_list)
	{
		List list=new ArrayList();
		Object[] specList={p_list,getSerialCraftAccess(getEqType()),getOptionalDataComm(),getOptionalRaiseConditionOnEmptySlot(),getVariableLANAccess(getEqType()) };
		for (int i=0;i<specList.length;i++)
		{
			Object[][] p_specList=(Object[][]) specList[i];
			for (int j=0;j<p_specList.length;j++)
				list.add(p_specList[j]);
		}
		return (Object[][]) list.toArray(new Object[list.size()][]);
	}	
	
	public static Object[][] getDefaultsList()
	{
		try
		{
			// Builds the table on first call and caches it, so later calls return the same array.
			// If building throws, the trace is printed and null is returned, and the next call
			// tries again.
			if (defaultsList==null)
				defaultsList=expandCoreDefaults(getCoreNodeDefaults(getEqType()));

		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return defaultsList;
	}
	
	public static eEqType getEqType()
	{
		return eEqType.CHASSIS_15310_MA_ETSI;
				
	}
	private static void register(String p_defaultsListName,eEqType p_defaultsListEqTypeName,Object p_defaultsList)
	{
		mapOfDefaultsLists.put(p_defaultsListName,p_defaultsList);
		// Adds the name/type link as well, unless the type is null.
		register(p_defaultsListName,p_defaultsListEqTypeName);
	}
	private static void register(String p_defaultsListName,eEqType p_defaultsListEqTypeName)
	{
		if (p_defaultsListEqTypeName!=null)
		{
			// Both directions use put, so a name or type registered twice keeps only the last
			// pairing.
			eqTypeNameTypeMap.put(p_defaultsListName,p_defaultsListEqTypeName);
			eqTypeTypeNameMap.put(p_defaultsListEqTypeName,p_defaultsListName);
		}
	}
	/**
	 * This field sits above the static block on purpose. Initializers run in source order, so a
	 * later "= null" would wipe the table that the block caches through getDefaultsList.
	 */
	private static Object[][] defaultsList=null;

	private static final TreeMap mapOfDefaultsLists=new TreeMap();
	private static final HashMap eqTypeNameTypeMap=new HashMap();
	private static final HashMap eqTypeTypeNameMap=new HashMap();
	static
	{
		register(CE_100T_8Defaults.getName(),CE_100T_8Defaults.getEqType(),CE_100T_8Defaults.defaultsList);
		register(CEMRDefaults.getName(),CEMRDefaults.getEqType(),CEMRDefaults.defaultsList);
		register(ML_100T_8Defaults.getName(),ML_100T_8Defaults.getEqType(),ML_100T_8Defaults.defaultsList);
		
		register("CTX-2500",eEqType.CTX_2500_CARD,ctxList);
		
		register("STM1-PORT",eEqType.OC3_PORT);
		register("STM4-PORT",eEqType.OC12_PORT);
		register("STM16-PORT",eEqType.OC48_PORT);
		
	
	
		
		// A null type stores the table without adding any name/type link.
		register(STM1Defaults.getEquipmentIdentification(),null,STM1Defaults.getDefaultsList());	
		register(STM4Defaults.getEquipmentIdentification(),null,STM4Defaults.getDefaultsList());	
		register(STM16Defaults.getEquipmentIdentification(),null,STM16Defaults.getDefaultsList());	

		register(getName(),getEqType(),getDefaultsList());	
		
		//E1-21-E3-DS3-3 line card and its ports
		register("E1-21-E3-DS3-3",eEqType.DS1_28_DS3_EC1_3_LINE_CARD, E1_21_E3_DS3_3Defaults.defaultsList);
		register(E1_21_E3_DS3_3Defaults.getE1PortName(),E1_21_E3_DS3_3Defaults.getE1PortEqType());
		register(E1_21_E3_DS3_3Defaults.getE3PortName(),E1_21_E3_DS3_3Defaults.getE3PortEqType());
		register("DS3-PORT",eEqType.DS3);
		register(E1_21_E3_DS3_3_DS3Defaults.getEquipmentIdentification(),null,E1_21_E3_DS3_3_DS3Defaults.getDefaultsList());
		
		//E1-63-E3-DS3-3 line card and its ports
		register("E1-63-E3-DS3-3",eEqType.DS1_84_DS3_EC1_3_LINE_CARD, E1_63_E3_DS3_3Defaults.defaultsList);
		register(E1_63_E3_DS3_3Defaults.getE1PortName(),E1_63_E3_DS3_3Defaults.getE1PortEqType());
		register(E1_63_E3_DS3_3Defaults.getE3PortName(),E1_63_E3_DS3_3Defaults.getE3PortEqType());
		// "DS3-PORT" was already mapped to DS3, so this put leaves both maps unchanged.
		register("DS3-PORT",eEqType.DS3);
		register(E1_63_E3_DS3_3_DS3Defaults.getEquipmentIdentification(),null,E1_63_E3_DS3_3_DS3Defaults.getDefaultsList());
		
		
		register(CtcDefaults.getName(),null,CtcDefaults.defaultsList);		
	}
	
	public static HashMap[] getEqTypeNameMaps()
	{
		// The array holds the registry's own maps, not copies, so changes made by a caller change
		// the registry.
		return new HashMap[]{eqTypeNameTypeMap,eqTypeTypeNameMap};
	}
	
	public static Object[][] getDefaultsList(String p_defaultsListName)
	{
		// Returns null for an unknown name. A null name throws, because TreeMap compares its keys.
		return (Object[][]) mapOfDefaultsLists.get(p_defaultsListName);
	}
	
	public static Object[] getListOfDefaultsLists()
	{
		return NeDefaultsModel.orderDefaultsLists(mapOfDefaultsLists);
	}

}
