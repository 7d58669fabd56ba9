/*
 * Holds, as static data only, the settings and performance-monitoring thresholds offered for the
 * DS1-E1-56 card and its DS1 and E1 ports. All of it sits in defaultsList, whose rows are keyed by
 * dotted paths built from "DS1-E1-56.", a port segment from DS1_PORT_STRING or E1_PORT_STRING, and
 * a setting path. The static getters return the card and port names and equipment types, and the
 * two port-name getters also feed strings inside the table. Master and slave rows link dependent
 * settings, so one setting's value decides the choices offered for another. Nothing changes after
 * class initialization, which sets static fields in textual order.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.ePortToVtMappingMode;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;

/**
 * Used only through static members; the private constructor below blocks instances. The implements
 * clause matters for compilation: the table names S_secIn15min, S_secIn1day, S_cvp15min,
 * S_cvp1day, S_fc15min, S_fc1day, S_dsnFc15min and S_dsnFc1day without a qualifier, and they
 * resolve through INodeDefaults. One dependency chain sits at card level: OperatingMode is a
 * master whose slave is PortToVtMappingMode, and that slave pairs the eCardOperMode source
 * suffixed "E1Only" with the ePortToVtMappingMode source suffixed "IndustryOnly", and the one
 * suffixed "DS1Only" with the unsuffixed ePortToVtMappingMode source.
 */
public class DS1_E1_56Defaults implements INodeDefaults
{
	/**
	 * Last value of the E1 row ".pmthresholds.line.nearend.15min.CV", added as
	 * String.valueOf(e1Cvl15min), so that row holds the text "1388700". The DS1 row with the same
	 * path writes "1388700" as its own literal, so editing this constant moves the E1 value only,
	 * and the two ports then differ.
	 */
	public static final int e1Cvl15min = 1388700;
	/**
	 * Same role for the E1 1-day line near-end CV row, which receives "133315200" through
	 * String.valueOf; the DS1 1-day CV row carries the same digits as a literal and is not tied to
	 * this field. Both constants are public static final ints with literal initializers, so they
	 * are compile-time constants, and any other class reading them gets the value inlined when
	 * that class is compiled.
	 */
	public static final int e1Cvl1day = 133315200;

	/**
	 * Port segment of every DS1 key, e.g. "DS1-E1-56." + this + ".config.LineType" becomes
	 * "DS1-E1-56.DS1-PORT.config.LineType"; as a compile-time constant it lets those
	 * concatenations fold into single literals. One DS1 config row, AdminSSMIn, names as master
	 * the node path "//.//.//.//.NODE.timing.general.SSMMessageSet" rather than a sibling setting;
	 * its pairs give "1TimingGeneration1" and "NATimingGenerationNA" the "timingSonetSsmQuality"
	 * source and "2TimingGeneration2" the "timingSonetG2SsmQuality" source. The E1 AdminSSMIn row
	 * repeats the same master and pairs.
	 */
	public static final String DS1_PORT_STRING = "DS1-PORT";
	/**
	 * Returns DS1_PORT_STRING. The table calls it while building two strings at class
	 * initialization: the DS1 LineType enum source, "DS1_E1_56_LINE_CARD." + eLineType's class
	 * name + "DS1-PORT", and the DS1 State condition
	 * "DS1_E1_56_LINE_CARD.DS1-PORT--NonAutoFrame%%LineType". That State row pairs
	 * "DS123.AutoFrame%%LineType" with "OosAdminState" and the condition above with
	 * ElementDefaults.FULL_SET_ADMIN_STATE. Changing the constant therefore changes these strings
	 * as well as the DS1 keys.
	 */
	public static String getDS1PortName()
	{
		// Returns the field itself; a String compile-time constant is interned, so each call
		// yields the same instance and never null.
		return DS1_PORT_STRING;
	}

	/**
	 * Equipment type paired with the DS1 port name: callers that hold "DS1-PORT" from
	 * getDS1PortName() get eEqType.DS1_VT_MAPPED here. The E1 side has its own pair,
	 * getE1PortName() and getE1PortEqType(), and neither type is derived from the other.
	 */
	public static eEqType getDS1PortEqType()
	{
		// A fixed enum constant, so repeated calls return the same reference and never null.
		return eEqType.DS1_VT_MAPPED;
	}

