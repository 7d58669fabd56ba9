/*
 * Builds the default-setting tables for EC1 port elements as rows of Object arrays, each keyed by
 * a dotted path that starts with the caller's element prefix. A base table holds the config
 * entries plus the near-end line, section and STS-1 threshold counters. Separate optional tables
 * (Rx equalization, AIS-on-loopback, STS-1 far-end) let each variant append only what it supports.
 * Every method builds fresh arrays on each call and keeps no state, so no call order is needed.
 */
package sellatix.cms.model.nedefaults;

import static sellatix.cms.model.nedefaults.IDefaultsElement.S_ENUM;
import static sellatix.cms.model.nedefaults.IDefaultsElement.S_NAMED_ENUM;
import static sellatix.cms.model.nedefaults.IDefaultsElement.S_NO_SIDE_EFFECTS;
import static sellatix.cms.model.nedefaults.IDefaultsElement.S_STRING;
import static sellatix.cms.model.nedefaults.IDefaultsElement.S_TIME_RANGE_ENUM;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;

/**
 * 
 * Core default structure for the EC1 Port elements and it's variants.
 * 
 */
public abstract class CoreEC1Defaults implements INodeDefaults {

	/**
	 * Static, so a subclass declaring its own getName hides rather than overrides it; the string
	 * returned depends on the class named at the call site.
	 */
	public static String getName() {
		return "EC1-PORT";
	}

	/**
	 * Pairs with getName as the equipment type for this element family; static like getName, so it
	 * is resolved by the class named at the call site.
	 */
	public static eEqType getEqType() {
		return eEqType.EC1_PORT;
	}

	/**
	 * Each row is laid out as path, side-effect flag, value kind, unit label, then values whose
	 * meaning depends on the kind: an enum-set name for S_NAMED_ENUM, the literal choices for
	 * S_ENUM, and a "0" plus a per-counter second string for the S_STRING thresholds. The prefix
	 * ne is joined directly, so "NE1" yields "NE1.config.line.State". A null ne still
	 * concatenates, giving "null.config.line.State", because Java string concatenation prints null
	 * that way. Protected, so only subclasses and this package reach it.
	 */
	protected static Object[][] getDefaultsList(String ne) {
		// The S_secIn*, S_fc*, S_pj* and S_pjd* values are not imported here; they resolve through
		// INodeDefaults as inherited constants. The 1day CV bounds are 96 times the 15min ones,
		// matching the 96 quarter-hours in a day: 45000 × 96 = 4320000 (line), 138600 × 96 =
		// 13305600 (section), 2160000 × 96 = 207360000 (STS-1). The section group has no far-end
		// or 1day FC/UAS rows and adds SEFS instead. Only the sts1 group carries the PJC counters.
		// Keep these ratios if a 15min bound is changed.
		return new Object[][] { { ne + ".config.line.State", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "",
				ElementDefaults.FULL_SET_ADMIN_STATE }, { ne + ".config.line.AINSSoakTime", S_NO_SIDE_EFFECTS,
				S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" }, { ne + ".config.line.SFBER",
				S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "declareSfBerLevel" }, { ne + ".config.line.SDBER",
				S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "declareSdBerLevel" }, { ne + ".config.line.LineLength",
				S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "DS3_EC1_48_LINE_CARD.Line Length" }, {
				ne + ".config.line.PJStsMon#", S_NO_SIDE_EFFECTS, S_STRING, "STS #", "0", "1" }, {
				ne + ".config.sts.IPPMEnabled", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE" }, {
				ne + ".pmthresholds.line.nearend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B2 count", "0", "45000" }, {
				ne + ".pmthresholds.line.nearend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.line.nearend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.line.nearend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min }, {
				ne + ".pmthresholds.line.nearend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.line.nearend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B2 count", "0", "4320000" }, {
				ne + ".pmthresholds.line.nearend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.line.nearend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.line.nearend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day }, {
				ne + ".pmthresholds.line.nearend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.line.farend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B2 count", "0", "45000" }, {
				ne + ".pmthresholds.line.farend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.line.farend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.line.farend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min }, {
				ne + ".pmthresholds.line.farend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.line.farend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B2 count", "0", "4320000" }, {
				ne + ".pmthresholds.line.farend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.line.farend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.line.farend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day }, {
				ne + ".pmthresholds.line.farend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.section.nearend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B1 count", "0", "138600" }, {
				ne + ".pmthresholds.section.nearend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.section.nearend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.section.nearend.15min.SEFS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.section.nearend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B1 count", "0", "13305600" }, {
				ne + ".pmthresholds.section.nearend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.section.nearend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.section.nearend.1day.SEFS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.sts1.nearend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B3 count", "0", "2160000" }, {
				ne + ".pmthresholds.sts1.nearend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.sts1.nearend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min }, {
				ne + ".pmthresholds.sts1.nearend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.sts1.nearend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.sts1.nearend.15min.PPJC-PDET", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min }, {
				ne + ".pmthresholds.sts1.nearend.15min.NPJC-PDET", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min }, {
				ne + ".pmthresholds.sts1.nearend.15min.PPJC-PGEN", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min }, {
				ne + ".pmthresholds.sts1.nearend.15min.NPJC-PGEN", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj15min }, {
				ne + ".pmthresholds.sts1.nearend.15min.PJCDIFF", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pjd15min }, {
				ne + ".pmthresholds.sts1.nearend.15min.PJCS-PGEN", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.sts1.nearend.15min.PJCS-PDET", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min }, {
				ne + ".pmthresholds.sts1.nearend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B3 count", "0", "207360000" }, {
				ne + ".pmthresholds.sts1.nearend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.sts1.nearend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day }, {
				ne + ".pmthresholds.sts1.nearend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.sts1.nearend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.sts1.nearend.1day.PPJC-PDET", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day }, {
				ne + ".pmthresholds.sts1.nearend.1day.NPJC-PDET", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day }, {
				ne + ".pmthresholds.sts1.nearend.1day.PPJC-PGEN", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day }, {
				ne + ".pmthresholds.sts1.nearend.1day.NPJC-PGEN", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pj1day }, {
				ne + ".pmthresholds.sts1.nearend.1day.PJCDIFF", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_pjd1day }, {
				ne + ".pmthresholds.sts1.nearend.1day.PJCS-PGEN", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day }, {
				ne + ".pmthresholds.sts1.nearend.1day.PJCS-PDET", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day } };
	}

