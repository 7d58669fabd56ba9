/*
 * Builds one flat table of default-setting rows for a single equipment identifier. The table holds
 * line configuration entries, near-end and far-end performance-monitoring thresholds, two loopback
 * AIS switches and physical optical thresholds. Each getter takes the identifier, prefixes every
 * key with it plus a dotted path, and returns a freshly built Object[][]. getDefaultsList calls
 * all five getters with getEquipmentIdentification() and joins their rows in a fixed order. Every
 * row starts with the key, a second string that is either "FALSE" or S_NO_SIDE_EFFECTS, a type tag
 * and a unit label, then strings specific to that type. The class holds no state, so calls may
 * come in any order.
 */
package com.cisco.ctc310masdh.model.nedefaults;

import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This is the nedefaults class for STM16Card
 *
 */
public class STM16Defaults implements INodeDefaults {

    /**
     * Supplies the prefix that getDefaultsList passes to every getter, so each key in the combined
     * table begins with this text followed by a dot, as in
     * "CTX-2500.STM16-PORT.config.line.State". Changing this literal renames every key at once.
     * The getters never inspect the prefix, so whatever they receive is concatenated as is; under
     * Java string concatenation a null argument would become the text "null". Because the value is
     * a string literal, repeated calls return the same interned instance.
     */
    public static String getEquipmentIdentification() {
        return "CTX-2500.STM16-PORT";
    }
    
    /**
     * Returns two S_ENUM rows, one for facility loopback and one for terminal loopback, each
     * allowing exactly "TRUE" and "FALSE" after an empty unit label. Unlike most config rows, the
     * second column here is S_NO_SIDE_EFFECTS rather than "FALSE". The type tag is the unqualified
     * S_ENUM inherited through INodeDefaults, not IDefaultsElement.S_ENUM as used in
     * getConfigDefaults. getDefaultsList appends these rows after both threshold blocks. As a
     * result, they sit apart from the other config.line rows in the combined table even though
     * their keys share that path.
     */
    private static Object[][] getOptionalSendAisvOnLoopback(String eqId) {
        // @formatter:off
        Object[][] sendAisvOnLoopbackDefaultsInDefinedSet = {
                {
                    eqId + ".config.line.SendAISOnFacilityLoopback",
                    S_NO_SIDE_EFFECTS,
                    S_ENUM,
                    "",
                    "TRUE", "FALSE"
                },
                {
                    eqId + ".config.line.SendAISOnTerminalLoopback",
                    S_NO_SIDE_EFFECTS,
                    S_ENUM,
                    "",
                    "TRUE", "FALSE"
                }
            };
            // @formatter:on
        return sendAisvOnLoopbackDefaultsInDefinedSet;
    }

