/*
 * Holds the defaults table for the ML-100T-8 card. There are four rows: three enums that each
 * offer "TRUE" and "FALSE", and one time-range row. getEqType gives the matching equipment type.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class ML_100T_8Defaults implements INodeDefaults
{
	/**
	 * The keys are built at class load from getName(), for example
	 * "ML-100T-8.ios.consolePortAccess". Each row gives a flag, a type constant, a unit label and
	 * then the values.
	 */
	public static final Object[][] defaultsList = new Object[][]
	{
		{ getName() + ".ios.consolePortAccess", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
		{ getName() + ".ios.radiusServerAccess", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
		{ getName() + ".config.PreServiceAlarmSuppression", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
		{ getName() + ".config.SoakTime",               "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
	};
	
	/**
	 * Returns a literal, so the static table initializer can call it while the class is being set
	 * up.
	 */
	public static String getName()
	{
		return "ML-100T-8";
	}
	
	public static eEqType getEqType() 
	{
		return eEqType.ML2_L2L3_LINE_CARD;
	}

}
