/*
 * Forwards the OSCM card's name, equipment type and defaults table to the other platform's class
 * of the same name, so both platforms answer with the same values.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;

/**
 * Node default options of the OSCM card. The card is the same on this shelf as on the com.cisco.ctc454 one, so
 * its table is that platform's table, as for the SMR cards.
 */
public class OSCMDefaults {

    private OSCMDefaults() {
    }

    public static String getName() {
        return com.cisco.ctc454.model.nedefaults.OSCMDefaults.getName();
    }

    public static eEqType getEqType() {
        return com.cisco.ctc454.model.nedefaults.OSCMDefaults.getEqType();
    }

    /**
     * The same array object as the other platform's field, not a copy, so a change to its rows
     * shows on both platforms.
     */
    public static final Object[][] defaultsList = com.cisco.ctc454.model.nedefaults.OSCMDefaults.defaultsList;
}
