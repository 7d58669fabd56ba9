/*
 * Holds, as static data only, the default values and allowed-value descriptions for the
 * E1-21-E3-DS3-3 card's port settings and performance-monitoring thresholds. The constructor is
 * private and every member is static, so callers read names, equipment types, threshold numbers
 * and the defaultsList table straight off the class. Some table rows turn the int threshold fields
 * into strings with String.valueOf, others use constants such as S_secIn15min and S_fc1day
 * inherited through INodeDefaults, and the rest carry inline literals. Each row is keyed by a
 * dotted path made of the card name, the port kind, then config or pmthresholds.
 */
package com.cisco.ctc310masdh.model.nedefaults;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * The class declares no instance state, so implementing INodeDefaults here brings in the
 * S_secIn15min, S_secIn1day, S_fc15min and S_fc1day constants used unqualified in defaultsList. No
 * static import in this file supplies them, so they must come from that interface or its
 * supertypes. Renaming or removing the interface breaks those rows at compile time.
 */
public class E1_21_E3_DS3_3Defaults implements INodeDefaults
{
	/**
	 * The private constructor blocks instantiation; everything is reached statically.
	 */
	private E1_21_E3_DS3_3Defaults() {}
	/**
	 * Same text as the port segment in the E1 keys of defaultsList and the suffix appended to the
	 * LineType row. Those rows spell it as a literal rather than reading this field, so changing
	 * it leaves the table keys untouched.
	 */
	public static final String E1_PORT_STRING = "E1-PORT";
	/**
	 * Returns the shared constant, so it always agrees with E1_PORT_STRING.
	 */
	public static String getE1PortName() {return E1_PORT_STRING;}
	/**
	 * Pairs the E1 port name with its equipment type. Callers look up both together.
	 */
	public static eEqType getE1PortEqType() {return eEqType.E1_PORT;}
	/**
	 * Used once, in the SaBit row, where it is appended after "DS1_E1_56_LINE_CARD." to form the
	 * named-enum reference "DS1_E1_56_LINE_CARD.SABIT". The set is named under a different card
	 * prefix than this class's own name.
	 */
	public static final String SABIT_STRING = "SABIT";
	// E1 line CV thresholds for 15 mins and for 1 day
	public static final int e1Cvl15min		=	1388700;
	/**
	 * The 1-day value is exactly 96 times the 15-minute one, one factor per 15-minute period in a
	 * day: 1388700 × 96 = 133315200. Both reach the table through String.valueOf in the E1 line CV
	 * rows. Keep that ratio if either is edited, since nothing recomputes one from the other.
	 */
	public static final int e1Cvl1day		=	133315200;
	/**
	 * Unlike E1, the E3 name has no named constant, and the E3 rows in defaultsList repeat
	 * "E3-PORT" as a literal, as does the Broadband.portAssignment choice list.
	 */
	public static String getE3PortName() {return "E3-PORT";}
	/**
	 * Counterpart of getE1PortEqType for the E3 port.
	 */
	public static eEqType getE3PortEqType() {return eEqType.E3_PORT;}
	
	/**
	 * E3 line code-violation limits, fed to the E3 line nearend CV rows through String.valueOf. As
	 * with E1, the day value is 96 times this: 29700 × 96 = 2851200.
	 */
	public static final int e3Cvl15min		=	29700;
	/**
	 * Stays at 96 × e3Cvl15min. Change both together.
	 */
	public static final int e3Cvl1day			=	2851200;
	/**
	 * These eight Vchi and Vclo fields match the numbers in the E3 vc4 BBE and EB rows, but
	 * defaultsList writes those as string literals and never reads the fields. Editing a field
	 * here does not change the table, and the reverse also holds. Day values are 96 times the
	 * 15-minute ones: 2159100 × 96 = 207273600.
	 */
	public static final int e3BbeVchi15min    =	2159100;
	/**
	 * Same number appears literally in the E3 vc4 nearend and farend 15min EB rows.
	 */
	public static final int e3EbVchi15min     =	7200000;
	/**
	 * 2159100 × 96, matching the literal in the E3 vc4 1day BBE rows.
	 */
	public static final int e3BbeVchi1day     =	207273600;
	/**
	 * 7200000 × 96 = 691200000, the literal in the E3 vc4 1day EB rows.
	 */
	public static final int e3EbVchi1day      =	691200000;
	/**
	 * Holds the same values as the Vchi fields above, one for one.
	 */
	public static final int e3BbeVclo15min    =	2159100;
	/**
	 * Equal to e3EbVchi15min.
	 */
	public static final int e3EbVclo15min     =	7200000;
	/**
	 * Equal to e3BbeVchi1day.
	 */
	public static final int e3BbeVclo1day     =	207273600;
	/**
	 * Equal to e3EbVchi1day. All Vclo and Vchi pairs carry identical numbers.
	 */
	public static final int e3EbVclo1day      =	691200000;
	

