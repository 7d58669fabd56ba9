/*
 * Holds the single defaults row for the OPT-AMP-17-C card: its AlsMode setting, typed S_NAMED_ENUM
 * with "AlsModeSafetyRange". The key is prefixed with the name getName returns. All members are
 * static, and the constructor is private.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class OPT_AMP_17_CDefaults implements INodeDefaults
{	 
	 private OPT_AMP_17_CDefaults() {}
  public static final Object[][] defaultsList = {
		{"OPT-AMP-17-C.config.card.AlsMode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "AlsModeSafetyRange"}
	};
  
  public static String getName(){ return "OPT-AMP-17-C"; }
  
  public static eEqType getEqType(){ return eEqType.OPT_AMP_17_C_LINE_CARD; }
}
