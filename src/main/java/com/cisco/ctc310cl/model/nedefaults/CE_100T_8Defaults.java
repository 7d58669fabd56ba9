/*
 * Holds the static defaults table for the CE-100T-8 card, using only static members, and
 * NodeDefaults registers its name, equipment type and table.
 */
package com.cisco.ctc310cl.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * CE-100T-8 card default settings, specialized for 15310-CL.
 * 
 */
public class CE_100T_8Defaults implements INodeDefaults {

	/**
	 * Constructor. Private, only static members are used.
	 */
	private CE_100T_8Defaults() {
	}

	/**
	 * @return The configuration tree subportion identification
	 */
	public static String getName() {
		return ("CE-100T-8");
	}

	/**
	 * @return The type of equipment
	 */
	public static eEqType getEqType() {
		return (eEqType.ML2_MAPPER_LINE_CARD);
	}

	/**
	 * Rows follow the same layout as the other card tables: key, "FALSE" or S_NO_SIDE_EFFECTS,
	 * element kind, unit label, values. Keys start with "CE-100T-8.", and the last row, liTimer,
	 * gives the unit "ms" with only two values, "200" and "5000".
	 */
	public static final Object[][] defaultsList = { { getName() + ".config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
			ElementDefaults.FULL_SET_ADMIN_STATE },
			{ getName() + ".config.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
			{ getName() + ".etherPortConfig.802-1Q-VlanCoS",
				IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "7" },
				{ getName() + ".etherPortConfig.IP-ToS",
					IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "255" },
					{getName() + ".etherPortConfig.liTimer",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_STRING,"ms","200","5000"} };
}
