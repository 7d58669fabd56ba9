/*
 * Holds the static defaults table for the CE-MR card, and NodeDefaults registers its name,
 * equipment type and table together at class load.
 */
package com.cisco.ctc310cl.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * CE-MR card default settings, specialized for 15310-CL.
 * 
 */
public class CEMRDefaults implements INodeDefaults {

	/**
	 * @return The configuration tree subportion identification
	 */
	public static String getName() {
		return ("CE-MR");
	}

	/**
	 * @return The type of equipment
	 */
	public static eEqType getEqType() {
		return (eEqType.CEMR_310_CARD);
	}

	/**
	 * Each row is a key made of getName() plus a dotted path, then either "FALSE" or
	 * S_NO_SIDE_EFFECTS, an element kind, a unit label and the values. getName() runs during
	 * static init, so the first key is "CE-MR.config.State".
	 */
	public static final Object[][] defaultsList = { { getName() + ".config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
			ElementDefaults.FULL_SET_ADMIN_STATE },
			{ getName() + ".config.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
			{ getName() + ".config.card.Mode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
					"CemrCardMode" }, 
			{ getName() + ".etherPortConfig.802-1Q-VlanCoS",
				IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "7" },
				{ getName() + ".etherPortConfig.IP-ToS",
					IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "255" },};
}
