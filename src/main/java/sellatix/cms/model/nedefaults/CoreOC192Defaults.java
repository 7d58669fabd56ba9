/*
 * Supplies the default attribute tables for an OC192 port as arrays of Object rows. Each attribute
 * path is the caller's prefix s plus a fixed suffix. getDefaultsList returns line configuration
 * plus pmthresholds and warning physicalthresholds rows for 15min and 1day periods.
 * getOptionalEverywhereBut600 returns a second table of ALS, SSM, alarm-threshold and PJ rows. The
 * two tables are linked only by name strings: master rows in the first name slave rows defined in
 * the second, so they must be read together. getName and getEqType give a fixed label and
 * equipment type.
 */
package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;

/**
 * None of the S_ constants used unqualified in the rows is declared in this class, so they come
 * from the CoreOCNDefaults hierarchy, and changing one there changes these tables too. The class
 * holds no state, only static methods that build new arrays.
 */
public class CoreOC192Defaults extends CoreOCNDefaults {

	protected static Object[][] getDefaultsList(String s) {
    // each row: attribute path, side effects, value kind, unit, then kind-specific values
    	Object[][] result =
		{
			{ s+".config.line.State", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},
			{ s+".config.line.AINSSoakTime", S_NO_SIDE_EFFECTS, S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"}, // in minutes
			{ s+".config.line.SFBER", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "declareSfBerLevel"},
			{ s+".config.line.SDBER", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "declareSdBerLevel"},
			{ s+".config.line.sonet.SyncMsgIn", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "boolean"}, // SONET
			{ s+".config.line.sdh.SyncMsgIn",   S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "boolean"},
			
			{ s+".config.line.sonet.SendDoNotUse", S_NO_SIDE_EFFECTS, S_VARIABLE_NAMED_ENUM_MASTER, "", "Send<FF>DoNotUse", "boolean"},
			{ s+".config.line.sdh.SendDoNotUse",   S_NO_SIDE_EFFECTS, S_VARIABLE_NAMED_ENUM_MASTER, "", "Send<FF>DoNotUse", "boolean"},
			{ s+".config.sts.IPPMEnabled", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE"},
			
			{ s+".pmthresholds.line.nearend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B2 count", "0", "8850600"}, 
			{ s+".pmthresholds.line.nearend.15min.ES",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.line.nearend.15min.SES",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
			{ s+".pmthresholds.line.nearend.15min.FC",   S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min}, 
			{ s+".pmthresholds.line.nearend.15min.UAS",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.line.nearend.15min.PSC",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_psc15min},
			{ s+".pmthresholds.line.nearend.15min.PSD",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.line.nearend.15min.PSC-W",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_psc15min},
			{ s+".pmthresholds.line.nearend.15min.PSD-W",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.line.nearend.15min.PSC-S",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_psc15min},
			{ s+".pmthresholds.line.nearend.15min.PSD-S",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.line.nearend.15min.PSC-R",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_psc15min},
			{ s+".pmthresholds.line.nearend.15min.PSD-R",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
			
			{ s+".pmthresholds.line.nearend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B2 count", "0", "849657600"},
			{ s+".pmthresholds.line.nearend.1day.ES",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.line.nearend.1day.SES",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
			{ s+".pmthresholds.line.nearend.1day.FC",   S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day}, 
			{ s+".pmthresholds.line.nearend.1day.UAS",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.line.nearend.1day.PSC",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_psc1day},
			{ s+".pmthresholds.line.nearend.1day.PSD",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.line.nearend.1day.PSC-W",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_psc1day},
			{ s+".pmthresholds.line.nearend.1day.PSD-W",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.line.nearend.1day.PSC-S",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_psc1day},
			{ s+".pmthresholds.line.nearend.1day.PSD-S",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.line.nearend.1day.PSC-R",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_psc1day},
			{ s+".pmthresholds.line.nearend.1day.PSD-R",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
			
			{ s+".pmthresholds.line.farend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B2 count", "0", "8850600"},
			{ s+".pmthresholds.line.farend.15min.ES",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.line.farend.15min.SES",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
			{ s+".pmthresholds.line.farend.15min.FC",   S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min}, 
			{ s+".pmthresholds.line.farend.15min.UAS",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			
			{ s+".pmthresholds.line.farend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B2 count", "0", "849657600"},
			{ s+".pmthresholds.line.farend.1day.ES",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.line.farend.1day.SES",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
			{ s+".pmthresholds.line.farend.1day.FC",   S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day}, 
			{ s+".pmthresholds.line.farend.1day.UAS",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},

			{ s+".pmthresholds.section.nearend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B1 count", "0", "7967700"},
			{ s+".pmthresholds.section.nearend.15min.ES",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.section.nearend.15min.SES",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
			{ s+".pmthresholds.section.nearend.15min.SEFS",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 

			{ s+".pmthresholds.section.nearend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B1 count", "0", "764899200"},
			{ s+".pmthresholds.section.nearend.1day.ES",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.section.nearend.1day.SES",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.section.nearend.1day.SEFS",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 

			// STS1
			{ s+".pmthresholds.sts1.nearend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B3 count", "0", "2160000"}, 
			{ s+".pmthresholds.sts1.nearend.15min.ES",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.sts1.nearend.15min.FC",   S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min}, 			
			{ s+".pmthresholds.sts1.nearend.15min.SES",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
			{ s+".pmthresholds.sts1.nearend.15min.UAS",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.sts1.nearend.15min.PPJC-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min},
			{ s+".pmthresholds.sts1.nearend.15min.NPJC-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min},
			{ s+".pmthresholds.sts1.nearend.15min.PPJC-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min},
			{ s+".pmthresholds.sts1.nearend.15min.NPJC-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min},			
			
			{ s+".pmthresholds.sts1.nearend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B3 count", "0", "207360000"},
			{ s+".pmthresholds.sts1.nearend.1day.ES",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.sts1.nearend.1day.FC",   S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day}, 
			{ s+".pmthresholds.sts1.nearend.1day.SES",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
			{ s+".pmthresholds.sts1.nearend.1day.UAS",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
		    { s+".pmthresholds.sts1.nearend.1day.PPJC-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day},
			{ s+".pmthresholds.sts1.nearend.1day.NPJC-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day},
			{ s+".pmthresholds.sts1.nearend.1day.PPJC-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day},
			{ s+".pmthresholds.sts1.nearend.1day.NPJC-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day},
			
			// same as STS1 for the concatenated paths
			{ s+".pmthresholds.sts3c-9c.nearend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B3 count", "0", "2160000"}, 
			{ s+".pmthresholds.sts3c-9c.nearend.15min.ES",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.sts3c-9c.nearend.15min.FC",   S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min}, 			
			{ s+".pmthresholds.sts3c-9c.nearend.15min.SES",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.sts3c-9c.nearend.15min.UAS",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.sts3c-9c.nearend.15min.PPJC-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min},
			{ s+".pmthresholds.sts3c-9c.nearend.15min.NPJC-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min},
			{ s+".pmthresholds.sts3c-9c.nearend.15min.PPJC-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min},
			{ s+".pmthresholds.sts3c-9c.nearend.15min.NPJC-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min},			
			
			{ s+".pmthresholds.sts3c-9c.nearend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B3 count", "0", "207360000"},
			{ s+".pmthresholds.sts3c-9c.nearend.1day.ES",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.sts3c-9c.nearend.1day.FC",   S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day}, 
			{ s+".pmthresholds.sts3c-9c.nearend.1day.SES",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
			{ s+".pmthresholds.sts3c-9c.nearend.1day.UAS",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.sts3c-9c.nearend.1day.PPJC-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day},
			{ s+".pmthresholds.sts3c-9c.nearend.1day.NPJC-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day},
			{ s+".pmthresholds.sts3c-9c.nearend.1day.PPJC-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day},
			{ s+".pmthresholds.sts3c-9c.nearend.1day.NPJC-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day},
			
			{ s+".pmthresholds.sts12c-192c.nearend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B3 count", "0", "2160000"}, 
			{ s+".pmthresholds.sts12c-192c.nearend.15min.ES",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.sts12c-192c.nearend.15min.FC",   S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min}, 		
			{ s+".pmthresholds.sts12c-192c.nearend.15min.SES",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.sts12c-192c.nearend.15min.UAS",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.sts12c-192c.nearend.15min.PPJC-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min},
			{ s+".pmthresholds.sts12c-192c.nearend.15min.NPJC-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min},
			{ s+".pmthresholds.sts12c-192c.nearend.15min.PPJC-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min},
			{ s+".pmthresholds.sts12c-192c.nearend.15min.NPJC-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min},						
			
			{ s+".pmthresholds.sts12c-192c.nearend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B3 count", "0", "207360000"},
			{ s+".pmthresholds.sts12c-192c.nearend.1day.ES",   S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.sts12c-192c.nearend.1day.FC",   S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day}, 
			{ s+".pmthresholds.sts12c-192c.nearend.1day.SES",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
			{ s+".pmthresholds.sts12c-192c.nearend.1day.UAS",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.sts12c-192c.nearend.1day.PPJC-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day},
			{ s+".pmthresholds.sts12c-192c.nearend.1day.NPJC-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day},
			{ s+".pmthresholds.sts12c-192c.nearend.1day.PPJC-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day},
			{ s+".pmthresholds.sts12c-192c.nearend.1day.NPJC-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day},

			// Warning
			{ s+".physicalthresholds.warning.15min.LBC-LOW", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "LBC-HIGH"}, 
			{ s+".physicalthresholds.warning.15min.LBC-HIGH", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "LBC-LOW", ""},
			{ s+".physicalthresholds.warning.15min.OPT-LOW", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "OPT-HIGH"}, 
			{ s+".physicalthresholds.warning.15min.OPT-HIGH", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "OPT-LOW", ""},
			{ s+".physicalthresholds.warning.15min.OPR-LOW", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "", "OPR-HIGH"}, 
			{ s+".physicalthresholds.warning.15min.OPR-HIGH", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "OPR-LOW", ""},

			{ s+".physicalthresholds.warning.1day.LBC-LOW", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "LBC-HIGH"}, 
			{ s+".physicalthresholds.warning.1day.LBC-HIGH", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "LBC-LOW", ""},
			{ s+".physicalthresholds.warning.1day.OPT-LOW", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "OPT-HIGH"}, 
			{ s+".physicalthresholds.warning.1day.OPT-HIGH", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "OPT-LOW", ""},
			{ s+".physicalthresholds.warning.1day.OPR-LOW", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "", "OPR-HIGH"}, 
			{ s+".physicalthresholds.warning.1day.OPR-HIGH", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "OPR-LOW", ""},}; 
		// Rows come back in literal order, with nothing sorted or deduplicated, so a repeated path
		// stays repeated. Farend blocks carry only CV, ES, SES, FC and UAS. Section blocks have
		// SEFS but none of the FC, UAS, PSC or PSD rows of the line blocks. Each warning pair
		// links by name: a LOW row leaves the second-to-last slot empty and names its HIGH partner
		// last. A HIGH row names its LOW partner second-to-last and leaves the last slot empty.
		// OPR ranges start at -1, while LBC and OPT ranges start at 0.
		return result;
	}

	/**
	 * Builds a second new table with the same row layout under the same prefix s. It adds line
	 * settings absent from getDefaultsList, and alarm physicalthresholds rows that have no 15min
	 * or 1day level, unlike the warning ones. It also adds PJCDIFF and PJCS rows for sts1,
	 * sts3c-9c and sts12c-192c in both periods. The Send<FF>DoNotUse rows named by the
	 * SendDoNotUse master rows in getDefaultsList are defined only here.
	 */
	protected static Object[][] getOptionalEverywhereBut600(String s) {
		// AlsMode and AlsRecoveryPulseDuration name each other. The slave row lists two named
		// ranges: AlsModeFullRange allows 20 to 1000 seconds and AlsModeRestrictedRange 800 to
		// 1000, each followed by the same 1 and 10. The sonet AdminSSMIn slave points at a
		// NODE-level path rather than a sibling attribute, then lists three keys with enum names,
		// two of them timingSonetSsmQuality. The sdh AdminSSMIn is a plain named enum with no
		// master. PJStsMon# is a string row bounded 0 to 192.
		Object[][] result =
		{
			{ s+".config.line.sonet.AdminSSMIn", S_NO_SIDE_EFFECTS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "//.//.//.//.NODE.timing.general.SSMMessageSet", "1TimingGeneration1", "timingSonetSsmQuality", 
				"2TimingGeneration2", "timingSonetG2SsmQuality", "NATimingGenerationNA", "timingSonetSsmQuality"},
			{ s+".config.line.sdh.AdminSSMIn", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "timingSdhSsmQuality"},
			{ s+".config.line.AlsMode", S_NO_SIDE_EFFECTS, S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
			{ s+".config.line.AlsRecoveryPulseInterval", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "60", "300"},
			{ s+".config.line.AlsRecoveryPulseDuration", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode", "AlsModeFullRange", "20", "1000", "1", "10",
					"AlsModeRestrictedRange", "800", "1000", "1", "10"},
			{ s+".config.line.PJStsMon#", S_NO_SIDE_EFFECTS, S_STRING, "STS #", "0", "192"},
			{ s+".config.line.sonet.Send<FF>DoNotUse", S_NO_SIDE_EFFECTS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "SendDoNotUse", "booleanTRUE", "booleanFALSE", "booleanFALSE", "boolean"},
			{ s+".config.line.sdh.Send<FF>DoNotUse", S_NO_SIDE_EFFECTS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "SendDoNotUse", "booleanTRUE", "booleanFALSE", "booleanFALSE", "boolean"},
			{ s+".physicalthresholds.alarm.LBC-LOW", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "LBC-HIGH"}, 
			{ s+".physicalthresholds.alarm.LBC-HIGH", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "LBC-LOW", ""},
			{ s+".physicalthresholds.alarm.OPT-LOW", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "", "OPT-HIGH"}, 
			{ s+".physicalthresholds.alarm.OPT-HIGH", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "0", "255", "1", "1", "OPT-LOW", ""},
			{ s+".physicalthresholds.alarm.OPR-LOW", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "", "OPR-HIGH"}, 
			{ s+".physicalthresholds.alarm.OPR-HIGH", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE, "%", "-1", "255", "1", "1", "OPR-LOW", ""},
			// STS1
			{ s+".pmthresholds.sts1.nearend.15min.PJCDIFF",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pjd15min}, 
			{ s+".pmthresholds.sts1.nearend.15min.PJCS-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.sts1.nearend.15min.PJCS-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
			
			{ s+".pmthresholds.sts1.nearend.1day.PJCDIFF",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pjd1day}, 
			{ s+".pmthresholds.sts1.nearend.1day.PJCS-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.sts1.nearend.1day.PJCS-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
			// STS3c-9c and STS12c-192c
			{ s+".pmthresholds.sts3c-9c.nearend.15min.PJCDIFF",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pjd15min}, 
			{ s+".pmthresholds.sts3c-9c.nearend.15min.PJCS-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.sts3c-9c.nearend.15min.PJCS-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
			
			{ s+".pmthresholds.sts3c-9c.nearend.1day.PJCDIFF",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pjd1day}, 
			{ s+".pmthresholds.sts3c-9c.nearend.1day.PJCS-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.sts3c-9c.nearend.1day.PJCS-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
			
			{ s+".pmthresholds.sts12c-192c.nearend.15min.PJCDIFF",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pjd15min}, 
			{ s+".pmthresholds.sts12c-192c.nearend.15min.PJCS-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min}, 
			{ s+".pmthresholds.sts12c-192c.nearend.15min.PJCS-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
			
			{ s+".pmthresholds.sts12c-192c.nearend.1day.PJCDIFF",  S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pjd1day}, 
			{ s+".pmthresholds.sts12c-192c.nearend.1day.PJCS-PGEN",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, 
			{ s+".pmthresholds.sts12c-192c.nearend.1day.PJCS-PDET",  S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day}, };
		// Row length alone does not fix a row's layout; the value kind in the third slot does.
		// Entries after the unit run from two for plain string rows to eleven for
		// AlsRecoveryPulseDuration, so any code reading these rows has to branch on that kind.
		return result;
	}

	/**
	 * Fixed label for this equipment, returned unchanged on every call. As a static method it is
	 * bound at compile time, so a call made through CoreOC192Defaults gets this value.
	 */
	public static String getName() {
		return "OC192-PORT";
	}
	
	/**
	 * Returns the eEqType constant OC192_PORT as the typed counterpart of the getName label. Both
	 * values are constants, so neither depends on the prefix passed to the table builders.
	 */
	public static eEqType getEqType() {
		return eEqType.OC192_PORT;
	}

}
