/*
 * Builds the default-settings table for an STM-4 port: line configuration, near-end and far-end
 * performance-monitoring thresholds, AIS-on-loopback options and physical-layer thresholds. Each
 * builder method takes a key prefix and returns an Object[][] of fresh rows, and getDefaultsList
 * joins the groups into one table in a fixed order. A row starts with a dotted key, then a second
 * column holding "FALSE" or IDefaultsElement.S_NO_SIDE_EFFECTS, then an IDefaultsElement type
 * constant, then a unit or label string, then values whose count and meaning depend on that type.
 * getDefaultsList reads no fields, and every call rebuilds all arrays from literals.
 */
package com.cisco.ctc310masdh.model.nedefaults;

import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unqualified constants such as S_secIn15min, S_secIn1day, S_psc15min, S_pj15min and S_pjd1day are
 * neither declared here nor statically imported, so they must come from INodeDefaults or a type it
 * extends; their values are not set in this class.
 */
public class STM4Defaults implements INodeDefaults
{
  private static Object defaultsList[][] = null;

  /**
   * The fixed prefix for every key in the table; getDefaultsList passes it as baseName to each
   * builder, and each key becomes this prefix plus a suffix such as ".config.line.State". Changing
   * this string renames every key at once.
   */
  public static String getEquipmentIdentification() 
  {
    return "CTX-2500.STM4-PORT";
  }
  
  /**
   * Holds two S_ENUM rows whose allowed values are written inline as "TRUE" and "FALSE". Their
   * second column is S_NO_SIDE_EFFECTS, unlike most configuration and threshold rows, which use
   * "FALSE". getDefaultsList adds these rows fourth, so in the combined table they sit between the
   * far-end thresholds and the physical thresholds, not beside the configuration rows.
   */
  private static Object [][] getOptionalSendAisvOnLoopback(String baseName)
  {
    return new Object[][] {
      {baseName+".config.line.SendAISOnFacilityLoopback",    IDefaultsElement.S_NO_SIDE_EFFECTS,      IDefaultsElement.S_ENUM,        "",     "TRUE",       "FALSE"},
      {baseName+".config.line.SendAISOnTerminalLoopback",    IDefaultsElement.S_NO_SIDE_EFFECTS,      IDefaultsElement.S_ENUM,        "",     "TRUE",       "FALSE"}
    };
  }
  
  /**
   * The SendDoNotUse row (VARIABLE_NAMED_ENUM_MASTER) names the suffix "Send<FF>DoNotUse" of its
   * slave row, and the slave (VARIABLE_NAMED_ENUM_SLAVE) names "SendDoNotUse" back. Both
   * references are bare suffixes without baseName, so renaming either key means editing the other
   * row's reference too. The slave also carries four more value strings after that reference.
   */
  private static Object[][] getConfigDefaults(String baseName)
  {
    // Row width follows the type column. NAMED_ENUM rows carry one name after the empty label, or
    // in State's case the ElementDefaults.FULL_SET_ADMIN_STATE value. The TIME_RANGE_ENUM row
    // carries "0", "2880" and "15" under "hours:mins". ENUM rows list "TRUE" and "FALSE" inline.
    // The PJVC4Mon# STRING row carries "0" and "4" under "VC4 #". Any reader of these rows must
    // branch on the third column before indexing past the fourth.
    return new Object[][] {
      {baseName+".config.line.State",              "FALSE",  IDefaultsElement.S_NAMED_ENUM,        "",      ElementDefaults.FULL_SET_ADMIN_STATE },
      
      {baseName+".config.line.AINSSoakTime",       "FALSE",  IDefaultsElement.S_TIME_RANGE_ENUM,        "hours:mins",      "0",       "2880",        "15" },
      {baseName+".config.line.SFBER",       "FALSE",  IDefaultsElement.S_NAMED_ENUM,        "",      "declareSfBerLevel" },
      {baseName+".config.line.SDBER",       "FALSE",  IDefaultsElement.S_NAMED_ENUM,        "",      "declareSdBerLevel" },
      
      {baseName+".config.line.SyncMsgIn",          "FALSE", IDefaultsElement.S_NAMED_ENUM,        "",      "boolean" },
      {baseName+".config.line.AdminSSMIn",         IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM,        "",      "timingSdhSsmQuality" },
      {baseName+".config.line.SendDoNotUse",             "FALSE",    IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,        "",      "Send<FF>DoNotUse",        "boolean" },
      {baseName+".config.line.Send<FF>DoNotUse",         "FALSE",    IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,        "",      "SendDoNotUse",        "booleanTRUE",    "booleanFALSE",     "booleanFALSE",        "boolean" },

      
      {baseName+".config.line.PJVC4Mon#",                "FALSE",    IDefaultsElement.S_STRING,        "VC4 #",      "0",       "4" },
      {baseName+".config.vc4.IPPMEnabled",                        "FALSE",    IDefaultsElement.S_ENUM,        "",      "TRUE",       "FALSE" },
      {baseName+".config.vclo.IPPMEnabled",                        "FALSE",    IDefaultsElement.S_ENUM,        "",      "TRUE",       "FALSE" },
    };
  }
  
