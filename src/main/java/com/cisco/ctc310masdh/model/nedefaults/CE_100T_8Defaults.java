/*
 * Declares static defaults for the CE-100T-8 card, whose equipment type is ML2_MAPPER_LINE_CARD.
 * The table holds admin state, soak time and three Ethernet port settings, and each key is the
 * card name followed by a setting path.
 */
package com.cisco.ctc310masdh.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Defaults for the 100T card, <B>CE-100T-8</B>
 */
public class CE_100T_8Defaults implements INodeDefaults {
    /**
     * Private, so the class is used only through its static members and its table.
     */
    private CE_100T_8Defaults() {
    }

    /**
     * Each table key is prefixed with this text, e.g. "CE-100T-8.etherPortConfig.liTimer".
     */
    public static String getName() {
        return "CE-100T-8";
    }

    public static sellatix.cms.idl.Equipment.eEqType getEqType() {
        return eEqType.ML2_MAPPER_LINE_CARD;
    }

    // name, side effects, type, units, [min], [max], [stepsz]

    public final static Object[][] defaultsList = {
            {getName() + ".config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},
            {getName() + ".config.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins", "0", "2880", "15" },
            {getName() + ".etherPortConfig.802-1Q-VlanCoS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "7"},
            {getName() + ".etherPortConfig.IP-ToS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "255"},
            {getName() + ".etherPortConfig.liTimer", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "ms", "200", "5000"}
    };
}
