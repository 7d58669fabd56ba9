/*
 * Holds the static default-settings table for the DS3I line card: a display name, an equipment
 * type and one Object[][] whose rows each begin with a dotted record name, the string "FALSE" and
 * a type tag from IDefaultsElement, then a unit and type-specific values. Configuration rows come
 * first (admin state, line length, line type, loopback inhibit, AINS soak time, SF and SD BER),
 * then performance-monitoring threshold rows grouped by layer (line, pbitpath, cpbitpath, vclo,
 * vc4), by near or far end and by 15-minute or 1-day interval. Each S_STRING threshold row gives a
 * unit, then "0", then a maximum. The seconds maxima come from S_secIn15min and S_secIn1day, which
 * appear unqualified with no static import, so they must be inherited through INodeDefaults. There
 * is no mutable state: the array is built once, when the class is initialised, and every member is
 * static.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Default settings for DS3I_LINE_CARD.
 */
public class DS3IDefaults implements INodeDefaults {

	/**
	 * The private constructor blocks instantiation. Everything is reached statically, for example
	 * DS3IDefaults.defaultsList or DS3IDefaults.getName(), so an instance would carry nothing
	 * useful.
	 */
	private DS3IDefaults() {}

	// ------------- Error threshold maximum values
	// -----------------------
	public static final int ds3iCvl15min = 38700; // Near End PMTHR Section
													// (CV)
	public static final int ds3iCvl1day = 3715200;

	/**
	 * Higher-order VC thresholds are read only by the vc4 rows, both near and far end. There the
	 * int is turned into a String with "" + value, so the row holds "2159100" in the same form as
	 * the literal maxima such as "38700". Changing this field changes both the near-end and
	 * far-end 15-minute BBE rows together.
	 */
	public static final int ds3iBbeVchi15min = 2159100; // Near End PMTHR LP
															// VCHI (Higher
															// Order VC) (BBE)
	public static final int ds3iEbVchi15min = 7200000;
	/**
	 * The 1-day maximum is 96 times the 15-minute one, because a day holds 96 quarter-hours:
	 * 2159100 × 96 = 207273600. Keep this ratio in mind if the 15-minute value changes, since
	 * nothing derives one from the other.
	 */
	public static final int ds3iBbeVchi1day = 207273600;
	/**
	 * This follows the same 96-interval scaling as the other 1-day values: 7200000 × 96 =
	 * 691200000. It still fits in an int, because the int maximum is about 2.147 billion. A larger
	 * per-day figure written as a plain int literal above that limit would not compile.
	 */
	public static final int ds3iEbVchi1day = 691200000;

	/**
	 * Lower-order VC thresholds are read only by the vclo rows. Their numbers are the same as the
	 * VCHI set, but they are separate fields, so editing the vc4 values leaves the vclo rows
	 * untouched and the reverse also holds.
	 */
	public static final int ds3iBbeVclo15min = 2159100; // Near End PMTHR LP
															// VCLO (Lower Order
															// VC) (BBE)
	public static final int ds3iEbVclo15min = 7200000;
	/**
	 * As for the higher-order set, 2159100 × 96 = 207273600. The vclo near-end and far-end 1-day
	 * BBE rows both use this field.
	 */
	public static final int ds3iBbeVclo1day = 207273600;
	/**
	 * This is 7200000 × 96 = 691200000, read by the vclo 1-day EB rows for both ends.
	 */
	public static final int ds3iEbVclo1day = 691200000;

	/**
	 * Returns "DS3I", the same text that begins every record name in defaultsList, for example
	 * "DS3I.config.State". A change here is not carried into those literal keys, so the two would
	 * no longer match.
	 */
	public static String getName() {
		return "DS3I";
	}

	/**
	 * Reports DS3I_LINE_CARD. The line-length and line-type rows build their named-enum keys from
	 * the same token, "DS3I_LINE_CARD.Line Length" and "DS3I_LINE_CARD." plus the eLineType class
	 * name, so these rows are tied to this equipment type by text. These are static methods, so
	 * callers reach them through the class, not through an INodeDefaults reference.
	 */
	public static eEqType getEqType() {
		return eEqType.DS3I_LINE_CARD;
	}

