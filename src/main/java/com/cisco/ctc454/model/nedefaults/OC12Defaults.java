/*
 * Builds the NE default table of the OC12 card once, when the class initializes. The table holds
 * the core OC12 rows for the OC12 prefix, followed by five optional row groups, each fetched under
 * the same prefix.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreOC12Defaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * NE defaults of the single-port OC12 card: the core OC12 rows plus the optional groups that the
 * OC12-4 card has too.
 */
public class OC12Defaults extends CoreOC12Defaults {

    /**
     * Prefix shared by every key in the table.
     */
    public static String getName() {
        return "OC12";
    }

    /**
     * Equipment type this table applies to.
     */
    public static eEqType getEqType() {
        return eEqType.OC12_LINE_CARD;
    }

    /**
     * The core rows first, then each optional group in call order.
     */
    private static Object[][] expandCoreDefaults(Object[][] coreDefaults) {
        // Copying into a new list leaves the core array unchanged and lets the groups be appended.
        List l = new ArrayList(Arrays.asList(coreDefaults));
        l.addAll(Arrays.asList(getOptionalWProtectionSwitchInfo(getName())));
        l.addAll(Arrays.asList(getOptionalSendAisvOnFacilityLoopback(getName())));
        l.addAll(Arrays.asList(getE1TimingDefaults(getName())));
        l.addAll(Arrays.asList(getSdhAdminSSM(getName())));
        l.addAll(Arrays.asList(getAdminSSM(getName(), true, false)));
        // The result has as many rows as the core and all the groups together, in that order.
        return (Object[][])l.toArray(new Object[l.size()][]);
    }

    /**
     * Static, so the table is built once, when the class initializes.
     */
    public static final Object[][] defaultsList = expandCoreDefaults(getDefaultsList(getName()));
}