	/**
	 * The returned text matches the prefix at the start of every key in defaultsList. The keys are
	 * literals, not built from this method, so a rename must be made in both places.
	 */
	public static String getName() {return "E1-21-E3-DS3-3";}
	/**
	 * The card reports DS1_28_DS3_EC1_3_LINE_CARD as its equipment type even though getName
	 * returns a different label. Code that matches cards by type will see this value, not the
	 * name.
	 */
	public static eEqType getEqType() {return eEqType.DS1_28_DS3_EC1_3_LINE_CARD;}
	
	/**
	 * Holds the last key segments of settings linked to LineType. "State" and "SyncMsgIn" match E1
	 * config rows in defaultsList, and "State" is also the first value in the LineType row.
	 * "Ds1Mapping" and "FdlMode" have no row in this table.
	 */
	private static final String[] lineTypeSlaves = {"State", "Ds1Mapping", "FdlMode", "SyncMsgIn"};
	/**
	 * Each row starts with the dotted key, then either IDefaultsElement.S_NO_SIDE_EFFECTS or the
	 * literal "FALSE", then an IDefaultsElement type tag, then a unit or format label that may be
	 * empty. Any values follow that tag: S_ENUM rows list the choices, S_NAMED_ENUM rows name one
	 * value set, and S_STRING threshold rows give "0" then a second number. The LineType row's
	 * named set is the card prefix, the eLineType class name and "E1-PORT" joined with no
	 * separator. Each E1 row uses S_NO_SIDE_EFFECTS except State. The E3 rows use "FALSE" except
	 * the two loopback rows.
	 */
	public static final Object[][] defaultsList = {
		{"E1-21-E3-DS3-3.Broadband.portAssignment", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "DS3-PORT", "E3-PORT"},
		{"E1-21-E3-DS3-3.E1-PORT.config.SaBit", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "DS1_E1_56_LINE_CARD." + SABIT_STRING},
		{"E1-21-E3-DS3-3.E1-PORT.config.AINSSoakTime", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},// 48 hours in minutes
		{"E1-21-E3-DS3-3.E1-PORT.config.LineCoding", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "HDB3"},
		{"E1-21-E3-DS3-3.E1-PORT.config.SFBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
		{"E1-21-E3-DS3-3.E1-PORT.config.SDBER", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
		{"E1-21-E3-DS3-3.E1-PORT.config.LineType", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "State", "E1_E3_DS3_3_CARD." + eLineType.class.getName()+"E1-PORT"},
		{"E1-21-E3-DS3-3.E1-PORT.config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},
		{"E1-21-E3-DS3-3.E1-PORT.config.RetimingEnabled", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
		{"E1-21-E3-DS3-3.E1-PORT.config.SendAISVOnDefects", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
		{"E1-21-E3-DS3-3.E1-PORT.config.TreatLOFAsDefect", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
		{"E1-21-E3-DS3-3.E1-PORT.config.SendDoNotUse", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},

		{"E1-21-E3-DS3-3.E1-PORT.config.SyncMsgIn", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
		{"E1-21-E3-DS3-3.E1-PORT.config.SendAISOnFacilityLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
		{"E1-21-E3-DS3-3.E1-PORT.config.SendAISOnTerminalLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.15min.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "BPV count", "0", String.valueOf(e1Cvl15min)},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.15min.LOSS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.1day.CV", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "BPV count", "0", String.valueOf(e1Cvl1day)},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.line.nearend.1day.LOSS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.15min.AISS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.15min.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "287100"},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.15min.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "450000"},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.1day.AISS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.1day.BBE", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "27561600"},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.1day.EB", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", "43200000"},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.path.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vclo.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.nearend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.15min.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.15min.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.15min.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.15min.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.1day.ES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.1day.FC", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "count", "0", S_fc1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.1day.SES", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E1-PORT.pmthresholds.vc4.farend.1day.UAS", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		
		{"E1-21-E3-DS3-3.E3-PORT.config.State", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},
		{"E1-21-E3-DS3-3.E3-PORT.config.AINSSoakTime", "FALSE", IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15"},// 48 hours in minutes
		{"E1-21-E3-DS3-3.E3-PORT.config.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
		{"E1-21-E3-DS3-3.E3-PORT.config.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
		{"E1-21-E3-DS3-3.E3-PORT.config.SendAISOnFacilityLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
		{"E1-21-E3-DS3-3.E3-PORT.config.SendAISOnTerminalLoopback", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.15min.CV", "FALSE", IDefaultsElement.S_STRING, "BPV count", "0", String.valueOf(e3Cvl15min)},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.15min.LOSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.1day.CV", "FALSE", IDefaultsElement.S_STRING, "BPV count", "0", String.valueOf(e3Cvl1day)},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.line.nearend.1day.LOSS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.path.nearend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.path.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.path.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.path.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.path.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.path.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "7200000"},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.15min.ES","FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "2159100"},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "691200000"},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.nearend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "207273600"},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.15min.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "7200000"},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.15min.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.15min.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.15min.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.15min.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "2159100"},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.1day.EB", "FALSE", IDefaultsElement.S_STRING, "count", "0", "691200000"},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.1day.ES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.1day.SES", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.1day.UAS", "FALSE", IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day},
		{"E1-21-E3-DS3-3.E3-PORT.pmthresholds.vc4.farend.1day.BBE", "FALSE", IDefaultsElement.S_STRING, "count", "0", "207273600"},
	};
}
