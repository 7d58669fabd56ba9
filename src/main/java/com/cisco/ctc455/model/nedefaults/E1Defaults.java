/*
 * Builds the default-value table for the E1 line card as one static two-dimensional array. Each
 * row gives a dotted key, a side-effects marker ("FALSE" or IDefaultsElement.S_NO_SIDE_EFFECTS), a
 * value kind from IDefaultsElement, a unit label and then values that depend on the kind.
 * Configuration rows come first, then performance-monitoring thresholds grouped by layer (line,
 * path, vclo), near or far end, and 15-minute or 1-day interval. S_secIn15min and S_secIn1day are
 * not declared here and there is no static import, so they are inherited from INodeDefaults.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Every member is static and the only constructor is private, so no instance is ever created.
 * Callers read the table and the two methods through the class name. Implementing INodeDefaults
 * lets the rows use that interface's constants without qualification.
 */
public class E1Defaults implements INodeDefaults
{

	/**
	 * Code-violation limit for a 15-minute line interval. The 1-day value below is exactly 96
	 * times this one (1842300 × 96 = 176860800), one step for each 15-minute period in a day.
	 */
	public static final int e1Cvl15min = 1842300;
	public static final int e1Cvl1day = 176860800;
	

	/**
	 * Path limits keep the same 96-to-1 ratio: 287100 × 96 = 27561600 for BBE and 450000 × 96 =
	 * 43200000 for EB. Nothing computes one value from the other, so a change to a 15-minute value
	 * must be copied to its 1-day partner by hand.
	 */
	public static final int e1Bbep15min = 287100;
	public static final int e1Ebp15min = 450000;
	public static final int e1Bbep1day = 27561600;
	public static final int e1Ebp1day = 43200000;
	
	/**
	 * The vclo limits follow the ratio too: 539100 × 96 = 51753600 and 1800000 × 96 = 172800000.
	 * Both results still fit in an int, whose maximum is 2147483647.
	 */
	public static final int e1BbeVclo15min = 539100;
	public static final int e1EbVclo15min = 1800000;
	public static final int e1BbeVclo1day = 51753600;
	public static final int e1EbVclo1day = 172800000;

	/**
	 * Blocks instantiation, since everything the class offers is static.
	 */
	private E1Defaults() {}
	
	/**
	 * Returns "E1", the prefix before the first dot of every key in defaultsList. If either one
	 * changes, keep the two in step.
	 */
	public static String getName() {
		return "E1";
	}
	
	/**
	 * Returns the equipment-type constant that goes with this table. The method is static, so it
	 * is reached through the class name.
	 */
	public static eEqType getEqType() {
		return eEqType.E1_LINE_CARD;
	}

	/**
	 * S_NAMED_ENUM rows end with one name string; for LineType that string is "E1N_LINE_CARD."
	 * joined directly to eLineType's class name. The S_TIME_RANGE_ENUM row carries "0", "2880" and
	 * "15" under an "hours:mins" label, and S_ENUM rows list their choices "TRUE" and "FALSE".
	 * Each S_STRING threshold row ends with "0" and an upper value. String.valueOf turns the int
	 * constants into text once, when the class initializes. Path near-end rows include AISS, but
	 * path far-end rows stop at UAS.
	 */
	public static final Object[][] defaultsList = {
		{"E1.config.State","FALSE",IDefaultsElement.S_NAMED_ENUM,"",ElementDefaults.FULL_SET_ADMIN_STATE},
		{"E1.config.LineType","FALSE",IDefaultsElement.S_NAMED_ENUM,"","E1N_LINE_CARD."+eLineType.class.getName()},
		{"E1.config.AINSSoakTime","FALSE",IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins", "0", "2880", "15"},
		{"E1.config.SFBER","FALSE",IDefaultsElement.S_NAMED_ENUM,"","declareSfBerLevel"},
		{"E1.config.SDBER","FALSE",IDefaultsElement.S_NAMED_ENUM,"","declareSdBerLevel"},
		{"E1.config.SendAISOnFacilityLoopback",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_ENUM,"","TRUE","FALSE"},
		{"E1.config.SendAISOnTerminalLoopback",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_ENUM,"","TRUE","FALSE"},
		
		{"E1.pmthresholds.line.nearend.15min.CV","FALSE",IDefaultsElement.S_STRING,"BPV count", "0", String.valueOf(e1Cvl15min)},
		{"E1.pmthresholds.line.nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.line.nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.line.nearend.15min.LOSS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		
		{"E1.pmthresholds.line.nearend.1day.CV","FALSE",IDefaultsElement.S_STRING,"BPV count", "0", String.valueOf(e1Cvl1day)},
		{"E1.pmthresholds.line.nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.line.nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.line.nearend.1day.LOSS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		
		
		{"E1.pmthresholds.path.nearend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1Bbep15min)},
		{"E1.pmthresholds.path.nearend.15min.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1Ebp15min)},
		{"E1.pmthresholds.path.nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.path.nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.path.nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.path.nearend.15min.AISS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		
		{"E1.pmthresholds.path.nearend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1Bbep1day)},
		{"E1.pmthresholds.path.nearend.1day.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1Ebp1day)},
		{"E1.pmthresholds.path.nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.path.nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.path.nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.path.nearend.1day.AISS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},

		
		{"E1.pmthresholds.path.farend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1Bbep15min)},
		{"E1.pmthresholds.path.farend.15min.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1Ebp15min)},
		{"E1.pmthresholds.path.farend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.path.farend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.path.farend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		
		{"E1.pmthresholds.path.farend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1Bbep1day)},
		{"E1.pmthresholds.path.farend.1day.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1Ebp1day)},
		{"E1.pmthresholds.path.farend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.path.farend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.path.farend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		
	
		{"E1.pmthresholds.vclo.nearend.15min.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1EbVclo15min)},
		{"E1.pmthresholds.vclo.nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.vclo.nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.vclo.nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.vclo.nearend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1BbeVclo15min)},

		{"E1.pmthresholds.vclo.nearend.1day.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1EbVclo1day)},
		{"E1.pmthresholds.vclo.nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.vclo.nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.vclo.nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.vclo.nearend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1BbeVclo1day)},
	
		{"E1.pmthresholds.vclo.farend.15min.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1EbVclo15min)},
		{"E1.pmthresholds.vclo.farend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.vclo.farend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.vclo.farend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1.pmthresholds.vclo.farend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1BbeVclo15min)},

		
		{"E1.pmthresholds.vclo.farend.1day.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1EbVclo1day)},
		{"E1.pmthresholds.vclo.farend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.vclo.farend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.vclo.farend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1.pmthresholds.vclo.farend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1BbeVclo1day)},
	};

}