	/**
	 * Port segment of every E1 key, giving paths like "DS1-E1-56.E1-PORT.config.SaBit". The E1
	 * rows are not a copy of the DS1 set: E1 LineCoding offers only "HDB3", E1 SyncMsgIn is a
	 * plain "boolean" named enum rather than a LineType slave, and the E1 thresholds have no line
	 * or path far-end rows but add path near-end BBE and EB counts, each with its own literal
	 * value.
	 */
	public static final String E1_PORT_STRING = "E1-PORT";
	/**
	 * Returns E1_PORT_STRING, which the table inserts into the E1 LineType enum source and into
	 * the E1 State condition "DS1_E1_56_LINE_CARD.E1-PORT++NonAutoFrame%%LineType". That condition
	 * uses "++" where the DS1 one uses "--"; each string is stored exactly as written, so editing
	 * either separator changes the stored value.
	 */
	public static String getE1PortName()
	{
		// Returns the E1 segment constant; like DS1_PORT_STRING it is interned, so every call
		// returns the same instance as the field.
		return E1_PORT_STRING;
	}

	/**
	 * Equipment type for the E1 port, the counterpart of getDS1PortEqType().
	 */
	public static eEqType getE1PortEqType()
	{
		// A fixed enum constant, distinct from DS1_VT_MAPPED, so the two port types of this card
		// compare unequal.
		return eEqType.E1_PORT;
	}

	/**
	 * Suffix of the E1 SaBit named-enum source: in this table it appears once, in the
	 * ".config.SaBit" row under E1_PORT_STRING, forming "DS1_E1_56_LINE_CARD.SABIT". No DS1 row
	 * refers to it.
	 */
	public static final String SABIT_STRING = "SABIT";

	/**
	 * Names of the DS1 settings that depend on the DS1 LineType master; the DS1 LineType row
	 * stores this array where single-slave masters store one String. Each name matches the last
	 * key segment of a DS1 slave row listing "LineType" as master, so keep the list and those rows
	 * in step. The E1 LineType row names only "State"; E1 has no Ds1Mapping, FdlMode or slave
	 * SyncMsgIn rows. Static fields initialize in textual order and defaultsList reads this by
	 * simple name, so it must stay declared above it; placed below, the use is an illegal forward
	 * reference.
	 */
	private static final String[] lineTypeSlaves =
	{
		"State",
		"Ds1Mapping",
		"FdlMode",
		"SyncMsgIn"
	};

	/**
	 * Takes no arguments and does nothing; being private, no code outside the class can create an
	 * instance, and no code inside does.
	 */
	private DS1_E1_56Defaults(){}

	/**
	 * Card name "DS1-E1-56". Every key in defaultsList begins with the same text followed by a
	 * dot, but the rows write "DS1-E1-56." as a literal instead of calling this method, so
	 * changing the returned name does not re-key the table.
	 */
	public static String getName()
	{
		// Returns a literal rather than a field, so unlike the port names there is no constant
		// other classes can read for the card name.
		return "DS1-E1-56";
	}

	/**
	 * Card-level equipment type. Its constant's name is the same text as the
	 * "DS1_E1_56_LINE_CARD." prefix of many enum sources in the table, such as
	 * "DS1_E1_56_LINE_CARD.FdlModeMask", yet those prefixes are literals, not derived from this
	 * value. Sources built with eCardOperMode, ePortToVtMappingMode, eLineType or eDs1Mapping
	 * .class.getName() embed that class's binary name, so moving or renaming one of those classes
	 * changes the strings.
	 */
	public static eEqType getEqType()
	{
		// Returned unchanged on every call; never null.
		return eEqType.DS1_E1_56_LINE_CARD;
	}

