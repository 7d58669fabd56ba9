/*
 * Holds, in one static table, the adjustable default settings of one line-card type: line
 * configuration, pm thresholds for 15-minute and one-day intervals at the ms, rs and path layers,
 * and physical warning and alarm thresholds. Each row pairs a dotted setting path with a
 * side-effect flag, a value kind from IDefaultsElement, a unit label and values whose layout
 * follows the kind. Two static methods return the name that prefixes every path and the equipment
 * type the table belongs to. The class keeps no state besides the table and exposes everything
 * statically, since no instance can be made.
 */
package com.cisco.ctc600sdh.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Some rows refer to others by the last segment of their path, so renaming a path means updating
 * those references too. The S_VARIABLE_NAMED_ENUM_MASTER row AlsMode lists
 * AlsRecoveryPulseDuration and itself, and that S_VARIABLE_RANGE_ENUM_SLAVE row names AlsMode
 * back, then two named blocks of four numbers: AlsModeFullRange opening with 20 and 1000,
 * AlsModeRestrictedRange with 800 and 1000. Each physical-threshold LOW row puts its HIGH partner
 * last and leaves the slot before it empty, and each HIGH row does the reverse, so every pair
 * cross-links; OPR rows open at -1 while LBC and OPT open at 0.
 */
public class STM64_4_DWDMDefaults implements INodeDefaults {
    
    /**
     * The constructor is private and never called here, so no instance exists; the table and both
     * methods are static and used through the class name. The pm rows cite S_secIn15min,
     * S_secIn1day, S_fc15min, S_fc1day, S_psc15min, S_psc1day, S_pj15min and S_pj1day with no
     * import or local declaration, so they resolve to constants inherited through INodeDefaults.
     * Changing one there moves every row that cites it, such as all 15-minute pm rows in seconds,
     * which end in S_secIn15min, and all one-day pm rows in seconds, which end in S_secIn1day.
     */
    private STM64_4_DWDMDefaults() {}

