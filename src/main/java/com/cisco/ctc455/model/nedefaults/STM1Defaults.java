/*
 * Provides the default option descriptors for STM1 equipment as one static table plus two static
 * identity methods. Each row of defaultsList is an Object array read by position, as the comment
 * inside the table lays out. The rows fall into two groups: line and vc4 config options, then
 * pmthresholds rows. The pmthresholds rows cover the ms, rs and path sections, near end and far
 * end, each in 15min and 1day pairs. getName returns the prefix that every row name starts with,
 * and getEqType ties the table to eEqType.OC3_LINE_CARD. No instance state exists, so callers
 * reach all of it through the class itself.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * The threshold bounds S_secIn15min, S_secIn1day, S_pj15min, S_pj1day, S_pjd15min, S_pjd1day,
 * S_psc15min and S_psc1day are used unqualified but are not declared here, so they resolve as
 * constants inherited through INodeDefaults. Where a bound is a literal, each 1day value is 96
 * times its 15min partner, since a day holds 96 fifteen-minute intervals. For example, 137700 × 96
 * = 13219200 for ms EB and BBE, and 138600 × 96 = 13305600 for rs EB and BBE. For path, 7200000 ×
 * 96 = 691200000 for EB and 2159100 × 96 = 207273600 for BBE, so editing one bound likely calls
 * for editing its partner.
 */
public class STM1Defaults implements INodeDefaults {

    /**
     * Private so the class is never instantiated; the table and both accessors are static and need
     * no object.
     */
    private STM1Defaults() {
    }