	/**
	 * Array of [database record name, canonical value,
	 * IDefaultsElement.S_... ,...] These are the default settings.
	 **/
	public static final Object[][] defaultsList = {

			{ "DS3I.config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
					ElementDefaults.FULL_SET_ADMIN_STATE },
			{ "DS3I.config.LineLength", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
					"DS3I_LINE_CARD.Line Length" },
			{ "DS3I.config.LineType", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "DS3I_LINE_CARD."
					+ eLineType.class.getName() },
			{ "DS3I.config.FeInhibitLpbk", "FALSE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE" },
			{ "DS3I.config.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins",
					"0", "2880", "15", },
			{ "DS3I.config.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
					"declareSfBerLevel" },
			{ "DS3I.config.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
					"declareSdBerLevel" },

			{ "DS3I.pmthresholds.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING,
					"BPV count", "0", "38700" },
			{ "DS3I.pmthresholds.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.line.nearend.15min.LOSS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING,
					"BPV count", "0", "3715200" },
			{ "DS3I.pmthresholds.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.line.nearend.1day.LOSS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },

			{ "DS3I.pmthresholds.pbitpath.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "38700" },
			{ "DS3I.pmthresholds.pbitpath.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.pbitpath.nearend.15min.SAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.pbitpath.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.pbitpath.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.pbitpath.nearend.15min.AISS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.pbitpath.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "3715200" },
			{ "DS3I.pmthresholds.pbitpath.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.pbitpath.nearend.1day.SAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.pbitpath.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.pbitpath.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.pbitpath.nearend.1day.AISS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },

			{ "DS3I.pmthresholds.cpbitpath.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "38700" },
			{ "DS3I.pmthresholds.cpbitpath.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.cpbitpath.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.cpbitpath.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.cpbitpath.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "3715200" },
			{ "DS3I.pmthresholds.cpbitpath.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.cpbitpath.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.cpbitpath.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },

			{ "DS3I.pmthresholds.cpbitpath.farend.15min.CV", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "38700" },
			{ "DS3I.pmthresholds.cpbitpath.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.cpbitpath.farend.15min.SAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.cpbitpath.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.cpbitpath.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.cpbitpath.farend.1day.CV", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "3715200" },
			{ "DS3I.pmthresholds.cpbitpath.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.cpbitpath.farend.1day.SAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.cpbitpath.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.cpbitpath.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },

			{ "DS3I.pmthresholds.vclo.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "" + ds3iEbVclo15min },
			{ "DS3I.pmthresholds.vclo.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.vclo.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.vclo.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.vclo.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "" + ds3iBbeVclo15min },
			{ "DS3I.pmthresholds.vclo.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count",
					"0", "" + ds3iEbVclo1day },
			{ "DS3I.pmthresholds.vclo.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.vclo.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.vclo.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.vclo.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "" + ds3iBbeVclo1day },

			{ "DS3I.pmthresholds.vclo.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "" + ds3iEbVclo15min },
			{ "DS3I.pmthresholds.vclo.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.vclo.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.vclo.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.vclo.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "" + ds3iBbeVclo15min },
			{ "DS3I.pmthresholds.vclo.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count",
					"0", "" + ds3iEbVclo1day },
			{ "DS3I.pmthresholds.vclo.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.vclo.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.vclo.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.vclo.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "" + ds3iBbeVclo1day },

			{ "DS3I.pmthresholds.vc4.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "" + ds3iEbVchi15min },
			{ "DS3I.pmthresholds.vc4.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.vc4.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.vc4.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.vc4.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "" + ds3iBbeVchi15min },
			{ "DS3I.pmthresholds.vc4.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count",
					"0", "" + ds3iEbVchi1day },
			{ "DS3I.pmthresholds.vc4.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.vc4.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.vc4.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.vc4.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "" + ds3iBbeVchi1day },

			{ "DS3I.pmthresholds.vc4.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count",
					"0", "" + ds3iEbVchi15min },
			{ "DS3I.pmthresholds.vc4.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.vc4.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.vc4.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn15min },
			{ "DS3I.pmthresholds.vc4.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "" + ds3iBbeVchi15min },
			{ "DS3I.pmthresholds.vc4.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count",
					"0", "" + ds3iEbVchi1day },
			{ "DS3I.pmthresholds.vc4.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.vc4.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.vc4.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING,
					"seconds", "0", S_secIn1day },
			{ "DS3I.pmthresholds.vc4.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING,
					"count", "0", "" + ds3iBbeVchi1day }, };
}
