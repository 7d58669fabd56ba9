/*
 * Holds the defaults table for the CE-100T-8 card; getEqType() ties it to
 * eEqType.ML2_EXIGE_MAPPER_CARD and the rows use the same key prefix, flag, kind, unit and value
 * layout as the CE-MR table.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class CE_100T_8Defaults implements INodeDefaults {
    /**
     * Private so the class is used only through its static members.
     */
    private CE_100T_8Defaults() {}
    public static String getName() {
        return "CE-100T-8";
    }
    public static eEqType getEqType() {
        return eEqType.ML2_EXIGE_MAPPER_CARD;
    }
    /**
     * The three etherPortConfig rows carry S_NO_SIDE_EFFECTS and S_STRING with two trailing values
     * each, e.g. IP-ToS lists "0" and "255" under unit "count".
     */
    public static final Object[][] defaultsList = new Object[][] {
        { getName() + ".config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE, },
        { getName() + ".config.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
        { getName() + ".etherPortConfig.802-1Q-VlanCoS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "7" },
        { getName() + ".etherPortConfig.IP-ToS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "255" },
        { getName() + ".etherPortConfig.liTimer", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "ms", "200", "5000" },
    };

}
