/*
 * Holds the OC3-8 card's NE default table, derived from the OC3 table by swapping the key prefix,
 * along with the card's equipment type and prefix.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.DefaultsRows;

/**
 * NE defaults of the OC3-8 card: the rows of the OC3 card, keyed under the OC3-8 name.
 */
public class OC3_8Defaults {

    /**
     * The class has only static members, so no instances are made.
     */
    private OC3_8Defaults() {
    }

    /**
     * Equipment type this table applies to.
     */
    public static eEqType getEqType() {
        return eEqType.OC3_8_LINE_CARD;
    }

    /**
     * Prefix shared by every key in the table.
     */
    public static String getName() {
        return "OC3-8";
    }

    /**
     * Reading OC3Defaults.defaultsList here initializes that class first.
     */
    public static final Object[][] defaultsList =
        DefaultsRows.withName(OC3Defaults.defaultsList, OC3Defaults.getName(), getName());
}
