/*
 * Builds the OC192 card's defaults table on first request and caches it in a static field. The
 * inherited core OC192 rows for "OC192" come first, followed by the rows from
 * getOptionalSendAisvOnFacilityLoopback and then getOptionalEverywhereBut600.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC192Defaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OC192Defaults extends CoreOC192Defaults {

    public static String getEquipmentIdentification() {
        return "OC192";
    }

    private static Object[][] defaultsList = null;

    private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {

        List l = new ArrayList(Arrays.asList(coreDefaults));
        l.addAll(Arrays.asList(getOptionalSendAisvOnFacilityLoopback(getEquipmentIdentification())));
        l.addAll(Arrays.asList(getOptionalEverywhereBut600(getEquipmentIdentification())));

        return (Object[][]) l.toArray(new Object[l.size()][]);
    }

    public static Object[][] getDefaultsList() {
        // A null field means the table is not built yet; every later call returns the same cached
        // array.
        if (defaultsList == null) {
            defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        }
        return defaultsList;
    }
}
