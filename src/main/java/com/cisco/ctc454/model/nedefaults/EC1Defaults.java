/*
 * Builds the defaults for the EC1 card from the core EC1 rows for the EC1 identification. It
 * appends the rows from getOptionalRxEqualization, getOptionalSendAISOnFacilityLoopback and
 * getOptionalSts1Farend, in that order, and caches the result after the first getDefaultsList
 * call.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreEC1Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class EC1Defaults extends CoreEC1Defaults
{
   // don't share core defaultsList
   private static Object[][] defaultsList = null;

   public static String getEquipmentIdentification() { return("EC1"); }

   /**
    * Unlike the DS3-EC1-48 EC1 port, this calls getOptionalSendAISOnFacilityLoopback rather than
    * getOptionalSendAISOnLoopback, and it also adds the getOptionalRxEqualization rows.
    */
   private static Object[][] expandCoreDefaults(Object[][] coreDefaults)
   {
      ArrayList list =
         new ArrayList(Arrays.asList(coreDefaults));
      list.addAll(Arrays.asList(getOptionalRxEqualization(getEquipmentIdentification())));

      list.addAll(Arrays.asList(getOptionalSendAISOnFacilityLoopback(getEquipmentIdentification())));
      list.addAll(Arrays.asList(getOptionalSts1Farend(getEquipmentIdentification())));
      return((Object[][]) list.toArray(new Object[list.size()][]));
   }

   public static Object[][] getDefaultsList()
   {
      if (defaultsList == null)
         defaultsList =
            expandCoreDefaults(
               CoreEC1Defaults.getDefaultsList(getEquipmentIdentification()));
      return(defaultsList);
   }

}
