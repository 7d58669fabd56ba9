/*
 * Builds the defaults for the DS3 port of the DS3-EC1-48 card. It takes the core DS3 rows for the
 * DS3-EC1-48.DS3-PORT identification, appends rows from inherited optional helpers, and caches the
 * result on the first getDefaultsList call.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreDS3Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class DS3_EC1_48_DS3Defaults extends CoreDS3Defaults
{
   // don't share core defaultsList
   private static Object[][] defaultsList = null;

   public static String getEquipmentIdentification() { return("DS3-EC1-48.DS3-PORT"); }

   private static Object[][] expandCoreDefaults(Object[][] coreDefaults)
   {
      ArrayList list =
         new ArrayList(Arrays.asList(coreDefaults));

      list.add(getOptionalInhibitFELpbk(getEquipmentIdentification()));

      // add appends whatever the helper returns as a single entry, while the addAll calls below
      // spread each returned array so that every element becomes its own entry.
      list.add(getOptionalLineType(getEquipmentIdentification(), "DS3_EC1_48_LINE_CARD.", ""));

      list.addAll(Arrays.asList(getOptionalPbitAndCpbitpath(getEquipmentIdentification())));
      list.addAll(Arrays.asList(getOptionalCpbitpathSAS(getEquipmentIdentification())));

      list.add(getOptionalSendAisTerminalLoopback(getEquipmentIdentification(), true));

      // Passing a typed Object[][] to toArray gives the result the runtime type Object[][], so the
      // cast succeeds; a plain toArray() would return Object[] and the cast would throw.
      return((Object[][]) list.toArray(new Object[list.size()][]));
   }

   public static Object[][] getDefaultsList()
   {
      if (defaultsList == null)
         defaultsList =
            expandCoreDefaults(
               CoreDS3Defaults.getDefaultsList(getEquipmentIdentification()));
      return(defaultsList);
   }

}
