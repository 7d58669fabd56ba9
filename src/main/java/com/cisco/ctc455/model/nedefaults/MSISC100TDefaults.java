/*
 * Holds the MS-ISC-100T card defaults table, with the same five settings as the ML1000 table under
 * the "MS-ISC-100T." prefix from getName().
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class MSISC100TDefaults implements INodeDefaults {
    public static String getName() {
        return "MS-ISC-100T";
    }

    public static eEqType getEqType() {
        return eEqType.MS_ISC_100T_CARD;
    }

    /**
     * The disable flags differ from the ML tables: card.Mode is S_UNEDITABLE and SoakTime carries
     * S_NO_SIDE_EFFECTS. As a result, every row here has a constant flag and none uses "FALSE".
     */
    public static final Object[][] defaultsList = {
            { getName() + ".config.card.Mode",
                    IDefaultsElement.S_UNEDITABLE,
                    IDefaultsElement.S_NAMED_ENUM, "", "L2scCardMode", },

            { getName() + ".config.SoakTime",
                    IDefaultsElement.S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0",
                    "2880", "15" },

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
