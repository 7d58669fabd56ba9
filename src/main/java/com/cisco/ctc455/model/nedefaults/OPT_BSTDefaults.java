/*
 * Holds the OPT-BST card's single defaults row, an S_NAMED_ENUM AlsMode setting using
 * "AlsModeSafetyRange". Its key starts with the getName string, and getEqType gives the matching
 * equipment type.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class OPT_BSTDefaults implements INodeDefaults
{	 
	 private OPT_BSTDefaults() {}
  public static final Object[][] defaultsList = {
		{"OPT-BST.config.card.AlsMode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "AlsModeSafetyRange"}
	};
  
  public static String getName(){ return "OPT-BST"; }
  
  public static eEqType getEqType(){ return eEqType.OPT_BST; }
}
