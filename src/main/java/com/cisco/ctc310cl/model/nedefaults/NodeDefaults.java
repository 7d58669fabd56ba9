/*
 * Builds the 15310-CL node's own defaults list and keeps a static registry for the card and port
 * types on the chassis. The static initializer fills the registry once, at class load, by pulling
 * the sibling classes' tables and lazily built lists. Each entry carries a defaults list, an
 * eEqType, or both, and lookups go through the public static getters.
 */
package com.cisco.ctc310cl.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNodeDefaults;
import sellatix.cms.model.nedefaults.CtcDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * CoreNodeDefaults specialisation, specialized for 15310-CL.
 * 
 * 
 */
public class NodeDefaults extends CoreNodeDefaults {

	/**
	 * Paths handed to getSSMMessageSet, whose rows are placed ahead of every core default.
	 */
	private static String[] SSMMessageSetSlaves = { "QualityOfRES", "//.bits-1.AISThreshold",
			"//.//.//.CTX.OC3-PORT.config.line.sonet.AdminSSMIn", "//.//.//.CTX.OC12-PORT.config.line.sonet.AdminSSMIn" };

	/**
	 * Appends in a fixed order: SSM rows, core rows, craft access, LAN access, then send PDI-P.
	 */
	private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
		List list = new ArrayList(Arrays.asList(getSSMMessageSet(SSMMessageSetSlaves)));
		list.addAll(Arrays.asList(coreDefaults));

		// (serial port and) craft access
		list.addAll(Arrays.asList(getSerialCraftAccess(getEqType())));

		// (serial port and) LAN Access
		list.addAll(Arrays.asList(getVariableLANAccess(getEqType())));

		// send PDI-P
		list.addAll(Arrays.asList(getOptionalSendPDIP()));

		return (Object[][]) list.toArray(new Object[list.size()][]);
	}

	private static Object[][] defaultsList = null;

	public static Object[][] getDefaultsList() {
		// The first call builds and caches the list. The static initializer calls this while
		// registering, so later calls return that same array.
		if (defaultsList == null)
			defaultsList = expandCoreDefaults(getCoreNodeDefaults(getEqType()));
		return defaultsList;
	}

	/**
	 * @return The type of equipment
	 */
	public static eEqType getEqType() {
		return (eEqType.CHASSIS_15310_CL);
	}

	/**
	 * Maps identification to defaults list. A TreeMap keeps the keys in String order, and a
	 * repeated put with the same key replaces the earlier list.
	 */
	private static final TreeMap mapOfDefaultsLists = new TreeMap();

	/**
	 * Maps name to eEqType, while the next map goes from eEqType to name. If two names shared a
	 * type, the reverse map would keep only the last name registered.
	 */
	private static final HashMap eqTypeNameTypeMap = new HashMap();

	private static final HashMap eqTypeTypeNameMap = new HashMap();

	/**
	 * CTX assignment choices: key, flag, enum kind, empty unit, then the allowed values. For
	 * example, Broadband may be UNASSIGNED, DS3-PORT or EC1-PORT.
	 */
	private static final String[][] ctxList = {
			{ "CTX.Wideband.portAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "DS1-PORT" },
			{ "CTX.Broadband.portAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "UNASSIGNED", "DS3-PORT", "EC1-PORT" },
			{ "CTX.PPM.slotAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "UNASSIGNED", "PPM (1 Port)" },
			{ "CTX.PPM.portAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "UNASSIGNED", "OC3-PORT", "OC12-PORT" } };

	/**
	 * Class initializer
	 */
	static {
		register("CTX", eEqType.CTX_CARD, ctxList);

		// This two-argument form gives these names type map entries only, with no defaults list.
		register("DS1-PORT", eEqType.DS1_VT_MAPPED);
		register("EC1-PORT", eEqType.EC1_PORT);
		register("DS3-PORT", eEqType.DS3);
		register("OC3-PORT", eEqType.OC3_PORT);
		register("OC12-PORT", eEqType.OC12_PORT);
		register("OC48-PORT", eEqType.OC48_PORT);

		register(CE_100T_8Defaults.getName(), CE_100T_8Defaults.getEqType(), CE_100T_8Defaults.defaultsList);

		// A null type stores the list without touching either type map.
		register(DS1Defaults.getEquipmentIdentification(), null, DS1Defaults.getDefaultsList());
		register(DS3Defaults.getEquipmentIdentification(), null, DS3Defaults.getDefaultsList());
		register(EC1Defaults.getEquipmentIdentification(), null, EC1Defaults.getDefaultsList());

		register(ML100TDefaults.getName(), ML100TDefaults.getEqType(), ML100TDefaults.defaultsList);
		register(OC3Defaults.getEquipmentIdentification(), null, OC3Defaults.getDefaultsList());
		register(OC12Defaults.getEquipmentIdentification(), null, OC12Defaults.getDefaultsList());

		register(CE_100T_8Defaults.getName(), CE_100T_8Defaults.getEqType(), CE_100T_8Defaults.defaultsList);
		register(CEMRDefaults.getName(), CEMRDefaults.getEqType(), CEMRDefaults.defaultsList);
		register(getName(), getEqType(), getDefaultsList());

		register(CtcDefaults.getName(), null, CtcDefaults.defaultsList);

	}

	private static void register(String name, eEqType type, Object defaults) {
		mapOfDefaultsLists.put(name, defaults);
		register(name, type);
	}

	private static void register(String name, eEqType type) {
		if (type != null) {
			eqTypeNameTypeMap.put(name, type);
			eqTypeTypeNameMap.put(type, name);
		}
	}

	/**
	 * @return the name-to-type and type-to-name equipment maps
	 */
	public static HashMap[] getEqTypeNameMaps() {
		// Returns the live maps, not copies: index 0 maps name to type, and index 1 maps type to
		// name.
		return new HashMap[] { eqTypeNameTypeMap, eqTypeTypeNameMap };
	}

	/**
	 * @return the defaults list registered under the given identification
	 */
	public static Object[][] getDefaultsList(String identification) {
		// Yields null for an unregistered identification. The String[][] ctxList passes this cast
		// through array covariance.
		return (Object[][]) mapOfDefaultsLists.get(identification);
	}

	public static Object[] getListOfDefaultsLists() {
		return NeDefaultsModel.orderDefaultsLists(mapOfDefaultsLists);
	}

}
