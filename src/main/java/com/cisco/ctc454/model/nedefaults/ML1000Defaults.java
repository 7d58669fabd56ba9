/*
 * Defaults table for the ML1000 card, matched to eEqType.L2SC_GIG_LINE_CARD. Each key is getName()
 * plus a path, such as "ML1000.config.card.Mode", followed by a flag column, an IDefaultsElement
 * kind, a unit label and the kind's values. Apart from the prefix, the rows are the same as those
 * of ML100T and ML100X-8.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class ML1000Defaults implements INodeDefaults {
    /**
     * It returns a constant, so the static initialiser of defaultsList can call it safely while
     * building the keys.
     */
    public static String getName() {
        return "ML1000";
    }

    public static eEqType getEqType() {
        return eEqType.L2SC_GIG_LINE_CARD;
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
