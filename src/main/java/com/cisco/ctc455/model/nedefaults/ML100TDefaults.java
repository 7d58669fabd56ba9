/*
 * Holds the ML100T card defaults table, with the same five rows as ML1000 and ML100X-8 under the
 * "ML100T." prefix from getName().
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class ML100TDefaults implements INodeDefaults {
    public static String getName() {
        return "ML100T";
    }

    public static eEqType getEqType() {
        return eEqType.L2SC_100_LINE_CARD;
    }

    /**
     * The two ios rows and the alarm-suppression row are S_ENUM with choices "TRUE" and "FALSE"
     * and the S_NO_SIDE_EFFECTS flag. Card Mode and SoakTime carry "FALSE" as their flag. The
     * trailing commas are legal in Java array initializers and add no element.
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
