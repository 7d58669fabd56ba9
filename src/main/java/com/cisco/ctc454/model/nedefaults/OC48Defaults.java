/*
 * Builds the defaults table for the OC48 equipment type from the core rows that CoreOC48Defaults
 * returns for that name, then appends five more groups of rows from its static getters.
 * getDefaultsList does this once through expandCoreDefaults and keeps the result in a static
 * field, so later calls return the same array.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.nedefaults.CoreOC48Defaults;

import java.util.ArrayList;
import java.util.Arrays;

public class OC48Defaults extends CoreOC48Defaults
{

    /**
     * Null until the first getDefaultsList call; after that it holds the expanded table that is
     * handed to every caller.
     */
    private static Object[][] defaultsList = null;

    /**
     * @return the name for this equipment type.
     */
    public static String getEquipmentIdentification()
    {
        return "OC48";
    }

    /**
     * Rows keep their order: the core rows come first, then each appended group in the order of
     * the calls below. Duplicate keys are kept, not merged.
     */
    private static Object[][] expandCoreDefaults(Object[][] coreDefaults)
    {
        ArrayList nodeDefaults = new ArrayList(Arrays.asList(coreDefaults));

        nodeDefaults.addAll(Arrays.asList(CoreOC48Defaults
                .getOptionalSendAisvOnFacilityLoopback(getEquipmentIdentification())));
        nodeDefaults.addAll(Arrays.asList(CoreOC48Defaults.getBlsrProtectionSwitchThresholds(getEquipmentIdentification())));
        nodeDefaults.addAll(Arrays.asList(CoreOC48Defaults.getE1TimingDefaults(getEquipmentIdentification())));
        nodeDefaults.addAll(Arrays.asList(CoreOC48Defaults.getSdhAdminSSM(getEquipmentIdentification())));
        nodeDefaults.addAll(Arrays.asList(CoreOC48Defaults.getAdminSSM(getEquipmentIdentification(), true, false)));

        return (Object[][]) nodeDefaults.toArray(new Object[nodeDefaults.size()][]);
    }

    /**
     * @return the defaults list for this equipment type, built on first use.
     */
    public static Object[][] getDefaultsList()
    {
        if (defaultsList == null)
        {
            defaultsList = expandCoreDefaults(
                    getDefaultsList(getEquipmentIdentification()));
        }
        return defaultsList;
    }
}
