package com.cisco.ctc310cl.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreDS3Defaults;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * CTC DS3 defaults Settings, specialized for 15310-CL.
 * 
 */
public class DS3Defaults extends CoreDS3Defaults {

	/**
	 * @return The configuration tree subportion identification
	 */
	public static String getEquipmentIdentification() {
		return "CTX.DS3-PORT";
	}

	/**
	 * Appends the 15310-CL extras after the core DS3 rows. The line type row is looked up with the
	 * "DS3E_LINE_CARD." prefix and the ".15310" suffix.
	 */
	private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
		ArrayList list = new ArrayList(Arrays.asList(coreDefaults));

		// Inhibit FE loopback
		list.add(getOptionalInhibitFELpbk(getEquipmentIdentification()));

		// Line Type defaults
		list.add(getOptionalLineType(getEquipmentIdentification(), "DS3E_LINE_CARD.", ".15310"));

		// DS3 P-bit and C-bit path
		list.addAll(Arrays.asList(getOptionalPbitAndCpbitpath(getEquipmentIdentification())));

		// Send AIS on terminal Loopback
		list.add(getOptionalSendAisTerminalLoopback(getEquipmentIdentification(), true));

		return (Object[][]) list.toArray(new Object[list.size()][]);
	}

	private static Object[][] defaultsList = null;

	/**
	 * This is built once and cached. The first call must happen after the core rows are registered
	 * under "CTX.DS3-PORT", because the expansion reads them through getDefaultsList(String).
	 */
	public static Object[][] getDefaultsList() {
		if (defaultsList == null)
			defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
		return defaultsList;
	}

}
