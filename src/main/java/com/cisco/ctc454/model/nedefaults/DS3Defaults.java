/*
 * Produces the DS3 defaults table from the CoreDS3Defaults rows for the "DS3" identifier, caching
 * it after the first request.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreDS3Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class DS3Defaults extends CoreDS3Defaults {
    public static String getEquipmentIdentification() {
        return "DS3";
    }

    /**
     * Adds no rows, so the result is a new outer array holding the same core rows in the same
     * order.
     */
    private static Object[][] expandCoreDefaults(Object[][] defaults) {
        ArrayList<Object[]> dfl = new ArrayList<Object[]>(Arrays.asList(defaults));
        return dfl.toArray(new Object[dfl.size()][]);
    }

    private static Object[][] defaultsList = null;
    /**
     * The null check makes expandCoreDefaults run only on the first call.
     */
    public static Object[][] getDefaultsList() {
        if (DS3Defaults.defaultsList == null) {
            DS3Defaults.defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        }
        return DS3Defaults.defaultsList;
    }
}
