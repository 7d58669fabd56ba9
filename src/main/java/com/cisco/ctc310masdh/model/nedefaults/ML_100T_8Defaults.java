/*
 * Declares the ML-100T-8 card's equipment type and a static table of four defaults. Three are
 * TRUE/FALSE enum settings marked as having no side effects, and one is a soak time chosen from 0
 * to 2880 in steps of 15, in hours:mins units. Each key is the card name followed by a setting
 * path.
 */
package com.cisco.ctc310masdh.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/** Defaults for the ML-100T-8 card
 */
public class ML_100T_8Defaults implements INodeDefaults {
  public static String getName() {
     return "ML-100T-8";
  }
  public static sellatix.cms.idl.Equipment.eEqType getEqType() {
     return eEqType.ML2_L2L3_LINE_CARD;
  }

    // name, side effects, type, units, [min], [max], [stepsz]

    public final static Object[][] defaultsList = {
            {getName() + ".ios.consolePortAccess", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            {getName() + ".ios.radiusServerAccess", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            {getName() + ".config.PreServiceAlarmSuppression", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
            {getName() + ".config.SoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins", "0", "2880", "15" }
    };
}
