/*
 * Identifies the MRC-12 card by name and by eEqType.MRC_12_LINE_CARD. Its defaultsList is null, so
 * the card declares no rows itself. The port classes use ids such as "MRC-12.OC3-PORT" that start
 * with this name.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class MRC_12Defaults implements INodeDefaults {
    private MRC_12Defaults() {
    } // prevent instantiation

    public static String getName() {
        return "MRC-12";
    }

    /**
     * The card name doubles as its equipment id.
     */
    public static String getEquipmentIdentification() {
        return getName();
    }

    public static eEqType getEqType() {
        return eEqType.MRC_12_LINE_CARD;
    }

    // @formatter:off
    public static final Object[][] defaultsList = null;
    // @formatter:on
}
