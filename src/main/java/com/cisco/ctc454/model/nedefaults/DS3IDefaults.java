/*
 * Produces the DS3I defaults table, taking the DS3E-style additions with explicit "P" and "CP"
 * arguments plus extra rows from getOptionalCpbitpathSAS, all appended after the CoreDS3Defaults
 * rows for "DS3I".
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreDS3Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class DS3IDefaults extends CoreDS3Defaults {
    public static String getEquipmentIdentification() {
        return "DS3I";
    }

    private static Object[][] expandCoreDefaults(Object[][] defaults) {
        ArrayList<Object[]> dfl = new ArrayList<Object[]>(Arrays.asList(defaults));
        dfl.add(getOptionalInhibitFELpbk(getEquipmentIdentification()));
        dfl.add(getOptionalLineType(getEquipmentIdentification(), "DS3_EC1_48_LINE_CARD.", ""));
        // Unlike the DS3E table, this call passes "P" and "CP", and "CP" is passed again to
        // getOptionalCpbitpathSAS below.
        dfl.addAll(Arrays.asList(getOptionalPbitAndCpbitpath(getEquipmentIdentification(), "P", "CP")));
        dfl.addAll(Arrays.asList(getOptionalCpbitpathSAS(getEquipmentIdentification(), "CP")));
        return dfl.toArray(new Object[dfl.size()][]);
    }

    private static Object[][] defaultsList = null;
    /**
     * Cached after the first call, so later calls return the same array object.
     */
    public static Object[][] getDefaultsList() {
        if (DS3IDefaults.defaultsList == null) {
            DS3IDefaults.defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        }
        return DS3IDefaults.defaultsList;
    }
}