	/**
	 * Each row reads: key path; a side-effect flag, IDefaultsElement.S_NO_SIDE_EFFECTS or the
	 * literal "FALSE" (on DS1 line near-end 15min ES, the DS1 path FC rows and the path far-end
	 * ESNE to UASFE rows); a type tag; a units label, empty for config rows; then type-specific
	 * values. Masters give slave name(s) and an enum source. Slaves give their master, then
	 * condition/source pairs: DS1 FdlMode maps "T1403_ONLY_LINE_TYPES" to "T1403OnlyFdlModeMask"
	 * and "MULTIMODE_LINE_TYPES" to "DS1_E1_56_LINE_CARD.FdlModeMask". S_TIME_RANGE_ENUM rows add
	 * "0", "2880", "15"; S_STRING rows end with "0" and a literal or inherited S_ constant.
	 */
	public static final Object [] [] defaultsList =
	{
		{
		"DS1-E1-56.config.OperatingMode",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
		"",
		"PortToVtMappingMode",
		"DS1_E1_56_LINE_CARD." + eCardOperMode.class.getName()
		},
		{
		"DS1-E1-56.config.PortToVtMappingMode",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		"",
		"OperatingMode",
		"DS1_E1_56_LINE_CARD." + eCardOperMode.class.getName() + "E1Only",
		"DS1_E1_56_LINE_CARD." + ePortToVtMappingMode.class.getName() + "IndustryOnly",
		"DS1_E1_56_LINE_CARD." + eCardOperMode.class.getName() + "DS1Only",
		"DS1_E1_56_LINE_CARD." + ePortToVtMappingMode.class.getName()
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.AINSSoakTime",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_TIME_RANGE_ENUM,
		"hours:mins",
		"0",
		"2880",
		"15"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.LineType",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
		"",
		lineTypeSlaves,
		"DS1_E1_56_LINE_CARD." + eLineType.class.getName() + getDS1PortName()
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.State",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		"",
		"LineType",
  		"DS123.AutoFrame%%LineType",
		"OosAdminState",
		"DS1_E1_56_LINE_CARD." + getDS1PortName() + "--NonAutoFrame%%LineType",
		ElementDefaults.FULL_SET_ADMIN_STATE
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.Ds1Mapping",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		"",
		"LineType",
  		"UNFRAMED_LINE_TYPES",
  		"DS1_E1_56_LINE_CARD." + eDs1Mapping.class.getName() + ".UNFRAMED",
		"FRAMED_LINE_TYPES",
		"DS1_E1_56_LINE_CARD." + eDs1Mapping.class.getName()
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.FdlMode",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		"",
		"LineType",
  		"T1403_ONLY_LINE_TYPES",
  		"T1403OnlyFdlModeMask",
		"MULTIMODE_LINE_TYPES",
		"DS1_E1_56_LINE_CARD.FdlModeMask"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.sonet.AdminSSMIn",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		"",
		"//.//.//.//.NODE.timing.general.SSMMessageSet",
  		"1TimingGeneration1",
  		"timingSonetSsmQuality",
  		"2TimingGeneration2",
  		"timingSonetG2SsmQuality",
  		"NATimingGenerationNA",
  		"timingSonetSsmQuality"
		},

		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.SFBER",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_NAMED_ENUM,
		"",
		"declareSfBerLevel"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.SDBER",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_NAMED_ENUM,
		"",
		"declareSdBerLevel"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.RetimingEnabled",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_ENUM,
		"",
		"TRUE","FALSE"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.FeInhibitLpbk",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_ENUM,
		"",
		"TRUE","FALSE"
		},

		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.SendAISVOnDefects",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_NAMED_ENUM,
		"",
		"boolean"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.TreatLOFAsDefect",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_NAMED_ENUM,
		"",
		"boolean"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.SendDoNotUse",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_ENUM,
		"",
		"TRUE","FALSE"
		},

	{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.SyncMsgIn",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		"",
		"LineType",
		"NoSyncMsgInLineTypes",
		"booleanFALSE",
		"SyncMsgInLineTypes",
		"boolean"
		},

		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.SaBit",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_NAMED_ENUM,
		"",
    		"DS1_E1_56_LINE_CARD." + SABIT_STRING
		},

		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.LineCoding",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_ENUM,
		"",
		"B8ZS", "AMI"
		},

		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.LineLength",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_NAMED_ENUM,
		"",
		"DS1_LINE_CARD.Line Length"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.SendAISOnFacilityLoopback",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_ENUM,
		"",
		"TRUE","FALSE"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".config.SendAISOnTerminalLoopback",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_ENUM,
		"",
		"TRUE","FALSE"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.sonet.AdminSSMIn",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		"",
		"//.//.//.//.NODE.timing.general.SSMMessageSet",
		"1TimingGeneration1",
		"timingSonetSsmQuality",
		"2TimingGeneration2",
		"timingSonetG2SsmQuality",
		"NATimingGenerationNA",
		"timingSonetSsmQuality"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.AINSSoakTime",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_TIME_RANGE_ENUM,
		"hours:mins",
		"0",
		"2880",
		"15"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.LineCoding",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_ENUM,
		"",
		"HDB3"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.SFBER",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_NAMED_ENUM,
		"",
		"declareSfBerLevel"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.SDBER",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_NAMED_ENUM,
		"",
		"declareSdBerLevel"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.LineType",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
		"",
		"State",
		"DS1_E1_56_LINE_CARD." + eLineType.class.getName() + getE1PortName()
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.State",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		"",
		"LineType",
    		"DS123.AutoFrame%%LineType",
		"OosAdminState",
		"DS1_E1_56_LINE_CARD." + getE1PortName() + "++NonAutoFrame%%LineType",
		ElementDefaults.FULL_SET_ADMIN_STATE
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.RetimingEnabled",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_ENUM,
		"",
		"TRUE","FALSE"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.SendAISVOnDefects",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_NAMED_ENUM,
		"",
		"boolean"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.TreatLOFAsDefect",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_NAMED_ENUM,
		"",
		"boolean"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.SendDoNotUse",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_ENUM,
		"",
		"TRUE","FALSE"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.SyncMsgIn",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_NAMED_ENUM,
		"",
		"boolean"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".config.SendAISOnFacilityLoopback",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_ENUM,
		"",
		"TRUE","FALSE"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING+ ".config.SendAISOnTerminalLoopback",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_ENUM,
		"",
		"TRUE","FALSE"
		},

