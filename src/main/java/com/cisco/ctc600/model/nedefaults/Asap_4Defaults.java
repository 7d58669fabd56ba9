/*
 * Holds a fixed table of default descriptors for the settable elements of a single card type, one
 * row per dotted element path, and two static methods that report the name and equipment type the
 * table belongs to. Rows are grouped by port type (OC3, OC12, OC48, OC192, then ETHER), and within
 * each port by config settings, PM thresholds per layer, near or far end and 15min or 1day period,
 * then physical warning and alarm thresholds. Row length varies with the data type in column 2, so
 * any reader of the table must pick which trailing columns to read from that column.
 */
package com.cisco.ctc600.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Implementing INodeDefaults is what lets the unqualified names S_secIn15min, S_fc1day, S_pj15min,
 * S_psc1day and the like compile, since no static import exists. Each 1day CV upper bound is
 * exactly 96 times its 15min bound, for example 2212200 × 96 = 212371200 for OC3 line CV and
 * 8850600 × 96 = 849657600 for OC192. S_VARIABLE_RANGE rows come in LOW/HIGH pairs: the LOW row
 * names its HIGH partner in the last column, and the HIGH row names its LOW partner in the
 * second-to-last. Editing one row of a pair therefore means checking the other row as well.
 */
public class Asap_4Defaults implements INodeDefaults {

	/**
	 * Everything the class offers is static, so the private constructor keeps it from being
	 * instantiated. Because the class is concrete and declares no instance methods, INodeDefaults
	 * can carry no abstract methods this class would have to implement. What it supplies here is
	 * the inherited constants used throughout the table.
	 */
	private Asap_4Defaults() {
	}

	/**
	 * This is a static method, so it does not implement or override anything from INodeDefaults.
	 * Callers must reach it through the class name, and a subclass or instance cannot change what
	 * it returns.
	 */
	public static String getName() {
		// Every path in defaultsList begins with this same text followed by a dot, so a change
		// here must be made in each row's column 0 as well, or the rows will no longer share the
		// name this method reports.
		return "ASAP_4";
	}

	/**
	 * This is static for the same reason as getName: it describes the class, not an instance, and
	 * no instance can be created.
	 */
	public static eEqType getEqType() {
		// This pairs the table with one equipment type. Rows for every port type (OC3, OC12, OC48,
		// OC192 and ETHER) sit under this single card type, not under separate types per port.
		return eEqType.ASAP_4_LINE_CARD;
	}

