/*
 * Forwards the OSC_CSM card's name, equipment type and defaults table to the other platform's
 * class of the same name, so both platforms answer with the same values.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;

/**
 * Node default options of the OSC_CSM card. The card is the same on this shelf as on the com.cisco.ctc454 one, so
 * its table is that platform's table, as for the SMR cards.
 */
public class OSC_CSMDefaults {

    private OSC_CSMDefaults() {
    }

    public static String getName() {
        return com.cisco.ctc454.model.nedefaults.OSC_CSMDefaults.getName();
    }

    public static eEqType getEqType() {
        return com.cisco.ctc454.model.nedefaults.OSC_CSMDefaults.getEqType();
    }

    /**
     * The same array object as the other platform's field, not a copy, so a change to its rows
     * shows on both platforms.
     */
    public static final Object[][] defaultsList = com.cisco.ctc454.model.nedefaults.OSC_CSMDefaults.defaultsList;
}
