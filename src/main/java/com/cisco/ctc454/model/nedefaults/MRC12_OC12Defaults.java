/*
 * Builds, once, the defaults for the OC12 port of the MRC-12 card. getDefaultsList takes the rows
 * that the inherited CoreOC12Defaults overload returns for "MRC-12.OC12-PORT", and
 * expandCoreDefaults appends the optional groups for the same id. The result is cached in
 * defaultsList for later calls.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC12Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class MRC12_OC12Defaults extends CoreOC12Defaults {
    /**
     * Stays null until the first getDefaultsList call fills it.
     */
    private static Object[][] defaultsList = null;

    public static String getEquipmentIdentification() {
        return "MRC-12.OC12-PORT";
    }

    private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
        // Copying into an ArrayList lets the groups be appended, and the order of the addAll calls
        // fixes the row order after the core rows.
        ArrayList<Object[]> bigList = new ArrayList<Object[]>(Arrays.asList(coreDefaults));
        bigList.addAll(Arrays.asList(getE1TimingDefaults(getEquipmentIdentification())));
        // The STS far-end threshold group is added three times, with a second argument of 1, 3 and
        // then 12, and 12 as the third argument each time.
        bigList.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 1, 12)));
        bigList.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 3, 12)));
        bigList.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 12, 12)));
        bigList.addAll(Arrays.asList(getPhysicalPmThresholds(getEquipmentIdentification())));
        bigList.addAll(Arrays.asList(getOptionalWProtectionSwitchInfo(getEquipmentIdentification())));
        bigList.addAll(Arrays.asList(getOptionalAls(getEquipmentIdentification())));
        bigList.addAll(Arrays.asList((getOptionalSendAisvOnLoopback(getEquipmentIdentification()))));
        // Because this array is sized exactly, toArray fills it and returns it instead of
        // allocating another.
        Object[][] retval = new Object[bigList.size()][];
        return bigList.toArray(retval);
    }

    public static Object[][] getDefaultsList() {
        // The null check runs the expansion only on the first call. Later calls return the same
        // array object.
        if (defaultsList == null)
            defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        return defaultsList;
    }
}
