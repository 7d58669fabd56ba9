/*
 * Identifies the MRC25G-4 card by name and by eEqType.MRC25G_4_LINE_CARD. Its defaultsList is
 * null, so the card itself declares no rows. The port classes use ids such as "MRC25G-4.OC12-PORT"
 * that start with this name.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class MRC25G_4Defaults implements INodeDefaults {
    private MRC25G_4Defaults() {
    } // prevent instantiation

    public static String getName() {
        return "MRC25G-4";
    }

    /**
     * The card name doubles as its equipment id.
     */
    public static String getEquipmentIdentification() {
        return getName();
    }

    public static eEqType getEqType() {
        return eEqType.MRC25G_4_LINE_CARD;
    }

    // @formatter:off
    public static final Object[][] defaultsList = null;
    // @formatter:on
}
