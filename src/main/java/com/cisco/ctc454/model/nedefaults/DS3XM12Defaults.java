/*
 * Declares the default settings of the DS3XM12 line card as a static table of rows that the
 * defaults framework reads through INodeDefaults. getName and getEqType tell which card the table
 * belongs to, and defaultsList holds one row per setting: card configuration, the paired DS1 line
 * type and FDL mode, and performance-monitoring thresholds. The class holds no instance state and
 * is never built, so callers only read the static members. The threshold rows use the names
 * S_secIn15min, S_secIn1day, S_fc15min and S_fc1day, which are not declared here and resolve
 * through the INodeDefaults interface.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Implements INodeDefaults only to pick up its shared constants by their plain names; all the data
 * and methods here are static.
 */
public class DS3XM12Defaults implements INodeDefaults {

    /**
     * The private constructor blocks instances, so the class is reached only through its static
     * members.
     */
    private DS3XM12Defaults() {}

    /**
     * Returns the card name, which is the same text as the "DS3XM12." prefix that starts every key
     * in defaultsList. If the name changes, the keys have to change with it, or this name and the
     * keys will no longer agree.
     */
    public static String getName() {
        return "DS3XM12";
    }
    /**
     * Ties this table to the DS3XM12 line-card equipment type, so a caller can match the table to
     * a card by type and not only by name.
     */
    public static eEqType getEqType() {
        return eEqType.DS3XM12_LINE_CARD;
    }
    /**
     * Each row starts with a dotted key, then a flag that is either "FALSE" or S_NO_SIDE_EFFECTS,
     * then an IDefaultsElement kind and a unit label (empty when unitless); the remaining cells
     * are arguments whose count depends on the kind. Named enums take one lookup key; S_ENUM lists
     * its choices; AINSSoakTime runs from 0 to 2880 in steps of 15, giving 193 values. LineType
     * (master) and FdlMode (slave) name each other; FdlMode then lists two enum-key and mask-key
     * pairs. Threshold rows give 0 and a ceiling; every 1day count ceiling is 96 times its 15min
     * ceiling, for example 38700 × 96 = 3715200 and 2160000 × 96 = 207360000.
     */
    public static final Object[][] defaultsList = {
        {"DS3XM12.config.State",                                                 "FALSE", IDefaultsElement.S_NAMED_ENUM,  "",              ElementDefaults.FULL_SET_ADMIN_STATE},
        {"DS3XM12.config.AINSSoakTime",                                          "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"}, // range and increment
        {"DS3XM12.config.SFBER",                                                 "FALSE", IDefaultsElement.S_NAMED_ENUM,  "",              "declareSfBerLevel"},
        {"DS3XM12.config.SDBER",                                                 "FALSE", IDefaultsElement.S_NAMED_ENUM,  "",              "declareSdBerLevel"},
        {"DS3XM12.config.LineLength",                                            "FALSE", IDefaultsElement.S_NAMED_ENUM,  "feet",          "DS3XM_12_LINE_CARD.Line Length", },
        {"DS3XM12.config.LineType",                                              "FALSE", IDefaultsElement.S_NAMED_ENUM,  "",              "DS3XM_12_LINE_CARD."+eLineType.class.getName()},
        {"DS3XM12.config.FeInhibitLpbk",                                         "FALSE", IDefaultsElement.S_ENUM,        "",                    "TRUE", "FALSE"},
        {"DS3XM12.ds1config.LineType",                     IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,        "", "FdlMode", "DS3XM12DS1."+eLineType.class.getName(), },
        {"DS3XM12.ds1config.FdlMode",                      IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,         "", "LineType", "DS3XM12DS1."+eLineType.class.getName()+".allFdlModes", "DS3XM12DS1.FdlModeMask", 
                                                                                                                    "DS3XM12DS1."+eLineType.class.getName()+".t1403FdlModeOnly", "DS3XM12DS1.T1403OnlyFdlModeMask"},
        {"DS3XM12.config.SendAISOnFacilityLoopback",       IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM,                 "",                "TRUE", "FALSE"},
        {"DS3XM12.config.SendAISOnTerminalLoopback",       IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM,                 "",                "TRUE", "FALSE"},

        {"DS3XM12.pmthresholds.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BPV count", "0", "38700"},
        {"DS3XM12.pmthresholds.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.line.nearend.15min.LOSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BPV count", "0", "3715200"},
        {"DS3XM12.pmthresholds.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.line.nearend.1day.LOSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"DS3XM12.pmthresholds.pbitpath.nearend.15min.AISS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.pbitpath.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "38700"},
        {"DS3XM12.pmthresholds.pbitpath.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.pbitpath.nearend.15min.SAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.pbitpath.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.pbitpath.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.pbitpath.nearend.1day.AISS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.pbitpath.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "3715200"},
        {"DS3XM12.pmthresholds.pbitpath.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.pbitpath.nearend.1day.SAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.pbitpath.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.pbitpath.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"DS3XM12.pmthresholds.cpbitpath.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "38700"},
        {"DS3XM12.pmthresholds.cpbitpath.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.cpbitpath.nearend.15min.SAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.cpbitpath.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.cpbitpath.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.cpbitpath.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "3715200"},
        {"DS3XM12.pmthresholds.cpbitpath.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.cpbitpath.nearend.1day.SAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.cpbitpath.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.cpbitpath.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"DS3XM12.pmthresholds.cpbitpath.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "38700"},
        {"DS3XM12.pmthresholds.cpbitpath.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.cpbitpath.farend.15min.SAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.cpbitpath.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.cpbitpath.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.cpbitpath.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BIP count", "0", "3715200"},
        {"DS3XM12.pmthresholds.cpbitpath.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.cpbitpath.farend.1day.SAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.cpbitpath.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.cpbitpath.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"DS3XM12.pmthresholds.ds1path.farend.15min.ESNE", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.SESNE", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.UASNE", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.ESFE", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.SESFE", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.UASFE", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.ESNE", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.SESNE", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.UASNE", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.ESFE", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.SESFE", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.UASFE", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"DS3XM12.pmthresholds.ds1path.nearend.15min.AISS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "count", "0", "287100"},
        {"DS3XM12.pmthresholds.ds1path.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.nearend.15min.SAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.nearend.1day.AISS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "count", "0", "27561600"},
        {"DS3XM12.pmthresholds.ds1path.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.nearend.1day.SAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"DS3XM12.pmthresholds.ds1path.farend.15min.AISS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "count", "0", "287100"},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.CSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.ESA", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.ESB", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.15min.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.AISS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "count", "0", "27561600"},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.CSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.ESA", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.ESB", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.ds1path.farend.1day.SEFS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"DS3XM12.pmthresholds.vt.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BIP8 count", "0", "2160000"},
        {"DS3XM12.pmthresholds.vt.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.vt.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.vt.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.vt.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BIP8 count", "0", "207360000"},
        {"DS3XM12.pmthresholds.vt.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.vt.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.vt.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"DS3XM12.pmthresholds.vt.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BIP8 count", "0", "2160000"},
        {"DS3XM12.pmthresholds.vt.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.vt.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.vt.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.vt.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BIP8 count", "0", "207360000"},
        {"DS3XM12.pmthresholds.vt.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.vt.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.vt.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"DS3XM12.pmthresholds.sts.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "2160000"},
        {"DS3XM12.pmthresholds.sts.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.sts.nearend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {"DS3XM12.pmthresholds.sts.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.sts.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.sts.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "207360000"},
        {"DS3XM12.pmthresholds.sts.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.sts.nearend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
        {"DS3XM12.pmthresholds.sts.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.sts.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

        {"DS3XM12.pmthresholds.sts.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "2160000"},
        {"DS3XM12.pmthresholds.sts.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.sts.farend.15min.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc15min},
        {"DS3XM12.pmthresholds.sts.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.sts.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
        {"DS3XM12.pmthresholds.sts.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "B3 count", "0", "207360000"},
        {"DS3XM12.pmthresholds.sts.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.sts.farend.1day.FC", "FALSE", IDefaultsElement.S_STRING, "count", "0", S_fc1day},
        {"DS3XM12.pmthresholds.sts.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
        {"DS3XM12.pmthresholds.sts.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
    };

}
