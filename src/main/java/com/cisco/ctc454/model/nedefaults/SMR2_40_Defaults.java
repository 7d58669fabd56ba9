/*
 * Declares the static AlsMode default row for the SMR2-40 equipment type, plus the type's name and
 * its eEqType constant.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class SMR2_40_Defaults implements INodeDefaults
{
    private SMR2_40_Defaults()
    { // prevent instantiation
    }

    /**
     * The joined literals form the key "SMR2-40.config.card.AlsMode". The five-entry row gives a
     * named-enum type whose range is named "AlsModeSafetyRange".
     */
    public static final Object[][] defaultsList =
                                   {
                                       {
                                           "SMR2-40.config" + ".card.AlsMode",
                                           "FALSE",
                                           IDefaultsElement.S_NAMED_ENUM,
                                           "",
                                           "AlsModeSafetyRange"
                                       }
                                   };

    /**
     * @return Equipment type name for this class of nodes
     */
    public static String getName()
    {
        return "SMR2-40";
    }

    /**
     * @return eEqType value corresponding to this equipment type.
     */
    public static eEqType getEqType()
    {
        // The name "SMR2-40" maps to the SMR2_40_C_LINE_CARD constant.
        return eEqType.SMR2_40_C_LINE_CARD;
    }
}
