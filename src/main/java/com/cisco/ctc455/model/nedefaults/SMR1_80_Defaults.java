/*
 * Holds the SMR1-80 card's static defaults table, one named-enumeration row for AlsMode, along
 * with the card name and its SMR1_80_C_LINE_CARD equipment type.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * SMR1-80 default settings.
 * 
 */ 
public class SMR1_80_Defaults implements INodeDefaults {
    private SMR1_80_Defaults() {
    }

    /**
     * The key prefix is the literal SMR1-80, matching getName, so the two change together.
     */
    public static final Object[][] defaultsList = new Object[][] {
            
            { "SMR1-80.config.card.AlsMode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "AlsModeSafetyRange" } 
    };

    public static String getName() {
        return "SMR1-80"; //$NON-NLS-1$
    }

    public static eEqType getEqType() {
            return eEqType.SMR1_80_C_LINE_CARD;
    }

}
