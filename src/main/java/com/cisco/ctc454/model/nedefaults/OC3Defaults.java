/*
 * Holds the OC3 line card's defaults as a public static final table that exists as soon as the
 * class is initialized, with no lazy build step or helper calls. Each row starts with a dotted
 * key, then a flag ("FALSE", S_NO_SIDE_EFFECTS or S_UNEDITABLE), an IDefaultsElement type, a unit
 * label and values whose meaning depends on that type. The rows cover line settings, SONET and SDH
 * sync-message options, loopback AIS choices and performance thresholds for line, section, STS-1
 * and STS-3c. getName and getEqType supply the key prefix and equipment type that belong with the
 * table.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

public class OC3Defaults implements INodeDefaults {

    /**
     * The constructor is private and empty, so no instance can be created from outside. All
     * members are static and are reached through the class name. The SendDoNotUse rows come in
     * master/slave pairs for both SONET and SDH. The master names "Send<FF>DoNotUse" and the slave
     * names "SendDoNotUse" back, so renaming either key means updating its partner too.
     */
    private OC3Defaults() {
        //hide the contstuctor
    }

    /**
     * Pairs the table with the OC3_LINE_CARD equipment type. The SONET AdminSSMIn slave row points
     * at "//.//.//.//.NODE.timing.general.SSMMessageSet" and lists value/enum pairs.
     * "1TimingGeneration1" and "NATimingGenerationNA" both give timingSonetSsmQuality, and
     * "2TimingGeneration2" gives timingSonetG2SsmQuality. The SDH AdminSSMIn row is a plain named
     * enum, timingSdhSsmQuality.
     */
    public static eEqType getEqType() {
        return eEqType.OC3_LINE_CARD;
    }

    /**
     * Every key in defaultsList begins with this same string followed by a dot, and the two are
     * kept in step only by matching literals. A few rows differ from the threshold shape.
     * AINSSoakTime is a time range listing "0", "2880" and "15". PJStsMon# lists "0" and "3".
     * SendAISOnTerminalLoopback is S_UNEDITABLE with the single value "FALSE".
     */
    public static String getName() {
        return "OC3";
    }

    // threshold limits such as S_secIn15min come from INodeDefaults
    public static final Object[][] defaultsList = {
        // the line object
        {"OC3.config.line.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},
        {"OC3.config.line.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins",
            "0", "2880",
            "15"},
        {"OC3.config.line.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
        {"OC3.config.line.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},

        //line.Sonet
        {"OC3.config.line.sonet.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
        {"OC3.config.line.sonet.AdminSSMIn", IDefaultsElement.S_NO_SIDE_EFFECTS,
            IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "//.//.//.//.NODE.timing.general.SSMMessageSet",
            "1TimingGeneration1", "timingSonetSsmQuality", "2TimingGeneration2", "timingSonetG2SsmQuality",
            "NATimingGenerationNA", "timingSonetSsmQuality",},
        {"OC3.config.line.sonet.SendDoNotUse", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
            "Send<FF>DoNotUse", "boolean"},
        {"OC3.config.line.sonet.Send<FF>DoNotUse", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "",
            "SendDoNotUse", "booleanTRUE", "booleanFALSE", "booleanFALSE", "boolean"},

        //line.SDH
        {"OC3.config.line.sdh.SyncMsgIn", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
        {"OC3.config.line.sdh.AdminSSMIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
            "timingSdhSsmQuality"},
        {"OC3.config.line.sdh.SendDoNotUse", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "",
            "Send<FF>DoNotUse", "boolean"},
        {"OC3.config.line.sdh.Send<FF>DoNotUse", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "",
            "SendDoNotUse", "booleanTRUE", "booleanFALSE", "booleanFALSE", "boolean"},


        // line
        {"OC3.config.line.PJStsMon#", "FALSE", IDefaultsElement.S_STRING, "STS #", "0", "3"},

        // line.sts
        {"OC3.config.sts.IPPMEnabled", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},

        // line
        {"OC3.config.line.SendAISOnFacilityLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
        {"OC3.config.line.SendAISOnTerminalLoopback", IDefaultsElement.S_UNEDITABLE, IDefaultsElement.S_ENUM, "", "FALSE"},
        
        // line near end 15min
        {"OC3.pmthresholds.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "137700"},
        {"OC3.pmthresholds.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"OC3.pmthresholds.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn15min},
        {"OC3.pmthresholds.line.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {"OC3.pmthresholds.line.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn15min},
        {"OC3.pmthresholds.line.nearend.15min.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc15min},
        {"OC3.pmthresholds.line.nearend.15min.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn15min},

        // line near end 1day
        {"OC3.pmthresholds.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "13219200"},
        {"OC3.pmthresholds.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.line.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
        {"OC3.pmthresholds.line.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.line.nearend.1day.PSC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_psc1day},
        {"OC3.pmthresholds.line.nearend.1day.PSD", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        // line far end 15min
        {"OC3.pmthresholds.line.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "137700"},
        {"OC3.pmthresholds.line.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"OC3.pmthresholds.line.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"OC3.pmthresholds.line.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {"OC3.pmthresholds.line.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},

        // line far end 1day
        {"OC3.pmthresholds.line.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B2 count", "0", "13219200"},
        {"OC3.pmthresholds.line.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.line.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.line.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
        {"OC3.pmthresholds.line.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        // section near end 15min
        {"OC3.pmthresholds.section.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "138600"},
        {"OC3.pmthresholds.section.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn15min},
        {"OC3.pmthresholds.section.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn15min},
        {"OC3.pmthresholds.section.nearend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn15min},

        // section near end 1day
        {"OC3.pmthresholds.section.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B1 count", "0", "13305600"},
        {"OC3.pmthresholds.section.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.section.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.section.nearend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        // sts1 near end 15min
        {"OC3.pmthresholds.sts1.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "2160000"},
        {"OC3.pmthresholds.sts1.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"OC3.pmthresholds.sts1.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {"OC3.pmthresholds.sts1.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"OC3.pmthresholds.sts1.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"OC3.pmthresholds.sts1.nearend.15min.PPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"OC3.pmthresholds.sts1.nearend.15min.NPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"OC3.pmthresholds.sts1.nearend.15min.PPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"OC3.pmthresholds.sts1.nearend.15min.NPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"OC3.pmthresholds.sts1.nearend.15min.PJCDIFF", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pjd15min},
        {"OC3.pmthresholds.sts1.nearend.15min.PJCS-PGEN", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn15min},
        {"OC3.pmthresholds.sts1.nearend.15min.PJCS-PDET", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn15min},

        // sts1 near end 1day
        {"OC3.pmthresholds.sts1.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "207360000"},
        {"OC3.pmthresholds.sts1.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.sts1.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
        {"OC3.pmthresholds.sts1.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.sts1.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.sts1.nearend.1day.PPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"OC3.pmthresholds.sts1.nearend.1day.NPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"OC3.pmthresholds.sts1.nearend.1day.PPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"OC3.pmthresholds.sts1.nearend.1day.NPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"OC3.pmthresholds.sts1.nearend.1day.PJCDIFF", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pjd1day},
        {"OC3.pmthresholds.sts1.nearend.1day.PJCS-PGEN", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn1day},
        {"OC3.pmthresholds.sts1.nearend.1day.PJCS-PDET", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn1day},

        // sts3c near end 15min
        {"OC3.pmthresholds.sts3c.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "2160000"},
        {"OC3.pmthresholds.sts3c.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"OC3.pmthresholds.sts3c.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {"OC3.pmthresholds.sts3c.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"OC3.pmthresholds.sts3c.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"OC3.pmthresholds.sts3c.nearend.15min.PPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"OC3.pmthresholds.sts3c.nearend.15min.NPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"OC3.pmthresholds.sts3c.nearend.15min.PPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"OC3.pmthresholds.sts3c.nearend.15min.NPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"OC3.pmthresholds.sts3c.nearend.15min.PJCDIFF", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pjd15min},
        {"OC3.pmthresholds.sts3c.nearend.15min.PJCS-PGEN", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn15min},
        {"OC3.pmthresholds.sts3c.nearend.15min.PJCS-PDET", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn15min},

        // sts3c near end 1day
        {"OC3.pmthresholds.sts3c.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "207360000"},
        {"OC3.pmthresholds.sts3c.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.sts3c.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
        {"OC3.pmthresholds.sts3c.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.sts3c.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"OC3.pmthresholds.sts3c.nearend.1day.PPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"OC3.pmthresholds.sts3c.nearend.1day.NPJC-PDET", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"OC3.pmthresholds.sts3c.nearend.1day.PPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"OC3.pmthresholds.sts3c.nearend.1day.NPJC-PGEN", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"OC3.pmthresholds.sts3c.nearend.1day.PJCDIFF", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_pjd1day},
        {"OC3.pmthresholds.sts3c.nearend.1day.PJCS-PGEN", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn1day},
        {"OC3.pmthresholds.sts3c.nearend.1day.PJCS-PDET", "FALSE", IDefaultsElement.S_STRING, "seconds", "0",
            S_secIn1day},

    };

}
