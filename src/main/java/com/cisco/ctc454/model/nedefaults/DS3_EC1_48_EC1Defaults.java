/*
 * Builds the defaults for the EC1 port of the DS3-EC1-48 card. It starts from the core EC1 rows
 * for DS3-EC1-48.EC1-PORT, appends the rows from getOptionalSendAISOnLoopback and
 * getOptionalSts1Farend, and caches the combined array on first use.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreEC1Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class DS3_EC1_48_EC1Defaults extends CoreEC1Defaults
{
   // don't share core defaultsList
   private static Object[][] defaultsList = null;

   public static String getEquipmentIdentification() { return("DS3-EC1-48.EC1-PORT"); }

   private static Object[][] expandCoreDefaults(Object[][] coreDefaults)
   {
      ArrayList list =
         new ArrayList(Arrays.asList(coreDefaults));

      // ec1 specific
      list.addAll(Arrays.asList(getOptionalSendAISOnLoopback(getEquipmentIdentification())));

      list.addAll(Arrays.asList(getOptionalSts1Farend(getEquipmentIdentification())));
      return((Object[][]) list.toArray(new Object[list.size()][]));
   }

   /**
    * The first call fetches the core list and stores the expanded array; later calls return that
    * same array without rebuilding it.
    */
   public static Object[][] getDefaultsList()
   {
      if (defaultsList == null)
         defaultsList =
            expandCoreDefaults(
               CoreEC1Defaults.getDefaultsList(getEquipmentIdentification()));
      return(defaultsList);
   }

}
