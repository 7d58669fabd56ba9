/*
 * Holds the defaults table for the CE-1000-4 card in the same row layout as the CE-MR table: key
 * from getName() plus a section path, flag, kind constant, unit label, then values.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class CE_1000_4Defaults implements INodeDefaults {
    /**
     * Private so callers use the class only through its static members.
     */
    private CE_1000_4Defaults() {}
    public static String getName() {
        return "CE-1000-4";
    }
    public static eEqType getEqType() {
        return eEqType.CE1000_4_CARD;
    }
    /**
     * Besides config and etherPortConfig rows this table has a posPortConfig row; S_ENUM rows list
     * their choices after the unit label, so MTU lists "1548" and "10004" with unit "bytes".
     */
    public static final Object[][] defaultsList = new Object[][] {
        { getName() + ".config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE, },
        { getName() + ".config.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
        { getName() + ".etherPortConfig.FlowControl", "FALSE", IDefaultsElement.S_ENUM, "", "None", "Symmetric", "Pass Through" },
        { getName() + ".etherPortConfig.AutoNegotiation", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
        { getName() + ".etherPortConfig.MTU", "FALSE", IDefaultsElement.S_ENUM, "bytes", "1548", "10004" },
        { getName() + ".etherPortConfig.liTimer", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "ms", "200", "5000" },
        { getName() + ".posPortConfig.FramingType", "FALSE", IDefaultsElement.S_ENUM, "", "HDLC", "GFP-F" },
    };

}
