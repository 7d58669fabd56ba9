/*
 * Builds the DS3 port defaults for the DS1-28-DS3-EC1-3 card. The core DS3 rows are extended with
 * loopback, line-type and path rows, and the result is cached on first use.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreDS3Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class DS1_28_DS3_EC1_3_DS3Defaults extends CoreDS3Defaults
{
    private static Object[][] defaultsList = null;

    public static String getEquipmentIdentification()
    {
        // Joins the card name with "DS3-PORT", one of the Broadband assignment choices.
        return "DS1-28-DS3-EC1-3.DS3-PORT";
    }
    
    private static Object[][] expandCoreDefaults(Object[][] coreDefaults)
    {
        // Copies the rows into an ArrayList because the list from Arrays.asList cannot grow.
        ArrayList<Object[]> defaults = new ArrayList<Object[]>(Arrays.asList(coreDefaults));
        // The boolean argument is always true here.
        defaults.add(getOptionalSendAisTerminalLoopback(getEquipmentIdentification(), true));
        defaults.add(getOptionalInhibitFELpbk(getEquipmentIdentification()));
        // Passes the two string fragments to the core helper exactly as written.
        defaults.add(getOptionalLineType(getEquipmentIdentification(), "DS3E_LINE_CARD.", ".15310"));
        defaults.addAll(Arrays.asList(getOptionalPbitAndCpbitpath(getEquipmentIdentification())));
        return defaults.toArray(new Object[defaults.size()][]);
    }

    public static Object[][] getDefaultsList()
    {
        // The list is built once, when defaultsList is still null, and then reused on every later
        // call.
        if (defaultsList == null)
            defaultsList = expandCoreDefaults(CoreDS3Defaults.getDefaultsList(getEquipmentIdentification()));
        return defaultsList;
    }
}
