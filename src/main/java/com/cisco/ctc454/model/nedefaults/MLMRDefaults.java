/*
 * Defaults table for the ML-MR card, matched to eEqType.MLMR_454_CARD. Keys are getName() plus a
 * path, followed by a flag column, an IDefaultsElement kind, a unit label and values. It has the
 * same five settings as the ML cards, but its card Mode row names CemrCardMode instead of
 * L2scCardMode, and its rows come in a different order.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class MLMRDefaults implements INodeDefaults {
    /**
     * The dashed "ML-MR" returned here is the prefix of every key, such as
     * "ML-MR.config.SoakTime".
     */
    public static String getName() {
        return "ML-MR";
    }

    public static eEqType getEqType() {
        return eEqType.MLMR_454_CARD;
    }

    // @formatter:off
    public static final Object[][] defaultsList = new Object[][]
    {
        {getName() + ".config.SoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
        { getName() + ".config.PreServiceAlarmSuppression", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",  "TRUE", "FALSE" },
        { getName() + ".config.card.Mode", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "CemrCardMode" },
        { getName() + ".ios.consolePortAccess", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",      "TRUE", "FALSE" },
        { getName() + ".ios.radiusServerAccess", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",      "TRUE", "FALSE" },
    };
    // @formatter:on
}
