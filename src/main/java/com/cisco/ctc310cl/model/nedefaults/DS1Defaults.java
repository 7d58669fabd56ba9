package com.cisco.ctc310cl.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreDS1Defaults;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * CTC DS1 defaults settings, specialized for 15310-CL.
 * 
 */
public class DS1Defaults extends CoreDS1Defaults {

	/**
	 * @return DS1's eqId
	 */
	public static String getEquipmentIdentification() {
		return "CTX.DS1-PORT";
	}

	/**
	 * The core rows come first in the result and the 15310-CL extras follow in the order they are
	 * added here, so reordering these calls changes the order of the list.
	 */
	private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
		ArrayList list = new ArrayList(Arrays.asList(coreDefaults));

		// Line Type suite excluding admin state as dependency
		list.addAll(Arrays.asList(getLineTypeSuiteExcludingAdminStateAsDependency(getEquipmentIdentification())));

		// DS1 AISV enable
		list.add(getVariablyDefinedDs1AisvEnabled(getEquipmentIdentification(), "boolean"));

		// DS1 AIS on LOF enable
		list.add(getOptionalDs1AisOnLofEnabled(getEquipmentIdentification()));

		// DS1 Loopback block, Ds1 Retiming block
		list.addAll(Arrays.asList(getOptionalInhibitLpbks(getEquipmentIdentification(), getEqType())));
		list.add(getOptionalRetimingEnabled(getEquipmentIdentification()));

		// Sizing the array to list.size() lets toArray fill it without allocating a second array.
		return (Object[][]) list.toArray(new Object[list.size()][]);
	}

	private static Object[][] defaultsList = null;

	/**
	 * The list is built on first call and cached afterwards. The check is not synchronized, so two
	 * callers racing on the first call may each build a list.
	 */
	public static Object[][] getDefaultsList() {
		if (defaultsList == null)
			defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
		return defaultsList;
	}

	/**
	 * @return The type of equipment
	 */
	public static eEqType getEqType() {
		return (eEqType.CHASSIS_15310_CL);
	}

}
