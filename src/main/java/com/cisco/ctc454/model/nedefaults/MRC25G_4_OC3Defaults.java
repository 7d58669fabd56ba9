/*
 * Builds, once, the defaults for the OC3 port of the MRC25G-4 card. The inherited CoreOC3Defaults
 * overload supplies the core rows for "MRC25G-4.OC3-PORT", and expandCoreDefaults appends the
 * optional groups, with no E1 timing group. defaultsList caches the result.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC3Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class MRC25G_4_OC3Defaults extends CoreOC3Defaults {
    /**
     * Stays null until the first getDefaultsList call fills it.
     */
    private static Object[][] defaultsList = null;

    public static String getEquipmentIdentification() {
        return "MRC25G-4.OC3-PORT";
    }

    private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
        // Core rows come first, and each addAll appends one group in call order.
        ArrayList<Object[]> bigList = new ArrayList<Object[]>(Arrays.asList(coreDefaults));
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
        // Only the first call, while defaultsList is null, runs the expansion.
        if (defaultsList == null)
            defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        return defaultsList;
    }
}