    /**
     * Returns the 14 line, vc4 and vclo configuration rows, each built as a new array on every
     * call. S_NAMED_ENUM rows name a single value set after the empty unit, for example
     * "declareSfBerLevel" or "boolean". Master/slave rows point at each other by key suffix:
     * SendDoNotUse names "Send<FF>DoNotUse", and the slave names "SendDoNotUse" back. The slave
     * then lists "booleanTRUE", "booleanFALSE", "booleanFALSE" and "boolean", which are joined at
     * compile time. AlsRecoveryPulseDuration lists two labelled ranges of four numbers; the
     * restricted one starts at 800 instead of 20, and otherwise the two match.
     */
    private static Object[][] getConfigDefaults(String eqId) {

        // @formatter:off
        Object[][] configDefaultsInDefinedSet = {
                {
                    eqId + ".config.line.State",
                    "FALSE",
                    IDefaultsElement.S_NAMED_ENUM,
                    "",
                    ElementDefaults.FULL_SET_ADMIN_STATE
                },
                {
                    eqId + ".config.line.AINSSoakTime",
                    "FALSE",
                    IDefaultsElement.S_TIME_RANGE_ENUM,
                    "hours:mins",
                    "0", "2880", "15"
                },
                {
                    eqId + ".config.line.SFBER",
                    "FALSE",
                    IDefaultsElement.S_NAMED_ENUM,
                    "",
                    "declareSfBerLevel"
                },
                {
                    eqId + ".config.line.SDBER",
                    "FALSE",
                    IDefaultsElement.S_NAMED_ENUM,
                    "",
                    "declareSdBerLevel"
                },
                {
                    eqId + ".config.line.SyncMsgIn",
                    "FALSE",
                    IDefaultsElement.S_NAMED_ENUM,
                    "",
                    "boolean"
                },
                {
                    eqId + ".config.line.AdminSSMIn",
                    S_NO_SIDE_EFFECTS,
                    IDefaultsElement.S_NAMED_ENUM,
                    "",
                    "timingSdhSsmQuality"
                },
                {
                    eqId + ".config.line.SendDoNotUse",
                    "FALSE",
                    S_VARIABLE_NAMED_ENUM_MASTER,
                    "",
                    "Send<FF>DoNotUse",
                    "boolean"
                },
                {
                    eqId + ".config.line.Send<FF>DoNotUse",
                    "FALSE",
                    S_VARIABLE_NAMED_ENUM_SLAVE,
                    "",
                    "SendDoNotUse",
                    "boolean"+"TRUE", 
                    "boolean"+"FALSE", 
                    "boolean"+"FALSE", 
                    "boolean"
                },
                {
                    eqId + ".config.line.PJVC4Mon#",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "VC4 #",
                    "0", "16"
                },
                {
                    eqId + ".config.line.AlsMode",
                    "FALSE",
                    S_VARIABLE_NAMED_ENUM_MASTER,
                    "",
                    "AlsRecoveryPulseDuration",
                    "AlsMode"
                },
                {
                    eqId + ".config.line.AlsRecoveryPulseInterval",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds",
                    "60", "300"
                },
                {
                    eqId + ".config.line.AlsRecoveryPulseDuration",
                    "FALSE",
                    S_VARIABLE_RANGE_ENUM_SLAVE,
                    "seconds",
                    "AlsMode",
                    "AlsModeFullRange",
                        "20", "1000", "1", "10",
                    "AlsModeRestrictedRange",
                        "800", "1000", "1", "10"
                },
                
                {
                    eqId + ".config.vc4.IPPMEnabled",
                    "FALSE",
                    IDefaultsElement.S_ENUM,
                    "",
                    "TRUE", "FALSE"
                },
				{
                    eqId + ".config.vclo.IPPMEnabled",
                    "FALSE",
                    IDefaultsElement.S_ENUM,
                    "",
                    "TRUE", "FALSE"
                }
                
            };
            // @formatter:on

        return configDefaultsInDefinedSet;
    }

