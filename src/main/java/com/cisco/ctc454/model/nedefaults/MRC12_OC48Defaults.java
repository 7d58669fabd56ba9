/*
 * Builds, once, the defaults for the OC48 port of the MRC-12 card. The inherited CoreOC48Defaults
 * overload supplies the core rows for "MRC-12.OC48-PORT", and expandCoreDefaults appends the
 * optional groups, including the BLSR protection-switch thresholds. The result is cached in
 * defaultsList.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC48Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class MRC12_OC48Defaults extends CoreOC48Defaults {
    /**
     * Stays null until the first getDefaultsList call fills it.
     */
    private static Object[][] defaultsList = null;

    public static String getEquipmentIdentification() {
        return "MRC-12.OC48-PORT";
    }

    private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
        // Core rows come first, and each addAll appends one group in call order.
        ArrayList<Object[]> bigList = new ArrayList<Object[]>(Arrays.asList(coreDefaults));
        bigList.addAll(Arrays.asList(getE1TimingDefaults(getEquipmentIdentification())));
        // The STS far-end group is added three times, with 1, 3 and 12, and 48 as the third
        // argument each time.
        bigList.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 1, 48)));
        bigList.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 3, 48)));
        bigList.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 12, 48)));
        bigList.addAll(Arrays.asList(getPhysicalPmThresholds(getEquipmentIdentification())));
        bigList.addAll(Arrays.asList(getBlsrProtectionSwitchThresholds(getEquipmentIdentification())));
        bigList.addAll(Arrays.asList(getOptionalAls(getEquipmentIdentification())));
        bigList.addAll(Arrays.asList(getOptionalSendAisvOnLoopback(getEquipmentIdentification())));
        // Because this array is sized exactly, toArray fills it and returns it.
        Object[][] retval = new Object[bigList.size()][];
        return bigList.toArray(retval);
    }

    public static Object[][] getDefaultsList() {
        // Only the first call, while defaultsList is null, runs the expansion. Later calls return
        // the cached array.
        if (defaultsList == null)
            defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        return defaultsList;
    }
}
