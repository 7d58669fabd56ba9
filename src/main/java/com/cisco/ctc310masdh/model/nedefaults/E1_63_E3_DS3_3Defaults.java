/*
 * Holds the fixed default settings for a card whose keys all start with "E1-63-E3-DS3-3", with
 * separate setting groups for its E1 and E3 ports. The class has no logic of its own. The getters
 * return fixed port names and eEqType constants, and defaultsList holds one row per setting. The
 * int threshold constants reach the table through String.valueOf, so every row stores its limit as
 * text. Unqualified names such as S_STRING, S_secIn15min and S_fc1day are not declared here. With
 * no static imports, they resolve through the implemented INodeDefaults.
 */
package com.cisco.ctc310masdh.model.nedefaults;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Every member is static, so callers read it through the class name. Implementing INodeDefaults is
 * what lets the table use the interface's constants without qualifying them.
 */
public class E1_63_E3_DS3_3Defaults implements INodeDefaults{
	
	/**
	 * Private, so no other class can create an instance. All data and getters are reached
	 * statically.
	 */
	private E1_63_E3_DS3_3Defaults(){}

	/**
	 * Holds "SABIT". The SaBit row in defaultsList names its choice list with its own literal that
	 * ends in the same word, so editing this constant does not change that row.
	 */
	public static final String SABIT_STRING      = "SABIT";
	/**
	 * Appended to the LineType row's value in defaultsList. getE1PortName returns a separate
	 * literal with the same text, and the keys spell "E1-PORT" inline, so a rename must touch all
	 * three places.
	 */
	public static final String E1_PORT_STRING    = "E1-PORT";
	
	/**
	 * Upper figure for the E1 15-minute line CV row, turned into text by String.valueOf when the
	 * table is built.
	 */
	public static final int e1Cvl15min			 = 1388700;
	
	/**
	 * Equal to the 15-minute figure times 96, the number of 15-minute intervals in 24 hours:
	 * 1388700 × 96 = 133315200. Keep the two in that ratio when changing either.
	 */
	public static final int e1Cvl1day			= 133315200;
	
	/**
	 * Upper figure for the E3 15-minute line CV row.
	 */
	public static final int e3Cvl15min			= 29700;
	
	/**
	 * Follows the same ×96 rule as the E1 pair: 29700 × 96 = 2851200.
	 */
	public static final int e3Cvl1day			= 2851200;
	
	/**
	 * Feeds the BBE rows of the E3 vc4 15-minute section, both near end and far end, so one edit
	 * here changes two rows.
	 */
	public static final int e3BbeVchi15min		= 2159100;
	
	/**
	 * Feeds the EB rows of the E3 vc4 15-minute section, both near end and far end.
	 */
	public static final int e3EbVchi15min		= 7200000;
	
	/**
	 * Daily BBE figure, 2159100 × 96 = 207273600. Used by both the near-end and far-end 1-day BBE
	 * rows.
	 */
	public static final int e3BbeVchi1day		= 207273600;
	
	/**
	 * Daily EB figure, 7200000 × 96 = 691200000. This is the largest value here and still below
	 * Integer.MAX_VALUE (2147483647), but scaling it by four or more would overflow an int.
	 */
	public static final int e3EbVchi1day		= 691200000;
	
	/**
	 * The four vclo constants from here on carry exactly the same values as their vchi
	 * counterparts above, pairing 15-minute figures with their ×96 daily figures.
	 */
	public static final int e3BbeVclo15min		= 2159100;
	
	public static final int e3EbVclo15min		= 7200000;
	
	/**
	 * Daily vclo BBE, 2159100 × 96 = 207273600, the same as e3BbeVchi1day.
	 */
	public static final int e3BbeVclo1day		= 207273600;
	
	public static final int e3EbVclo1day		= 691200000;
	
	/**
	 * Returns a literal, not E1_PORT_STRING. It matches the "E1-PORT" segment spelled into each E1
	 * key only by text.
	 */
	public static String getE1PortName() {
		return "E1-PORT";
	}

