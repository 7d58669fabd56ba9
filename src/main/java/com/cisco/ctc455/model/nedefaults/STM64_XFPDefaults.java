/*
 * Derives the STM64-XFP card's defaults table from the STM64 table, with the key prefix changed
 * from the STM64 name to the one getName returns, for the OC192_XFP_LINE_CARD equipment type.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.DefaultsRows;

/**
 * Node default options of the STM64-XFP card: the rows of the STM64 card, keyed under the STM64-XFP name.
 */
public class STM64_XFPDefaults {

    private STM64_XFPDefaults() {
    }

    /**
     * Prefix shared by every key in defaultsList.
     */
    public static String getName() {
        return "STM64-XFP";
    }

    /**
     * Equipment type this table applies to.
     */
    public static eEqType getEqType() {
        return eEqType.OC192_XFP_LINE_CARD;
    }

    /**
     * Computed once, when this class is initialized, from the STM64 rows and the old and new
     * prefixes.
     */
    public static final Object[][] defaultsList =
        DefaultsRows.withName(STM64Defaults.defaultsList, STM64Defaults.getName(), getName());
}
