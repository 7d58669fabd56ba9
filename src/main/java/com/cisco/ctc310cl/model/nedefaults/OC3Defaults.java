/*
 * Extends the core OC-3 port defaults the same way as OC12Defaults, but without the advanced line
 * settings block, and caches the built list.
 */
package com.cisco.ctc310cl.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC3Defaults;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * OC-3 specific default settings, specialized for 15310-CL.
 */
public class OC3Defaults extends CoreOC3Defaults {

	public static String getEquipmentIdentification() {
		return "CTX.OC3-PORT";
	}

	private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
		ArrayList list = new ArrayList(Arrays.asList(coreDefaults));

		// OC3 AdminSSM
		list.addAll(Arrays.asList(getAdminSSM(getEquipmentIdentification(), true, true)));

		// Physical PM thresholds
		list.addAll(Arrays.asList(getPhysicalPmThresholds(getEquipmentIdentification())));

		// "sendAisvOnFacilityLoopback" block
		list.addAll(Arrays.asList(getOptionalSendAisvOnFacilityLoopback(getEquipmentIdentification())));

		// Passing a zero-length array makes toArray allocate one with exactly list.size() rows.
		return (Object[][]) list.toArray(new Object[0][]);
	}

	private static Object[][] defaultsList = null;

	public static Object[][] getDefaultsList() {
		// The first call builds the list from the inherited one-argument lookup keyed by
		// "CTX.OC3-PORT", and later calls return the cached array.
		if (defaultsList == null)
			defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
		return defaultsList;
	}

}
