/*
 * Defaults table for the MS-ISC-100T card, matched to eEqType.MS_ISC_100T_CARD, with each key
 * prefixed by getName(). It holds the same five settings as the ML cards. However, its card Mode
 * row puts S_UNEDITABLE in the flag column where those cards use "FALSE", and its SoakTime row
 * uses S_NO_SIDE_EFFECTS there.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class MSISC100TDefaults implements INodeDefaults {
    /**
     * Every key begins with this string, as in "MS-ISC-100T.ios.consolePortAccess".
     */
    public static String getName() {
        return "MS-ISC-100T";
    }

    public static eEqType getEqType() {
        return eEqType.MS_ISC_100T_CARD;
    }

    // @formatter:off
    public static final Object[][] defaultsList = new Object[][]
    {
        // the equipment mode is kept in the defaults but is not user-editable
        { getName() + ".config.card.Mode", IDefaultsElement.S_UNEDITABLE, IDefaultsElement.S_NAMED_ENUM, "", "L2scCardMode" },
        { getName() + ".config.SoakTime", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_TIME_RANGE_ENUM,
          "hours:mins", "0", "2880", "15" },
        { getName() + ".config.PreServiceAlarmSuppression", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",  "TRUE", "FALSE" },
        { getName() + ".ios.consolePortAccess", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",      "TRUE", "FALSE" },
        { getName() + ".ios.radiusServerAccess", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",      "TRUE", "FALSE" },
    };
    // @formatter:on
}
