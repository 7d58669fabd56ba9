/*
 * Builds the default-value table for the E1_42 line card, using the same row layout as the E1
 * table. It adds a LineCoding row whose only choice is "HDB3", and its LineType value has
 * NON_AUTO_FRAME_E1_PORT_LINE_TYPES appended. Its thresholds cover the line, path near end, vclo
 * and vc4 layers. It has no path far-end rows and no AISS row. Its int limits repeat the
 * E1Defaults values but are declared separately, so a change to one class does not reach the
 * other.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Only static members and a private constructor, so callers reach everything through the class
 * name. Implementing INodeDefaults supplies S_secIn15min and S_secIn1day to the rows unqualified.
 */
public class E1_42Defaults implements INodeDefaults {
	
	/**
	 * The 1-day code-violation limit is 96 times the 15-minute one, one step for each 15-minute
	 * period in a day: 1842300 × 96 = 176860800.
	 */
	public static final int e1Cvl15min = 1842300;
	public static final int e1Cvl1day = 176860800;

	/**
	 * E1_PORT_STRING is the start of the combined constant, which evaluates to
	 * "E1-PORT++NonAutoFrame%%LineType". The LineType row appends it straight after eLineType's
	 * class name, with no separator added.
	 */
	public static final String E1_PORT_STRING = "E1-PORT";
	public static final String NON_AUTO_FRAME_E1_PORT_LINE_TYPES = 
		E1_PORT_STRING + "++NonAutoFrame%%LineType";
	
	
	/**
	 * Same 96-to-1 ratio for the path limits: 287100 × 96 = 27561600 and 450000 × 96 = 43200000.
	 * Each pair has to be kept consistent by hand.
	 */
	public static final int e1Bbep15min = 287100;
	public static final int e1Ebp15min = 450000;
	public static final int e1Bbep1day = 27561600;
	public static final int e1Ebp1day = 43200000;
	
	/**
	 * These values also feed the vc4 EB rows, multiplied by 4 in int arithmetic: 1800000 × 4 =
	 * 7200000 and 172800000 × 4 = 691200000. The product stays below the int maximum of 2147483647
	 * only while e1EbVclo1day is at most 536870911. Above that, the multiplication wraps to a
	 * wrong value with no error.
	 */
	public static final int e1BbeVclo15min = 539100;
	public static final int e1EbVclo15min = 1800000;
	public static final int e1BbeVclo1day = 51753600;
	public static final int e1EbVclo1day = 172800000;

	/**
	 * Prevents instantiation, since every member is static.
	 */
	private E1_42Defaults() {}
	