    /**
     * Rows are read by index, so inserting or dropping a value inside a row shifts every later
     * position and changes how its trailing values are taken. The type constant at index 2 decides
     * how many trailing values follow. Most rows put "FALSE" at index 1, but the AdminSSMIn,
     * SendAISOnFacilityLoopback and SendAISOnTerminalLoopback rows put
     * IDefaultsElement.S_NO_SIDE_EFFECTS there instead. The SendDoNotUse master row names
     * Send<FF>DoNotUse at index 4, and that slave row names SendDoNotUse back at index 4. Both
     * references omit the STM1.config.line. prefix, so renaming either row means editing the other
     * as well.
     */
    public static final Object[][] defaultsList = {
	// The elements of each array element are as follows:
	// 0 - name: unique option name.
	// 1 - defaults: colon separated list of flags or empty string if no
	//     flags are used.
	// 2 - type - one of the IDefaultsElement.S_* constants.
	// 3 - formatArg - This argument is used in different ways depending
	//     on the element type.  It is usually the part of the string
	//     which decribes the units.  For example with times it could be
	//     "seconds".
	// 4+ - additional arguments that depend on the type.  
	//    * Enumerated types have one subelement for each choice
	//      or a single element naming a resource bundle entry or 
	//      producer method that provides these elements.
	//    * String types have subelements "minLen" and "maxLen"
	//    * Time types can have four subelements: "minTime", "maxTime", 
	//      "minUnits", and "maxUnits".  These subelements define the range
	//      of values for the field as well as the units used for the
	//      lower and upper bounds of the range.
	//      e.g. ...:timeType:days:0:7:hours:minutes means the range goes
	//           from 0 hours to 7 days.
	//      e.g. ...:timeType:days:1:7 means the range goes from 1 day to
	//           7 days. 

	{ "STM1.config.line.State", "FALSE",
	  IDefaultsElement.S_NAMED_ENUM, "",
	  ElementDefaults.FULL_SET_ADMIN_STATE }, 
	{ "STM1.config.line.AINSSoakTime", "FALSE",
	  IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" }, 
	{ "STM1.config.line.SFBER", "FALSE",
	  IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel" }, 
	{ "STM1.config.line.SDBER", "FALSE",
	  IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel" }, 

	{ "STM1.config.line.SyncMsgIn", "FALSE",
	  IDefaultsElement.S_NAMED_ENUM, "", "boolean" }, 
	{ "STM1.config.line.AdminSSMIn", IDefaultsElement.S_NO_SIDE_EFFECTS,
	  IDefaultsElement.S_NAMED_ENUM, "", "timingSdhSsmQuality" }, 
	{ "STM1.config.line.SendDoNotUse", "FALSE", 
	  IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "Send<FF>DoNotUse", "boolean" },
	{ "STM1.config.line.Send<FF>DoNotUse", "FALSE", 
	  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "SendDoNotUse", "booleanTRUE", "booleanFALSE", "booleanFALSE", "boolean" },
	{ "STM1.config.line.PJVC4Mon#", "FALSE",
	  IDefaultsElement.S_STRING, "VC4 #", "0", "1" }, 

	{ "STM1.config.vc4.IPPMEnabled", "FALSE",
	  IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },

	{ "STM1.config.line.SendAISOnFacilityLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS,
	  IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
	{ "STM1.config.line.SendAISOnTerminalLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS,
	  IDefaultsElement.S_ENUM, "", "FALSE" },

	//
	// PM Thresholds
	//

	 { "STM1.pmthresholds.ms.nearend.15min.EB", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "137700" },
	 { "STM1.pmthresholds.ms.nearend.15min.ES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	 { "STM1.pmthresholds.ms.nearend.15min.SES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	 { "STM1.pmthresholds.ms.nearend.15min.BBE", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "137700" },
	 { "STM1.pmthresholds.ms.nearend.15min.UAS", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

	 { "STM1.pmthresholds.path.nearend.15min.PPJC-PDET", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	 { "STM1.pmthresholds.path.nearend.15min.NPJC-PDET", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	 { "STM1.pmthresholds.path.nearend.15min.PPJC-PGEN", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	 { "STM1.pmthresholds.path.nearend.15min.NPJC-PGEN", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", S_pj15min },
	 { "STM1.pmthresholds.path.nearend.15min.PJCDIFF", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", S_pjd15min },
	 { "STM1.pmthresholds.path.nearend.15min.PJCS-PGEN", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	 { "STM1.pmthresholds.path.nearend.15min.PJCS-PDET", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

	 { "STM1.pmthresholds.ms.nearend.15min.PSC", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", S_psc15min }, 
	 { "STM1.pmthresholds.ms.nearend.15min.PSD", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

	 { "STM1.pmthresholds.ms.nearend.1day.EB", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "13219200" },
	 { "STM1.pmthresholds.ms.nearend.1day.ES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	 { "STM1.pmthresholds.ms.nearend.1day.SES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	 { "STM1.pmthresholds.ms.nearend.1day.BBE", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "13219200" },
	 { "STM1.pmthresholds.ms.nearend.1day.UAS", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

	 { "STM1.pmthresholds.path.nearend.1day.PPJC-PDET", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	 { "STM1.pmthresholds.path.nearend.1day.NPJC-PDET", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	 { "STM1.pmthresholds.path.nearend.1day.PPJC-PGEN", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	 { "STM1.pmthresholds.path.nearend.1day.NPJC-PGEN", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", S_pj1day },
	 { "STM1.pmthresholds.path.nearend.1day.PJCDIFF", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", S_pjd1day },
	 { "STM1.pmthresholds.path.nearend.1day.PJCS-PGEN", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	 { "STM1.pmthresholds.path.nearend.1day.PJCS-PDET", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

	 { "STM1.pmthresholds.ms.nearend.1day.PSC", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", S_psc1day }, 
	 { "STM1.pmthresholds.ms.nearend.1day.PSD", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

	 { "STM1.pmthresholds.ms.farend.15min.EB", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "137700" },
	 { "STM1.pmthresholds.ms.farend.15min.ES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	 { "STM1.pmthresholds.ms.farend.15min.SES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	 { "STM1.pmthresholds.ms.farend.15min.BBE", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "137700" },
	 { "STM1.pmthresholds.ms.farend.15min.UAS", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

	 { "STM1.pmthresholds.ms.farend.1day.EB", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "13219200" },
	 { "STM1.pmthresholds.ms.farend.1day.ES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	 { "STM1.pmthresholds.ms.farend.1day.SES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	 { "STM1.pmthresholds.ms.farend.1day.BBE", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "13219200" },
	 { "STM1.pmthresholds.ms.farend.1day.UAS", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

	 { "STM1.pmthresholds.rs.nearend.15min.EB", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "138600" },
	 { "STM1.pmthresholds.rs.nearend.15min.ES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	 { "STM1.pmthresholds.rs.nearend.15min.SES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	 { "STM1.pmthresholds.rs.nearend.15min.OFS", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	 { "STM1.pmthresholds.rs.nearend.15min.BBE", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "138600" },
	 { "STM1.pmthresholds.rs.nearend.15min.UAS", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

	 { "STM1.pmthresholds.rs.nearend.1day.EB", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "13305600" },
	 { "STM1.pmthresholds.rs.nearend.1day.ES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	 { "STM1.pmthresholds.rs.nearend.1day.SES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	 { "STM1.pmthresholds.rs.nearend.1day.OFS", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	 { "STM1.pmthresholds.rs.nearend.1day.BBE", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "13305600" },
	 { "STM1.pmthresholds.rs.nearend.1day.UAS", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

	 { "STM1.pmthresholds.path.nearend.15min.EB", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "7200000" },
	 { "STM1.pmthresholds.path.nearend.15min.ES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	 { "STM1.pmthresholds.path.nearend.15min.BBE", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "2159100" },
	 { "STM1.pmthresholds.path.nearend.15min.SES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	 { "STM1.pmthresholds.path.nearend.15min.UAS", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

	 { "STM1.pmthresholds.path.nearend.1day.EB", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "691200000" },
	 { "STM1.pmthresholds.path.nearend.1day.ES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	 { "STM1.pmthresholds.path.nearend.1day.BBE", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "207273600" },
	 { "STM1.pmthresholds.path.nearend.1day.SES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	 { "STM1.pmthresholds.path.nearend.1day.UAS", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

	 { "STM1.pmthresholds.path.farend.15min.EB", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "7200000" },
	 { "STM1.pmthresholds.path.farend.15min.BBE", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "2159100" },
	 { "STM1.pmthresholds.path.farend.15min.ES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	 { "STM1.pmthresholds.path.farend.15min.SES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },
	 { "STM1.pmthresholds.path.farend.15min.UAS", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

	 { "STM1.pmthresholds.path.farend.1day.EB", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "691200000" },
	 { "STM1.pmthresholds.path.farend.1day.BBE", "FALSE",
           IDefaultsElement.S_STRING, "count", "0", "207273600" },
	 { "STM1.pmthresholds.path.farend.1day.ES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	 { "STM1.pmthresholds.path.farend.1day.SES", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },
	 { "STM1.pmthresholds.path.farend.1day.UAS", "FALSE",
           IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day }

    };

    /**
     * The returned "STM1" matches the prefix that every option name in defaultsList begins with,
     * as in STM1.config.line.State. Changing the name here without renaming the rows would make
     * the two differ.
     */
    public static String getName() {
	return "STM1";
    }

    /**
     * Static, like getName, so it is called on the class; it pairs these STM1 rows with the
     * OC3_LINE_CARD constant of eEqType rather than with a constant spelled STM1.
     */
    public static eEqType getEqType() {
	return eEqType.OC3_LINE_CARD;
    }

}
