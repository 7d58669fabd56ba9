/*
 * Holds the static defaults table for the ML100T card, which NodeDefaults registers under its name
 * and equipment type.
 */
package com.cisco.ctc310cl.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * ML100T card default settings, specialized for 15310-CL.
 * 
 */
public class ML100TDefaults implements INodeDefaults {

	/**
	 * @return The configuration tree subportion identification
	 */
	public static String getName() {
		return ("ML100T");
	}

	/**
	 * @return The type of equipment
	 */
	public static eEqType getEqType() {
		return (eEqType.ML2_L2L3_LINE_CARD);
	}

	/**
	 * Keys start with "ML100T.". The first three rows are S_ENUM entries offering "TRUE" and
	 * "FALSE". SoakTime instead uses the "FALSE" flag, a time range kind, the unit "hours:mins"
	 * and three values.
	 */
	public static final Object[][] defaultsList = { { getName() + ".ios.consolePortAccess", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE",
			"FALSE" }, { getName() + ".ios.radiusServerAccess", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
			{ getName() + ".config.PreServiceAlarmSuppression", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
			{ getName() + ".config.SoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" } };
}
