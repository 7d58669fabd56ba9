/*
 * Holds the ML100X-8 card defaults table. The class name uses an underscore, but getName() returns
 * "ML100X-8" with a hyphen, and that hyphenated form prefixes every path.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class ML100X_8Defaults implements INodeDefaults {
    public static String getName() {
        return "ML100X-8";
    }

    public static eEqType getEqType() {
        return eEqType.ML_FX_100_LINE_CARD;
    }

    /**
     * SoakTime is S_TIME_RANGE_ENUM in unit "hours:mins" with the figures "0", "2880" and "15",
     * the same as in the other ML tables.
     */
    public static final Object[][] defaultsList = {
            { getName() + ".config.card.Mode", "FALSE",
                    IDefaultsElement.S_NAMED_ENUM, "", "L2scCardMode", },
            { getName() + ".ios.consolePortAccess",
                    IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { getName() + ".ios.radiusServerAccess",
                    IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { getName() + ".config.PreServiceAlarmSuppression",
                    IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            { getName() + ".config.SoakTime", "FALSE",
                    IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0",
                    "2880", "15" }, };

}
