/*
 * Builds the defaults table for an STM1 port as a two-dimensional Object array in which each row
 * starts with a dotted key. getDefaultsList takes the key prefix from getEquipmentIdentification
 * and hands it to five builder methods. It joins their row blocks in a fixed order: line
 * configuration, near-end PM thresholds, far-end PM thresholds, AIS-on-loopback options, then
 * physical thresholds. The builders share no state, since the class has no fields and every method
 * is static. Each call allocates fresh arrays, and only the prefix argument varies between
 * callers.
 */
package com.cisco.ctc310masdh.model.nedefaults;

import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Row layout shared by every builder: column 0 is the prefix plus a dotted path, and column 1 is
 * either the string "FALSE" or IDefaultsElement.S_NO_SIDE_EFFECTS. Column 2 is an IDefaultsElement
 * type tag, column 3 is a unit or label string (possibly empty), and the remaining columns depend
 * on that tag. Rows carry no field names, so position is the only thing that identifies a column;
 * keep this order when adding or editing rows.
 */
public class STM1Defaults implements INodeDefaults {

    /**
     * Supplies the one prefix that getDefaultsList passes to every builder, so changing this
     * string renames every key in the merged list at once. Example: "CTX-2500.STM1-PORT" plus
     * ".config.line.State" gives "CTX-2500.STM1-PORT.config.line.State".
     */
    public static String getEquipmentIdentification() {
        return "CTX-2500.STM1-PORT";
    }