///////////////////////////////////////DS1-PORT/////////////////////////////////////////////////////////////
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.line.nearend.15min.CV",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"BPV count",
		"0",
		"1388700"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.line.nearend.15min.ES",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.line.nearend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.line.nearend.15min.LOSS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.line.nearend.1day.CV",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"BPV count",
		"0",
		"133315200"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.line.nearend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.line.nearend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.line.nearend.1day.LOSS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.line.farend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.line.farend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.15min.AISS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.15min.CV",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"BIP count",
		"0",
		S_cvp15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.15min.SAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.15min.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.15min.FC",
		"FALSE",
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_dsnFc15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.1day.AISS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.1day.CV",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"BIP count",
		"0",
		S_cvp1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.1day.SAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.1day.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.nearend.1day.FC",
		"FALSE",
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_dsnFc1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.CV",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"BIP count",
		"0",
		"38700"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.SEFS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.CSS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.ESA",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.ESB",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.FC",
		"FALSE",
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_dsnFc15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.CV",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"BIP count",
		"0",
		"3715200"
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.SEFS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.CSS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.ESA",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.ESB",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.FC",
		"FALSE",
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_dsnFc1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.ESNE",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.SESNE",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.UASNE",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.ESFE",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.SESFE",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.15min.UASFE",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.ESNE",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.SESNE",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.UASNE",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.ESFE",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.SESFE",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.path.farend.1day.UASFE",
		"FALSE",
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},

		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.nearend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.nearend.15min.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.nearend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.nearend.15min.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.nearend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.nearend.1day.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.nearend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.nearend.1day.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.farend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.farend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.farend.15min.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.farend.15min.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.farend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.farend.1day.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.farend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.vt.farend.1day.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.nearend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.nearend.15min.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.nearend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.nearend.15min.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.nearend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.nearend.1day.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.nearend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.nearend.1day.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.farend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.farend.15min.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.farend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.farend.15min.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.farend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.farend.1day.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.farend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + DS1_PORT_STRING + ".pmthresholds.sts.farend.1day.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},

/////////////////////////////////E1-PORT//////////////////////////////////

		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.line.nearend.15min.CV",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"BPV count",
		"0",
		String.valueOf(e1Cvl15min)
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.line.nearend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.line.nearend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.line.nearend.15min.LOSS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.line.nearend.1day.CV",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"BPV count",
		"0",
		String.valueOf(e1Cvl1day)
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.line.nearend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.line.nearend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.line.nearend.1day.LOSS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.path.nearend.15min.AISS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.path.nearend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.path.nearend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.path.nearend.15min.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.path.nearend.15min.BBE",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		"287100"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.path.nearend.15min.EB",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		"450000"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.path.nearend.1day.AISS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.path.nearend.1day.BBE",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		"27561600"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.path.nearend.1day.EB",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		"43200000"
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.path.nearend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.path.nearend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.path.nearend.1day.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.nearend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.nearend.15min.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.nearend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.nearend.15min.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.nearend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.nearend.1day.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.nearend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.nearend.1day.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.farend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.farend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.farend.15min.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.farend.15min.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.farend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.farend.1day.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.farend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.vt.farend.1day.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.nearend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.nearend.15min.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.nearend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.nearend.15min.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.nearend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.nearend.1day.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.nearend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.nearend.1day.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.farend.15min.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.farend.15min.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.farend.15min.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.farend.15min.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn15min
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.farend.1day.ES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.farend.1day.FC",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"count",
		"0",
		S_fc1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.farend.1day.SES",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
		{
		"DS1-E1-56." + E1_PORT_STRING + ".pmthresholds.sts.farend.1day.UAS",
		IDefaultsElement.S_NO_SIDE_EFFECTS,
		IDefaultsElement.S_STRING,
		"seconds",
		"0",
		S_secIn1day
		},
	};
}
