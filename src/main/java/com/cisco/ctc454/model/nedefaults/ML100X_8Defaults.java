/*
 * Defaults table for the ML100X-8 card, matched to eEqType.ML_FX_100_LINE_CARD. Keys use the
 * dashed name from getName(), as in "ML100X-8.config.SoakTime", not the underscore in the class
 * name. Each row then holds a flag column, an IDefaultsElement kind, a unit label and values. The
 * rows are the same as those of ML1000 and ML100T.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class ML100X_8Defaults implements INodeDefaults {
    /**
     * Every key in defaultsList is prefixed with this value, so a change here renames all five
     * settings.
     */
    public static String getName() {
        return "ML100X-8";
    }

    public static eEqType getEqType() {
        return eEqType.ML_FX_100_LINE_CARD;
    }

    // @formatter:off
    public static final Object[][] defaultsList = new Object[][]
    {
        { getName() + ".config.card.Mode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "L2scCardMode" },
        { getName() + ".ios.consolePortAccess", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",      "TRUE", "FALSE" },
        { getName() + ".ios.radiusServerAccess", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",      "TRUE", "FALSE" },
        { getName() + ".config.PreServiceAlarmSuppression", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",  "TRUE", "FALSE" },
        {getName() + ".config.SoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
    };
    // @formatter:on
}