    /**
     * Returns the 67 near-end threshold rows for the ms, path, rs and vclo layers, each in a
     * 15-minute and a one-day variant. Every row is S_STRING with "FALSE", a "count" or "seconds"
     * unit, a lower bound of "0" and an upper bound. Seconds rows take their bound from inherited
     * interval constants such as S_secIn15min. Count rows use either a literal or a constant such
     * as S_psc15min. Each literal one-day count bound is 96 times its 15-minute counterpart, e.g.
     * 2212200 × 96 = 212371200, so edits should keep that ratio. The vclo one-day block has no BBE
     * row here.
     */
    private static Object[][] getNearendPmThresholds(String eqId) {

        // @formatter:off
        Object[][] nearEndPmThresholdsInDefinedSet = {
                {
                    eqId + ".pmthresholds.ms.nearend.15min.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","2212200"
                },
                {
                    eqId + ".pmthresholds.ms.nearend.15min.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.ms.nearend.15min.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.ms.nearend.15min.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","2212200"
                },
                {
                    eqId + ".pmthresholds.ms.nearend.15min.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.ms.nearend.15min.PSC",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_psc15min
                },
                {
                    eqId + ".pmthresholds.ms.nearend.15min.PSC-W",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_psc15min
                },
                {
                    eqId + ".pmthresholds.ms.nearend.15min.PSD",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.ms.nearend.15min.PSD-W",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","212371200"
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","212371200"
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.PSC",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_psc1day
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.PSC-W",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_psc1day
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.PSC-S",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_psc1day
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.PSC-R",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_psc1day
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.PSD",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.PSD-W",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.PSD-S",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.ms.nearend.1day.PSD-R",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.path.nearend.15min.PPJC-PDET",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_pj15min
                },
                {
                    eqId + ".pmthresholds.path.nearend.15min.NPJC-PDET",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_pj15min
                },
                {
                    eqId + ".pmthresholds.path.nearend.15min.PPJC-PGEN",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_pj15min
                },
                {
                    eqId + ".pmthresholds.path.nearend.15min.NPJC-PGEN",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_pj15min
                },
                {
                    eqId + ".pmthresholds.path.nearend.15min.PJCDIFF",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_pjd15min
                },
                {
                    eqId + ".pmthresholds.path.nearend.15min.PJCS-PGEN",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.path.nearend.15min.PJCS-PDET",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
               
                {
                    eqId + ".pmthresholds.path.nearend.1day.PPJC-PDET",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_pj1day
                },
                {
                    eqId + ".pmthresholds.path.nearend.1day.NPJC-PDET",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_pj1day
                },
                {
                    eqId + ".pmthresholds.path.nearend.1day.PPJC-PGEN",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_pj1day
                },
                {
                    eqId + ".pmthresholds.path.nearend.1day.NPJC-PGEN",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_pj1day
                },
                {
                    eqId + ".pmthresholds.path.nearend.1day.PJCDIFF",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0",S_pjd1day
                },
                {
                    eqId + ".pmthresholds.path.nearend.1day.PJCS-PGEN",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.path.nearend.1day.PJCS-PDET",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },

                {
                    eqId + ".pmthresholds.path.nearend.15min.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","7200000"
                },
                {
                    eqId + ".pmthresholds.path.nearend.15min.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.path.nearend.15min.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","2159100"
                },
                {
                    eqId + ".pmthresholds.path.nearend.15min.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.path.nearend.15min.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                
                {
                    eqId + ".pmthresholds.path.nearend.1day.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","691200000"
                },
                {
                    eqId + ".pmthresholds.path.nearend.1day.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.path.nearend.1day.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","207273600"
                },
                {
                    eqId + ".pmthresholds.path.nearend.1day.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.path.nearend.1day.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.rs.nearend.15min.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","2151900"
                },
                {
                    eqId + ".pmthresholds.rs.nearend.15min.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.rs.nearend.15min.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.rs.nearend.15min.OFS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.rs.nearend.15min.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","2151900"
                },
                {
                    eqId + ".pmthresholds.rs.nearend.15min.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.rs.nearend.1day.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","206582400"
                },
                {
                    eqId + ".pmthresholds.rs.nearend.1day.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.rs.nearend.1day.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.rs.nearend.1day.OFS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.rs.nearend.1day.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","206582400"
                },
                {
                    eqId + ".pmthresholds.rs.nearend.1day.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.vclo.nearend.15min.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","1800000"
                },
                {
                    eqId + ".pmthresholds.vclo.nearend.15min.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.vclo.nearend.15min.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.vclo.nearend.15min.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.vclo.nearend.15min.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","539100"
                },
                {
                    eqId + ".pmthresholds.vclo.nearend.1day.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","172800000"
                },
                {
                    eqId + ".pmthresholds.vclo.nearend.1day.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.vclo.nearend.1day.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.vclo.nearend.1day.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                }
            };
            // @formatter:on

        return nearEndPmThresholdsInDefinedSet;
    }

    /**
     * Returns the 31 far-end threshold rows for the ms, path and vclo layers, in the same column
     * layout as the near-end rows. This list has no rs, protection-switch or pointer-justification
     * rows. It also carries the key ".pmthresholds.vclo.nearend.1day.BBE" with bound 51753600,
     * which the near-end list does not define. The combined table therefore holds that key exactly
     * once, inside the far-end block. Moving the row into getNearendPmThresholds without removing
     * it here would produce a duplicate key. As in the near-end list, each one-day count bound is
     * 96 times its 15-minute bound, e.g. 539100 × 96 = 51753600.
     */
    private static Object[][] getFarendPmThresholds(String eqId) {
        // @formatter:off
        Object[][] farEndPmThresholdsInDefinedSet = {
                {
                    eqId + ".pmthresholds.ms.farend.15min.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","2212200"
                },
                {
                    eqId + ".pmthresholds.ms.farend.15min.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.ms.farend.15min.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.ms.farend.15min.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","2212200"
                },
                {
                    eqId + ".pmthresholds.ms.farend.15min.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.ms.farend.1day.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","212371200"
                },
                {
                    eqId + ".pmthresholds.ms.farend.1day.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.ms.farend.1day.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.ms.farend.1day.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","212371200"
                },
                {
                    eqId + ".pmthresholds.ms.farend.1day.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                
                {
                    eqId + ".pmthresholds.path.farend.15min.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","7200000"
                },
                {
                    eqId + ".pmthresholds.path.farend.15min.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","2159100"
                },
                {
                    eqId + ".pmthresholds.path.farend.15min.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.path.farend.15min.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.path.farend.15min.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },

                {
                    eqId + ".pmthresholds.path.farend.1day.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","691200000"
                },
                {
                    eqId + ".pmthresholds.path.farend.1day.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","207273600"
                },
                {
                    eqId + ".pmthresholds.path.farend.1day.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.path.farend.1day.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.path.farend.1day.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.vclo.nearend.1day.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","51753600"
                },
                {
                    eqId + ".pmthresholds.vclo.farend.15min.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","1800000"
                },
                {
                    eqId + ".pmthresholds.vclo.farend.15min.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.vclo.farend.15min.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.vclo.farend.15min.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn15min
                },
                {
                    eqId + ".pmthresholds.vclo.farend.15min.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","539100"
                },
                {
                    eqId + ".pmthresholds.vclo.farend.1day.EB",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","172800000"
                },
                {
                    eqId + ".pmthresholds.vclo.farend.1day.ES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.vclo.farend.1day.SES",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.vclo.farend.1day.UAS",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "seconds","0",S_secIn1day
                },
                {
                    eqId + ".pmthresholds.vclo.farend.1day.BBE",
                    "FALSE",
                    IDefaultsElement.S_STRING,
                    "count","0","51753600"
                }
            };
            // @formatter:on

        return farEndPmThresholdsInDefinedSet;
    }


    /**
     * Returns 18 S_VARIABLE_RANGE rows with unit "%": OPT, OPR and LBC, each with a LOW and a HIGH
     * side, each as warning 15min, warning 1day and alarm. Alarm keys have no interval segment.
     * After the unit come two bounds, two "1" values and two partner columns. LOW rows leave the
     * first partner empty and name the HIGH side in the second; HIGH rows name the LOW side first
     * and leave the second empty. Partners are given by short suffix only, without prefix or
     * interval. OPR rows use "-1" as the lower bound where OPT and LBC use "0". Being protected
     * static, subclasses and same-package code can call it directly.
     */
    protected static Object[][] getPhysicalPmThresholds(String eqId) {
        // @formatter:off
        Object[][] physicalPmThresholdsInDefinedSet = {
                //
                // Warning
                //      OPT-LOW
                //
                {   eqId + ".physicalthresholds.warning.15min.OPT-LOW",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "0","255",
                    "1","1",
                    "","OPT-HIGH"
                },
                {   eqId + ".physicalthresholds.warning.1day.OPT-LOW",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "0","255",
                    "1","1",
                    "","OPT-HIGH"
                },
                //
                // Alarm
                //      OPT-LOW
                //
                {   eqId + ".physicalthresholds.alarm.OPT-LOW",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "0","255",
                    "1","1",
                    "","OPT-HIGH"
                },

                //
                // Warning
                //      OPT-HIGH
                //
                {   eqId + ".physicalthresholds.warning.15min.OPT-HIGH",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "0","255",
                    "1","1",
                    "OPT-LOW",""
                },
                {   eqId + ".physicalthresholds.warning.1day.OPT-HIGH",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "0","255",
                    "1","1",
                    "OPT-LOW",""
                },
                //
                // Alarm
                //      OPT-HIGH
                //
                {   eqId + ".physicalthresholds.alarm.OPT-HIGH",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "0","255",
                    "1","1",
                    "OPT-LOW",""
                },
                //
                // Warning
                //      OPR-LOW
                //
                {   eqId + ".physicalthresholds.warning.15min.OPR-LOW",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "-1","255",
                    "1","1",
                    "","OPR-HIGH"
                },
                {   eqId + ".physicalthresholds.warning.1day.OPR-LOW",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "-1","255",
                    "1","1",
                    "","OPR-HIGH"
                },
                //
                // Alarm
                //      OPR-LOW
                //
                {   eqId + ".physicalthresholds.alarm.OPR-LOW",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "-1","255",
                    "1","1",
                    "","OPR-HIGH"
                },

                //
                // Warning
                //      OPR-HIGH
                //
                {   eqId + ".physicalthresholds.warning.15min.OPR-HIGH",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "-1","255",
                    "1","1",
                    "OPR-LOW",""
                },
                {   eqId + ".physicalthresholds.warning.1day.OPR-HIGH",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "-1","255",
                    "1","1",
                    "OPR-LOW",""
                },
                //
                // Alarm
                //      OPR-HIGH
                //
                {   eqId + ".physicalthresholds.alarm.OPR-HIGH",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "-1","255",
                    "1","1",
                    "OPR-LOW",""
                },


                //
                // Warning
                //      LBC-LOW
                //
                {   eqId + ".physicalthresholds.warning.15min.LBC-LOW",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "0","255",
                    "1","1",
                    "","LBC-HIGH"
                },
                {   eqId + ".physicalthresholds.warning.1day.LBC-LOW",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "0","255",
                    "1","1",
                    "","LBC-HIGH"
                },
                //
                // Alarm
                //      LBC-LOW
                //
                {   eqId + ".physicalthresholds.alarm.LBC-LOW",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "0","255",
                    "1","1",
                    "","LBC-HIGH"
                },

                //
                // Warning
                //      LBC-HIGH
                //
                {   eqId + ".physicalthresholds.warning.15min.LBC-HIGH",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "0","255",
                    "1","1",
                    "LBC-LOW",""
                },
                {   eqId + ".physicalthresholds.warning.1day.LBC-HIGH",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "0","255",
                    "1","1",
                    "LBC-LOW",""
                },
                //
                // Alarm
                //      LBC-HIGH
                //
                {   eqId + ".physicalthresholds.alarm.LBC-HIGH",
                    S_NO_SIDE_EFFECTS,
                    S_VARIABLE_RANGE,
                    "%",
                    "0","255",
                    "1","1",
                    "LBC-LOW",""
                }
        };
        // @formatter:on
        return physicalPmThresholdsInDefinedSet;
    }

    /**
     * Concatenates all five row groups for the fixed equipment identifier into a single array.
     * Every call rebuilds each array literal, so a caller may modify the returned rows without
     * affecting later calls. The group order is config, near-end, far-end, loopback AIS, then
     * physical. Any consumer that relies on row position depends on this order. The table
     * therefore ends with 132 rows: 14 + 67 + 31 + 2 + 18.
     */
    public static Object[][] getDefaultsList() {
        // Arrays.asList returns a fixed-size view, so it is copied into an ArrayList first;
        // calling addAll on the view directly would throw UnsupportedOperationException. The
        // config rows become the first rows of the combined table.
        ArrayList<Object[]> list = new ArrayList<Object[]>(Arrays.asList(getConfigDefaults(getEquipmentIdentification())));
        // The near-end threshold rows follow the config rows, keeping their own internal order of
        // ms, path, rs and vclo blocks.
        list.addAll(Arrays.asList(getNearendPmThresholds(getEquipmentIdentification())));
        // The far-end rows come next. The vclo near-end one-day BBE row defined in that list
        // therefore lands here, between the far-end path and vclo rows.
        list.addAll(Arrays.asList(getFarendPmThresholds(getEquipmentIdentification())));
        // The two loopback AIS rows are added only after both threshold blocks, so they are not
        // adjacent to the other config.line rows.
        list.addAll(Arrays.asList(getOptionalSendAisvOnLoopback(getEquipmentIdentification())));
        // The physical threshold rows are appended last. Their LOW and HIGH partners name each
        // other by suffix, and both partners end up inside this same final block.
        list.addAll(Arrays.asList(getPhysicalPmThresholds(getEquipmentIdentification())));
        
        // The target array is sized exactly to the list, so toArray fills it in place rather than
        // allocating another. Only the outer array is new: each element is the same inner row
        // array the getter built. Every getter returns a non-empty literal, so the result is never
        // empty.
        return list.toArray(new Object[list.size()][]);
    }
}
