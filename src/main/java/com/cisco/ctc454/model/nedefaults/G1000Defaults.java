/*
 * Defaults table for the G1000 line card, tied to eEqType.G1000_LINE_CARD, with keys built as
 * getName() plus a setting path. The admin-state row takes its named enum from
 * ElementDefaults.FULL_SET_ADMIN_STATE rather than a literal name.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class G1000Defaults implements INodeDefaults {
    /**
     * Only static members exist, so construction is blocked.
     */
    private G1000Defaults() {
    } // prevent instantiation

    /**
     * Every row key starts with this value, so changing it renames all three settings.
     */
    public static String getName() {
        return "G1000";
    }

    public static eEqType getEqType() {
        return eEqType.G1000_LINE_CARD;
    }

    // @formatter:off
    public static final Object[][] defaultsList = new Object[][]
    {
       { getName() + ".config.State",        "FALSE",                 IDefaultsElement.S_NAMED_ENUM,        "",            ElementDefaults.FULL_SET_ADMIN_STATE },
       { getName() + ".config.AINSSoakTime", "FALSE",                 IDefaultsElement.S_TIME_RANGE_ENUM,   "hours:mins",  "0", "2880", "15" },
       { getName() + ".config.liTimer", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING,      "ms", "200", "5000" },
    };
    // @formatter:on
}
