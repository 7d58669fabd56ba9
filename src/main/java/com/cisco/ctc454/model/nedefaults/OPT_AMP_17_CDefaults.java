/*
 * Supplies a one-row static defaults table for the OPT-AMP-17-C equipment type, together with its
 * name and eEqType constant; no instance is ever created.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class OPT_AMP_17_CDefaults implements INodeDefaults
{

    private OPT_AMP_17_CDefaults()
    { // prevent instantiation
    }

    /**
     * The row has five entries: key, "FALSE", the named-enum type constant, an empty string and
     * the range name "AlsModeSafetyRange". The two literals are joined at compile time into
     * "OPT-AMP-17-C.config.card.AlsMode".
     */
    public static final Object[][] defaultsList =
                                   {
                                       {
                                           "OPT-AMP-17-C.config" + ".card.AlsMode",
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
        // This is the same string that prefixes the key in defaultsList, so change the two
        // together.
        return "OPT-AMP-17-C";
    }

    /**
     * @return eEqType value corresponding to this equipment type.
     */
    public static eEqType getEqType()
    {
        return eEqType.OPT_AMP_17_C_LINE_CARD;
    }
}