	/**
	 * Each row uses a named enum, time range, plain enum or threshold-string layout. Threshold
	 * rows end with "0" and an upper value, taken from the constants above or from S_secIn15min
	 * and S_secIn1day. The vc4 EB limits are computed as four times the vclo EB limits. The vc4
	 * BBE limits are literal strings, "2159100" for 15 minutes and "207273600" for 1 day (2159100
	 * × 96 = 207273600). No constant feeds them, so they must be edited directly. The two SendAIS
	 * rows are the only ones marked with S_NO_SIDE_EFFECTS.
	 */
	public static final Object[][] defaultsList = {
		{"E1_42.config.State","FALSE",IDefaultsElement.S_NAMED_ENUM,"",ElementDefaults.FULL_SET_ADMIN_STATE},
		{"E1_42.config.LineType","FALSE",IDefaultsElement.S_NAMED_ENUM,"","E1N_LINE_CARD."+eLineType.class.getName()+NON_AUTO_FRAME_E1_PORT_LINE_TYPES},
		{"E1_42.config.LineCoding","FALSE",IDefaultsElement.S_ENUM,"","HDB3"},
		{"E1_42.config.AINSSoakTime","FALSE",IDefaultsElement.S_TIME_RANGE_ENUM,"hours:mins", "0", "2880", "15"},
		{"E1_42.config.SFBER","FALSE",IDefaultsElement.S_NAMED_ENUM,"","declareSfBerLevel"},
		{"E1_42.config.SDBER","FALSE",IDefaultsElement.S_NAMED_ENUM,"","declareSdBerLevel"},
		{"E1_42.config.SendAISOnFacilityLoopback",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_ENUM,"","TRUE","FALSE"},
		{"E1_42.config.SendAISOnTerminalLoopback",IDefaultsElement.S_NO_SIDE_EFFECTS,IDefaultsElement.S_ENUM,"","TRUE","FALSE"},
		
		{"E1_42.pmthresholds.line.nearend.15min.CV","FALSE",IDefaultsElement.S_STRING,"BPV count", "0", String.valueOf(e1Cvl15min)},
		{"E1_42.pmthresholds.line.nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.line.nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.line.nearend.15min.LOSS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		
		{"E1_42.pmthresholds.line.nearend.1day.CV","FALSE",IDefaultsElement.S_STRING,"BPV count", "0", String.valueOf(e1Cvl1day)},
		{"E1_42.pmthresholds.line.nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.line.nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.line.nearend.1day.LOSS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		
		{"E1_42.pmthresholds.path.nearend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1Bbep15min)},
		{"E1_42.pmthresholds.path.nearend.15min.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1Ebp15min)},
		{"E1_42.pmthresholds.path.nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.path.nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.path.nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		
		{"E1_42.pmthresholds.path.nearend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1Bbep1day)},
		{"E1_42.pmthresholds.path.nearend.1day.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1Ebp1day)},
		{"E1_42.pmthresholds.path.nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.path.nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.path.nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		
		{"E1_42.pmthresholds.vclo.nearend.15min.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1EbVclo15min)},
		{"E1_42.pmthresholds.vclo.nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.vclo.nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.vclo.nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.vclo.nearend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1BbeVclo15min)},
	
		{"E1_42.pmthresholds.vclo.nearend.1day.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1EbVclo1day)},
		{"E1_42.pmthresholds.vclo.nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.vclo.nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.vclo.nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.vclo.nearend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1BbeVclo1day)},
	
		{"E1_42.pmthresholds.vclo.farend.15min.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1EbVclo15min)},
		{"E1_42.pmthresholds.vclo.farend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.vclo.farend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.vclo.farend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.vclo.farend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1BbeVclo15min)},
		
		{"E1_42.pmthresholds.vclo.farend.1day.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1EbVclo1day)},
		{"E1_42.pmthresholds.vclo.farend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.vclo.farend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.vclo.farend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.vclo.farend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1BbeVclo1day)},
	
		
		{"E1_42.pmthresholds.vc4.nearend.15min.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1EbVclo15min * 4)},
		{"E1_42.pmthresholds.vc4.nearend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.vc4.nearend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.vc4.nearend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.vc4.nearend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", "2159100"},
	
		{"E1_42.pmthresholds.vc4.nearend.1day.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1EbVclo1day  * 4)},
		{"E1_42.pmthresholds.vc4.nearend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.vc4.nearend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.vc4.nearend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.vc4.nearend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", "207273600"},
	
		{"E1_42.pmthresholds.vc4.farend.15min.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1EbVclo15min * 4)},
		{"E1_42.pmthresholds.vc4.farend.15min.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.vc4.farend.15min.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.vc4.farend.15min.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn15min},
		{"E1_42.pmthresholds.vc4.farend.15min.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", "2159100"},
		
		{"E1_42.pmthresholds.vc4.farend.1day.EB","FALSE",IDefaultsElement.S_STRING,"count", "0", String.valueOf(e1EbVclo1day * 4)},
		{"E1_42.pmthresholds.vc4.farend.1day.ES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.vc4.farend.1day.SES","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.vc4.farend.1day.UAS","FALSE",IDefaultsElement.S_STRING,"seconds", "0", S_secIn1day},
		{"E1_42.pmthresholds.vc4.farend.1day.BBE","FALSE",IDefaultsElement.S_STRING,"count", "0", "207273600"},
		
	};
	
	/**
	 * Returns "E1_42", the prefix before the first dot of every key in defaultsList. If either
	 * changes, keep both in step.
	 */
	public static String getName() {
		return "E1_42";
	}
	
	/**
	 * Returns the equipment-type constant that goes with this table, reached statically through
	 * the class name.
	 */
	public static eEqType getEqType() {
		return eEqType.E1_42_LINE_CARD;
	}

}
