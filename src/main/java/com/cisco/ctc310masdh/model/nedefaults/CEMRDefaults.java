/*
 * Declares static defaults for the CE-MR card, tied to the CEMR_310_CARD equipment type. In the
 * table, each row's key is the card name plus a setting path, followed by a side-effects flag, a
 * value type, units, and then either limits or an enum name.
 */
package com.cisco.ctc310masdh.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Defaults for the CE-MR card
 *
 */
public class CEMRDefaults implements INodeDefaults {

    /**
     * Called from the table initializer, so each key begins with this text, e.g.
     * "CE-MR.config.State"; changing it renames every key.
     */
    public static String getName() {
        return "CE-MR";
    }

    public static sellatix.cms.idl.Equipment.eEqType getEqType() {
        return eEqType.CEMR_310_CARD;
    }

    // name, side effects, type, units, [min], [max], [stepsz]

    public final static Object[][] defaultsList = {
            {getName() + ".config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},
            {getName() + ".config.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins", "0", "2880", "15" } ,
            {getName() + ".etherPortConfig.802-1Q-VlanCoS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "7"},
            {getName() + ".etherPortConfig.IP-ToS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "255"},
            {getName() + ".etherPortConfig.liTimer", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "ms", "200", "5000"}
   };

   }
