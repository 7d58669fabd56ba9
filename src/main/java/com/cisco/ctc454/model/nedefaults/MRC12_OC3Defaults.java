/*
 * Builds, once, the defaults for the OC3 port of the MRC-12 card. The inherited CoreOC3Defaults
 * overload supplies the core rows for "MRC-12.OC3-PORT", expandCoreDefaults appends the optional
 * groups, and defaultsList caches the result.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC3Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class MRC12_OC3Defaults extends CoreOC3Defaults {
    /**
     * Stays null until the first getDefaultsList call fills it.
     */
    private static Object[][] defaultsList = null;

    public static String getEquipmentIdentification() {
        return "MRC-12.OC3-PORT";
    }

    private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
        // Core rows come first, and each addAll appends a group after them in call order.
        ArrayList<Object[]> bigList = new ArrayList<Object[]>(Arrays.asList(coreDefaults));
        bigList.addAll(Arrays.asList(getE1TimingDefaults(getEquipmentIdentification())));
        // The STS far-end group is added twice, with 1 and then 3, and 3 as the third argument
        // both times.
        bigList.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 1, 3)));
        bigList.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 3, 3)));
        bigList.addAll(Arrays.asList(getPhysicalPmThresholds(getEquipmentIdentification())));
        bigList.addAll(Arrays.asList(getOptionalAls(getEquipmentIdentification())));
        bigList.addAll(Arrays.asList((getOptionalSendAisvOnLoopback(getEquipmentIdentification()))));
        // Because this array is sized exactly, toArray fills it and returns it.
        Object[][] retval = new Object[bigList.size()][];
        return bigList.toArray(retval);
    }

    public static Object[][] getDefaultsList() {
        // The expansion runs only while defaultsList is null, so only the first call builds the
        // rows.
        if (defaultsList == null)
            defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        return defaultsList;
    }
}
