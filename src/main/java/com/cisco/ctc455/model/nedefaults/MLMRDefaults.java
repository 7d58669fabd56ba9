/*
 * Holds the ML-MR card defaults table: soak time plus three S_ENUM TRUE/FALSE settings, all keyed
 * under the "ML-MR." prefix from getName().
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class MLMRDefaults implements INodeDefaults {
    public static String getName() {
        return "ML-MR";
    }

    public static eEqType getEqType() {
        return eEqType.MLMR_454_CARD;
    }

    /**
     * Unlike the ML1000-style tables, this one has no card.Mode row, and its rows come in a
     * different order, with soak time first.
     */
    public static final Object[][] defaultsList = {
            { getName() + ".config.SoakTime",
                    "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,
                    "hours:mins", "0", "2880", "15" },

            { getName() + ".config.PreServiceAlarmSuppression",
                    IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" }, 
            { getName() + ".ios.consolePortAccess",
                    IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" }, 
            { getName() + ".ios.radiusServerAccess",
                    IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
    };

}