	/*  0: element path
	 *  1: side effects
	 *  2: data type
	 *  3: units
	 *  4..: type-specific values (range limits, step, default, related elements, enum values)
	 */
	public final static Object defaultsList[][] = {
		{"ASAP_4.OC3-PORT.config.line.State",							"FALSE",					IDefaultsElement.S_NAMED_ENUM,			"", 				ElementDefaults.FULL_SET_ADMIN_STATE},
		{"ASAP_4.OC3-PORT.config.line.SFBER",							"FALSE",					IDefaultsElement.S_NAMED_ENUM,			"", 				"declareSfBerLevel"},
		{"ASAP_4.OC3-PORT.config.line.SDBER", 							"FALSE",					IDefaultsElement.S_NAMED_ENUM,			"", 				"declareSdBerLevel"},
		{"ASAP_4.OC3-PORT.config.line.SyncMsgIn",						"FALSE",					IDefaultsElement.S_NAMED_ENUM,			"", 				"boolean"},
		{"ASAP_4.OC3-PORT.config.line.SendDoNotUse",					"FALSE",					IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},		
		{"ASAP_4.OC3-PORT.config.sts.IPPMEnabled",						"FALSE",					IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},		
		{"ASAP_4.OC3-PORT.config.line.AINSSoakTime",					"FALSE",					IDefaultsElement.S_TIME_RANGE_ENUM,		"hours:mins", 	"0", "2880", "15"},

		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.15min.CV",			"FALSE",					IDefaultsElement.S_STRING,				"B2 count",  		"0", "2212200"},
		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.15min.ES",			"FALSE",					IDefaultsElement.S_STRING,				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.15min.SES",			"FALSE",					IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn15min},		
		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.15min.FC",			"FALSE",					IDefaultsElement.S_STRING,				"count",  			"0", S_fc15min},
		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.15min.UAS",			"FALSE",					IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.15min.PSC",			"FALSE",					IDefaultsElement.S_STRING, 				"count",  			"0", S_psc15min},
		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.15min.PSD",			"FALSE",					IDefaultsElement.S_STRING, 				"seconds",  		"0", S_psc15min},

		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.1day.CV",			"FALSE",					IDefaultsElement.S_STRING,				"B2 count",  		"0", "212371200"},
		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.1day.ES",			"FALSE",					IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.1day.SES",			"FALSE",					IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn1day},		
		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.1day.FC",			"FALSE",					IDefaultsElement.S_STRING, 				"count",  			"0", S_fc1day},		
		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.1day.UAS",			"FALSE",					IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.1day.PSC",			"FALSE",					IDefaultsElement.S_STRING, 				"count", 			"0", S_psc1day},
		{"ASAP_4.OC3-PORT.pmthresholds.line.nearend.1day.PSD",			"FALSE",					IDefaultsElement.S_STRING, 				"seconds", 			"0", S_secIn1day},

		{"ASAP_4.OC3-PORT.pmthresholds.line.farend.15min.CV",			"FALSE",					IDefaultsElement.S_STRING,				"B2 count",  		"0", "2212200"},
		{"ASAP_4.OC3-PORT.pmthresholds.line.farend.15min.ES",			"FALSE",					IDefaultsElement.S_STRING,				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.line.farend.15min.SES",			"FALSE",					IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.line.farend.15min.FC",			"FALSE",					IDefaultsElement.S_STRING, 				"count",  			"0", S_fc15min},
		{"ASAP_4.OC3-PORT.pmthresholds.line.farend.15min.UAS",			"FALSE",					IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn15min},

		{"ASAP_4.OC3-PORT.pmthresholds.line.farend.1day.CV",			"FALSE",					IDefaultsElement.S_STRING, 				"B2 count",  		"0", "212371200"},
		{"ASAP_4.OC3-PORT.pmthresholds.line.farend.1day.ES",			"FALSE",					IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.line.farend.1day.SES",			"FALSE",					IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.line.farend.1day.FC",			"FALSE",					IDefaultsElement.S_STRING, 				"count",  			"0", S_fc1day},
		{"ASAP_4.OC3-PORT.pmthresholds.line.farend.1day.UAS",			"FALSE",					IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC3-PORT.pmthresholds.section.nearend.15min.CV",		"FALSE",					IDefaultsElement.S_STRING, 				"B1 count",  		"0", "2151900"},
		{"ASAP_4.OC3-PORT.pmthresholds.section.nearend.15min.ES",		"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.section.nearend.15min.SES",		"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},		
		{"ASAP_4.OC3-PORT.pmthresholds.section.nearend.15min.SEFS",		"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},

		{"ASAP_4.OC3-PORT.pmthresholds.section.nearend.1day.CV",		"FALSE",					IDefaultsElement.S_STRING, 					"B1 count",  		"0", "206582400"},
		{"ASAP_4.OC3-PORT.pmthresholds.section.nearend.1day.ES",		"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.section.nearend.1day.SES",		"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},		
		{"ASAP_4.OC3-PORT.pmthresholds.section.nearend.1day.SEFS",		"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.15min.CV",			"FALSE",					IDefaultsElement.S_STRING, 					"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.15min.ES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.15min.FC",			"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_fc15min},		
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.15min.SES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.15min.UAS",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds","0", S_secIn15min},
		
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.15min.PPJC-PDET",	"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.15min.NPJC-PDET",	"FALSE",					IDefaultsElement.S_STRING, 					"count", 			"0", S_pj15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.15min.PPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.15min.NPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj15min},

		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.1day.CV",			"FALSE",					IDefaultsElement.S_STRING, 					"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.1day.ES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.1day.FC",			"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_fc1day},		
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.1day.SES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.1day.UAS",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.1day.PPJC-PDET",	"FALSE",					IDefaultsElement.S_STRING,					"count",  			"0", S_pj1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.1day.NPJC-PDET",	"FALSE", 					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.1day.PPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.nearend.1day.NPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING,  					"count",  			"0", S_pj1day},

		{"ASAP_4.OC3-PORT.pmthresholds.sts1.farend.15min.CV",			"FALSE",					IDefaultsElement.S_STRING, 					"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.farend.15min.ES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.farend.15min.FC",			"FALSE",					IDefaultsElement.S_STRING,  					"count",  			"0", S_fc15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.farend.15min.SES",			"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.farend.15min.UAS",			"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.farend.1day.CV",			"FALSE",					IDefaultsElement.S_STRING,	 				"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.farend.1day.ES",			"FALSE",					IDefaultsElement.S_STRING,	 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.farend.1day.FC",			"FALSE",					IDefaultsElement.S_STRING,	 				"count",  			"0", S_fc1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.farend.1day.SES",			"FALSE",					IDefaultsElement.S_STRING,	 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts1.farend.1day.UAS",			"FALSE",					IDefaultsElement.S_STRING,	 				"seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.15min.CV",			"FALSE",					IDefaultsElement.S_STRING,	 				"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.15min.ES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.15min.FC",			"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_fc15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.15min.SES",		"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.15min.UAS",		"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.15min.PPJC-PDET",	"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.15min.NPJC-PDET",	"FALSE", 					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.15min.PPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.15min.NPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING,  					"count",  			"0", S_pj15min},

		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.1day.CV",			"FALSE",					IDefaultsElement.S_STRING, 					"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.1day.ES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.1day.FC",			"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_fc1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.1day.SES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.1day.UAS", 		"FALSE",					IDefaultsElement.S_STRING,					"seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.1day.PPJC-PDET",	"FALSE",					IDefaultsElement.S_STRING,					"count",  			"0", S_pj1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.1day.NPJC-PDET",	"FALSE", 					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.1day.PPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.nearend.1day.NPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING,  					"count",  			"0", S_pj1day},

		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.farend.15min.CV",			"FALSE",					IDefaultsElement.S_STRING, 					"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.farend.15min.ES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.farend.15min.FC",			"FALSE",					IDefaultsElement.S_STRING,  					"count",  			"0", S_fc15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.farend.15min.SES",			"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.farend.15min.UAS",			"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.farend.1day.CV",			"FALSE",					IDefaultsElement.S_STRING,	 				"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.farend.1day.ES",			"FALSE",					IDefaultsElement.S_STRING,	 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.farend.1day.FC",			"FALSE",					IDefaultsElement.S_STRING,	 				"count",  			"0", S_fc1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"ASAP_4.OC3-PORT.pmthresholds.sts3c.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

		{"ASAP_4.OC3-PORT.physicalthresholds.warning.15min.LBC-LOW",	"FALSE",					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"0",		"255",			"1", "1", "", "LBC-HIGH"},
		{"ASAP_4.OC3-PORT.physicalthresholds.warning.15min.LBC-HIGH",	"FALSE",					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"0",		"255", 			"1", "1", "LBC-LOW", ""},
		{"ASAP_4.OC3-PORT.physicalthresholds.warning.15min.OPT-LOW",	"FALSE",					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"0",		"255", 			"1", "1", "", "OPT-HIGH"},
		{"ASAP_4.OC3-PORT.physicalthresholds.warning.15min.OPT-HIGH",	"FALSE",					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"0",		"255", 			"1", "1", "OPT-LOW", ""},
		{"ASAP_4.OC3-PORT.physicalthresholds.warning.15min.OPR-LOW",	"FALSE", 					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"-1",		"255", 			"1", "1", "", "OPR-HIGH"},
		{"ASAP_4.OC3-PORT.physicalthresholds.warning.15min.OPR-HIGH",	"FALSE",					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"-1",		"255", 			"1", "1", "OPR-LOW", ""},

		{"ASAP_4.OC3-PORT.physicalthresholds.warning.1day.LBC-LOW",		"FALSE", 					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"0",		"255", 			"1", "1", "", "LBC-HIGH"},
		{"ASAP_4.OC3-PORT.physicalthresholds.warning.1day.LBC-HIGH",	"FALSE", 					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"0",		"255", 			"1", "1", "LBC-LOW", ""},
		{"ASAP_4.OC3-PORT.physicalthresholds.warning.1day.OPT-LOW",		"FALSE", 					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"0",		"255", 			"1", "1", "", "OPT-HIGH"},
		{"ASAP_4.OC3-PORT.physicalthresholds.warning.1day.OPT-HIGH",	"FALSE",					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"0",		"255", 			"1", "1", "OPT-LOW", ""},
		{"ASAP_4.OC3-PORT.physicalthresholds.warning.1day.OPR-LOW",		"FALSE",					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"-1",		"255", 			"1", "1", "", "OPR-HIGH"},
		{"ASAP_4.OC3-PORT.physicalthresholds.warning.1day.OPR-HIGH",	"FALSE", 					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"-1",		"255", 			"1", "1", "OPR-LOW", ""},

		{"ASAP_4.OC3-PORT.physicalthresholds.alarm.LBC-LOW",			"FALSE", 					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"0",		"255", 			"1", "1", "", "LBC-HIGH"},
		{"ASAP_4.OC3-PORT.physicalthresholds.alarm.LBC-HIGH",			"FALSE", 					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"0",		"255", 			"1", "1",  "LBC-LOW", ""},
		{"ASAP_4.OC3-PORT.physicalthresholds.alarm.OPT-LOW",			"FALSE", 					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"0",		"255", 			"1", "1", "", "OPT-HIGH"},
		{"ASAP_4.OC3-PORT.physicalthresholds.alarm.OPT-HIGH",			"FALSE", 					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"0",		"255", 			"1", "1", "OPT-LOW", ""},
		{"ASAP_4.OC3-PORT.physicalthresholds.alarm.OPR-LOW",			"FALSE", 					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"-1",		"255", 			"1", "1", "", "OPR-HIGH"},
		{"ASAP_4.OC3-PORT.physicalthresholds.alarm.OPR-HIGH",			"FALSE", 					IDefaultsElement.S_VARIABLE_RANGE,	"%",				"-1",		"255", 			"1", "1", "OPR-LOW", ""},

		{"ASAP_4.OC12-PORT.config.line.State",							"FALSE",					IDefaultsElement.S_NAMED_ENUM,			"", 				ElementDefaults.FULL_SET_ADMIN_STATE},
		{"ASAP_4.OC12-PORT.config.line.SFBER",							"FALSE", 						IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
		{"ASAP_4.OC12-PORT.config.line.SDBER", 							"FALSE",				IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
		{"ASAP_4.OC12-PORT.config.line.SyncMsgIn", 						"FALSE",				IDefaultsElement.S_NAMED_ENUM,"", "boolean"},
		{"ASAP_4.OC12-PORT.config.line.SendDoNotUse",					"FALSE", 					IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},		
		{"ASAP_4.OC12-PORT.config.sts.IPPMEnabled",						"FALSE",					IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},		
		{"ASAP_4.OC12-PORT.config.line.AINSSoakTime",					"FALSE",					IDefaultsElement.S_TIME_RANGE_ENUM,		"hours:mins", 	"0", "2880", "15"},

		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.15min.CV",			"FALSE",				IDefaultsElement.S_STRING, 				"B2 count",  		"0", "2212200"},
		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.15min.ES",			"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.15min.SES",		"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.15min.FC",			"FALSE",				IDefaultsElement.S_STRING,  				"count",  			"0", S_fc15min},
		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.15min.UAS",		"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.15min.PSC",		"FALSE",				IDefaultsElement.S_STRING, 				"count",  			"0", S_psc15min},
		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.15min.PSD",		"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_psc15min},

		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.1day.CV",			"FALSE",				IDefaultsElement.S_STRING,  				"B2 count",  		"0", "212371200"},
		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.1day.ES",			"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.1day.SES",			"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.1day.FC",			"FALSE",				IDefaultsElement.S_STRING,  				"count",  			"0", S_fc1day},
		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.1day.UAS",			"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.1day.PSC",			"FALSE",				IDefaultsElement.S_STRING,  				"count",  			"0", S_psc1day},

		{"ASAP_4.OC12-PORT.pmthresholds.line.nearend.1day.PSD",			"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.line.farend.15min.CV",			"FALSE",				IDefaultsElement.S_STRING,  				"B2 count",  		"0", "2212200"},
		{"ASAP_4.OC12-PORT.pmthresholds.line.farend.15min.ES",			"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.line.farend.15min.SES",			"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.line.farend.15min.FC",			"FALSE",				IDefaultsElement.S_STRING,  				"count",  			"0", S_fc15min},
		{"ASAP_4.OC12-PORT.pmthresholds.line.farend.15min.UAS",			"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn15min},

		{"ASAP_4.OC12-PORT.pmthresholds.line.farend.1day.CV",			"FALSE",				IDefaultsElement.S_STRING,  				"B2 count",  		"0", "212371200"},
		{"ASAP_4.OC12-PORT.pmthresholds.line.farend.1day.ES",			"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.line.farend.1day.SES",			"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.line.farend.1day.FC",			"FALSE",			IDefaultsElement.S_STRING, 	"count",  			"0", S_fc1day},
		{"ASAP_4.OC12-PORT.pmthresholds.line.farend.1day.UAS",			"FALSE",			IDefaultsElement.S_STRING,  "seconds",  "0", S_secIn1day},

		{"ASAP_4.OC12-PORT.pmthresholds.section.nearend.15min.CV",		"FALSE",	IDefaultsElement.S_STRING, "B1 count",  		"0", "2151900"},
		{"ASAP_4.OC12-PORT.pmthresholds.section.nearend.15min.ES",		"FALSE",	IDefaultsElement.S_STRING,  "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.section.nearend.15min.SES",		"FALSE",	IDefaultsElement.S_STRING,"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.section.nearend.15min.SEFS",	"FALSE",	IDefaultsElement.S_STRING,  "seconds",  		"0", S_secIn15min},

		{"ASAP_4.OC12-PORT.pmthresholds.section.nearend.1day.CV",		"FALSE",	IDefaultsElement.S_STRING, "B1 count", 		"0", "206582400"},
		{"ASAP_4.OC12-PORT.pmthresholds.section.nearend.1day.ES",		"FALSE",	IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.section.nearend.1day.SES",		"FALSE",	IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.section.nearend.1day.SEFS",		"FALSE",	IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.15min.CV",			"FALSE",	IDefaultsElement.S_STRING, "B3 count",  		"0", "2160000"},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.15min.ES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.15min.FC",			"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_fc15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.15min.SES",		"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.15min.UAS",		"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.15min.PPJC-PDET",	"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.15min.NPJC-PDET",	"FALSE",			IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.15min.PPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.15min.NPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING,  					"count",  			"0", S_pj15min},

		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.1day.CV",			"FALSE",					IDefaultsElement.S_STRING, 					"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.1day.ES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.1day.FC",			"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_fc1day},		
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.1day.SES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.1day.UAS",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.1day.PPJC-PDET",	"FALSE", 					IDefaultsElement.S_STRING,           "count", "0", S_pj1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.1day.NPJC-PDET",	"FALSE",		IDefaultsElement.S_STRING, 						"count",  			"0", S_pj1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.1day.PPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING,                 "count", "0", S_pj1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.nearend.1day.NPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING,  					"count",  			"0", S_pj1day},

		{"ASAP_4.OC12-PORT.pmthresholds.sts1.farend.15min.CV",			"FALSE",					IDefaultsElement.S_STRING, 					"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.farend.15min.ES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.farend.15min.FC",			"FALSE",					IDefaultsElement.S_STRING,  					"count",  			"0", S_fc15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.farend.15min.SES",			"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.farend.15min.UAS",			"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.farend.1day.CV",			"FALSE",					IDefaultsElement.S_STRING,	 				"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.farend.1day.ES",			"FALSE",					IDefaultsElement.S_STRING,	 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.farend.1day.FC",			"FALSE",					IDefaultsElement.S_STRING,	 				"count",  			"0", S_fc1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.farend.1day.SES",			"FALSE",					IDefaultsElement.S_STRING,	 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts1.farend.1day.UAS",			"FALSE",				IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.15min.CV",		"FALSE",				IDefaultsElement.S_STRING,	"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.15min.ES",		"FALSE",				IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.15min.FC",		"FALSE",				IDefaultsElement.S_STRING, 	"count",  			"0", S_fc15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.15min.SES",	"FALSE",				IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.15min.UAS",	"FALSE",				IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.15min.PPJC-PDET",	"FALSE",		IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.15min.NPJC-PDET",	"FALSE",		IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.15min.PPJC-PGEN",	"FALSE",		IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.15min.NPJC-PGEN",	"FALSE",		IDefaultsElement.S_STRING,  "count",  			"0", S_pj15min},

		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.1day.CV",		"FALSE",				IDefaultsElement.S_STRING, 					"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.1day.ES",		"FALSE",				IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.1day.FC",		"FALSE",				IDefaultsElement.S_STRING, 					"count",  			"0", S_fc1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.1day.SES",		"FALSE",				IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.1day.UAS",		"FALSE", 				IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.1day.PPJC-PDET","FALSE",				IDefaultsElement.S_STRING, 					"count",  			"0", S_pj1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.1day.NPJC-PDET","FALSE", 				IDefaultsElement.S_STRING, 					"count",  			"0", S_pj1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.1day.PPJC-PGEN","FALSE",				IDefaultsElement.S_STRING, 					"count",  			"0", S_pj1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.nearend.1day.NPJC-PGEN","FALSE",				IDefaultsElement.S_STRING,  					"count",  			"0", S_pj1day},

		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.farend.15min.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "2160000"},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.farend.15min.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.farend.15min.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.farend.15min.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.farend.15min.UAS",		"FALSE", 				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.farend.1day.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "207360000"},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.farend.1day.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.farend.1day.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.farend.1day.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts3c-9c.farend.1day.UAS",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.15min.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "2160000"},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.15min.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.15min.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc15min},		
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.15min.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.15min.UAS",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.15min.PPJC-PDET","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.15min.NPJC-PDET","FALSE", 				IDefaultsElement.S_STRING, "count",  		"0", S_pj15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.15min.PPJC-PGEN","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.15min.NPJC-PGEN","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj15min},

		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.1day.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "207360000"},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.1day.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.1day.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc1day},		
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.1day.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.1day.UAS",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.1day.PPJC-PDET","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.1day.NPJC-PDET","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.1day.PPJC-PGEN","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.nearend.1day.NPJC-PGEN","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj1day},

		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.farend.15min.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "2160000"},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.farend.15min.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.farend.15min.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.farend.15min.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.farend.15min.UAS",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.farend.1day.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "207360000"},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.farend.1day.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.farend.1day.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.farend.1day.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC12-PORT.pmthresholds.sts12c+.farend.1day.UAS",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC12-PORT.physicalthresholds.warning.15min.LBC-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",				"LBC-HIGH"},
		{"ASAP_4.OC12-PORT.physicalthresholds.warning.15min.LBC-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"LBC-LOW",		""},
		{"ASAP_4.OC12-PORT.physicalthresholds.warning.15min.OPT-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",				"OPT-HIGH"},
		{"ASAP_4.OC12-PORT.physicalthresholds.warning.15min.OPT-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"OPT-LOW",		""},
		{"ASAP_4.OC12-PORT.physicalthresholds.warning.15min.OPR-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"",		"OPR-HIGH"},
		{"ASAP_4.OC12-PORT.physicalthresholds.warning.15min.OPR-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"OPR-LOW",		""},

		{"ASAP_4.OC12-PORT.physicalthresholds.warning.1day.LBC-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",				"LBC-HIGH"},
		{"ASAP_4.OC12-PORT.physicalthresholds.warning.1day.LBC-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"LBC-LOW",		""},
		{"ASAP_4.OC12-PORT.physicalthresholds.warning.1day.OPT-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",				"OPT-HIGH"},
		{"ASAP_4.OC12-PORT.physicalthresholds.warning.1day.OPT-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"OPT-LOW",		""},
		{"ASAP_4.OC12-PORT.physicalthresholds.warning.1day.OPR-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"",				"OPR-HIGH"},
		{"ASAP_4.OC12-PORT.physicalthresholds.warning.1day.OPR-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"OPR-LOW",		""},

		{"ASAP_4.OC12-PORT.physicalthresholds.alarm.LBC-LOW",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",				"LBC-HIGH"},
		{"ASAP_4.OC12-PORT.physicalthresholds.alarm.LBC-HIGH",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"LBC-LOW",		""},
		{"ASAP_4.OC12-PORT.physicalthresholds.alarm.OPT-LOW",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",				"OPT-HIGH"},
		{"ASAP_4.OC12-PORT.physicalthresholds.alarm.OPT-HIGH",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"OPT-LOW",		""},
		{"ASAP_4.OC12-PORT.physicalthresholds.alarm.OPR-LOW",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"",				"OPR-HIGH"},
		{"ASAP_4.OC12-PORT.physicalthresholds.alarm.OPR-HIGH",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"OPR-LOW",		""},

		{"ASAP_4.OC48-PORT.config.line.State",							"FALSE",				IDefaultsElement.S_NAMED_ENUM,		"", 				ElementDefaults.FULL_SET_ADMIN_STATE},
		{"ASAP_4.OC48-PORT.config.line.SFBER",							"FALSE",				IDefaultsElement.S_NAMED_ENUM,		"", 				"declareSfBerLevel"},
		{"ASAP_4.OC48-PORT.config.line.SDBER", 							"FALSE",				IDefaultsElement.S_NAMED_ENUM,		"", 				"declareSdBerLevel"},
		{"ASAP_4.OC48-PORT.config.line.SyncMsgIn", 						"FALSE",				IDefaultsElement.S_NAMED_ENUM,		"", 				"boolean"},
		{"ASAP_4.OC48-PORT.config.line.SendDoNotUse",					"FALSE", 					IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},		
		{"ASAP_4.OC48-PORT.config.sts.IPPMEnabled",						"FALSE",					IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},		
		{"ASAP_4.OC48-PORT.config.line.AINSSoakTime",					"FALSE",					IDefaultsElement.S_TIME_RANGE_ENUM,		"hours:mins", 	"0", "2880", "15"},

		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.CV",			"FALSE",				IDefaultsElement.S_STRING, 			"B2 count",  		"0", "2212200"},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.ES",			"FALSE",					IDefaultsElement.S_STRING,			"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.SES",		"FALSE",				IDefaultsElement.S_STRING,				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.FC",			"FALSE",				IDefaultsElement.S_STRING, 				"count",  			"0", S_fc15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.UAS",		"FALSE",				IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.PSC",		"FALSE",				IDefaultsElement.S_STRING, 				"count",  			"0", S_psc15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.PSD",		"FALSE",				IDefaultsElement.S_STRING, 				"seconds",  		"0", S_psc15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.PSC-W",		"FALSE",				IDefaultsElement.S_STRING, 				"count",  			"0", S_psc15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.PSD-W",		"FALSE",				IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.PSC-S",		"FALSE",				IDefaultsElement.S_STRING, 				"count",  			"0", S_psc15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.PSD-S",		"FALSE",				IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.PSC-R",		"FALSE",				IDefaultsElement.S_STRING, 				"count",  			"0", S_psc15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.15min.PSD-R",		"FALSE",				IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn15min},

		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.CV",			"FALSE",				IDefaultsElement.S_STRING,  				"B2 count",  		"0", "212371200"},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.ES",			"FALSE",				IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.SES",			"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn1day},		
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.FC",			"FALSE",				IDefaultsElement.S_STRING, 				"count",  			"0", S_fc1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.UAS",			"FALSE",				IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.PSC",			"FALSE",				IDefaultsElement.S_STRING, 				"count", 			"0", S_psc1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.PSD",			"FALSE",				IDefaultsElement.S_STRING, 				"seconds", 			"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.PSC-W",		"FALSE",				IDefaultsElement.S_STRING, 				"count",  			"0", S_psc1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.PSD-W",		"FALSE",				IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.PSC-S",		"FALSE",				IDefaultsElement.S_STRING, 				"count",  			"0", S_psc1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.PSD-S",		"FALSE",				IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.PSC-R",		"FALSE",				IDefaultsElement.S_STRING, 				"count",  			"0", S_psc1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.nearend.1day.PSD-R",		"FALSE",				IDefaultsElement.S_STRING, 				"seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC48-PORT.pmthresholds.line.farend.15min.CV",			"FALSE",				IDefaultsElement.S_STRING,  				"B2 count",  		"0", "2212200"},
		{"ASAP_4.OC48-PORT.pmthresholds.line.farend.15min.ES",			"FALSE",				IDefaultsElement.S_STRING,  				"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.farend.15min.SES",			"FALSE",				IDefaultsElement.S_STRING,			 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.farend.15min.FC",			"FALSE",				IDefaultsElement.S_STRING,	 			"count",  			"0", S_fc15min},
		{"ASAP_4.OC48-PORT.pmthresholds.line.farend.15min.UAS",			"FALSE",				IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},

		{"ASAP_4.OC48-PORT.pmthresholds.line.farend.1day.CV",			"FALSE",				IDefaultsElement.S_STRING,	 			"B2 count",  		"0", "212371200"},
		{"ASAP_4.OC48-PORT.pmthresholds.line.farend.1day.ES",			"FALSE",				IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.farend.1day.SES",			"FALSE",				IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.farend.1day.FC",			"FALSE",				IDefaultsElement.S_STRING, 	"count",  			"0", S_fc1day},
		{"ASAP_4.OC48-PORT.pmthresholds.line.farend.1day.UAS", 			"FALSE",				IDefaultsElement.S_STRING, 										    "seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC48-PORT.pmthresholds.section.nearend.15min.CV", 		"FALSE",				IDefaultsElement.S_STRING, 				"B1 count",  		"0", "2151900"},
		{"ASAP_4.OC48-PORT.pmthresholds.section.nearend.15min.ES",		"FALSE", 					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.section.nearend.15min.SES",		"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},		
		{"ASAP_4.OC48-PORT.pmthresholds.section.nearend.15min.SEFS",	"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},

		{"ASAP_4.OC48-PORT.pmthresholds.section.nearend.1day.CV",		"FALSE",					IDefaultsElement.S_STRING, 					"B1 count",  		"0", "206582400"},
		{"ASAP_4.OC48-PORT.pmthresholds.section.nearend.1day.ES",		"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.section.nearend.1day.SES",		"FALSE", 					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},		
		{"ASAP_4.OC48-PORT.pmthresholds.section.nearend.1day.SEFS",		"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.15min.CV",			"FALSE",					IDefaultsElement.S_STRING, 					"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.15min.ES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.15min.FC",			"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_fc15min},		
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.15min.SES",		"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.15min.UAS",		"FALSE",					IDefaultsElement.S_STRING, 							"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.15min.PPJC-PDET",	"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.15min.NPJC-PDET",	"FALSE", 					IDefaultsElement.S_STRING, 										    "count",  			"0", S_pj15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.15min.PPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.15min.NPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING,  					"count",  			"0", S_pj15min},

		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.1day.CV",			"FALSE",					IDefaultsElement.S_STRING, 					"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.1day.ES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.1day.FC",			"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_fc1day},		
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.1day.SES",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.1day.UAS",			"FALSE",					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.1day.PPJC-PDET",	"FALSE",					IDefaultsElement.S_STRING, 					"count",  			"0", S_pj1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.1day.NPJC-PDET",	"FALSE", 					IDefaultsElement.S_STRING,  					"count",  			"0", S_pj1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.1day.PPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING,   					"count",  			"0", S_pj1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.nearend.1day.NPJC-PGEN",	"FALSE",					IDefaultsElement.S_STRING,  						"count",  			"0", S_pj1day},

		{"ASAP_4.OC48-PORT.pmthresholds.sts1.farend.15min.CV",			"FALSE",					IDefaultsElement.S_STRING,		 			"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.farend.15min.ES",			"FALSE",					IDefaultsElement.S_STRING,  					"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.farend.15min.FC",			"FALSE",					IDefaultsElement.S_STRING, 	"count",  			"0", S_fc15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.farend.15min.SES",			"FALSE", 					IDefaultsElement.S_STRING,  "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.farend.15min.UAS",			"FALSE", 					IDefaultsElement.S_STRING, 		"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.farend.1day.CV",			"FALSE",						IDefaultsElement.S_STRING,  "B3 count", "0", "207360000"},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.farend.1day.ES",			"FALSE",						IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.farend.1day.FC",			"FALSE",						IDefaultsElement.S_STRING,  "count",  "0", S_fc1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.farend.1day.SES",			"FALSE",						IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts1.farend.1day.UAS", 			"FALSE",						IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},

		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.15min.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "2160000"},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.15min.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.15min.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.15min.SES",	"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.15min.UAS",	"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.15min.PPJC-PDET",	"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.15min.NPJC-PDET",	"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.15min.PPJC-PGEN",	"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.15min.NPJC-PGEN",	"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj15min},

		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.1day.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "207360000"},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.1day.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.1day.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.1day.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.1day.UAS",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.1day.PPJC-PDET","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.1day.NPJC-PDET","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.1day.PPJC-PGEN","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.nearend.1day.NPJC-PGEN","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj1day},

		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.farend.15min.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "2160000"},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.farend.15min.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.farend.15min.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.farend.15min.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.farend.15min.UAS",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.farend.1day.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "207360000"},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.farend.1day.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.farend.1day.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.farend.1day.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts3c-9c.farend.1day.UAS",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.15min.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "2160000"},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.15min.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.15min.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc15min},		
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.15min.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.15min.UAS",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.15min.PPJC-PDET","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.15min.NPJC-PDET","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.15min.PPJC-PGEN","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.15min.NPJC-PGEN","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj15min},

		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.1day.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "207360000"},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.1day.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.1day.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc1day},		
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.1day.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.1day.UAS",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.1day.PPJC-PDET","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.1day.NPJC-PDET","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.1day.PPJC-PGEN","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.nearend.1day.NPJC-PGEN","FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_pj1day},

		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.farend.15min.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count",  		"0", "2160000"},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.farend.15min.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.farend.15min.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.farend.15min.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.farend.15min.UAS",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.farend.1day.CV",		"FALSE",				IDefaultsElement.S_STRING, "B3 count", 		"0", "207360000"},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.farend.1day.ES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.farend.1day.FC",		"FALSE",				IDefaultsElement.S_STRING, "count",  		"0", S_fc1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.farend.1day.SES",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC48-PORT.pmthresholds.sts12c+.farend.1day.UAS",		"FALSE",				IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC48-PORT.physicalthresholds.warning.15min.LBC-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",				"LBC-HIGH"},
		{"ASAP_4.OC48-PORT.physicalthresholds.warning.15min.LBC-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"LBC-LOW",		""},
		{"ASAP_4.OC48-PORT.physicalthresholds.warning.15min.OPT-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",				"OPT-HIGH"},
		{"ASAP_4.OC48-PORT.physicalthresholds.warning.15min.OPT-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"OPT-LOW",		""},
		{"ASAP_4.OC48-PORT.physicalthresholds.warning.15min.OPR-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"",		"OPR-HIGH"},
		{"ASAP_4.OC48-PORT.physicalthresholds.warning.15min.OPR-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"OPR-LOW",		""},

		{"ASAP_4.OC48-PORT.physicalthresholds.warning.1day.LBC-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",				"LBC-HIGH"},
		{"ASAP_4.OC48-PORT.physicalthresholds.warning.1day.LBC-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"LBC-LOW",		""},
		{"ASAP_4.OC48-PORT.physicalthresholds.warning.1day.OPT-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",				"OPT-HIGH"},
		{"ASAP_4.OC48-PORT.physicalthresholds.warning.1day.OPT-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"OPT-LOW",		""},
		{"ASAP_4.OC48-PORT.physicalthresholds.warning.1day.OPR-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"",				"OPR-HIGH"},
		{"ASAP_4.OC48-PORT.physicalthresholds.warning.1day.OPR-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"OPR-LOW",		""},

		{"ASAP_4.OC48-PORT.physicalthresholds.alarm.LBC-LOW",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",				"LBC-HIGH"},
		{"ASAP_4.OC48-PORT.physicalthresholds.alarm.LBC-HIGH",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"LBC-LOW",		""},
		{"ASAP_4.OC48-PORT.physicalthresholds.alarm.OPT-LOW",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",				"OPT-HIGH"},
		{"ASAP_4.OC48-PORT.physicalthresholds.alarm.OPT-HIGH",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"OPT-LOW",		""},
		{"ASAP_4.OC48-PORT.physicalthresholds.alarm.OPR-LOW",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"",				"OPR-HIGH"},
		{"ASAP_4.OC48-PORT.physicalthresholds.alarm.OPR-HIGH",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"OPR-LOW",		""},

		{"ASAP_4.OC192-PORT.config.line.State",							"FALSE",				IDefaultsElement.S_NAMED_ENUM,		"", 				ElementDefaults.FULL_SET_ADMIN_STATE},
		{"ASAP_4.OC192-PORT.config.line.SFBER",							IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_NAMED_ENUM,			"", 				"declareSfBerLevel"},
		{"ASAP_4.OC192-PORT.config.line.SDBER", 						IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_NAMED_ENUM,			"", 				"declareSdBerLevel"},
		{"ASAP_4.OC192-PORT.config.line.SyncMsgIn", 					IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_NAMED_ENUM,			"", 				"boolean"},
		{"ASAP_4.OC192-PORT.config.line.SendDoNotUse",					IDefaultsElement.S_NO_SIDE_EFFECTS, 					IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
		{"ASAP_4.OC192-PORT.config.line.AINSSoakTime",					IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_TIME_RANGE_ENUM,		"hours:mins", 	"0", "2880", "15"},
		{"ASAP_4.OC192-PORT.config.sts.IPPMEnabled",					IDefaultsElement.S_NO_SIDE_EFFECTS, 					IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},		

		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.CV",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "B2 count",  		"0", "8850600"},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.ES",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.SES",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.FC",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "count",  		"0", S_fc15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.UAS",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.PSC",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "count",  		"0", S_psc15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.PSD",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.PSC-W",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "count",  		"0", S_psc15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.PSD-W",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.PSC-S",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "count",  		"0", S_psc15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.PSD-S",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.PSC-R",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "count",  		"0", S_psc15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.15min.PSD-R",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},

		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.CV",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "B2 count",  		"0", "849657600"},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.ES",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.SES",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},		
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.FC",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "count",  		"0", S_fc1day},		
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.UAS",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.PSC",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "count",  		"0", S_psc1day},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.PSD",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.PSC-W",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "count",  		"0", S_psc1day},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.PSD-W",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.PSC-S",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "count",  		"0", S_psc1day},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.PSD-S",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.PSC-R",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "count",  		"0", S_psc1day},
		{"ASAP_4.OC192-PORT.pmthresholds.line.nearend.1day.PSD-R",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC192-PORT.pmthresholds.line.farend.15min.CV",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "B2 count",  		"0", "8850600"},
		{"ASAP_4.OC192-PORT.pmthresholds.line.farend.15min.ES",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.farend.15min.SES",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.farend.15min.FC",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"count",  			"0", S_fc15min},
		{"ASAP_4.OC192-PORT.pmthresholds.line.farend.15min.UAS",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},

		{"ASAP_4.OC192-PORT.pmthresholds.line.farend.1day.CV",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING,	 	"B2 count",  		"0", "849657600"},
		{"ASAP_4.OC192-PORT.pmthresholds.line.farend.1day.ES",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.line.farend.1day.SES",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.line.farend.1day.FC",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"count",  			"0", S_fc1day},
		{"ASAP_4.OC192-PORT.pmthresholds.line.farend.1day.UAS",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 										   	"seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC192-PORT.pmthresholds.section.nearend.15min.CV", 	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"B1 count",  		"0", "7967700"},
		{"ASAP_4.OC192-PORT.pmthresholds.section.nearend.15min.ES",		IDefaultsElement.S_NO_SIDE_EFFECTS, 					IDefaultsElement.S_STRING, "seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.section.nearend.15min.SES",	IDefaultsElement.S_NO_SIDE_EFFECTS, 					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},		
		{"ASAP_4.OC192-PORT.pmthresholds.section.nearend.15min.SEFS",	IDefaultsElement.S_NO_SIDE_EFFECTS, 					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},

		{"ASAP_4.OC192-PORT.pmthresholds.section.nearend.1day.CV",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING,  "B1 count",  		"0", "764899200"},
		{"ASAP_4.OC192-PORT.pmthresholds.section.nearend.1day.ES",		IDefaultsElement.S_NO_SIDE_EFFECTS, 					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.section.nearend.1day.SES",		IDefaultsElement.S_NO_SIDE_EFFECTS, 					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},		
		{"ASAP_4.OC192-PORT.pmthresholds.section.nearend.1day.SEFS",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.15min.CV",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.15min.ES",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.15min.FC",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"count",  			"0", S_fc15min},		
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.15min.SES",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.15min.UAS",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 										   "seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.15min.PPJC-PDET",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.15min.NPJC-PDET",	IDefaultsElement.S_NO_SIDE_EFFECTS, 					IDefaultsElement.S_STRING, 										  "count",  			"0", S_pj15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.15min.PPJC-PGEN",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.15min.NPJC-PGEN",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING,  					"count",  			"0", S_pj15min},

		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.1day.CV",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 					"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.1day.ES",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.1day.FC",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 					"count",  			"0", S_fc1day},		
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.1day.SES",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.1day.UAS",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 					"seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.1day.PPJC-PDET",	IDefaultsElement.S_NO_SIDE_EFFECTS,		IDefaultsElement.S_STRING, "count",  			"0", S_pj1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.1day.NPJC-PDET",	IDefaultsElement.S_NO_SIDE_EFFECTS, 					IDefaultsElement.S_STRING,  "count",  			"0", S_pj1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.1day.PPJC-PGEN",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING,  "count",  			"0", S_pj1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.nearend.1day.NPJC-PGEN",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING,   "count",  			"0", S_pj1day},

		{"ASAP_4.OC192-PORT.pmthresholds.sts1.farend.15min.CV",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.farend.15min.ES",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING,  	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.farend.15min.FC",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"count",  			"0", S_fc15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.farend.15min.SES",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING,  	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.farend.15min.UAS",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.farend.1day.CV",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING,  	"B3 count", 		"0", "207360000"},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.farend.1day.ES",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING,	 				"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.farend.1day.FC",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING,	 				"count",  			"0", S_fc1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.farend.1day.SES",			IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING,	 	"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts1.farend.1day.UAS", 		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.15min.CV",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.15min.ES",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.15min.FC",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"count",  			"0", S_fc15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.15min.SES",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.15min.UAS",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.15min.PPJC-PDET",	IDefaultsElement.S_NO_SIDE_EFFECTS,		IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.15min.NPJC-PDET",	IDefaultsElement.S_NO_SIDE_EFFECTS,		IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.15min.PPJC-PGEN",	IDefaultsElement.S_NO_SIDE_EFFECTS,		IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.15min.NPJC-PGEN",	IDefaultsElement.S_NO_SIDE_EFFECTS,		IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},

		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.1day.CV",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 			"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.1day.ES",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 			"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.1day.FC",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 			"count",  			"0", S_fc1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.1day.SES",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 			"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.1day.UAS",	IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 			"seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.1day.PPJC-PDET",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 			"count",  			"0", S_pj1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.1day.NPJC-PDET",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 			"count",  			"0", S_pj1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.1day.PPJC-PGEN",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 			"count",  			"0", S_pj1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.nearend.1day.NPJC-PGEN",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 			"count",  			"0", S_pj1day},

		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.farend.15min.CV",		IDefaultsElement.S_NO_SIDE_EFFECTS,					IDefaultsElement.S_STRING, 	"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.farend.15min.ES",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.farend.15min.FC",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_fc15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.farend.15min.SES",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.farend.15min.UAS",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.farend.1day.CV",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.farend.1day.ES",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.farend.1day.FC",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING,	"count",  			"0", S_fc1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.farend.1day.SES",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts3c-9c.farend.1day.UAS",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.15min.CV",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING,  	"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.15min.ES",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.15min.FC",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_fc15min},		
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.15min.SES",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.15min.UAS",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.15min.PPJC-PDET",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.15min.NPJC-PDET",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.15min.PPJC-PGEN",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.15min.NPJC-PGEN",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_pj15min},

		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.1day.CV",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.1day.ES",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.1day.FC",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_fc1day},		
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.1day.SES",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.1day.UAS",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.1day.PPJC-PDET",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_pj1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.1day.NPJC-PDET",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_pj1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.1day.PPJC-PGEN",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_pj1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.nearend.1day.NPJC-PGEN",	IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_pj1day},

		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.farend.15min.CV",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"B3 count",  		"0", "2160000"},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.farend.15min.ES",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.farend.15min.FC",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_fc15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.farend.15min.SES",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.farend.15min.UAS",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn15min},
		
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.farend.1day.CV",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"B3 count",  		"0", "207360000"},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.farend.1day.ES",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.farend.1day.FC",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"count",  			"0", S_fc1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.farend.1day.SES",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},
		{"ASAP_4.OC192-PORT.pmthresholds.sts12c+.farend.1day.UAS",		IDefaultsElement.S_NO_SIDE_EFFECTS,	IDefaultsElement.S_STRING, 	"seconds",  		"0", S_secIn1day},

		{"ASAP_4.OC192-PORT.physicalthresholds.warning.15min.LBC-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",			"LBC-HIGH"},
		{"ASAP_4.OC192-PORT.physicalthresholds.warning.15min.LBC-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"LBC-LOW",	""},
		{"ASAP_4.OC192-PORT.physicalthresholds.warning.15min.OPT-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",			"OPT-HIGH"},
		{"ASAP_4.OC192-PORT.physicalthresholds.warning.15min.OPT-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"OPT-LOW",	""},
		{"ASAP_4.OC192-PORT.physicalthresholds.warning.15min.OPR-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"",			"OPR-HIGH"},
		{"ASAP_4.OC192-PORT.physicalthresholds.warning.15min.OPR-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"OPR-LOW",	""},

		{"ASAP_4.OC192-PORT.physicalthresholds.warning.1day.LBC-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",			"LBC-HIGH"},
		{"ASAP_4.OC192-PORT.physicalthresholds.warning.1day.LBC-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"LBC-LOW",	""},
		{"ASAP_4.OC192-PORT.physicalthresholds.warning.1day.OPT-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",			"OPT-HIGH"},
		{"ASAP_4.OC192-PORT.physicalthresholds.warning.1day.OPT-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"OPT-LOW",	""},
		{"ASAP_4.OC192-PORT.physicalthresholds.warning.1day.OPR-LOW",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"",			"OPR-HIGH"},
		{"ASAP_4.OC192-PORT.physicalthresholds.warning.1day.OPR-HIGH",	"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"OPR-LOW",	""},

		{"ASAP_4.OC192-PORT.physicalthresholds.alarm.LBC-LOW",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",			"LBC-HIGH"},
		{"ASAP_4.OC192-PORT.physicalthresholds.alarm.LBC-HIGH",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"LBC-LOW",	""},
		{"ASAP_4.OC192-PORT.physicalthresholds.alarm.OPT-LOW",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"",			"OPT-HIGH"},
		{"ASAP_4.OC192-PORT.physicalthresholds.alarm.OPT-HIGH",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"0",		"255",	"1",		"1",		"OPT-LOW",	""},
		{"ASAP_4.OC192-PORT.physicalthresholds.alarm.OPR-LOW",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"",			"OPR-HIGH"},
		{"ASAP_4.OC192-PORT.physicalthresholds.alarm.OPR-HIGH",			"FALSE",				IDefaultsElement.S_VARIABLE_RANGE,	"%",			"-1",		"255",	"1",		"1",		"OPR-LOW",	""},

		{"ASAP_4.ETHER-PORT.config.State",								"FALSE",				IDefaultsElement.S_NAMED_ENUM,					"", 				ElementDefaults.FULL_SET_ADMIN_STATE},
		{"ASAP_4.ETHER-PORT.config.AINSSoakTime",						"FALSE",				IDefaultsElement.S_TIME_RANGE_ENUM,		"hours:mins", 	"0", "2880", "15"},
	};
}
