/*
 * Builds the EC1 port defaults for the DS3-EC1-6 card. The core EC1 rows get two groups of rows
 * appended, and the result is cached on the first getDefaultsList call.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreEC1Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class DS3_EC1_6_EC1Defaults extends CoreEC1Defaults
{
    private static Object[][] defaultsList = null;

    public static String getEquipmentIdentification()
    {
        // A port key under the card name "DS3-EC1-6".
        return "DS3-EC1-6.EC1-PORT";
    }
    
    private static Object[][] expandCoreDefaults(Object[][] coreDefaults)
    {
        // Copies the rows into a growable list, since the list from Arrays.asList cannot be
        // appended to.
        ArrayList<Object[]> defaults = new ArrayList<Object[]>(Arrays.asList(coreDefaults));

		defaults.addAll(Arrays.asList(getOptionalSendAISOnLoopback(getEquipmentIdentification())));
		defaults.addAll(Arrays.asList(getOptionalSts1Farend(getEquipmentIdentification())));
        
        // Returns an Object[][] sized exactly to the collected rows.
        return defaults.toArray(new Object[defaults.size()][]);
    }

    public static Object[][] getDefaultsList()
    {
        // The list is expanded once, and later calls return the same array.
        if (defaultsList == null)
            defaultsList = expandCoreDefaults(CoreEC1Defaults.getDefaultsList(getEquipmentIdentification()));
        return defaultsList;
    }
}