  /**
   * Every near-end threshold is an S_STRING row with unit "count" or "seconds", "0", and a ceiling
   * taken either from a literal or an inherited constant. Seconds counters use S_secIn15min or
   * S_secIn1day, and PSC, PJC and PJCDIFF counters use the S_psc, S_pj and S_pjd constants. For
   * literal ceilings the 1day value is 96 times the 15min value, one per quarter hour. For
   * example, ms EB 552600 × 96 = 53049600, rs EB 553500 × 96 = 53136000, path EB 7200000 × 96 =
   * 691200000, path BBE 2159100 × 96 = 207273600.
   */
  private static Object [][] getNearendPmThresholds(String baseName)
  {
    // Rows are grouped by layer (ms, then path, rs and vclo), with 15min before 1day in each
    // group, 63 rows in all. The vclo near-end 1day block here holds only EB, ES, SES and UAS. Its
    // BBE row, 51753600 = 539100 × 96, is emitted by getFarendPmThresholds, so it appears in the
    // combined table only among the far-end rows.
    return new Object[][] {
      {baseName+".pmthresholds.ms.nearend.15min.EB",             "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "552600"},
      {baseName+".pmthresholds.ms.nearend.15min.ES",             "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.ms.nearend.15min.SES",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.ms.nearend.15min.BBE",            "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "552600"},
      
      {baseName+".pmthresholds.ms.nearend.15min.UAS",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",     "0",   S_secIn15min},
      
              
      {baseName+".pmthresholds.ms.nearend.15min.PSC",            "FALSE",    IDefaultsElement.S_STRING,   "count",     "0",   S_psc15min},
      {baseName+".pmthresholds.ms.nearend.15min.PSC-W",          "FALSE",    IDefaultsElement.S_STRING,   "count",     "0",   S_psc15min},
      {baseName+".pmthresholds.ms.nearend.15min.PSD",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.ms.nearend.15min.PSD-W",          "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      
      {baseName+".pmthresholds.ms.nearend.1day.EB",             "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "53049600"},
      {baseName+".pmthresholds.ms.nearend.1day.ES",             "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.ms.nearend.1day.SES",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.ms.nearend.1day.BBE",            "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "53049600"},
      
      {baseName+".pmthresholds.ms.nearend.1day.UAS",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",     "0",   S_secIn1day},
      
        
      {baseName+".pmthresholds.ms.nearend.1day.PSC",            "FALSE",    IDefaultsElement.S_STRING,   "count",     "0",   S_psc1day},
      {baseName+".pmthresholds.ms.nearend.1day.PSC-W",          "FALSE",    IDefaultsElement.S_STRING,   "count",     "0",   S_psc1day},
      {baseName+".pmthresholds.ms.nearend.1day.PSD",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.ms.nearend.1day.PSD-W",          "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      
      {baseName+".pmthresholds.path.nearend.15min.PPJC-PDET",    "FALSE",    IDefaultsElement.S_STRING,   "count",   "0",   S_pj15min},
      {baseName+".pmthresholds.path.nearend.15min.NPJC-PDET",    "FALSE",    IDefaultsElement.S_STRING,   "count",   "0",   S_pj15min},
      {baseName+".pmthresholds.path.nearend.15min.PPJC-PGEN",    "FALSE",    IDefaultsElement.S_STRING,   "count",   "0",   S_pj15min},
      {baseName+".pmthresholds.path.nearend.15min.NPJC-PGEN",    "FALSE",    IDefaultsElement.S_STRING,   "count",   "0",   S_pj15min},
      {baseName+".pmthresholds.path.nearend.15min.PJCDIFF",      "FALSE",    IDefaultsElement.S_STRING,   "count",   "0",   S_pjd15min },
      {baseName+".pmthresholds.path.nearend.15min.PJCS-PGEN",    "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.path.nearend.15min.PJCS-PDET",    "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      
      {baseName+".pmthresholds.path.nearend.1day.PPJC-PDET",    "FALSE",    IDefaultsElement.S_STRING,   "count",   "0",   S_pj1day},
      {baseName+".pmthresholds.path.nearend.1day.NPJC-PDET",    "FALSE",    IDefaultsElement.S_STRING,   "count",   "0",   S_pj1day},
      {baseName+".pmthresholds.path.nearend.1day.PPJC-PGEN",    "FALSE",    IDefaultsElement.S_STRING,   "count",   "0",   S_pj1day},
      {baseName+".pmthresholds.path.nearend.1day.NPJC-PGEN",    "FALSE",    IDefaultsElement.S_STRING,   "count",   "0",   S_pj1day},
      {baseName+".pmthresholds.path.nearend.1day.PJCDIFF",    "FALSE",    IDefaultsElement.S_STRING,   "count",   "0",   S_pjd1day},
      {baseName+".pmthresholds.path.nearend.1day.PJCS-PGEN",    "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day },
      {baseName+".pmthresholds.path.nearend.1day.PJCS-PDET",    "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      
      {baseName+".pmthresholds.path.nearend.15min.EB",          "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "7200000"},
      {baseName+".pmthresholds.path.nearend.15min.ES",          "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.path.nearend.15min.BBE",         "FALSE",    IDefaultsElement.S_STRING,   "count",     "0",  "2159100"},
      {baseName+".pmthresholds.path.nearend.15min.SES",         "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.path.nearend.15min.UAS",         "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},

      {baseName+".pmthresholds.path.nearend.1day.EB",           "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "691200000"},
      {baseName+".pmthresholds.path.nearend.1day.ES",           "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.path.nearend.1day.BBE",          "FALSE",    IDefaultsElement.S_STRING,   "count",     "0",  "207273600"},
      {baseName+".pmthresholds.path.nearend.1day.SES",          "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.path.nearend.1day.UAS",          "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},

      {baseName+".pmthresholds.rs.nearend.15min.EB",            "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "553500"},
      {baseName+".pmthresholds.rs.nearend.15min.ES",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.rs.nearend.15min.SES",           "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.rs.nearend.15min.OFS",           "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.rs.nearend.15min.BBE",           "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "553500"},
      {baseName+".pmthresholds.rs.nearend.15min.UAS",           "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},

      {baseName+".pmthresholds.rs.nearend.1day.EB",             "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "53136000"},
      {baseName+".pmthresholds.rs.nearend.1day.ES",             "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.rs.nearend.1day.SES",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.rs.nearend.1day.OFS",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.rs.nearend.1day.BBE",            "FALSE",    IDefaultsElement.S_STRING,   "count",     "0",  "53136000"},
      {baseName+".pmthresholds.rs.nearend.1day.UAS",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},

      {baseName+".pmthresholds.vclo.nearend.15min.EB",          "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "1800000"},
      {baseName+".pmthresholds.vclo.nearend.15min.ES",          "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.vclo.nearend.15min.SES",         "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.vclo.nearend.15min.UAS",         "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.vclo.nearend.15min.BBE",         "FALSE",    IDefaultsElement.S_STRING,   "count",     "0",  "539100"},

      {baseName+".pmthresholds.vclo.nearend.1day.EB",           "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "172800000"},
      {baseName+".pmthresholds.vclo.nearend.1day.ES",           "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.vclo.nearend.1day.SES",          "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.vclo.nearend.1day.UAS",          "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day}       
    };
  }  

  /**
   * Mirrors the near-end ms, path and vclo thresholds with the same ceilings, for example ms 15min
   * EB 552600 and path 1day EB 691200000. It has no rs rows and no PSC, PSD or PJ rows. In the
   * path blocks BBE comes before ES here, while the near-end blocks list ES first. These rows come
   * out in this order in the combined table, 31 rows in all.
   */
  private static Object[][] getFarendPmThresholds(String baseName)
  {
    // The vclo 1day BBE ceiling 51753600 = 539100 × 96 applies both to the near-end key inserted
    // before the far-end vclo rows and to the far-end row at the end. A change to one usually
    // needs the matching change in the other and in the 15min value 539100.
    return new Object[][] {
      {baseName+".pmthresholds.ms.farend.15min.EB",             "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "552600"},
      {baseName+".pmthresholds.ms.farend.15min.ES",             "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.ms.farend.15min.SES",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.ms.farend.15min.BBE",            "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "552600"},
      
      {baseName+".pmthresholds.ms.farend.15min.UAS",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",     "0",   S_secIn15min},
      
      
      {baseName+".pmthresholds.ms.farend.1day.EB",             "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "53049600"},
      {baseName+".pmthresholds.ms.farend.1day.ES",             "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.ms.farend.1day.SES",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.ms.farend.1day.BBE",            "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "53049600"},
      
      {baseName+".pmthresholds.ms.farend.1day.UAS",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",     "0",   S_secIn1day},
      

      {baseName+".pmthresholds.path.farend.15min.EB",           "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "7200000"},
      {baseName+".pmthresholds.path.farend.15min.BBE",          "FALSE",    IDefaultsElement.S_STRING,   "count",     "0",  "2159100"},
      {baseName+".pmthresholds.path.farend.15min.ES",           "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.path.farend.15min.SES",          "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.path.farend.15min.UAS",          "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
    
      {baseName+".pmthresholds.path.farend.1day.EB",            "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "691200000"},
      {baseName+".pmthresholds.path.farend.1day.BBE",           "FALSE",    IDefaultsElement.S_STRING,   "count",     "0",  "207273600"},
      {baseName+".pmthresholds.path.farend.1day.ES",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.path.farend.1day.SES",           "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.path.farend.1day.UAS",           "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
    
      {baseName+".pmthresholds.vclo.nearend.1day.BBE",          "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "51753600"},
    
      {baseName+".pmthresholds.vclo.farend.15min.EB",           "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "1800000"},
      {baseName+".pmthresholds.vclo.farend.15min.ES",           "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.vclo.farend.15min.SES",          "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.vclo.farend.15min.UAS",          "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn15min},
      {baseName+".pmthresholds.vclo.farend.15min.BBE",          "FALSE",    IDefaultsElement.S_STRING,   "count",     "0",  "539100"},

      {baseName+".pmthresholds.vclo.farend.1day.EB",            "FALSE",    IDefaultsElement.S_STRING,   "count",     "0", "172800000"},
      {baseName+".pmthresholds.vclo.farend.1day.ES",            "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.vclo.farend.1day.SES",           "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.vclo.farend.1day.UAS",           "FALSE",    IDefaultsElement.S_STRING,   "seconds",   "0",   S_secIn1day},
      {baseName+".pmthresholds.vclo.farend.1day.BBE",           "FALSE",    IDefaultsElement.S_STRING,   "count",     "0",  "51753600"},
    };
  }  
  
  
  
  /**
   * Holds three families, OPT, OPR and LBC. Each has a LOW and a HIGH row for each of
   * warning.15min, warning.1day and alarm, 3 × 2 × 3 = 18 rows. All are S_VARIABLE_RANGE rows with
   * unit "%", a lower value, "255", then "1" and "1". OPR rows start at "-1" while OPT and LBC
   * start at "0". Unlike the other builders this one is protected, so code in the package or a
   * subclass can call it directly.
   */
  protected static Object [][] getPhysicalPmThresholds(String baseName) {
    // The last two columns link each pair. A LOW row leaves the first of them empty and names its
    // HIGH partner in the last, for example "OPT-HIGH". A HIGH row names its LOW partner first and
    // leaves the last empty. Partner names are bare family names shared by all three scopes, so
    // they do not say whether they mean warning.15min, warning.1day or alarm.
    return new Object[][] {
      {baseName+".physicalthresholds.warning.15min.OPT-LOW",          IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%",  "0",  "255",  "1",  "1",  "",        "OPT-HIGH"},
      {baseName+".physicalthresholds.warning.1day.OPT-LOW",           IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%",  "0",  "255",  "1",  "1",  "",        "OPT-HIGH"},
      {baseName+".physicalthresholds.alarm.OPT-LOW",                  IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%",  "0",  "255",  "1",  "1",  "",        "OPT-HIGH" },
      
      {baseName+".physicalthresholds.warning.15min.OPT-HIGH",          IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%",  "0",  "255",  "1",  "1",  "OPT-LOW",        ""},
      {baseName+".physicalthresholds.warning.1day.OPT-HIGH",           IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%",  "0",  "255",  "1",  "1",  "OPT-LOW",        ""},
      {baseName+".physicalthresholds.alarm.OPT-HIGH",                  IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%",  "0",  "255",  "1",  "1",  "OPT-LOW",        ""},
      
      
      {baseName+".physicalthresholds.warning.15min.OPR-LOW",          IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%", "-1",  "255",  "1",  "1",  "",        "OPR-HIGH"},
      {baseName+".physicalthresholds.warning.1day.OPR-LOW",           IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%", "-1",  "255",  "1",  "1",  "",        "OPR-HIGH"},
      {baseName+".physicalthresholds.alarm.OPR-LOW",                  IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%", "-1",  "255",  "1",  "1",  "",        "OPR-HIGH"},
      {baseName+".physicalthresholds.warning.15min.OPR-HIGH",          IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%", "-1",  "255",  "1",  "1",  "OPR-LOW",        ""},
      {baseName+".physicalthresholds.warning.1day.OPR-HIGH",           IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%", "-1",  "255",  "1",  "1",  "OPR-LOW",        ""},
      {baseName+".physicalthresholds.alarm.OPR-HIGH",                  IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%", "-1",  "255",  "1",  "1",  "OPR-LOW",        ""},
    
      {baseName+".physicalthresholds.warning.15min.LBC-LOW",          IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%",  "0",  "255",  "1",  "1",  "",        "LBC-HIGH"},
      {baseName+".physicalthresholds.warning.1day.LBC-LOW",           IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%",  "0",  "255",  "1",  "1",  "",        "LBC-HIGH"},
      {baseName+".physicalthresholds.alarm.LBC-LOW",                  IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%",  "0",  "255",  "1",  "1",  "",        "LBC-HIGH"},
      {baseName+".physicalthresholds.warning.15min.LBC-HIGH",          IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%",  "0",  "255",  "1",  "1",  "LBC-LOW",        ""},
      {baseName+".physicalthresholds.warning.1day.LBC-HIGH",           IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%",  "0",  "255",  "1",  "1",  "LBC-LOW",        ""},
      {baseName+".physicalthresholds.alarm.LBC-HIGH",                  IDefaultsElement.S_NO_SIDE_EFFECTS,          IDefaultsElement.S_VARIABLE_RANGE,          "%",  "0",  "255",  "1",  "1",  "LBC-LOW",        ""}
    };
  }
  
  /**
   * Public entry point for the whole table. Every call invokes all five builders with the same
   * prefix and returns newly built rows, so callers may modify the result without affecting later
   * calls.
   */
  public static Object[][] getDefaultsList() 
  {
    // The Arrays.asList view is fixed-size, so addAll on it would throw
    // UnsupportedOperationException. Copying it into an ArrayList makes the list growable before
    // the other groups are appended.
    List<Object[]> list = new ArrayList<Object[]>(Arrays.asList(getConfigDefaults(getEquipmentIdentification())));
    // The list keeps rows in the order they are added and does not merge them. Rows with the same
    // key from different builders would both remain, so the order of these calls is the order
    // callers see.
    list.addAll(Arrays.asList(getNearendPmThresholds(getEquipmentIdentification())));
    list.addAll(Arrays.asList(getFarendPmThresholds(getEquipmentIdentification())));
    // The AIS-on-loopback rows are added after both threshold groups, not next to the
    // configuration rows they extend.
    list.addAll(Arrays.asList(getOptionalSendAisvOnLoopback(getEquipmentIdentification())));
    // Physical thresholds come last. Because getPhysicalPmThresholds is protected, the same 18
    // rows can also be obtained directly without the other groups.
    list.addAll(Arrays.asList(getPhysicalPmThresholds(getEquipmentIdentification())));
    // Passing a presized Object[list.size()][] makes toArray fill and return that array, typed as
    // Object[][]. It holds 11 + 63 + 31 + 2 + 18 = 125 rows. Each element is the same row array a
    // builder created, not a copy.
    return list.toArray(new Object[list.size()][]);
  }

 

}
