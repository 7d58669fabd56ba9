/*
 * Derives the STM4-4 card's defaults table from the STM4 table, with the key prefix changed from
 * the STM4 name to the one getName returns, for the OC12_4_LINE_CARD equipment type.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.DefaultsRows;

/**
 * Node default options of the STM4-4 card: the rows of the STM4 card, keyed under the STM4-4 name.
 */
public class STM4_4Defaults {

    private STM4_4Defaults() {
    }

    /**
     * Prefix shared by every key in defaultsList.
     */
    public static String getName() {
        return "STM4-4";
    }

    /**
     * Equipment type this table applies to.
     */
    public static eEqType getEqType() {
        return eEqType.OC12_4_LINE_CARD;
    }

    /**
     * Computed once, when this class is initialized, from the STM4 rows and the old and new
     * prefixes.
     */
    public static final Object[][] defaultsList =
        DefaultsRows.withName(STM4Defaults.defaultsList, STM4Defaults.getName(), getName());
}
