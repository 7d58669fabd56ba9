package com.cisco.ctc310cl.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreEC1Defaults;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * EC1 specific default settings, specialized for 15310-CL.
 * 
 */
public class EC1Defaults extends CoreEC1Defaults {

	/**
	 * Constructor. Private, only static members are used.
	 */
	private EC1Defaults() {
	}

	/**
	 * @return The configuration tree subportion identification
	 */
	public static String getEquipmentIdentification() {
		return "CTX.EC1-PORT";
	}

	/**
	 * Keeps the core EC1 rows first and then adds the send-AIS-on-loopback block and the STS-1
	 * far-end block, in that order.
	 */
	private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {

		ArrayList list = new ArrayList(Arrays.asList(coreDefaults));

		// Send AIS on loopback
		list.addAll(Arrays.asList(getOptionalSendAISOnLoopback(getEquipmentIdentification())));

		// STS-1 far end
		list.addAll(Arrays.asList(getOptionalSts1Farend(getEquipmentIdentification())));

		return (Object[][]) list.toArray(new Object[list.size()][]);
	}

	private static Object[][] defaultsList = null;

	/**
	 * The cached list is built on first use from the core rows found under "CTX.EC1-PORT". Later
	 * calls return the same array.
	 */
	public static Object[][] getDefaultsList() {
		if (defaultsList == null)
			defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
		return defaultsList;
	}

}
