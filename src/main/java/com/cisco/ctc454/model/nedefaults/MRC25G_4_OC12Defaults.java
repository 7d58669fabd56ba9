/*
 * Builds, once, the defaults for the OC12 port of the MRC25G-4 card. The inherited
 * CoreOC12Defaults overload supplies the core rows for "MRC25G-4.OC12-PORT", and
 * expandCoreDefaults appends the optional groups, without the E1 timing group that the MRC-12
 * variant adds. The result is cached in defaultsList.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC12Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class MRC25G_4_OC12Defaults extends CoreOC12Defaults {
    /**
     * Stays null until the first getDefaultsList call fills it.
     */
    private static Object[][] defaultsList = null;

    public static String getEquipmentIdentification() {
        return "MRC25G-4.OC12-PORT";
    }

    private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
        // Core rows come first, and each addAll appends one group in call order.
        ArrayList<Object[]> bigList = new ArrayList<Object[]>(Arrays.asList(coreDefaults));
        // The STS far-end group is added three times, with 1, 3 and 12, and 12 as the third
        // argument each time.
        bigList.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 1, 12)));
        bigList.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 3, 12)));
        bigList.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 12, 12)));
        bigList.addAll(Arrays.asList(getPhysicalPmThresholds(getEquipmentIdentification())));
        bigList.addAll(Arrays.asList(getOptionalWProtectionSwitchInfo(getEquipmentIdentification())));
        bigList.addAll(Arrays.asList(getOptionalAls(getEquipmentIdentification())));
        bigList.addAll(Arrays.asList((getOptionalSendAisvOnLoopback(getEquipmentIdentification()))));
        // Because this array is sized exactly, toArray fills it and returns it.
        Object[][] retval = new Object[bigList.size()][];
        return bigList.toArray(retval);
    }

    public static Object[][] getDefaultsList() {
        // Only the first call builds the rows. Later calls return the same cached array.
        if (defaultsList == null)
            defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        return defaultsList;
    }
}