	/**
	 * Port-level equipment type for the E1 ports. It is distinct from the card-level type returned
	 * by getEqType.
	 */
	public static eEqType getE1PortEqType() {
		return eEqType.E1_PORT;
	}

	/**
	 * Returns the text that appears as the "E3-PORT" segment in every E3 key. It is also one of
	 * the two choices in the Broadband.portAssignment row.
	 */
	public static String getE3PortName() {
		return "E3-PORT";
	}

	/**
	 * Port-level equipment type for the E3 ports.
	 */
	public static eEqType getE3PortEqType() {
		return eEqType.E3_PORT;
	}

	/**
	 * Returns the prefix that begins each key in defaultsList. The keys are literals, so renaming
	 * here does not rename them.
	 */
	public static String getName() {
		return "E1-63-E3-DS3-3";
	}

	/**
	 * Card-level equipment type. It is kept apart from the per-port types, so callers choose
	 * between card and port by calling a different getter.
	 */
	public static eEqType getEqType() {
		return eEqType.DS1_84_DS3_EC1_3_LINE_CARD;
	}	
	
	/**
	 * Private list of four setting names. "State" and "SyncMsgIn" match config keys of the E1 port
	 * in defaultsList. "State" is also the first value of the LineType row, which is tagged as a
	 * variable-enum master.
	 */
	private final static String[] lineTypeSlaves = {"State", "Ds1Mapping", "FdlMode", "SyncMsgIn"};

	/**
	 * Each row is one setting. Index 0 is the dotted key: card name, port, then "config" or
	 * "pmthresholds" with layer, end, interval and counter. Index 1 is S_NO_SIDE_EFFECTS for every
	 * E1 row except State, and the literal "FALSE" for most E3 rows. Index 2 is a kind tag, and
	 * index 3 is a unit label or "". The remaining entries depend on the kind. In S_STRING rows
	 * they are "0" and an upper figure. The E1 path BBE and EB rows use literals that keep the ×96
	 * rule: 287100 × 96 = 27561600 and 450000 × 96 = 43200000.
	 */
	public static final Object[][] defaultsList = {
		{ "E1-63-E3-DS3-3.Broadband.portAssignment", S_NO_SIDE_EFFECTS, S_ENUM, "", "DS3-PORT", "E3-PORT"},
		{ "E1-63-E3-DS3-3.E1-PORT.config.SaBit", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "DS1_E1_56_LINE_CARD.SABIT"},
		{ "E1-63-E3-DS3-3.E1-PORT.config.AINSSoakTime", S_NO_SIDE_EFFECTS, S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
        { "E1-63-E3-DS3-3.E1-PORT.config.LineCoding", S_NO_SIDE_EFFECTS, S_ENUM, "", "HDB3"},
        { "E1-63-E3-DS3-3.E1-PORT.config.SFBER", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "declareSfBerLevel"},
        { "E1-63-E3-DS3-3.E1-PORT.config.SDBER", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "declareSdBerLevel"},
		{ "E1-63-E3-DS3-3.E1-PORT.config.LineType", S_NO_SIDE_EFFECTS, S_VARIABLE_NAMED_ENUM_MASTER, "", "State", "E1_E3_DS3_3_CARD." + eLineType.class.getName() + E1_PORT_STRING},
		{ "E1-63-E3-DS3-3.E1-PORT.config.State", "FALSE", S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},
		{ "E1-63-E3-DS3-3.E1-PORT.config.RetimingEnabled", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE"},
        { "E1-63-E3-DS3-3.E1-PORT.config.SendAISVOnDefects", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "boolean"},
        { "E1-63-E3-DS3-3.E1-PORT.config.TreatLOFAsDefect", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "boolean"},
        { "E1-63-E3-DS3-3.E1-PORT.config.SendDoNotUse", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE"},
        { "E1-63-E3-DS3-3.E1-PORT.config.SyncMsgIn", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "boolean"},
        { "E1-63-E3-DS3-3.E1-PORT.config.SendAISOnFacilityLoopback", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE"},
        { "E1-63-E3-DS3-3.E1-PORT.config.SendAISOnTerminalLoopback", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE"},
        //Line NEarend 15min
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "BPV count", "0", String.valueOf(e1Cvl15min)},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.15min.LOSS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        //Line Nearend 1day
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "BPV count", "0", String.valueOf(e1Cvl1day)},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.1day.LOSS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        //Path Nearend 15min
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.15min.AISS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.15min.BBE", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "287100"},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.15min.EB", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "450000"},
        //Path Nearend 1day
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.1day.AISS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.1day.BBE", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "27561600"},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.1day.EB", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "43200000"},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        //VCLO Nearend 15min
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        //VCLO Nearend 1day
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
      //VCLO Farend 15min
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        //VCLO Farend 1day
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        //VC4 Nearend 15min
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        //VC4 Nearend 1day
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
      //VC4 Farend 15min
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min},
        //VC4 Farend 1day
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day},
		