	/**
	 * Single-row optional table with a plain TRUE/FALSE enum, returned separately so variants
	 * whose hardware lacks receive equalization can leave it out of their combined list.
	 */
	public static Object[][] getOptionalRxEqualization(String ne) {
		return new Object[][] { { ne + ".config.line.RxEqualization", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE" } };
	}

	/**
	 * Returns both facility and terminal AIS rows. Its first row repeats the one from
	 * getOptionalSendAISOnFacilityLoopback, so combining both methods in one table would list that
	 * path twice.
	 */
	public static Object[][] getOptionalSendAISOnLoopback(String ne) {
		return new Object[][] {
				{ ne + ".config.line.SendAISOnFacilityLoopback", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE" },
				{ ne + ".config.line.SendAISOnTerminalLoopback", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE" } };
	}

	/**
	 * Facility-only subset of getOptionalSendAISOnLoopback, for variants that expose no
	 * terminal-loopback AIS setting.
	 */
	public static Object[][] getOptionalSendAISOnFacilityLoopback(String ne) {
		return new Object[][] { { ne + ".config.line.SendAISOnFacilityLoopback", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE",
				"FALSE" } };
	}

	/**
	 * Far-end STS-1 counters mirror the first five near-end STS-1 counters in getDefaultsList (CV,
	 * ES, FC, SES, UAS) with the same bounds. The PJC rows stay near-end only. The 1day CV bound
	 * again equals 96 × 2160000 = 207360000.
	 */
	public static Object[][] getOptionalSts1Farend(String ne) {
		// Row order follows the near-end STS-1 block (CV, ES, FC, SES, UAS per interval), keeping
		// the two tables aligned when appended.
		return new Object[][] { { ne + ".pmthresholds.sts1.farend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B3 count", "0",
				"2160000" }, { ne + ".pmthresholds.sts1.farend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0",
				S_secIn15min }, { ne + ".pmthresholds.sts1.farend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0",
				S_fc15min }, { ne + ".pmthresholds.sts1.farend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0",
				S_secIn15min }, { ne + ".pmthresholds.sts1.farend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds",
				"0", S_secIn15min }, { ne + ".pmthresholds.sts1.farend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B3 count",
				"0", "207360000" }, { ne + ".pmthresholds.sts1.farend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds",
				"0", S_secIn1day }, { ne + ".pmthresholds.sts1.farend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count",
				"0", S_fc1day }, { ne + ".pmthresholds.sts1.farend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds",
				"0", S_secIn1day }, { ne + ".pmthresholds.sts1.farend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds",
				"0", S_secIn1day } };
	}
}
