/*
 * Builds the DS3 port defaults for the DS1-84-DS3-EC1-3 card. The core DS3 rows get loopback,
 * line-type and path rows appended, and the list is built once and cached.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreDS3Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class DS1_84_DS3_EC1_3_DS3Defaults extends CoreDS3Defaults
{
    private static Object[][] defaultsList = null;

    public static String getEquipmentIdentification()
    {
        // Joins the card name with "DS3-PORT", one of the Broadband assignment choices.
        return "DS1-84-DS3-EC1-3.DS3-PORT";
    }
    
    private static Object[][] expandCoreDefaults(Object[][] coreDefaults)
    {
        // Copies the rows into a new ArrayList so rows can be appended, which the list from
        // Arrays.asList does not allow.
        ArrayList<Object[]> defaults = new ArrayList<Object[]>(Arrays.asList(coreDefaults));
        defaults.add(getOptionalSendAisTerminalLoopback(getEquipmentIdentification(), true));
        defaults.add(getOptionalInhibitFELpbk(getEquipmentIdentification()));
        // Hands the two string fragments to the core helper unchanged.
        defaults.add(getOptionalLineType(getEquipmentIdentification(), "DS3E_LINE_CARD.", ".15310"));
        defaults.addAll(Arrays.asList(getOptionalPbitAndCpbitpath(getEquipmentIdentification())));
        return defaults.toArray(new Object[defaults.size()][]);
    }

    public static Object[][] getDefaultsList()
    {
        // Builds the list when defaultsList is null, then returns the cached array on every later
        // call.
        if (defaultsList == null)
            defaultsList = expandCoreDefaults(CoreDS3Defaults.getDefaultsList(getEquipmentIdentification()));
        return defaultsList;
    }
}
