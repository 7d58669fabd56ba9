/*
 * Builds the defaults table for an OC48 port, together with a fixed name string and an
 * equipment-type constant. The table is a list of rows keyed by a device prefix that the caller
 * supplies. Each row holds a dotted attribute key, a flag, a value-kind constant and a unit label,
 * then arguments whose count and meaning depend on the kind. The rows fall into config entries
 * followed by performance-threshold blocks. The blocks cover near-end and far-end line, near-end
 * section, and three STS groups, each split into 15min and 1day limits. No state is kept between
 * calls.
 */
package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;

/**
 * Extends CoreOCNDefaults so that the value-kind constants and interval limits are visible here.
 * These include S_STRING, S_NAMED_ENUM, S_NO_SIDE_EFFECTS, S_secIn15min and S_pj1day, all used
 * unqualified. Renaming any of them in the superclass chain breaks this table.
 */
public class CoreOC48Defaults extends CoreOCNDefaults {
	/**
	 * Static, so a call is bound to the class named at the call site, not to a runtime instance.
	 * Code holding a CoreOCNDefaults reference cannot reach this OC48 name through it. The result
	 * is a fixed literal with no lookup.
	 */
	static public String getName() { return "OC48-PORT"; }
	/**
	 * Also static and bound at the call site, like getName. It returns the OC48_PORT member of
	 * eEqType, so the name and the type constant for this table are fixed together. Keep the two
	 * in step when editing either one.
	 */
	static public eEqType getEqType() { return eEqType.OC48_PORT; }

