/*
 * Gives the OPT-BST equipment type a static defaults table with one AlsMode row, plus its name and
 * eEqType constant; all members are static.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class OPT_BSTDefaults implements INodeDefaults
{
    private OPT_BSTDefaults()
    { // prevent instantiation
    }

    /**
     * The key becomes "OPT-BST.config.card.AlsMode" once the literals are joined. The row has five
     * entries, the third being IDefaultsElement.S_NAMED_ENUM and the fifth "AlsModeSafetyRange".
     */
    public static final Object[][] defaultsList =
                                   {
                                       {
                                           "OPT-BST.config" + ".card.AlsMode",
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
        // Equals the key prefix used in defaultsList; edit them together.
        return "OPT-BST";
    }

    /**
     * @return eEqType value corresponding to this equipment type.
     */
    public static eEqType getEqType()
    {
        return eEqType.OPT_BST;
    }
}
