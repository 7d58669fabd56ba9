/*
 * Supplies the defaults table for one line-card type through a singleton subclass of
 * CoreNXPDefaults. getCoreDefaults returns a positional Object[][] in which each row is a dotted
 * property key followed by a flag, an IDefaultsElement type constant, a units label and
 * type-specific string parameters. getDefaultsList builds that table on first use, appends the
 * rows from the inherited getClientOpticalThresholds, and keeps the merged array in the inherited
 * defaultsList field so later calls reuse it. getName, getEquipmentIdentification and getEqType
 * report the card's identity, and getPpmList lists the accepted PPM pairs. Callers reach all of
 * this through instance(), so one cached list serves them all.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds the defaults for the TXPP-MR-2_5G card. The core table groups its keys by path: 9 client
 * rows; 6 trunk rows that repeat the client rows without the two PPM assignments and
 * TerminationMode; 3 otnLines rows; 9 optical-threshold sets (2r, standardfec and disabledfec,
 * each for 15min, 1day and alarm) sharing the same five rows and ranges; 12 line PM sets (CV, ES,
 * SES, FC, UAS); 6 near-end section sets (CV, ES, SES, SEFS); 8 g709 sets (ES, SES, UAS, BBE, FC);
 * and 32 FEC rows. Each literal 1day maximum is 96 times its 15min one, for example 137700 × 96 =
 * 13219200.
 */
public class TxppMr2_5GDefaults extends CoreNXPDefaults {

	/**
	 * The singleton instance of this type.
	 */
	private static CoreNXPDefaults instance;

	/**
	 * Private so that instance() is the only place an object is made, keeping a single object
	 * behind the static field for callers outside this class. With one object, the inherited
	 * defaultsList cache and every row array in it are shared, and nothing in this class resets
	 * them, so getDefaultsList builds the table once and then reuses it.
	 */
	private TxppMr2_5GDefaults() {
		// Runs the parent's no-argument constructor and nothing more. The defaults table is not
		// built here but on the first getDefaultsList call, so obtaining the singleton does not
		// pay for assembling the more than two hundred core rows until someone asks for them.
		super();
	}

	/**
	 * Lazily creates and returns the shared object. Both this return type and the static field use
	 * the parent type CoreNXPDefaults, so callers work through the parent's API and need not name
	 * this class. Worked case: the first call sees instance null, runs the private constructor and
	 * stores the result; a second call finds the field set, skips construction and returns that
	 * same reference, so both callers read one defaults cache.
	 */
	public static CoreNXPDefaults instance() {
		// The null check is the only guard around construction. Nothing in this class sets the
		// field back to null, so once the first call has stored an object it is never replaced and
		// later calls never reach the constructor again.
		if (instance == null)
			instance = new TxppMr2_5GDefaults();

		// Returns the stored object. Any state held on it, including the defaults array cached by
		// getDefaultsList, is therefore shared by every caller that obtained the object from here.
		return instance;
	}

	// Slave properties driven by the client ppmPortAssignment setting

	private static final String ppmPortAssignmentSlaves[] = new String[] {
			"TerminationMode", };

