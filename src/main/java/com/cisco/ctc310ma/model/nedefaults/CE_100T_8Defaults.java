/*
 * Holds the defaults table for the CE-100T-8 card. Its rows have the same shape as the CE-MR table
 * but lack the card mode row. getEqType gives the matching equipment type.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class CE_100T_8Defaults implements INodeDefaults
{
	/**
	 * The private constructor blocks instantiation, since every member is static.
	 */
	private CE_100T_8Defaults()
	{
	}

	/**
	 * The keys are built at class load from getName(), for example
	 * "CE-100T-8.etherPortConfig.IP-ToS". Each row gives a flag, a type constant, a unit label and
	 * then the values.
	 */
	public static final Object[][] defaultsList = new Object[][]
	{
		{ getName() + ".config.State",               "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE },
		{ getName() + ".config.AINSSoakTime",        "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
		{ getName() + ".etherPortConfig.802-1Q-VlanCoS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "7" },
		{ getName() + ".etherPortConfig.IP-ToS",         IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "255" },
		{ getName() + ".etherPortConfig.liTimer",        IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "ms", "200", "5000" },
	};
	
	public static String getName() { return "CE-100T-8"; }

	public static eEqType getEqType() { return eEqType.ML2_MAPPER_LINE_CARD; }
}
