/*
 * Extends the core OC-12 port defaults with extra blocks and caches the result. NodeDefaults
 * registers it under "CTX.OC12-PORT" with no equipment type.
 */
package com.cisco.ctc310cl.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC12Defaults;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * OC-12 specific default settings, specialized for 15310-CL.
 * 
 */
public class OC12Defaults extends CoreOC12Defaults {

	/**
	 * @return The configuration tree subportion identification
	 */
	public static String getEquipmentIdentification() {
		return "CTX.OC12-PORT";
	}

	/**
	 * Keeps the core rows first, then appends AdminSSM, advanced line settings, physical PM
	 * thresholds and AIS-V on facility loopback rows, in that order.
	 */
	private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
		ArrayList list = new ArrayList(Arrays.asList(coreDefaults));

		// OC12 AdminSSM  
		list.addAll(Arrays.asList(getAdminSSM(getEquipmentIdentification(), true, true)));

		// OC12 Advanced Line Settings
		list.addAll(Arrays.asList(getOptionalAls(getEquipmentIdentification())));

		// Physical PM thresholds
		list.addAll(Arrays.asList(getPhysicalPmThresholds(getEquipmentIdentification())));

		// "sendAisvOnFacilityLoopback" block
		list.addAll(Arrays.asList(getOptionalSendAisvOnFacilityLoopback(getEquipmentIdentification())));

		return (Object[][]) list.toArray(new Object[list.size()][]);
	}

	private static Object[][] defaultsList = null;

	public static Object[][] getDefaultsList() {
		// The one-argument getDefaultsList here is inherited, not the NodeDefaults method. The
		// first call builds the list, and later calls reuse it.
		if (defaultsList == null)
			defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
		return defaultsList;
	}

}
