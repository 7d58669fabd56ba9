/*
 * Holds the PSM card's static defaults table, a single named-enumeration row for AlsMode, along
 * with the card name and equipment type.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * PSM default settings.
 * 
 */ 
public class PSMDefaults implements INodeDefaults {
    private PSMDefaults() {
    }

    /**
     * The key prefix is the literal PSM, matching getName, so renaming the card means editing
     * both.
     */
    public static final Object[][] defaultsList = new Object[][] {
            { "PSM.config.card.AlsMode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "AlsModeSafetyRange" } 
    };

    public static String getName() {
        return "PSM";
    }

    public static eEqType getEqType() {
        return eEqType.PSM_LINE_CARD;
    }

}
