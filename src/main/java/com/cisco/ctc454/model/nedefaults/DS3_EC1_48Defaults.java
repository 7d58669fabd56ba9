/*
 * Defines one default entry for the DS3-EC1-48 card: the port assignment, whose choices are
 * UNASSIGNED, DS3-PORT and EC1-PORT.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class DS3_EC1_48Defaults implements INodeDefaults
{
   /**
    * The key is built during static initialisation by calling getEquipmentIdentification, which
    * returns a literal and so does not depend on the order of the static members.
    */
   private static Object[][] defaultsList =
   {
      {getEquipmentIdentification() + ".Broadband.portAssignment"
         , IDefaultsElement.S_NO_SIDE_EFFECTS
         , IDefaultsElement.S_ENUM
         , ""
         , "UNASSIGNED"
         , "DS3-PORT"
         , "EC1-PORT"}
   };

   private DS3_EC1_48Defaults() {}

   public static String getEquipmentIdentification() { return("DS3-EC1-48"); }

   public static eEqType getEqType() { return(eEqType.DS3_EC1_48_LINE_CARD); }

   public static Object[][] getDefaultsList() { return(defaultsList); }
}
