/*
 * Keeps the OSC_CSM equipment type's default performance-monitoring thresholds and its card
 * AlsMode setting in one static table, and exposes the type's name and eEqType constant. The table
 * is a public final array read as is; nothing here fills it at run time. Most threshold limits
 * come from constants inherited through INodeDefaults, so the CV rows are the only ones with
 * literal figures. Line CV rows pair "B2 count" with "137700" for 15min and "13219200" for 1day;
 * section CV rows pair "B1 count" with "138600" and "13305600".
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * The 29 rows are grouped by layer, end and period. Line rows cover nearend and farend, each at
 * 15min and 1day, with CV, ES, SES, FC and UAS. Section rows cover nearend only, with CV, ES, SES
 * and SEFS, and the AlsMode row closes the table. A threshold row holds six entries: key, "FALSE",
 * S_STRING, unit label, "0" and a final value, where second-count rows use S_secIn15min or
 * S_secIn1day and FC rows use S_fc15min or S_fc1day. The AlsMode row is five entries long, so the
 * array is jagged.
 */
public class OSC_CSMDefaults implements INodeDefaults
{
    private OSC_CSMDefaults()
    { // prevent instantiation
    }

    // S_secIn15min, S_secIn1day, S_fc15min and S_fc1day come from INodeDefaults
    public static final Object[][] defaultsList =
                                   {
                                       { "OSC_CSM.pmthresholds.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "137700" },
                                       { "OSC_CSM.pmthresholds.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                                       { "OSC_CSM.pmthresholds.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                                       { "OSC_CSM.pmthresholds.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
                                       { "OSC_CSM.pmthresholds.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min },

                                       { "OSC_CSM.pmthresholds.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "13219200" },
                                       { "OSC_CSM.pmthresholds.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                                       { "OSC_CSM.pmthresholds.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                                       { "OSC_CSM.pmthresholds.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
                                       { "OSC_CSM.pmthresholds.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day },

                                       { "OSC_CSM.pmthresholds.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "137700" },
                                       { "OSC_CSM.pmthresholds.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                                       { "OSC_CSM.pmthresholds.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                                       { "OSC_CSM.pmthresholds.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min },
                                       { "OSC_CSM.pmthresholds.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min },

                                       { "OSC_CSM.pmthresholds.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "13219200" },
                                       { "OSC_CSM.pmthresholds.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                                       { "OSC_CSM.pmthresholds.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                                       { "OSC_CSM.pmthresholds.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day },
                                       { "OSC_CSM.pmthresholds.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day },

                                       { "OSC_CSM.pmthresholds.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "138600" },
                                       { "OSC_CSM.pmthresholds.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                                       { "OSC_CSM.pmthresholds.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
                                       { "OSC_CSM.pmthresholds.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

                                       { "OSC_CSM.pmthresholds.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "13305600" },
                                       { "OSC_CSM.pmthresholds.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                                       { "OSC_CSM.pmthresholds.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
                                       { "OSC_CSM.pmthresholds.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

                                       {
                                           "OSC_CSM.config.card.AlsMode",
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
        // The underscore form here matches the prefix of every defaultsList key, for example
        // "OSC_CSM.pmthresholds.line.farend.15min.UAS" and "OSC_CSM.config.card.AlsMode". All 29
        // keys would need the same change if this string changed.
        return "OSC_CSM";
    }

    /**
     * @return eEqType value corresponding to this equipment type.
     */
    public static eEqType getEqType()
    {
        // Links the name above to the OSC_CSM_CARD value of the IDL eEqType.
        return eEqType.OSC_CSM_CARD;
    }
}
