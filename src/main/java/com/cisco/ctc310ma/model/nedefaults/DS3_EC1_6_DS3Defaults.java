/*
 * Builds the DS3 port defaults for the DS3-EC1-6 card. The core DS3 rows are extended with the
 * same loopback, line-type and path rows used for the DS1 cards, and the result is cached on first
 * use.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreDS3Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class DS3_EC1_6_DS3Defaults extends CoreDS3Defaults
{
    private static Object[][] defaultsList = null;

    public static String getEquipmentIdentification()
    {
        // A port key under the card name "DS3-EC1-6".
        return "DS3-EC1-6.DS3-PORT";
    }
    
    private static Object[][] expandCoreDefaults(Object[][] coreDefaults)
    {
        // Copies the rows into an ArrayList, since the list from Arrays.asList has a fixed size.
        ArrayList<Object[]> defaults = new ArrayList<Object[]>(Arrays.asList(coreDefaults));
        defaults.add(getOptionalSendAisTerminalLoopback(getEquipmentIdentification(), true));
        defaults.add(getOptionalInhibitFELpbk(getEquipmentIdentification()));
        // Passes the two string fragments to the core helper as written.
        defaults.add(getOptionalLineType(getEquipmentIdentification(), "DS3E_LINE_CARD.", ".15310"));
        defaults.addAll(Arrays.asList(getOptionalPbitAndCpbitpath(getEquipmentIdentification())));
        return defaults.toArray(new Object[defaults.size()][]);
    }

    public static Object[][] getDefaultsList()
    {
        // The list is built only while defaultsList is null, then reused.
        if (defaultsList == null)
            defaultsList = expandCoreDefaults(CoreDS3Defaults.getDefaultsList(getEquipmentIdentification()));
        return defaultsList;
    }
}