	/**
	 * Builds the core defaults table as a new Object[][] on each call. Rows are positional: the
	 * full key; S_NO_SIDE_EFFECTS for the two PPM assignment rows and "FALSE" for all others; the
	 * element type; a units label, empty for the named-enum types; then parameters whose count and
	 * order depend on that type. Threshold rows are S_STRING with minimum "0" and a maximum either
	 * written out or taken from the inherited S_secIn15min, S_secIn1day, S_fc15min or S_fc1day.
	 * All numbers are strings; FEC maxima such as 4724697600 exceed Integer.MAX_VALUE, so parsing
	 * them needs a long or wider type.
	 */
	@Override
	protected final Object[][] getCoreDefaults(String eeid) {
		// Dependent rows name each other by the last key segment. ppmPortAssignment lists its
		// slaves through ppmPortAssignmentSlaves, whose only entry is TerminationMode, and the
		// TerminationMode row names ppmPortAssignment back, then pairs of master value and enum
		// name; AlsMode with AlsRecoveryPulseDuration, and G709OTN with FEC, link the same way
		// with one slave name instead of an array. The S_VARIABLE_RANGE power rows pair too: each
		// High row names its Low partner in the first trailing field and leaves the second empty,
		// and each Low row does the reverse.
		return new Object[][] {

		// TXPP-MR-2_5G.config.client properties

		{ "TXPP-MR-2_5G.config.client.ppmSlotAssignment",
				IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_NAMED_ENUM, "",
				"declPPMSlotAssignment" },

		{ "TXPP-MR-2_5G.config.client.ppmPortAssignment",
				IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
				"", ppmPortAssignmentSlaves, "declTXP25GPortEqType" },

		{ "TXPP-MR-2_5G.config.client.TerminationMode", "FALSE",
				IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "ppmPortAssignment",
				"declTXP25GPortEqTypeFullSet", "declTermModeFullSet",
				"declTXP25GPortEqTypeTransparent", "declTermModeTransparent" },

		{ "TXPP-MR-2_5G.config.client.AINSSoakTime", "FALSE",
				IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },

		{ "TXPP-MR-2_5G.config.client.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
				"declareSfBerLevel" },

		{ "TXPP-MR-2_5G.config.client.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
				"declareSdBerLevel" },

		{ "TXPP-MR-2_5G.config.client.AlsMode", "FALSE",
				IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration",
				"AlsMode" },

		{ "TXPP-MR-2_5G.config.client.AlsRecoveryPulseInterval", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "60", "300" },

		{ "TXPP-MR-2_5G.config.client.AlsRecoveryPulseDuration", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode",
				"AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange",
				"800", "1000", "1", "10" },

		// TXPP-MR-2_5G.config.trunk properties

		{ "TXPP-MR-2_5G.config.trunk.AINSSoakTime", "FALSE",
				IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },

		{ "TXPP-MR-2_5G.config.trunk.SFBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
				"declareSfBerLevel" },

		{ "TXPP-MR-2_5G.config.trunk.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
				"declareSdBerLevel" },

		{ "TXPP-MR-2_5G.config.trunk.AlsMode", "FALSE",
				IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration",
				"AlsMode" },

		{ "TXPP-MR-2_5G.config.trunk.AlsRecoveryPulseInterval", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "60", "300" },

		{ "TXPP-MR-2_5G.config.trunk.AlsRecoveryPulseDuration", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "seconds", "AlsMode",
				"AlsModeFullRange", "20", "1000", "1", "10", "AlsModeRestrictedRange",
				"800", "1000", "1", "10" },

		// TXPP-MR-2_5G.otn.otnLines properties

		{ "TXPP-MR-2_5G.otn.otnLines.G709OTN", "FALSE",
				IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", "FEC", "G%7%0%9OTN" },

		{ "TXPP-MR-2_5G.otn.otnLines.FEC", "FALSE", IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
				"", "G709OTN", "G%7%0%9ENABLE", "Fec", "G%7%0%9DISABLE",
				"DWDMFecDisabled" },

		{ "TXPP-MR-2_5G.otn.otnLines.SDBER", "FALSE", IDefaultsElement.S_NAMED_ENUM, "",
				"declareSdBerLevel" },

		// TXPP-MR-2_5G.opticalthresholds.trunk.2r.15min properties

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.15min.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.15min.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.15min.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.15min.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.15min.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		// TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.15min properties

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.15min.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		// TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min properties

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.15min.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		// TXPP-MR-2_5G.opticalthresholds.trunk.2r.1day properties

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.1day.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.1day.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.1day.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.1day.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.1day.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		// TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.1day properties

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.1day.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		// TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day properties

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.1day.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		// TXPP-MR-2_5G.opticalthresholds.trunk.2r.alarm properties

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.alarm.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.alarm.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.alarm.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.alarm.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.2r.alarm.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		// TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm properties

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.standardfec.alarm.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		// TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm properties

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.HighLaserBias", "FALSE",
				IDefaultsElement.S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.HighTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowTxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.LowTxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighTxPower" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.HighRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10",
				"LowRxPower", "" },

		{ "TXPP-MR-2_5G.opticalthresholds.trunk.disabledfec.alarm.LowRxPower", "FALSE",
				IDefaultsElement.S_VARIABLE_RANGE, "dBm", "-400", "300", "1", "10", "",
				"HighRxPower" },

		// TXPP-MR-2_5G.pmthresholds.oc3.line.nearend.15min properties

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.nearend.15min.CV", "FALSE",
				IDefaultsElement.S_STRING, "B2 count", "0", "137700" },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.nearend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.nearend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.nearend.15min.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.nearend.15min.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		// TXPP-MR-2_5G.pmthresholds.oc3.line.nearend.1day properties

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.nearend.1day.CV", "FALSE",
				IDefaultsElement.S_STRING, "B2 count", "0", "13219200" },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.nearend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.nearend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.nearend.1day.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.nearend.1day.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		// TXPP-MR-2_5G.pmthresholds.oc3.line.farend.15min properties

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.farend.15min.CV", "FALSE",
				IDefaultsElement.S_STRING, "B2 count", "0", "137700" },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.farend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.farend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.farend.15min.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.farend.15min.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		// TXPP-MR-2_5G.pmthresholds.oc3.line.farend.1day properties

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.farend.1day.CV", "FALSE",
				IDefaultsElement.S_STRING, "B2 count", "0", "13219200" },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.farend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.farend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.farend.1day.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.line.farend.1day.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		// TXPP-MR-2_5G.pmthresholds.oc12.line.nearend.15min properties

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.nearend.15min.CV", "FALSE",
				IDefaultsElement.S_STRING, "B2 count", "0", "552600" },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.nearend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.nearend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.nearend.15min.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.nearend.15min.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		// TXPP-MR-2_5G.pmthresholds.oc12.line.nearend.1day properties

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.nearend.1day.CV", "FALSE",
				IDefaultsElement.S_STRING, "B2 count", "0", "53049600" },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.nearend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.nearend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.nearend.1day.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.nearend.1day.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		// TXPP-MR-2_5G.pmthresholds.oc12.line.farend.15min properties

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.farend.15min.CV", "FALSE",
				IDefaultsElement.S_STRING, "B2 count", "0", "552600" },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.farend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.farend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.farend.15min.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.farend.15min.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		// TXPP-MR-2_5G.pmthresholds.oc12.line.farend.1day properties

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.farend.1day.CV", "FALSE",
				IDefaultsElement.S_STRING, "B2 count", "0", "53049600" },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.farend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.farend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.farend.1day.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.line.farend.1day.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		// TXPP-MR-2_5G.pmthresholds.oc48.line.nearend.15min properties

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.nearend.15min.CV", "FALSE",
				IDefaultsElement.S_STRING, "B2 count", "0", "2212200" },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.nearend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.nearend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.nearend.15min.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.nearend.15min.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		// TXPP-MR-2_5G.pmthresholds.oc48.line.nearend.1day properties

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.nearend.1day.CV", "FALSE",
				IDefaultsElement.S_STRING, "B2 count", "0", "212371200" },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.nearend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.nearend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.nearend.1day.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.nearend.1day.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		// TXPP-MR-2_5G.pmthresholds.oc48.line.farend.15min properties

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.farend.15min.CV", "FALSE",
				IDefaultsElement.S_STRING, "B2 count", "0", "2212200" },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.farend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.farend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.farend.15min.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.farend.15min.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		// TXPP-MR-2_5G.pmthresholds.oc48.line.farend.1day properties

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.farend.1day.CV", "FALSE",
				IDefaultsElement.S_STRING, "B2 count", "0", "212371200" },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.farend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.farend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.farend.1day.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.line.farend.1day.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		// TXPP-MR-2_5G.pmthresholds.oc3.section.nearend.15min properties

		{ "TXPP-MR-2_5G.pmthresholds.oc3.section.nearend.15min.CV", "FALSE",
				IDefaultsElement.S_STRING, "B1 count", "0", "138600" },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.section.nearend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.section.nearend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.section.nearend.15min.SEFS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		// TXPP-MR-2_5G.pmthresholds.oc3.section.nearend.1day properties

		{ "TXPP-MR-2_5G.pmthresholds.oc3.section.nearend.1day.CV", "FALSE",
				IDefaultsElement.S_STRING, "B1 count", "0", "13305600" },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.section.nearend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.section.nearend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc3.section.nearend.1day.SEFS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		// TXPP-MR-2_5G.pmthresholds.oc12.section.nearend.15min properties

		{ "TXPP-MR-2_5G.pmthresholds.oc12.section.nearend.15min.CV", "FALSE",
				IDefaultsElement.S_STRING, "B1 count", "0", "553500" },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.section.nearend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.section.nearend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.section.nearend.15min.SEFS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		// TXPP-MR-2_5G.pmthresholds.oc12.section.nearend.1day properties

		{ "TXPP-MR-2_5G.pmthresholds.oc12.section.nearend.1day.CV", "FALSE",
				IDefaultsElement.S_STRING, "B1 count", "0", "53136000" },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.section.nearend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.section.nearend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc12.section.nearend.1day.SEFS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		// TXPP-MR-2_5G.pmthresholds.oc48.section.nearend.15min properties

		{ "TXPP-MR-2_5G.pmthresholds.oc48.section.nearend.15min.CV", "FALSE",
				IDefaultsElement.S_STRING, "B1 count", "0", "2151900" },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.section.nearend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.section.nearend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.section.nearend.15min.SEFS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		// TXPP-MR-2_5G.pmthresholds.oc48.section.nearend.1day properties

		{ "TXPP-MR-2_5G.pmthresholds.oc48.section.nearend.1day.CV", "FALSE",
				IDefaultsElement.S_STRING, "B1 count", "0", "206582400" },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.section.nearend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.section.nearend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.pmthresholds.oc48.section.nearend.1day.SEFS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		// TXPP-MR-2_5G.otn.g709thresholds.sm.nearend.15min properties

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.nearend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.nearend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.nearend.15min.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.nearend.15min.BBE", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "8850600" },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.nearend.15min.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		// TXPP-MR-2_5G.otn.g709thresholds.sm.nearend.1day properties

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.nearend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.nearend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.nearend.1day.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.nearend.1day.BBE", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "849657600" },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.nearend.1day.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		// TXPP-MR-2_5G.otn.g709thresholds.sm.farend.15min properties

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.farend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.farend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.farend.15min.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.farend.15min.BBE", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "8850600" },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.farend.15min.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		// TXPP-MR-2_5G.otn.g709thresholds.sm.farend.1day properties

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.farend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.farend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.farend.1day.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.farend.1day.BBE", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "849657600" },

		{ "TXPP-MR-2_5G.otn.g709thresholds.sm.farend.1day.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		// TXPP-MR-2_5G.otn.g709thresholds.pm.nearend.15min properties

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.nearend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.nearend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.nearend.15min.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.nearend.15min.BBE", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "8850600" },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.nearend.15min.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		// TXPP-MR-2_5G.otn.g709thresholds.pm.nearend.1day properties

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.nearend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.nearend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.nearend.1day.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.nearend.1day.BBE", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "849657600" },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.nearend.1day.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		// TXPP-MR-2_5G.otn.g709thresholds.pm.farend.15min properties

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.farend.15min.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.farend.15min.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.farend.15min.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn15min },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.farend.15min.BBE", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "8850600" },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.farend.15min.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc15min },

		// TXPP-MR-2_5G.otn.g709thresholds.pm.farend.1day properties

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.farend.1day.ES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.farend.1day.SES", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.farend.1day.UAS", "FALSE",
				IDefaultsElement.S_STRING, "seconds", "0", S_secIn1day },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.farend.1day.BBE", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "849657600" },

		{ "TXPP-MR-2_5G.otn.g709thresholds.pm.farend.1day.FC", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", S_fc1day },

		// TXPP-MR-2_5G.otn.fecthresholds.oc3.15min properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.oc3.15min.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.oc3.15min.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "4724697600" },

		// TXPP-MR-2_5G.otn.fecthresholds.oc3.1day properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.oc3.1day.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.oc3.1day.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "453570969600" },

		// TXPP-MR-2_5G.otn.fecthresholds.oc12.15min properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.oc12.15min.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.oc12.15min.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "4724697600" },

		// TXPP-MR-2_5G.otn.fecthresholds.oc12.1day properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.oc12.1day.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.oc12.1day.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "453570969600" },

		// TXPP-MR-2_5G.otn.fecthresholds.oc48.15min properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.oc48.15min.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.oc48.15min.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "4724697600" },

		// TXPP-MR-2_5G.otn.fecthresholds.oc48.1day properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.oc48.1day.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.oc48.1day.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "453570969600" },

		// TXPP-MR-2_5G.otn.fecthresholds.1gethernet.15min properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.1gethernet.15min.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.1gethernet.15min.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "4724697600" },

		// TXPP-MR-2_5G.otn.fecthresholds.1gethernet.1day properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.1gethernet.1day.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.1gethernet.1day.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "453570969600" },

		// TXPP-MR-2_5G.otn.fecthresholds.1gfiberchannel.15min properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.1gfiberchannel.15min.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.1gfiberchannel.15min.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "4724697600" },

		// TXPP-MR-2_5G.otn.fecthresholds.1gfiberchannel.1day properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.1gfiberchannel.1day.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.1gfiberchannel.1day.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "453570969600" },

		// TXPP-MR-2_5G.otn.fecthresholds.1gficon.15min properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.1gficon.15min.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.1gficon.15min.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "4724697600" },

		// TXPP-MR-2_5G.otn.fecthresholds.1gficon.1day properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.1gficon.1day.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.1gficon.1day.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "453570969600" },

		// TXPP-MR-2_5G.otn.fecthresholds.2gfiberchannel.15min properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.2gfiberchannel.15min.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.2gfiberchannel.15min.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "4724697600" },

		// TXPP-MR-2_5G.otn.fecthresholds.2gfiberchannel.1day properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.2gfiberchannel.1day.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.2gfiberchannel.1day.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "453570969600" },

		// TXPP-MR-2_5G.otn.fecthresholds.2gficon.15min properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.2gficon.15min.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "9033621811200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.2gficon.15min.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "4724697600" },

		// TXPP-MR-2_5G.otn.fecthresholds.2gficon.1day properties

		{ "TXPP-MR-2_5G.otn.fecthresholds.2gficon.1day.BitErrorsCorrected", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "867227693875200" },

		{ "TXPP-MR-2_5G.otn.fecthresholds.2gficon.1day.UncorrectableWords", "FALSE",
				IDefaultsElement.S_STRING, "count", "0", "453570969600" },

		};
	}

	/**
	 * Returns the card name. The same literal is typed out again, not built from this method, as
	 * the first segment of every key in getCoreDefaults, where keys run from the name through a
	 * group such as config, otn, opticalthresholds or pmthresholds and further path segments to
	 * the property last. Changing the name here alone would leave every key with the old prefix,
	 * so the two must be edited together.
	 */
	@Override
	public String getName() {
		// A constant literal, so repeated calls return equal strings and the result depends
		// neither on object state nor on whether getDefaultsList has run yet.
		return "TXPP-MR-2_5G";
	}

	/**
	 * Supplies the identifier that getDefaultsList and expandCoreDefaults pass on to
	 * getCoreDefaults and getClientOpticalThresholds. Here it is simply the card name, so there is
	 * no separate identifier string to keep in step with the key prefixes.
	 */
	@Override
	public String getEquipmentIdentification() {
		// Delegation keeps identifier and name equal, so each call in getDefaultsList and
		// expandCoreDefaults receives the string TXPP-MR-2_5G.
		return getName();
	}

	/**
	 * Reports this card's equipment-type constant from the eEqType enum imported from the IDL
	 * Equipment module, so the card can be identified by a typed value as well as by the name
	 * string.
	 */
	@Override
	public eEqType getEqType() {
		// A fixed constant; like getName it reads no state, so it gives the same answer before and
		// after the defaults table is built.
		return eEqType.TXPP_MR_2_5G_LINE_CARD;
	}

	/**
	 * Lists the client PPMs this card accepts as pairs of rate or protocol and optic type. The 69
	 * pairs are: 8 each for oc3, oc12, dv6000, sdid1video and hdtv (sr, sr1, ir1, ir2, lr1, lr2,
	 * lr3, cwdm); 9 for oc48, which adds dwdm; 10 for 1gethernet (sx, lx, cx, t, dx, hx, zx, vx,
	 * cwdm, dwdm); and 2 each, sm and mm, for 1gfibrechannel, 2gfibrechannel, 1gficon, 2gficon and
	 * isc3.
	 */
	@Override
	protected String[][] getPpmList() {
		// Each inner array holds exactly two strings, rate or protocol first and optic type
		// second, with entries grouped by protocol in the order listed above. Adding a module
		// means adding another two-element array in that same order; a longer or reversed array
		// would not match the form every other entry uses.
		String[][] ppms = new String[][] {
				// Client PPMs
				new String[] { "oc3", "sr" }, new String[] { "oc3", "sr1" },
				new String[] { "oc3", "ir1" }, new String[] { "oc3", "ir2" },
				new String[] { "oc3", "lr1" }, new String[] { "oc3", "lr2" },
				new String[] { "oc3", "lr3" }, new String[] { "oc3", "cwdm" },
				new String[] { "oc12", "sr" }, new String[] { "oc12", "sr1" },
				new String[] { "oc12", "ir1" }, new String[] { "oc12", "ir2" },
				new String[] { "oc12", "lr1" }, new String[] { "oc12", "lr2" },
				new String[] { "oc12", "lr3" }, new String[] { "oc12", "cwdm" },
				new String[] { "oc48", "sr" }, new String[] { "oc48", "sr1" },
				new String[] { "oc48", "ir1" }, new String[] { "oc48", "ir2" },
				new String[] { "oc48", "lr1" }, new String[] { "oc48", "lr2" },
				new String[] { "oc48", "lr3" }, new String[] { "oc48", "cwdm" },
				new String[] { "oc48", "dwdm" }, new String[] { "1gethernet", "sx" },
				new String[] { "1gethernet", "lx" }, new String[] { "1gethernet", "cx" },
				new String[] { "1gethernet", "t" }, new String[] { "1gethernet", "dx" },
				new String[] { "1gethernet", "hx" }, new String[] { "1gethernet", "zx" },
				new String[] { "1gethernet", "vx" }, new String[] { "1gethernet", "cwdm" },
				new String[] { "1gethernet", "dwdm" }, new String[] { "dv6000", "sr" },
				new String[] { "dv6000", "sr1" }, new String[] { "dv6000", "ir1" },
				new String[] { "dv6000", "ir2" }, new String[] { "dv6000", "lr1" },
				new String[] { "dv6000", "lr2" }, new String[] { "dv6000", "lr3" },
				new String[] { "dv6000", "cwdm" }, new String[] { "sdid1video", "sr" },
				new String[] { "sdid1video", "sr1" }, new String[] { "sdid1video", "ir1" },
				new String[] { "sdid1video", "ir2" }, new String[] { "sdid1video", "lr1" },
				new String[] { "sdid1video", "lr2" }, new String[] { "sdid1video", "lr3" },
				new String[] { "sdid1video", "cwdm" }, new String[] { "hdtv", "sr" },
				new String[] { "hdtv", "sr1" }, new String[] { "hdtv", "ir1" },
				new String[] { "hdtv", "ir2" }, new String[] { "hdtv", "lr1" },
				new String[] { "hdtv", "lr2" }, new String[] { "hdtv", "lr3" },
				new String[] { "hdtv", "cwdm" }, new String[] { "1gfibrechannel", "sm" },
				new String[] { "1gfibrechannel", "mm" }, new String[] { "2gfibrechannel", "sm" },
				new String[] { "2gfibrechannel", "mm" }, new String[] { "1gficon", "sm" },
				new String[] { "1gficon", "mm" }, new String[] { "2gficon", "sm" },
				new String[] { "2gficon", "mm" }, new String[] { "isc3", "sm" },
				new String[] { "isc3", "mm" } };

		// The whole nested array is created anew on each call, so a caller that edits the result
		// does not change what later calls return, unlike the array cached by getDefaultsList,
		// which is shared.
		return ppms;
	}

	/**
	 * Returns the merged defaults table, building it on the first call and caching it in the
	 * inherited defaultsList field. The result holds every row of getCoreDefaults in its written
	 * order, followed by the rows that getClientOpticalThresholds returns for the same identifier,
	 * so code that walks the rows by position meets all core rows first.
	 */
	@Override
	public Object[][] getDefaultsList() {
		// Null means not yet built. Example: the first call finds it null, builds and stores the
		// merged array; the second call skips straight to the return and hands back the same array
		// reference. Because that reference is shared through the singleton, a caller that
		// modifies a row changes it for every later caller as well.
		if (defaultsList == null) {
			// Builds the core table for this card's identifier, TXPP-MR-2_5G, as a fresh array and
			// hands it to expandCoreDefaults on the next line, which returns the merged core and
			// client optical rows.
			Object sysGenList[][] = getCoreDefaults(getEquipmentIdentification());
			// Stores the merged result in the inherited field so later calls reuse it instead of
			// rebuilding the core table and fetching the client optical rows again each time.
			defaultsList = expandCoreDefaults(sysGenList);
		}
		// Returns the cached reference itself, not a copy, so every caller sees the same array and
		// the same row objects.
		return defaultsList;
	}

	// need to include Client Optical thresholds
	private Object[][] expandCoreDefaults(Object[][] sysGenList) {
		// add other threshold default sets

		ArrayList<Object[]> expandedList = new ArrayList<Object[]>(
				Arrays.asList(getCoreDefaults(getEquipmentIdentification())));

		// Appends the client optical-threshold rows after the core rows, so core rows keep their
		// positions at the front. The ArrayList copy made just above is what makes this legal:
		// Arrays.asList alone gives a fixed-size list, and calling addAll on it would throw
		// UnsupportedOperationException. The call compiles only because getClientOpticalThresholds
		// returns a collection whose elements are Object[] rows.
		expandedList.addAll(getClientOpticalThresholds(getEquipmentIdentification()));

		// Presizes the target array to the merged row count. The second dimension is left unset
		// because each slot will just reference an existing row array taken from the list rather
		// than a newly allocated one.
		Object[][] expandedListArray = new Object[expandedList.size()][];
		// Because the target already has exactly the list's length, toArray fills it in place and
		// returns that same array. The rows inside are the same objects that were in the list, not
		// copies, so they stay shared with the arrays that getCoreDefaults and
		// getClientOpticalThresholds produced.
		expandedListArray = expandedList.toArray(expandedListArray);

		// The caller, getDefaultsList, keeps this array as the cached table, so the order built
		// here, core rows first and client optical rows after, is the order every later caller
		// sees.
		return expandedListArray;
	}
}
