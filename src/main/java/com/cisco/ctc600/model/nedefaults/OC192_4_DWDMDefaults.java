/*
 * Builds the default-value table for the OC192_4_DWDM line card and caches it statically after the
 * first call. It starts from the core OC-192 defaults for its identification string. It then adds
 * W protection-switch info and BLSR protection-switch thresholds, then physical PM thresholds and
 * three groups of optional STS far-end PM thresholds.
 */
package com.cisco.ctc600.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreOC192Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class OC192_4_DWDMDefaults extends CoreOC192Defaults {

    private static Object[][] defaultsList = null;

    public static String getEquipmentIdentification() {
        return "OC192_4_DWDM";
    }

    public static eEqType getEqType() {
        return eEqType.OC192_4_DWDM_LINE_CARD;
    }

    /**
     * The protection-switch rows come right after the core rows and before the PM threshold rows,
     * and this call order is the row order of the returned table; the far-end calls pass 1, 3 and
     * 12, each with 192.
     */
    private static Object[][] expandCoreDefaults(Object[][] core) {
        ArrayList list = new ArrayList(Arrays.asList(core));
        list.addAll(Arrays.asList(getOptionalWProtectionSwitchInfo(getEquipmentIdentification())));
        list.addAll(Arrays.asList(getBlsrProtectionSwitchThresholds(getEquipmentIdentification())));
        
        list.addAll(Arrays.asList(getPhysicalPmThresholds(getEquipmentIdentification())));
        list.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 1, 192)));
        list.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 3, 192)));
        list.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 12, 192)));
        return (Object[][])list.toArray(new Object[list.size()][]);
    }

    /**
     * Fills the cache on the first call and returns that same array afterward, so a change one
     * caller makes to it is seen by later callers.
     */
    public static Object[][] getDefaultsList() {
        if (defaultsList == null) {
            // The one-argument getDefaultsList is the inherited lookup by identification string,
            // not this method.
            defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        }
        return defaultsList;
    }

}
