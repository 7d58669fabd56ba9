/*
 * Produces the DS3E defaults table: CoreDS3Defaults rows for "DS3E" followed by rows from three
 * optional-row helpers, built once and cached.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreDS3Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class DS3EDefaults extends CoreDS3Defaults {
    public static String getEquipmentIdentification() {
        return "DS3E";
    }

    private static Object[][] expandCoreDefaults(Object[][] defaults) {
        ArrayList<Object[]> dfl = new ArrayList<Object[]>(Arrays.asList(defaults));
        dfl.add(getOptionalInhibitFELpbk(getEquipmentIdentification()));
        dfl.add(getOptionalLineType(getEquipmentIdentification(), "DS3_EC1_48_LINE_CARD.", ""));
        // Uses addAll because getOptionalPbitAndCpbitpath returns several rows, while the two
        // calls above each add a single row.
        dfl.addAll(Arrays.asList(getOptionalPbitAndCpbitpath(getEquipmentIdentification())));
        return dfl.toArray(new Object[dfl.size()][]);
    }

    private static Object[][] defaultsList = null;
    /**
     * Built lazily: the null check means expandCoreDefaults runs once, on the first call.
     */
    public static Object[][] getDefaultsList() {
        if (DS3EDefaults.defaultsList == null) {
            DS3EDefaults.defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        }
        return DS3EDefaults.defaultsList;
    }
}
