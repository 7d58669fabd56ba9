/*
 * Derives the STM1-8 card's defaults table from the STM1 table, with the key prefix changed from
 * the STM1 name to the one getName returns, for the OC3_8_LINE_CARD equipment type.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.DefaultsRows;

/**
 * Node default options of the STM1-8 card: the rows of the STM1 card, keyed under the STM1-8 name.
 */
public class STM1_8Defaults {

    private STM1_8Defaults() {
    }

    /**
     * Prefix shared by every key in defaultsList.
     */
    public static String getName() {
        return "STM1-8";
    }

    /**
     * Equipment type this table applies to.
     */
    public static eEqType getEqType() {
        return eEqType.OC3_8_LINE_CARD;
    }

    /**
     * Computed once, when this class is initialized, from the STM1 rows and the old and new
     * prefixes.
     */
    public static final Object[][] defaultsList =
        DefaultsRows.withName(STM1Defaults.defaultsList, STM1Defaults.getName(), getName());
}
