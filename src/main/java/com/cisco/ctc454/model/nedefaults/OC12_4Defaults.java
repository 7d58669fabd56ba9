/*
 * Builds the OC12-4 card's defaults table once and caches it. The inherited core OC12 rows for the
 * "OC12-4" identifier come first. Rows from getOptionalWProtectionSwitchInfo,
 * getOptionalSendAisvOnFacilityLoopback, getE1TimingDefaults, getSdhAdminSSM and getAdminSSM are
 * then appended in that order.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC12Defaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OC12_4Defaults extends CoreOC12Defaults {

    public static String getEquipmentIdentification() {
        return "OC12-4";
    }

    private static Object[][] defaultsList = null;

    private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
        List l = new ArrayList(Arrays.asList(coreDefaults));
        // The unqualified getEquipmentIdentification call resolves to this class's own static
        // method, so every helper here receives "OC12-4".
        l.addAll(Arrays.asList(getOptionalWProtectionSwitchInfo(getEquipmentIdentification())));
        l.addAll(Arrays.asList(getOptionalSendAisvOnFacilityLoopback(getEquipmentIdentification())));
        l.addAll(Arrays.asList(getE1TimingDefaults(getEquipmentIdentification())));
        l.addAll(Arrays.asList(getSdhAdminSSM(getEquipmentIdentification())));

        l.addAll(Arrays.asList(getAdminSSM(getEquipmentIdentification(), true, false)));

        return (Object[][])l.toArray(new Object[l.size()][]);
    }

    public static Object[][] getDefaultsList() {
        // A null field means the table is not built yet; after the first call the same array
        // instance is returned.
        if (defaultsList == null) {
            defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        }
        return defaultsList;
    }

}
