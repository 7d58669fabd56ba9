/*
 * Builds the defaults table for the CTX-2500.OC12-PORT identifier once, by appending the inherited
 * helper groups and one IPPMEnabled row to the core rows for that identifier. NodeDefaults
 * registers the cached array under that identifier.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC12Defaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

public class OC12Defaults extends CoreOC12Defaults {
    private static Object[][] defaultsList;

    public static String getEquipmentIdentification() {
        return "CTX-2500.OC12-PORT";
    }

    /**
     * After the core rows come AdminSSM, ALS, far-end STS thresholds for first arguments 1, 3 and
     * 12, then physical, VT and AIS-V loopback groups, with the IPPMEnabled row last. Of the three
     * port tables, only this one adds an ALS group.
     */
    private static Object[][] expandCoreDefaults(Object[][] array) {
        ArrayList coreDefaults = new ArrayList(Arrays.asList(array));
        coreDefaults.addAll(Arrays.asList(getAdminSSM(getEquipmentIdentification(), true, true)));
        coreDefaults.addAll(Arrays.asList(getOptionalAls(getEquipmentIdentification())));
        coreDefaults.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 1, 12)));
        coreDefaults.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 3, 12)));
        coreDefaults.addAll(Arrays.asList(getOptionalStsFarEndPmThresholds(getEquipmentIdentification(), 12, 12)));
        coreDefaults.addAll(Arrays.asList(getPhysicalPmThresholds(getEquipmentIdentification())));
        coreDefaults.addAll(Arrays.asList(getOptionalSonetVtThresholds(getEquipmentIdentification())));
        coreDefaults.addAll(Arrays.asList(getOptionalSendAisvOnLoopback(getEquipmentIdentification())));

        coreDefaults.addAll(Arrays.asList(
            new Object[][]{
                new Object[]
                {getEquipmentIdentification() + ".config.vt.IPPMEnabled",
                 "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},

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
            defaultsList = expandCoreDefaults(CoreOC12Defaults.getDefaultsList(getEquipmentIdentification()));
        }
        return defaultsList;
    }
}
