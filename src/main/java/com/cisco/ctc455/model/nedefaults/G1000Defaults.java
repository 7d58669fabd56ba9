/*
 * Holds the G1000 line card defaults table: admin state, AINS soak time and liTimer.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class G1000Defaults implements INodeDefaults {
    private G1000Defaults() {
	    // To prevent instance.
    }

    public static String getName() {
        return "G1000";
    }

    public static eEqType getEqType() {
        return eEqType.G1000_LINE_CARD;
    }

    /**
     * Because every path is built as getName() plus a suffix, changing the returned name renames
     * every row here. liTimer is an S_STRING in unit "ms" with the figures "200" and "5000".
     */
    public static final Object[][] defaultsList = {

            {
                    getName() + ".config.State",
                    "FALSE",
                    IDefaultsElement.S_NAMED_ENUM,
                    "",
                    ElementDefaults.FULL_SET_ADMIN_STATE },

            { getName() + ".config.AINSSoakTime", "FALSE",
                    IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0",
                    "2880", "15" },

            { getName() + ".config.liTimer",
                    IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "ms",
                    "200", "5000" },

    }; /* End of defaultsList array. */

}
