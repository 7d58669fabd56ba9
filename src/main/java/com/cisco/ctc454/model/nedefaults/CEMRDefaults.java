/*
 * Holds the defaults table for the CE-MR card, pairing the name prefix from getName() with an
 * equipment type and a static array of rows keyed by that prefix.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class CEMRDefaults implements INodeDefaults {
    public static String getName() {
        return "CE-MR";
    }
    public static eEqType getEqType() {
        return eEqType.CEMR_454_CARD;
    }
    /**
     * Row layout: key, then "FALSE" or S_NO_SIDE_EFFECTS, a kind constant, a unit label (empty if
     * none), then the values; keys join getName() with a section path, e.g. "CE-MR" +
     * ".config.State" gives "CE-MR.config.State".
     */
    public static final Object[][] defaultsList = new Object[][] {
        { getName() + ".config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE, },
        { getName() + ".config.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },
        { getName() + ".config.card.Mode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "CemrCardMode", },
        { getName() + ".etherPortConfig.802-1Q-VlanCoS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "7" },
        { getName() + ".etherPortConfig.IP-ToS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "255" },
        { getName() + ".etherPortConfig.liTimer", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "ms", "200", "5000" },
    };

}
