/*
 * Builds the DS1 defaults table by taking the rows CoreDS1Defaults yields for the "DS1" identifier
 * and appending DS1-specific rows, caching the result on first request.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreDS1Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class DS1Defaults extends CoreDS1Defaults {
    public static String getEquipmentIdentification() {
        return "DS1";
    }

    /**
     * Copies into an ArrayList because Arrays.asList is fixed-size; core rows stay first, then the
     * getMinimalLineTypeSuite rows and the two single rows follow in call order.
     */
    private static Object[][] expandCoreDefaults(Object[][] defaults) {
        ArrayList<Object[]> dfl = new ArrayList<Object[]>(Arrays.asList(defaults));
        dfl.addAll(Arrays.asList(getMinimalLineTypeSuite(getEquipmentIdentification())));
        dfl.add(getVariablyDefinedDs1AisvEnabled(getEquipmentIdentification(), "boolean"));
        dfl.add(getOptionalDs1AisOnLofEnabled(getEquipmentIdentification()));
        return dfl.toArray(new Object[dfl.size()][]);
    }

    private static Object[][] defaultsList = null;
    /**
     * First call builds and caches the table; later calls return that same array. The one-argument
     * getDefaultsList is the inherited overload.
     */
    public static Object[][] getDefaultsList() {
        if (DS1Defaults.defaultsList == null) {
            DS1Defaults.defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        }
        return DS1Defaults.defaultsList;
    }
}
