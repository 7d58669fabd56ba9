/*
 * Holds the static defaults for the OPT-AMP-C equipment type, a single AlsMode row, along with the
 * type's name and its eEqType constant.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class OPT_AMP_CDefaults implements INodeDefaults
{

    private OPT_AMP_CDefaults()
    { // prevent instantiation
    }

    /**
     * The compile-time join gives the key "OPT-AMP-C.config.card.AlsMode". The row is five entries
     * long, and its last entry names the range "AlsModeSafetyRange" rather than holding a value.
     */
    public static final Object[][] defaultsList =
                                   {
                                       {
                                           "OPT-AMP-C.config" + ".card.AlsMode",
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
        // Matches the text before ".config" in the defaultsList key.
        return "OPT-AMP-C";
    }

    /**
     * @return eEqType value corresponding to this equipment type.
     */
    public static eEqType getEqType()
    {
        return eEqType.OPT_AMP_C;
    }
}
