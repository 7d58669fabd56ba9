/*
 * Builds the OC192-XFP card's defaults table once and caches it. Core OC192 rows for "OC192-XFP"
 * come first. Rows from getOptionalEverywhereBut600, three getOptionalStsFarEndPmThresholds groups
 * and getOptionalSendAisvOnLoopback follow, appended in that order.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC192Defaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OC192_XFPDefaults extends CoreOC192Defaults {
    
    public static String getEquipmentIdentification() {
        return "OC192-XFP";
    }
    
    private static Object[][] defaultsList = null;
    
    private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
        List l = new ArrayList(Arrays.asList(coreDefaults));
        l.addAll(Arrays.asList(getOptionalEverywhereBut600(getEquipmentIdentification())));
        // The helper is called with 1, 3 and 12 against the same 192, which appends three separate
        // row groups. Unlike OC192Defaults, this class adds getOptionalSendAisvOnLoopback rather
        // than the facility-loopback variant.
        l.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 1, 192)));
        l.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 3, 192)));
        l.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 12, 192)));
        l.addAll(Arrays.asList(getOptionalSendAisvOnLoopback(getEquipmentIdentification())));

        return (Object[][])l.toArray(new Object[l.size()][]);
    }
    
    public static Object[][] getDefaultsList() {
        if (defaultsList == null) {
            defaultsList = expandCoreDefaults(getDefaultsList(getEquipmentIdentification()));
        }
        return defaultsList;
    }
}
