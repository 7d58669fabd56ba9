/*
 * Builds the defaults table for the CTX-2500.OC48-PORT identifier once, by appending inherited
 * helper groups and one IPPMEnabled row to the core rows for that identifier. NodeDefaults
 * registers the cached array under that identifier.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC48Defaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

public class OC48Defaults extends CoreOC48Defaults {

    private static Object[][] defaultsList;

    public static String getEquipmentIdentification() {
        return "CTX-2500.OC48-PORT";
    }

    /**
     * Uses the two-argument getAdminSSM with false, where OC3Defaults and OC12Defaults pass two
     * trues to the three-argument form. Far-end STS thresholds come for first arguments 1, 3 and
     * 12, with 48 as the second. The physical, VT and AIS-V loopback groups follow, then the
     * IPPMEnabled row last; there is no ALS group.
     */
    private static Object[][] expandCoreDefaults(Object[][] array) {
        ArrayList coreDefaults = new ArrayList(Arrays.asList(array));
        coreDefaults.addAll(Arrays.asList(getAdminSSM(getEquipmentIdentification(), false)));
        coreDefaults.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 1, 48)));
        coreDefaults.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 3, 48)));
        coreDefaults.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 12, 48)));
        coreDefaults.addAll(Arrays.asList(getPhysicalPmThresholds(getEquipmentIdentification())));
        coreDefaults.addAll(Arrays.asList(getOptionalSonetVtThresholds(getEquipmentIdentification())));
        coreDefaults.addAll(Arrays.asList(getOptionalSendAisvOnLoopback(getEquipmentIdentification())));

        coreDefaults.addAll(Arrays.asList(
            new Object[][]{
                new Object[]
                {
                    getEquipmentIdentification() + ".config.vt.IPPMEnabled",
                    "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"
                },
            }
        ));
        return (Object[][]) coreDefaults.toArray(new Object[coreDefaults.size()][]);
    }

    /**
     * Built once and cached, and the same array is returned every time. Nothing is caught here: a
     * failed build leaves the field null, so the next call rebuilds.
     */
    public static Object[][] getDefaultsList() {

        if (defaultsList == null) {
            defaultsList = expandCoreDefaults(CoreOC48Defaults.getDefaultsList(getEquipmentIdentification()));
        }
        return defaultsList;
    }
}