	/**
	 * Prefixes every key with ocndevice and a dot, so "oc48" gives keys such as
	 * "oc48.config.line.State". A null argument becomes the text "null" through string
	 * concatenation instead of throwing. Rows are jagged. S_STRING rows end with two bounds, such
	 * as 0 and 48 for PJStsMon#. Enum and range rows carry longer tails, and the
	 * AlsRecoveryPulseDuration slave lists two named groups of four numbers: one group runs from
	 * 20 to 1000, the other from 800 to 1000. The second column is "FALSE" on every row except the
	 * SendDoNotUse pair, which uses S_NO_SIDE_EFFECTS. A new array is allocated on each call.
	 */
	static protected Object[][]getDefaultsList( String ocndevice){
		// Master and slave rows name each other by the last key segment. The SendDoNotUse master
		// names "Send<FF>DoNotUse", and that slave names "SendDoNotUse" back; the same holds for
		// AlsMode and AlsRecoveryPulseDuration. Renaming one key therefore means editing its
		// partner's argument as well. Each 1day CV cap is 96 times its 15min cap, one per quarter
		// hour in a day. For the line rows that is 2212200 × 96 = 212371200. For the section rows
		// it is 2151900 × 96 = 206582400, and for all three STS groups 2160000 × 96 = 207360000.
		// Far-end line rows omit PSC and PSD, and section rows swap FC and UAS for SEFS.
		return new Object[][] {
			{ ocndevice+".config.line.State", "FALSE", S_NAMED_ENUM,"",ElementDefaults.FULL_SET_ADMIN_STATE },
			{ ocndevice+".config.line.AINSSoakTime", "FALSE", S_TIME_RANGE_ENUM,"hours:mins","0","2880","15"},
			{ ocndevice+".config.line.SFBER", "FALSE", S_NAMED_ENUM,"","declareSfBerLevel"},
			{ ocndevice+".config.line.SDBER", "FALSE", S_NAMED_ENUM,"","declareSdBerLevel"},
			{ ocndevice+".config.line.sonet.SyncMsgIn", "FALSE", S_NAMED_ENUM,"","boolean"},
			{ ocndevice+".config.line.sonet.SendDoNotUse", S_NO_SIDE_EFFECTS, S_VARIABLE_NAMED_ENUM_MASTER,"","Send<FF>DoNotUse","boolean"},
			{ ocndevice+".config.line.sonet.Send<FF>DoNotUse", S_NO_SIDE_EFFECTS, S_VARIABLE_NAMED_ENUM_SLAVE, "","SendDoNotUse", "booleanTRUE", "booleanFALSE", "booleanFALSE", "boolean" },
			{ ocndevice+".config.line.PJStsMon#","FALSE",S_STRING,"STS #","0","48"},
			{ ocndevice+".config.line.AlsMode", "FALSE",S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode"},
			{ ocndevice+".config.line.AlsRecoveryPulseInterval","FALSE",S_STRING,"seconds","60","300"},
			{ ocndevice+".config.line.AlsRecoveryPulseDuration","FALSE",S_VARIABLE_RANGE_ENUM_SLAVE,"seconds","AlsMode","AlsModeFullRange","20","1000","1","10","AlsModeRestrictedRange","800","1000","1","10"},
			{ ocndevice+".config.sts.IPPMEnabled","FALSE",S_ENUM,"","TRUE","FALSE"},
			{ ocndevice+".pmthresholds.line.nearend.15min.CV","FALSE",S_STRING,"B2 count","0","2212200"},
			{ ocndevice+".pmthresholds.line.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.line.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.line.nearend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
			{ ocndevice+".pmthresholds.line.nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.line.nearend.15min.PSC","FALSE",S_STRING,"count","0",S_psc15min},
			{ ocndevice+".pmthresholds.line.nearend.15min.PSD","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.line.nearend.1day.CV","FALSE",S_STRING,"B2 count","0","212371200"},
			{ ocndevice+".pmthresholds.line.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.line.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.line.nearend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
			{ ocndevice+".pmthresholds.line.nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.line.nearend.1day.PSC","FALSE",S_STRING,"count","0",S_psc1day},
			{ ocndevice+".pmthresholds.line.nearend.1day.PSD","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.line.farend.15min.CV","FALSE",S_STRING,"B2 count","0","2212200"},
			{ ocndevice+".pmthresholds.line.farend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.line.farend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.line.farend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
			{ ocndevice+".pmthresholds.line.farend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.line.farend.1day.CV","FALSE",S_STRING,"B2 count","0","212371200"},
			{ ocndevice+".pmthresholds.line.farend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.line.farend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.line.farend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
			{ ocndevice+".pmthresholds.line.farend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.section.nearend.15min.CV","FALSE",S_STRING,"B1 count","0","2151900"},
			{ ocndevice+".pmthresholds.section.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.section.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.section.nearend.15min.SEFS","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.section.nearend.1day.CV","FALSE",S_STRING,"B1 count","0","206582400"},
			{ ocndevice+".pmthresholds.section.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.section.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.section.nearend.1day.SEFS","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts1.nearend.15min.CV","FALSE",S_STRING,"B3 count","0","2160000"},
			{ ocndevice+".pmthresholds.sts1.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts1.nearend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
			{ ocndevice+".pmthresholds.sts1.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts1.nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts1.nearend.15min.PPJC-PDET","FALSE",S_STRING,"count","0",S_pj15min},
			{ ocndevice+".pmthresholds.sts1.nearend.15min.NPJC-PDET","FALSE",S_STRING,"count","0",S_pj15min},
			{ ocndevice+".pmthresholds.sts1.nearend.15min.PPJC-PGEN","FALSE",S_STRING,"count","0",S_pj15min},
			{ ocndevice+".pmthresholds.sts1.nearend.15min.NPJC-PGEN","FALSE",S_STRING,"count","0",S_pj15min},
			{ ocndevice+".pmthresholds.sts1.nearend.15min.PJCDIFF","FALSE",S_STRING,"count","0",S_pjd15min},
			{ ocndevice+".pmthresholds.sts1.nearend.15min.PJCS-PGEN","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts1.nearend.15min.PJCS-PDET","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts1.nearend.1day.CV","FALSE",S_STRING,"B3 count","0","207360000"},
			{ ocndevice+".pmthresholds.sts1.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts1.nearend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
			{ ocndevice+".pmthresholds.sts1.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts1.nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts1.nearend.1day.PPJC-PDET","FALSE",S_STRING,"count","0",S_pj1day},
			{ ocndevice+".pmthresholds.sts1.nearend.1day.NPJC-PDET","FALSE",S_STRING,"count","0",S_pj1day},
			{ ocndevice+".pmthresholds.sts1.nearend.1day.PPJC-PGEN","FALSE",S_STRING,"count","0",S_pj1day},
			{ ocndevice+".pmthresholds.sts1.nearend.1day.NPJC-PGEN","FALSE",S_STRING,"count","0",S_pj1day},
			{ ocndevice+".pmthresholds.sts1.nearend.1day.PJCDIFF","FALSE",S_STRING,"count","0",S_pjd1day},
			{ ocndevice+".pmthresholds.sts1.nearend.1day.PJCS-PGEN","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts1.nearend.1day.PJCS-PDET","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.15min.CV","FALSE",S_STRING,"B3 count","0","2160000"},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.15min.PPJC-PDET","FALSE",S_STRING,"count","0",S_pj15min},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.15min.NPJC-PDET","FALSE",S_STRING,"count","0",S_pj15min},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.15min.PPJC-PGEN","FALSE",S_STRING,"count","0",S_pj15min},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.15min.NPJC-PGEN","FALSE",S_STRING,"count","0",S_pj15min},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.15min.PJCDIFF","FALSE",S_STRING,"count","0",S_pjd15min},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.15min.PJCS-PGEN","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.15min.PJCS-PDET","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.1day.CV","FALSE",S_STRING,"B3 count","0","207360000"},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.1day.PPJC-PDET","FALSE",S_STRING,"count","0",S_pj1day},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.1day.NPJC-PDET","FALSE",S_STRING,"count","0",S_pj1day},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.1day.PPJC-PGEN","FALSE",S_STRING,"count","0",S_pj1day},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.1day.NPJC-PGEN","FALSE",S_STRING,"count","0",S_pj1day},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.1day.PJCDIFF","FALSE",S_STRING,"count","0",S_pjd1day},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.1day.PJCS-PGEN","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts3c-9c.nearend.1day.PJCS-PDET","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.15min.CV","FALSE",S_STRING,"B3 count","0","2160000"},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.15min.ES","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.15min.FC","FALSE",S_STRING,"count","0",S_fc15min},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.15min.SES","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.15min.UAS","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.15min.PPJC-PDET","FALSE",S_STRING,"count","0",S_pj15min},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.15min.NPJC-PDET","FALSE",S_STRING,"count","0",S_pj15min},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.15min.PPJC-PGEN","FALSE",S_STRING,"count","0",S_pj15min},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.15min.NPJC-PGEN","FALSE",S_STRING,"count","0",S_pj15min},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.15min.PJCDIFF","FALSE",S_STRING,"count","0",S_pjd15min},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.15min.PJCS-PGEN","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.15min.PJCS-PDET","FALSE",S_STRING,"seconds","0",S_secIn15min},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.1day.CV","FALSE",S_STRING,"B3 count","0","207360000"},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.1day.ES","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.1day.FC","FALSE",S_STRING,"count","0",S_fc1day},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.1day.SES","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.1day.UAS","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.1day.PPJC-PDET","FALSE",S_STRING,"count","0",S_pj1day},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.1day.NPJC-PDET","FALSE",S_STRING,"count","0",S_pj1day},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.1day.PPJC-PGEN","FALSE",S_STRING,"count","0",S_pj1day},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.1day.NPJC-PGEN","FALSE",S_STRING,"count","0",S_pj1day},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.1day.PJCDIFF","FALSE",S_STRING,"count","0",S_pjd1day},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.1day.PJCS-PGEN","FALSE",S_STRING,"seconds","0",S_secIn1day},
			{ ocndevice+".pmthresholds.sts12c-48c.nearend.1day.PJCS-PDET","FALSE",S_STRING,"seconds","0",S_secIn1day}

		};
	}

}
