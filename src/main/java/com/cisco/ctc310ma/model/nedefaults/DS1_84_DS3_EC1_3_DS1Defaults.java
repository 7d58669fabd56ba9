/*
 * Builds the DS1 port defaults for the DS1-84-DS3-EC1-3 card. getDefaultsList fetches the core DS1
 * rows for this port identification and has expandCoreDefaults append the card rows. The result is
 * kept in defaultsList for reuse.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreDS1Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class DS1_84_DS3_EC1_3_DS1Defaults extends CoreDS1Defaults
{
    /**
     * Stays null until the first getDefaultsList call builds it.
     */
    private static Object[][] defaultsList = null;

    public static String getEquipmentIdentification()
    {
        return "DS1-84-DS3-EC1-3.DS1-PORT";
    }
    
    /**
     * The rows are copied into an ArrayList, because the Arrays.asList view cannot grow.
     * Single-row helpers use add and array helpers use addAll. Unlike
     * DS1_28_DS3_EC1_3_DS1Defaults, this method adds no getOptionalRetimingEnabled row.
     */
    private static Object[][] expandCoreDefaults(Object[][] coreDefaults)
    {
        ArrayList<Object[]> defaults = new ArrayList<Object[]>(Arrays.asList(coreDefaults));
        defaults.addAll(Arrays.asList(getLineTypeSuiteIncludingAdminStateAsDependency(getEquipmentIdentification())));
        defaults.add(getVariablyDefinedDs1AisvEnabled(getEquipmentIdentification(), "boolean"));
        defaults.add(getOptionalDs1AisOnLofEnabled(getEquipmentIdentification()));
        defaults.addAll(Arrays.asList(getOptionalInhibitLpbks(getEquipmentIdentification(), getEqType())));
        defaults.addAll(Arrays.asList(getOptionalDs1NetworkThresholds(getEquipmentIdentification())));
        defaults.addAll(Arrays.asList(getOptionalSonetVtThresholds(getEquipmentIdentification())));
        // Returns an Object[][] sized exactly to the collected rows.
        return defaults.toArray(new Object[defaults.size()][]);
    }

    public static Object[][] getDefaultsList()
    {
        // Expands the core rows only once, and every later call returns the same array.
        if (defaultsList == null)
            defaultsList = expandCoreDefaults(CoreDS1Defaults.getDefaultsList(getEquipmentIdentification()));
        return defaultsList;
    }

    /**
     * Supplied to getOptionalInhibitLpbks while the rows are built.
     */
    public static eEqType getEqType()
    {
        return eEqType.CHASSIS_15310_MA_ANSI;
    }
}
