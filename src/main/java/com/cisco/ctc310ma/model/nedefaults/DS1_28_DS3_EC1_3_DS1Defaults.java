/*
 * Builds the DS1 port defaults for the DS1-28-DS3-EC1-3 card. getDefaultsList first takes the core
 * DS1 rows for this port's identification. It then passes them to expandCoreDefaults, which
 * appends the card-specific rows, and caches the result.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreDS1Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class DS1_28_DS3_EC1_3_DS1Defaults extends CoreDS1Defaults
{
    /**
     * Stays null until the first getDefaultsList call fills it.
     */
    private static Object[][] defaultsList = null;

    /**
     * Joins the card name with "DS1-PORT", the value offered by the card's Wideband assignment
     * row.
     */
    public static String getEquipmentIdentification()
    {
        return "DS1-28-DS3-EC1-3.DS1-PORT";
    }
    
    /**
     * The rows are copied into a new ArrayList because the list from Arrays.asList has a fixed
     * size, and add would throw UnsupportedOperationException on it. Helpers that return one row
     * use add, and those that return arrays use addAll. The output keeps the core rows first and
     * then the appended rows in call order.
     */
    private static Object[][] expandCoreDefaults(Object[][] coreDefaults)
    {
        ArrayList<Object[]> defaults = new ArrayList<Object[]>(Arrays.asList(coreDefaults));
        defaults.addAll(Arrays.asList(getLineTypeSuiteIncludingAdminStateAsDependency(getEquipmentIdentification())));
        defaults.add(getVariablyDefinedDs1AisvEnabled(getEquipmentIdentification(), "boolean"));
        defaults.add(getOptionalDs1AisOnLofEnabled(getEquipmentIdentification()));
        defaults.add(getOptionalRetimingEnabled(getEquipmentIdentification()));
        defaults.addAll(Arrays.asList(getOptionalInhibitLpbks(getEquipmentIdentification(), getEqType())));
        defaults.addAll(Arrays.asList(getOptionalDs1NetworkThresholds(getEquipmentIdentification())));
        defaults.addAll(Arrays.asList(getOptionalSonetVtThresholds(getEquipmentIdentification())));
        // Passes an array of the exact size, so the result is a properly typed Object[][] with no
        // spare slots.
        return defaults.toArray(new Object[defaults.size()][]);
    }

    public static Object[][] getDefaultsList()
    {
        // Builds the list only on the first call; every later call returns the same cached array.
        if (defaultsList == null)
            defaultsList = expandCoreDefaults(CoreDS1Defaults.getDefaultsList(getEquipmentIdentification()));
        return defaultsList;
    }

    /**
     * Its value is passed to getOptionalInhibitLpbks when the rows are built.
     */
    public static eEqType getEqType()
    {
        return eEqType.CHASSIS_15310_MA_ANSI;
    }
}