		{ "E1-63-E3-DS3-3.E3-PORT.config.State", "FALSE", S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},
		{ "E1-63-E3-DS3-3.E3-PORT.config.AINSSoakTime", "FALSE", S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},
        { "E1-63-E3-DS3-3.E3-PORT.config.SFBER", "FALSE", S_NAMED_ENUM, "", "declareSfBerLevel"},
        { "E1-63-E3-DS3-3.E3-PORT.config.SDBER", "FALSE", S_NAMED_ENUM, "", "declareSdBerLevel"},
        { "E1-63-E3-DS3-3.E3-PORT.config.SendAISOnFacilityLoopback", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE"},
        { "E1-63-E3-DS3-3.E3-PORT.config.SendAISOnTerminalLoopback", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE"},
        //Line NEarend 15min
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.15min.CV", "FALSE", S_STRING, "BPV count", "0", String.valueOf(e3Cvl15min)},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.15min.ES", "FALSE", S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.15min.SES", "FALSE", S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.15min.LOSS", "FALSE", S_STRING, "seconds", "0", S_secIn15min},
        //Line Nearend 1day
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.1day.CV", "FALSE", S_STRING, "BPV count", "0", String.valueOf(e3Cvl1day)},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.1day.ES", "FALSE", S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.1day.SES", "FALSE", S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.1day.LOSS", "FALSE", S_STRING, "seconds", "0", S_secIn1day},
        //Path Nearend 15min
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.path.nearend.15min.ES", "FALSE", S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.path.nearend.15min.SES", "FALSE", S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.path.nearend.15min.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn15min},
        //Path Nearend 1day
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.path.nearend.1day.ES", "FALSE", S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.path.nearend.1day.SES", "FALSE", S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.path.nearend.1day.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn1day},
        //VC4 Nearend 15min
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.15min.EB", "FALSE", S_STRING, "count", "0", String.valueOf(e3EbVchi15min)},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.15min.ES", "FALSE", S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.15min.SES", "FALSE", S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.15min.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.15min.BBE", "FALSE", S_STRING, "count", "0", String.valueOf(e3BbeVchi15min)},
        //VC4 Nearend 1day
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.1day.EB", "FALSE", S_STRING, "count", "0", String.valueOf(e3EbVchi1day)},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.1day.ES", "FALSE", S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.1day.SES", "FALSE", S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.1day.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.1day.BBE", "FALSE", S_STRING, "count", "0", String.valueOf(e3BbeVchi1day)},
        //VC4 Farend 15min
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.15min.EB", "FALSE", S_STRING, "count", "0", String.valueOf(e3EbVchi15min)},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.15min.ES", "FALSE", S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.15min.SES", "FALSE", S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.15min.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn15min},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.15min.BBE", "FALSE", S_STRING, "count", "0", String.valueOf(e3BbeVchi15min)},
        //VC4 Farend 1day
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.1day.EB", "FALSE", S_STRING, "count", "0", String.valueOf(e3EbVchi1day)},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.1day.ES", "FALSE", S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.1day.SES", "FALSE", S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.1day.UAS", "FALSE", S_STRING, "seconds", "0", S_secIn1day},
        { "E1-63-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.1day.BBE", "FALSE", S_STRING, "count", "0", String.valueOf(e3BbeVchi1day)},
	};
	
}
