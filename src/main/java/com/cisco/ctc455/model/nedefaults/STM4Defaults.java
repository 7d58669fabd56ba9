package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.DefaultsRows;

/**
 * Node default options of the STM4 card: the rows of the STM4 port of the ctc310masdh platform,
 * keyed under the STM4 name.
 */
public class STM4Defaults {

    private STM4Defaults() {
    }

    /**
     * Prefix shared by every key in defaultsList.
     */
    public static String getName() {
        return "STM4";
    }

    /**
     * Equipment type this table applies to.
     */
    public static eEqType getEqType() {
        return eEqType.OC12_LINE_CARD;
    }

    public static final Object[][] defaultsList =
        DefaultsRows.withName(com.cisco.ctc310masdh.model.nedefaults.STM4Defaults.getDefaultsList(), com.cisco.ctc310masdh.model.nedefaults.STM4Defaults.getEquipmentIdentification(), getName());
}