    /**
     * Rows are read by position: index 0 is the dotted path, 1 the side-effect flag, given either
     * as S_NO_SIDE_EFFECTS or as the literal "FALSE", 2 the kind, 3 the unit label, and the rest
     * are values, so row length depends on kind. S_ENUM rows list their choices, TRUE and FALSE;
     * S_NAMED_ENUM rows give one name instead. Pm rows hold two strings, mostly 0 and then a
     * literal or shared constant. Each EB one-day literal is 96 times its 15-minute one, a day
     * having 96 quarter hours: 2212200 × 96 = 212371200, 2151900 × 96 = 206582400.
     */
    public static final Object[][] defaultsList = {
        //{path, side effects, type, units, values...}
        {"STM64_4_DWDM.config.line.State",IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},
        {"STM64_4_DWDM.config.line.SFBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
        {"STM64_4_DWDM.config.line.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
        {"STM64_4_DWDM.config.line.SyncMsgIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
        {"STM64_4_DWDM.config.line.SendDoNotUse", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
        {"STM64_4_DWDM.config.line.AlsMode",              "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
        {"STM64_4_DWDM.config.line.AlsRecoveryPulseInterval", "FALSE", IDefaultsElement.S_STRING, "seconds", "60", "300" },
        {"STM64_4_DWDM.config.line.AlsRecoveryPulseDuration", "FALSE", IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds",
          "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange", "800", "1000", "1", "10"
        },
        {"STM64_4_DWDM.config.line.AINSSoakTime", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },

        {"STM64_4_DWDM.config.vc4.IPPMEnabled", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
                
        //ms - near end
        //15 mins
        {"STM64_4_DWDM.pmthresholds.ms.nearend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "2212200" },
        {"STM64_4_DWDM.pmthresholds.ms.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"STM64_4_DWDM.pmthresholds.ms.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"STM64_4_DWDM.pmthresholds.ms.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {"STM64_4_DWDM.pmthresholds.ms.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        {"STM64_4_DWDM.pmthresholds.ms.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "5", "2212200" },
        {"STM64_4_DWDM.pmthresholds.ms.nearend.15min.PSC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc15min},
        {"STM64_4_DWDM.pmthresholds.ms.nearend.15min.PSD", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"STM64_4_DWDM.pmthresholds.ms.nearend.15min.PSC-W", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc15min},
        {"STM64_4_DWDM.pmthresholds.ms.nearend.15min.PSD-W", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        //1 day
        {"STM64_4_DWDM.pmthresholds.ms.nearend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "212371200" },
        {"STM64_4_DWDM.pmthresholds.ms.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"STM64_4_DWDM.pmthresholds.ms.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"STM64_4_DWDM.pmthresholds.ms.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
        {"STM64_4_DWDM.pmthresholds.ms.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
        {"STM64_4_DWDM.pmthresholds.ms.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "212371200"  },
        {"STM64_4_DWDM.pmthresholds.ms.nearend.1day.PSC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc1day},
        {"STM64_4_DWDM.pmthresholds.ms.nearend.1day.PSD", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"STM64_4_DWDM.pmthresholds.ms.nearend.1day.PSC-W", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_psc1day},
        {"STM64_4_DWDM.pmthresholds.ms.nearend.1day.PSD-W", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        //ms - far end
        //15 mins
        {"STM64_4_DWDM.pmthresholds.ms.farend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "2212200" },
        {"STM64_4_DWDM.pmthresholds.ms.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"STM64_4_DWDM.pmthresholds.ms.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"STM64_4_DWDM.pmthresholds.ms.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {"STM64_4_DWDM.pmthresholds.ms.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        {"STM64_4_DWDM.pmthresholds.ms.farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "2212200"  },
        //1 day
        {"STM64_4_DWDM.pmthresholds.ms.farend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B2 count", "0", "212371200" },
        {"STM64_4_DWDM.pmthresholds.ms.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"STM64_4_DWDM.pmthresholds.ms.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"STM64_4_DWDM.pmthresholds.ms.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
        {"STM64_4_DWDM.pmthresholds.ms.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
        {"STM64_4_DWDM.pmthresholds.ms.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "212371200"  },
        //rs
        //15 mins
        {"STM64_4_DWDM.pmthresholds.rs.nearend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B1 count", "0", "2151900" },
        {"STM64_4_DWDM.pmthresholds.rs.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"STM64_4_DWDM.pmthresholds.rs.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"STM64_4_DWDM.pmthresholds.rs.nearend.15min.OFS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"STM64_4_DWDM.pmthresholds.rs.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "2151900"  },
        //1 day
        {"STM64_4_DWDM.pmthresholds.rs.nearend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B1 count", "0", "206582400"  },
        {"STM64_4_DWDM.pmthresholds.rs.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"STM64_4_DWDM.pmthresholds.rs.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"STM64_4_DWDM.pmthresholds.rs.nearend.1day.OFS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"STM64_4_DWDM.pmthresholds.rs.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "206582400"  },
        //path - near end
        //15 mins
        {"STM64_4_DWDM.pmthresholds.path.nearend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B3 count", "0", "7200000" },
        {"STM64_4_DWDM.pmthresholds.path.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"STM64_4_DWDM.pmthresholds.path.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {"STM64_4_DWDM.pmthresholds.path.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "2159100" },
        {"STM64_4_DWDM.pmthresholds.path.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        {"STM64_4_DWDM.pmthresholds.path.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        {"STM64_4_DWDM.pmthresholds.path.nearend.15min.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"STM64_4_DWDM.pmthresholds.path.nearend.15min.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"STM64_4_DWDM.pmthresholds.path.nearend.15min.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        {"STM64_4_DWDM.pmthresholds.path.nearend.15min.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj15min},
        //1 day
        {"STM64_4_DWDM.pmthresholds.path.nearend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B3 count", "0", "691200000" },
        {"STM64_4_DWDM.pmthresholds.path.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"STM64_4_DWDM.pmthresholds.path.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "207273600" },
        {"STM64_4_DWDM.pmthresholds.path.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
        {"STM64_4_DWDM.pmthresholds.path.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"STM64_4_DWDM.pmthresholds.path.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
        {"STM64_4_DWDM.pmthresholds.path.nearend.1day.PPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"STM64_4_DWDM.pmthresholds.path.nearend.1day.NPJC-PDET", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"STM64_4_DWDM.pmthresholds.path.nearend.1day.PPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day},
        {"STM64_4_DWDM.pmthresholds.path.nearend.1day.NPJC-PGEN", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_pj1day},        
        //path - far end
        //15 mins
        {"STM64_4_DWDM.pmthresholds.path.farend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B3 count", "0", "7200000" },
        {"STM64_4_DWDM.pmthresholds.path.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"STM64_4_DWDM.pmthresholds.path.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {"STM64_4_DWDM.pmthresholds.path.farend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "2212200" },
        {"STM64_4_DWDM.pmthresholds.path.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        {"STM64_4_DWDM.pmthresholds.path.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
        //1 day
        {"STM64_4_DWDM.pmthresholds.path.farend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "B3 count", "0", "691200000" },
        {"STM64_4_DWDM.pmthresholds.path.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"STM64_4_DWDM.pmthresholds.path.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
        {"STM64_4_DWDM.pmthresholds.path.farend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "2212200" },
        {"STM64_4_DWDM.pmthresholds.path.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
        {"STM64_4_DWDM.pmthresholds.path.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },


        {"STM64_4_DWDM.physicalthresholds.warning.15min.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "LBC-HIGH"},
        {"STM64_4_DWDM.physicalthresholds.warning.15min.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "LBC-LOW", ""},
        {"STM64_4_DWDM.physicalthresholds.warning.15min.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "OPT-HIGH"},
        {"STM64_4_DWDM.physicalthresholds.warning.15min.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "OPT-LOW", ""},
        {"STM64_4_DWDM.physicalthresholds.warning.15min.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "", "OPR-HIGH"},
        {"STM64_4_DWDM.physicalthresholds.warning.15min.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "OPR-LOW", ""},

        {"STM64_4_DWDM.physicalthresholds.warning.1day.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "LBC-HIGH"},
        {"STM64_4_DWDM.physicalthresholds.warning.1day.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "LBC-LOW", ""},
        {"STM64_4_DWDM.physicalthresholds.warning.1day.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "OPT-HIGH"},
        {"STM64_4_DWDM.physicalthresholds.warning.1day.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "OPT-LOW", ""},
        {"STM64_4_DWDM.physicalthresholds.warning.1day.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "", "OPR-HIGH"},
        {"STM64_4_DWDM.physicalthresholds.warning.1day.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "OPR-LOW", ""},

        {"STM64_4_DWDM.physicalthresholds.alarm.LBC-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "LBC-HIGH"},
        {"STM64_4_DWDM.physicalthresholds.alarm.LBC-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "LBC-LOW", ""},
        {"STM64_4_DWDM.physicalthresholds.alarm.OPT-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "OPT-HIGH"},
        {"STM64_4_DWDM.physicalthresholds.alarm.OPT-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "OPT-LOW", ""},
        {"STM64_4_DWDM.physicalthresholds.alarm.OPR-LOW", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "", "OPR-HIGH"},
        {"STM64_4_DWDM.physicalthresholds.alarm.OPR-HIGH", "FALSE", IDefaultsElement.S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "OPR-LOW", ""},
        
        };

    /**
     * Gives the card name as a constant string; every path in defaultsList begins with this same
     * text followed by a dot, as in STM64_4_DWDM.config.line.State, so the name and the row
     * prefixes must change together to stay in step. Being static, it is called on the class
     * rather than on an instance, which the private constructor rules out anyway.
     */
    public static String getName() {
        // The literal is returned as written and is not built from the table, so nothing in this
        // class checks that it still matches the row prefixes; an edit to either side has to be
        // mirrored by hand.
        return "STM64_4_DWDM";
    }

    /**
     * Ties this table to a single eEqType constant, returned unchanged on every call; like getName
     * it is static, so it is read through the class and needs no instance.
     */
    public static eEqType getEqType() {
        // The enum constant's name differs from the text returned by getName, so neither can be
        // derived from the other; each has to be kept as written, and changing one does not update
        // the other.
        return eEqType.OC192_4_DWDM_LINE_CARD;
    }
}