    /**
     * Two S_ENUM rows whose allowed values are listed inline as "TRUE" and "FALSE", with
     * S_NO_SIDE_EFFECTS in column 1 instead of "FALSE". getDefaultsList appends this block after
     * both PM threshold blocks. These .config.line keys therefore sit apart from the other
     * .config.line rows in the merged array, so a consumer must not rely on keys of one section
     * being adjacent.
     */
    private static Object[][] getOptionalSendAisvOnLoopback(final String prefix) {
        // A new array is built on every call, so a caller that edits the returned rows does not
        // change what later calls return; the same holds for every builder here.
        return new Object[][]{
            {prefix + ".config.line.SendAISOnFacilityLoopback",      IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",      "TRUE",   "FALSE",},
            {prefix + ".config.line.SendAISOnTerminalLoopback",      IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "",      "TRUE",   "FALSE",},
        };
    }

    /**
     * Line and path configuration rows, mixing five type tags: S_NAMED_ENUM, S_TIME_RANGE_ENUM,
     * S_VARIABLE_NAMED_ENUM_MASTER and _SLAVE, S_STRING and S_ENUM. Only AdminSSMIn uses
     * S_NO_SIDE_EFFECTS in column 1; every other row here uses "FALSE".
     */
    private static Object[][] getConfigDefaults(final String prefix) {
        // S_NAMED_ENUM rows carry one name after the empty unit
        // (ElementDefaults.FULL_SET_ADMIN_STATE, "declareSfBerLevel", "boolean") rather than
        // listing values inline as S_ENUM rows do. SendDoNotUse (master) and Send<FF>DoNotUse
        // (slave) each name the other's key suffix in column 4, so renaming either key means
        // updating the reference in its partner row too. The slave row carries four further
        // entries after that reference. AINSSoakTime keeps "0", "2880" and "15" as strings after
        // its "hours:mins" label.
        return new Object[][] {
            {prefix + ".config.line.State",              "FALSE", IDefaultsElement.S_NAMED_ENUM, "",        ElementDefaults.FULL_SET_ADMIN_STATE,},
            {prefix + ".config.line.AINSSoakTime",       "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880","15",},
            {prefix + ".config.line.SFBER",              "FALSE", IDefaultsElement.S_NAMED_ENUM, "",        "declareSfBerLevel",},
            {prefix + ".config.line.SDBER",              "FALSE", IDefaultsElement.S_NAMED_ENUM, "",        "declareSdBerLevel",},

            {prefix + ".config.line.SyncMsgIn",          "FALSE", IDefaultsElement.S_NAMED_ENUM, "",      "boolean",},
            {prefix + ".config.line.AdminSSMIn",         IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "timingSdhSsmQuality",},
            {prefix + ".config.line.SendDoNotUse",       "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "Send<FF>DoNotUse", "boolean",},
            {prefix + ".config.line.Send<FF>DoNotUse",   "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "SendDoNotUse",
                "booleanTRUE", "booleanFALSE", "booleanFALSE","boolean"  },
            {prefix + ".config.line.PJVC4Mon#",          "FALSE", IDefaultsElement.S_STRING, "VC4 #", "0", "1",},

            {prefix + ".config.vc4.IPPMEnabled", "FALSE", IDefaultsElement.S_ENUM, "",    "TRUE",   "FALSE",},
            {prefix + ".config.vclo.IPPMEnabled", "FALSE", IDefaultsElement.S_ENUM, "",    "TRUE",   "FALSE",},
        };
    }

    // sections included
    /**
     *  "line.15min", "line.1day", "path.15min", "path.1day", "vclo.15min","vclo.1day","rs.15min", "rs.1day"
     */
    private static Object[][] getNearendPmThresholds(final String prefix) {
        // Near-end threshold rows are all S_STRING, each with a unit ("count" or "seconds")
        // followed by "0" and a second figure. Seconds-based counters take their second figure
        // from S_secIn15min or S_secIn1day. Pointer-justification and PSC counters use S_pj15min,
        // S_pjd15min, S_psc15min and their 1day forms. None of these names is declared in this
        // class and none is statically imported, so they resolve through the INodeDefaults type
        // hierarchy. Count-based EB and BBE rows carry literal figures instead. Keys use the
        // segments ms, path, rs and vclo, each in a 15min and a 1day block. The vclo 1day block
        // here has no BBE row.
        return new Object[][]{
            //SDH MS Near end 15 minutes  Section
            {prefix + ".pmthresholds.ms.nearend.15min.EB",      "FALSE", IDefaultsElement.S_STRING, "count",  "0", "137700" },
            {prefix + ".pmthresholds.ms.nearend.15min.ES",      "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.ms.nearend.15min.SES",     "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.ms.nearend.15min.BBE",     "FALSE", IDefaultsElement.S_STRING, "count",  "0", "137700" },
            {prefix + ".pmthresholds.ms.nearend.15min.UAS",     "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.ms.nearend.15min.PSC",     "FALSE", IDefaultsElement.S_STRING, "count",  "0", S_psc15min },
            {prefix + ".pmthresholds.ms.nearend.15min.PSD",     "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},

            //SDH MS Near end 1 day Section
            {prefix + ".pmthresholds.ms.nearend.1day.EB",       "FALSE", IDefaultsElement.S_STRING, "count",  "0", "13219200"   },
            {prefix + ".pmthresholds.ms.nearend.1day.ES",       "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.ms.nearend.1day.SES",      "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.ms.nearend.1day.BBE",      "FALSE", IDefaultsElement.S_STRING, "count",  "0", "13219200"  },
            {prefix + ".pmthresholds.ms.nearend.1day.UAS",      "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.ms.nearend.1day.PSC",      "FALSE", IDefaultsElement.S_STRING, "count",  "0", S_psc1day  },
            {prefix + ".pmthresholds.ms.nearend.1day.PSD",      "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},

            //SDH PATH Near end pointer justification Section
            {prefix + ".pmthresholds.path.nearend.15min.PPJC-PDET",   "FALSE", IDefaultsElement.S_STRING, "count",  "0", S_pj15min},
            {prefix + ".pmthresholds.path.nearend.15min.NPJC-PDET",   "FALSE", IDefaultsElement.S_STRING, "count",  "0", S_pj15min},
            {prefix + ".pmthresholds.path.nearend.15min.PPJC-PGEN",   "FALSE", IDefaultsElement.S_STRING, "count",  "0", S_pj15min},
            {prefix + ".pmthresholds.path.nearend.15min.NPJC-PGEN",   "FALSE", IDefaultsElement.S_STRING, "count",  "0", S_pj15min},
            {prefix + ".pmthresholds.path.nearend.15min.PJCDIFF",     "FALSE", IDefaultsElement.S_STRING, "count",  "0", S_pjd15min},
            {prefix + ".pmthresholds.path.nearend.15min.PJCS-PGEN",   "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.path.nearend.15min.PJCS-PDET",   "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.path.nearend.1day.PPJC-PDET",    "FALSE", IDefaultsElement.S_STRING, "count",  "0", S_pj1day},
            {prefix + ".pmthresholds.path.nearend.1day.NPJC-PDET",    "FALSE", IDefaultsElement.S_STRING, "count",  "0", S_pj1day},
            {prefix + ".pmthresholds.path.nearend.1day.PPJC-PGEN",    "FALSE", IDefaultsElement.S_STRING, "count",  "0", S_pj1day},
            {prefix + ".pmthresholds.path.nearend.1day.NPJC-PGEN",    "FALSE", IDefaultsElement.S_STRING, "count",  "0", S_pj1day},
            {prefix + ".pmthresholds.path.nearend.1day.PJCDIFF",      "FALSE", IDefaultsElement.S_STRING, "count",  "0", S_pjd1day},
            {prefix + ".pmthresholds.path.nearend.1day.PJCS-PGEN",    "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.path.nearend.1day.PJCS-PDET",    "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},

            //SDH PATH Near end 15min Section
            {prefix + ".pmthresholds.path.nearend.15min.EB",          "FALSE", IDefaultsElement.S_STRING, "count",  "0", "7200000"},
            {prefix + ".pmthresholds.path.nearend.15min.ES",          "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.path.nearend.15min.BBE",         "FALSE", IDefaultsElement.S_STRING, "count",  "0", "2159100"},
            {prefix + ".pmthresholds.path.nearend.15min.SES",         "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.path.nearend.15min.UAS",         "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},

            //SDH PATH Near end 1 day Section
            {prefix + ".pmthresholds.path.nearend.1day.EB",           "FALSE", IDefaultsElement.S_STRING, "count",  "0", "691200000"},
            {prefix + ".pmthresholds.path.nearend.1day.ES",           "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.path.nearend.1day.BBE",          "FALSE", IDefaultsElement.S_STRING, "count",  "0", "207273600"},
            {prefix + ".pmthresholds.path.nearend.1day.SES",          "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.path.nearend.1day.UAS",          "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},

            //SDH RS Near end 15min Section
            {prefix + ".pmthresholds.rs.nearend.15min.EB",            "FALSE", IDefaultsElement.S_STRING, "count",  "0", "138600"},
            {prefix + ".pmthresholds.rs.nearend.15min.ES",            "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.rs.nearend.15min.SES",           "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.rs.nearend.15min.OFS",           "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.rs.nearend.15min.BBE",           "FALSE", IDefaultsElement.S_STRING, "count",  "0", "138600"},
            {prefix + ".pmthresholds.rs.nearend.15min.UAS",           "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},

            //SDH RS Near end 1 day Section
            {prefix + ".pmthresholds.rs.nearend.1day.EB",             "FALSE", IDefaultsElement.S_STRING, "count",  "0", "13305600"},
            {prefix + ".pmthresholds.rs.nearend.1day.ES",             "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.rs.nearend.1day.SES",            "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.rs.nearend.1day.OFS",            "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.rs.nearend.1day.BBE",            "FALSE", IDefaultsElement.S_STRING, "count",  "0", "13305600"},
            {prefix + ".pmthresholds.rs.nearend.1day.UAS",            "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},

            //VCLO Near end 15min Section
            {prefix + ".pmthresholds.vclo.nearend.15min.EB",          "FALSE", IDefaultsElement.S_STRING, "count",  "0", "1800000"},
            {prefix + ".pmthresholds.vclo.nearend.15min.ES",          "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.vclo.nearend.15min.SES",         "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.vclo.nearend.15min.UAS",         "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.vclo.nearend.15min.BBE",         "FALSE", IDefaultsElement.S_STRING, "count",  "0", "539100"},

            //VCLO Near end 1 day Section
            {prefix + ".pmthresholds.vclo.nearend.1day.EB",           "FALSE", IDefaultsElement.S_STRING, "count",  "0", "172800000"},
            {prefix + ".pmthresholds.vclo.nearend.1day.ES",           "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.vclo.nearend.1day.SES",          "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.vclo.nearend.1day.UAS",          "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
        };
    }

    // sections included
    /**
     *  "line.15min", "line.1day", "path.15min", "path.1day", "vclo.15min","vclo.1day"
     */
    private static Object[][] getFarendPmThresholds(final String prefix) {
        // Far-end rows use the same S_STRING layout as the near-end block and cover ms, path and
        // vclo, with no rs rows. The row keyed prefix.pmthresholds.vclo.nearend.1day.BBE is
        // emitted here rather than in getNearendPmThresholds. The merged list from getDefaultsList
        // still contains it once, but moving or deleting this row would drop that key. The vclo
        // far-end 1day rows reuse the same BBE figure.
        return new Object[][]{
            //SDH MS Far end 15min Section
            {prefix + ".pmthresholds.ms.farend.15min.EB",      "FALSE", IDefaultsElement.S_STRING, "count",  "0", "137700"},
            {prefix + ".pmthresholds.ms.farend.15min.ES",      "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.ms.farend.15min.SES",     "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.ms.farend.15min.BBE",     "FALSE", IDefaultsElement.S_STRING, "count",  "0", "137700"},
            {prefix + ".pmthresholds.ms.farend.15min.UAS",     "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},

            //SDH MS Far end 1day Section
            {prefix + ".pmthresholds.ms.farend.1day.EB",       "FALSE", IDefaultsElement.S_STRING, "count",  "0", "13219200"},
            {prefix + ".pmthresholds.ms.farend.1day.ES",       "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.ms.farend.1day.SES",      "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.ms.farend.1day.BBE",      "FALSE", IDefaultsElement.S_STRING, "count",  "0", "13219200"},
            {prefix + ".pmthresholds.ms.farend.1day.UAS",      "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},

            //SDH PATH Far end 15min Section
            {prefix + ".pmthresholds.path.farend.15min.EB",    "FALSE", IDefaultsElement.S_STRING, "count",  "0", "7200000"},
            {prefix + ".pmthresholds.path.farend.15min.BBE",   "FALSE", IDefaultsElement.S_STRING, "count",  "0", "2159100"},
            {prefix + ".pmthresholds.path.farend.15min.ES",    "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.path.farend.15min.SES",   "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.path.farend.15min.UAS",   "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},

            //SDH PATH Far end 1day Section
            {prefix + ".pmthresholds.path.farend.1day.EB",     "FALSE", IDefaultsElement.S_STRING, "count",  "0", "691200000"},
            {prefix + ".pmthresholds.path.farend.1day.BBE",    "FALSE", IDefaultsElement.S_STRING, "count",  "0", "207273600"},
            {prefix + ".pmthresholds.path.farend.1day.ES",     "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.path.farend.1day.SES",    "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.path.farend.1day.UAS",    "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},

            //VCLO Near end 1 day BBE
            {prefix + ".pmthresholds.vclo.nearend.1day.BBE",   "FALSE", IDefaultsElement.S_STRING, "count",  "0", "51753600"},
            //VCLO Far end 15min Section
            {prefix + ".pmthresholds.vclo.farend.15min.EB",    "FALSE", IDefaultsElement.S_STRING, "count",  "0", "1800000"},
            {prefix + ".pmthresholds.vclo.farend.15min.ES",    "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.vclo.farend.15min.SES",   "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.vclo.farend.15min.UAS",   "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn15min},
            {prefix + ".pmthresholds.vclo.farend.15min.BBE",   "FALSE", IDefaultsElement.S_STRING, "count",  "0", "539100"},
            //VCLO Far end 1 day section
            {prefix + ".pmthresholds.vclo.farend.1day.EB",     "FALSE", IDefaultsElement.S_STRING, "count",  "0", "172800000"},
            {prefix + ".pmthresholds.vclo.farend.1day.ES",     "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.vclo.farend.1day.SES",    "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.vclo.farend.1day.UAS",    "FALSE", IDefaultsElement.S_STRING, "seconds",  "0", S_secIn1day},
            {prefix + ".pmthresholds.vclo.farend.1day.BBE",    "FALSE", IDefaultsElement.S_STRING, "count",  "0", "51753600"},
        };
    }

    /**
     * Physical thresholds for three metrics, OPT, OPR and LBC, each split into warning.15min,
     * warning.1day and alarm, giving 18 rows. Every LOW row has "" in the second-to-last column
     * and names its HIGH partner in the last. Every HIGH row names its LOW partner in the
     * second-to-last column and has "" in the last. Renaming one side of a pair means updating the
     * reference in its partner as well. The method is protected rather than private, so subclasses
     * and classes in this package can reuse this block with their own prefix.
     */
    protected static Object[][] getPhysicalPmThresholds(final String prefix) {
        // All rows are S_VARIABLE_RANGE with unit "%" and then four strings: "0", "255", "1", "1"
        // for OPT and LBC, and "-1", "255", "1", "1" for OPR. OPR is thus the only metric whose
        // first figure is below zero; keep that value when copying an OPT or LBC row to make an
        // OPR one.
        return new Object[][]{
            {prefix + ".physicalthresholds.warning.15min.OPT-LOW", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "0", "255", "1", "1",     "", "OPT-HIGH"},
            {prefix + ".physicalthresholds.warning.1day.OPT-LOW",  IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "0", "255", "1", "1",     "", "OPT-HIGH"},
            {prefix + ".physicalthresholds.alarm.OPT-LOW",  IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "0", "255", "1", "1",     "", "OPT-HIGH"},
            {prefix + ".physicalthresholds.warning.15min.OPT-HIGH",IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "0", "255", "1", "1", "OPT-LOW", ""},
            {prefix + ".physicalthresholds.warning.1day.OPT-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "0", "255", "1", "1", "OPT-LOW", ""},
            {prefix + ".physicalthresholds.alarm.OPT-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "0", "255", "1", "1", "OPT-LOW", ""},
            {prefix + ".physicalthresholds.warning.15min.OPR-LOW", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "-1", "255", "1", "1",     "", "OPR-HIGH"},
            {prefix + ".physicalthresholds.warning.1day.OPR-LOW",  IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "-1", "255", "1", "1",     "", "OPR-HIGH"},
            {prefix + ".physicalthresholds.alarm.OPR-LOW",  IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "-1", "255", "1", "1", "", "OPR-HIGH"},
            {prefix + ".physicalthresholds.warning.15min.OPR-HIGH",IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "-1", "255", "1", "1", "OPR-LOW", ""},
            {prefix + ".physicalthresholds.warning.1day.OPR-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "-1", "255", "1", "1", "OPR-LOW", ""},
            {prefix + ".physicalthresholds.alarm.OPR-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "-1", "255", "1", "1", "OPR-LOW", ""},
            {prefix + ".physicalthresholds.warning.15min.LBC-LOW", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "0", "255", "1", "1",     "", "LBC-HIGH"},
            {prefix + ".physicalthresholds.warning.1day.LBC-LOW",  IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "0", "255", "1", "1",     "", "LBC-HIGH"},
            {prefix + ".physicalthresholds.alarm.LBC-LOW",  IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "0", "255", "1", "1",     "", "LBC-HIGH"},
            {prefix + ".physicalthresholds.warning.15min.LBC-HIGH",IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "0", "255", "1", "1", "LBC-LOW", ""},
            {prefix + ".physicalthresholds.warning.1day.LBC-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "0", "255", "1", "1", "LBC-LOW", ""},
            {prefix + ".physicalthresholds.alarm.LBC-HIGH", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_RANGE, "%",  "0", "255", "1", "1", "LBC-LOW", ""}
        };
    }

    /**
     * Concatenates the five blocks into one Object[][] in this order: config, near-end PM, far-end
     * PM, AIS-on-loopback, physical. A consumer that walks the array sees rows in exactly this
     * sequence, so reordering these calls changes the row order of the result without changing its
     * contents. Each call rebuilds every block, so callers get an independent outer array whose
     * rows were created for that call.
     */
    public static Object[][] getDefaultsList() {
        // The config block is wrapped in a new ArrayList because Arrays.asList returns a
        // fixed-size view. Calling addAll on that view directly would throw
        // UnsupportedOperationException on the next line.
        List<Object[]> list = new ArrayList<>(Arrays.asList(getConfigDefaults(getEquipmentIdentification())));
        // Near-end rows follow config; getEquipmentIdentification is called again for each block,
        // and since it returns the same literal every time, all blocks share one prefix.
        list.addAll(Arrays.asList(getNearendPmThresholds(getEquipmentIdentification())));
        // Far-end rows come next; this block also supplies the vclo near-end 1day BBE key that the
        // near-end block lacks.
        list.addAll(Arrays.asList(getFarendPmThresholds(getEquipmentIdentification())));
        // AIS-on-loopback rows are added after both threshold blocks rather than beside the other
        // .config.line rows.
        list.addAll(Arrays.asList(getOptionalSendAisvOnLoopback(getEquipmentIdentification())));
        // Physical threshold rows come last; the protected builder is called here with the same
        // prefix as the private ones.
        list.addAll(Arrays.asList(getPhysicalPmThresholds(getEquipmentIdentification())));
        // The array passed to toArray is already sized to the list, so the list fills it and
        // returns it as an Object[][] of the collected rows. The row arrays themselves are not
        // copied, so the result holds the same rows the builders created.
        return list.toArray(new Object[list.size()][]);
    }
}
