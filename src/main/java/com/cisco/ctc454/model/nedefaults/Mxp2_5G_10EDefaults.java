/*
 * Supplies the default-value table for the MXP-2_5G-10E card type to the CoreNXPDefaults
 * framework, through one lazily created shared object. getCoreDefaults builds the card's own rows,
 * each starting with a property key, a marker column, a row-type constant and a unit, followed by
 * values that depend on the type. getDefaultsList merges those rows with the inherited client
 * optical threshold rows through expandCoreDefaults, then caches the merged array in the inherited
 * defaultsList field. getName, getEquipmentIdentification, getEqType and getPpmList answer
 * identity and pluggable-module queries for the same card. Callers must go through instance(),
 * because the constructor is private.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The row-type constants (S_NAMED_ENUM, S_VARIABLE_RANGE and the like), the period constants such
 * as S_secIn15min, the defaultsList cache and getClientOpticalThresholds are not declared here and
 * come from CoreNXPDefaults or its supertypes. This subclass contributes only card-specific data
 * and the merge step.
 */
public class Mxp2_5G_10EDefaults extends CoreNXPDefaults {
	/**
	 * Holds the single shared object handed out by instance(). It is typed as CoreNXPDefaults, so
	 * callers see only the base API. It stays null until the first instance() call.
	 */
	private static CoreNXPDefaults instance;

	/**
	 * Private, so instance() is the only way to get an object, and every caller works against the
	 * same cached defaultsList.
	 */
	private Mxp2_5G_10EDefaults() {
	}

	/**
	 * Returns the shared object, creating it on the first call. Every later call returns that same
	 * object.
	 */
	public static CoreNXPDefaults instance() {
		// The field is private and assigned only here, so once it is set it stays set for the rest
		// of the run.
		if (instance == null) {
			// Built on first request rather than when the class loads.
			instance = new Mxp2_5G_10EDefaults();
		}
		return instance;
	}

	/**
	 * Builds the card's base table, creating a new array on every call, so callers who want one
	 * shared copy use getDefaultsList. Rows come in groups: client and trunk configuration, OTN
	 * line settings, and optical thresholds for three FEC modes (disabled, enhanced, standard)
	 * over 15min, 1day and alarm periods. Then come PM thresholds for the client line at near and
	 * far end and for the client section at near end only, G.709 SM and PM thresholds, and FEC
	 * thresholds for the standard and enhanced modes only. Client and trunk rows are kept separate
	 * because their values differ; for example, AlsRecoveryPulseInterval has 100 first on the
	 * client row and 200 on the trunk row.
	 */
	@Override
	protected final Object[][] getCoreDefaults(String parentObjId) {
		// Every row starts with the key, a marker column (S_NO_SIDE_EFFECTS or the literal FALSE),
		// a row-type constant and a unit string. The remaining columns depend on the row type.
		// Paired S_VARIABLE_RANGE rows name each other: HighTxPower ends with LowTxPower and then
		// an empty string, while LowTxPower ends with an empty string and then HighTxPower, so the
		// position of the partner's name marks which side of the pair a row is. Each AlsMode
		// master row names AlsRecoveryPulseDuration, whose slave row names AlsMode and lists an
		// AlsModeFullRange set and an AlsModeRestrictedRange set of four values each.
		return new Object[][] {

		{ "MXP-2_5G-10E.config.client.ppmSlotAssignment", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "declPPMSlotAssignment" },

		{ "MXP-2_5G-10E.config.client.ppmPortAssignment", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "declMxp25G_10GPortEqType" },

		{ "MXP-2_5G-10E.config.client.TerminationMode", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "mxp25GTermMode" },

		{ "MXP-2_5G-10E.config.client.AisSquelchMode", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "aisSquelch" },

		{ "MXP-2_5G-10E.config.client.SFBER", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "declareSfBerLevel" },

		{ "MXP-2_5G-10E.config.client.SDBER", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "declareSdBerLevel" },

		{ "MXP-2_5G-10E.config.client.AINSSoakTime", "FALSE", S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },

		{ "MXP-2_5G-10E.config.client.AlsMode", S_NO_SIDE_EFFECTS, S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode" },

		{ "MXP-2_5G-10E.config.client.AlsRecoveryPulseInterval", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "100", "2000" },

		{ "MXP-2_5G-10E.config.client.AlsRecoveryPulseDuration", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE_ENUM_SLAVE, "seconds",

		"AlsMode",

		"AlsModeFullRange", "20", "1000", "1", "10",

		"AlsModeRestrictedRange", "800", "1000", "1", "10"

		},

		{ "MXP-2_5G-10E.config.client.sonet.SyncMsgIn", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "boolean" },

		{ "MXP-2_5G-10E.config.client.sonet.SendDoNotUse", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE" },

		{ "MXP-2_5G-10E.config.client.sdh.SyncMsgIn", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "boolean" },

		{ "MXP-2_5G-10E.config.client.sdh.SendDoNotUse", S_NO_SIDE_EFFECTS, S_ENUM, "", "TRUE", "FALSE" },

		{ "MXP-2_5G-10E.config.trunk.AINSSoakTime", S_NO_SIDE_EFFECTS, S_TIME_RANGE_ENUM, "hours:mins", "0", "2880", "15" },

		{ "MXP-2_5G-10E.config.trunk.AlsMode", S_NO_SIDE_EFFECTS, S_VARIABLE_NAMED_ENUM_MASTER, "", "AlsRecoveryPulseDuration", "AlsMode" },

		{ "MXP-2_5G-10E.config.trunk.AlsRecoveryPulseInterval", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "200", "2000" },

		{ "MXP-2_5G-10E.config.trunk.AlsRecoveryPulseDuration", S_NO_SIDE_EFFECTS, S_VARIABLE_RANGE_ENUM_SLAVE, "seconds",

		"AlsMode",

		"AlsModeFullRange", "600", "2000", "1", "10",

		"AlsModeRestrictedRange", "800", "1000", "1", "10"

		},

		{ "MXP-2_5G-10E.otn.otnLines.G709OTN", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "G%7%0%9ENABLE" },

		{ "MXP-2_5G-10E.otn.otnLines.FEC", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "EFec" },

		{ "MXP-2_5G-10E.otn.otnLines.SDBER", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "declareSdBerLevel" },

		{ "MXP-2_5G-10E.otn.otnLines.AsynchSynchMapping", S_NO_SIDE_EFFECTS, S_NAMED_ENUM, "", "mxpMappingType" },

		// ------- optical thresholds ---------

		{ "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.15min.HighLaserBias", "FALSE", S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.15min.HighTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowTxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.15min.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighTxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.15min.HighRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowRxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.15min.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighRxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.15min.HighLaserBias", "FALSE", S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.15min.HighTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowTxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.15min.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighTxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.15min.HighRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowRxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.15min.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighRxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.15min.HighLaserBias", "FALSE", S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.15min.HighTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowTxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.15min.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighTxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.15min.HighRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowRxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.15min.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighRxPower" },

		{ "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.1day.HighLaserBias", "FALSE", S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.1day.HighTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowTxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.1day.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighTxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.1day.HighRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowRxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.1day.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighRxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.1day.HighLaserBias", "FALSE", S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.1day.HighTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowTxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.1day.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighTxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.1day.HighRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowRxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.1day.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighRxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.1day.HighLaserBias", "FALSE", S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.1day.HighTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowTxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.1day.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighTxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.1day.HighRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowRxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.1day.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighRxPower" },

		{ "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.alarm.HighLaserBias", "FALSE", S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.alarm.HighTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowTxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.alarm.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighTxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.alarm.HighRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowRxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.disabledfec.alarm.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighRxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.alarm.HighLaserBias", "FALSE", S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.alarm.HighTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowTxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.alarm.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighTxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.alarm.HighRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowRxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.enhancedfec.alarm.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighRxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.alarm.HighLaserBias", "FALSE", S_RANGE_ENUM, "%", "0", "1000", "1", "10" },

		{ "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.alarm.HighTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowTxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.alarm.LowTxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighTxPower" }, { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.alarm.HighRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10",

		"LowRxPower", "" }, { "MXP-2_5G-10E.opticalthresholds.trunk.standardfec.alarm.LowRxPower", "FALSE", S_VARIABLE_RANGE, "dBm",

		"-400", "300", "1", "10", "",

		"HighRxPower" },

		// ------- PM thresholds ---------

		// client line nearend ...15min

		{ "MXP-2_5G-10E.pmthresholds.client.line.nearend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B2 count", "0", "2212200" },

		{ "MXP-2_5G-10E.pmthresholds.client.line.nearend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.pmthresholds.client.line.nearend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.pmthresholds.client.line.nearend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min },

		{ "MXP-2_5G-10E.pmthresholds.client.line.nearend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		// client line nearend ...1day

		{ "MXP-2_5G-10E.pmthresholds.client.line.nearend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B2 count", "0", "212371200" },

		{ "MXP-2_5G-10E.pmthresholds.client.line.nearend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.pmthresholds.client.line.nearend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.pmthresholds.client.line.nearend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day },

		{ "MXP-2_5G-10E.pmthresholds.client.line.nearend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		// client line farend ...15min

		{ "MXP-2_5G-10E.pmthresholds.client.line.farend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B2 count", "0", "2212200" },

		{ "MXP-2_5G-10E.pmthresholds.client.line.farend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.pmthresholds.client.line.farend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.pmthresholds.client.line.farend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min },

		{ "MXP-2_5G-10E.pmthresholds.client.line.farend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		// client line farend ...1day

		{ "MXP-2_5G-10E.pmthresholds.client.line.farend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B2 count", "0", "212371200" },

		{ "MXP-2_5G-10E.pmthresholds.client.line.farend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.pmthresholds.client.line.farend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.pmthresholds.client.line.farend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day },

		{ "MXP-2_5G-10E.pmthresholds.client.line.farend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		// client section ...15min

		{ "MXP-2_5G-10E.pmthresholds.client.section.nearend.15min.CV", S_NO_SIDE_EFFECTS, S_STRING, "B1 count", "0", "2151900" },

		{ "MXP-2_5G-10E.pmthresholds.client.section.nearend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.pmthresholds.client.section.nearend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.pmthresholds.client.section.nearend.15min.SEFS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		// client section ...1day

		{ "MXP-2_5G-10E.pmthresholds.client.section.nearend.1day.CV", S_NO_SIDE_EFFECTS, S_STRING, "B1 count", "0", "206582400" },

		{ "MXP-2_5G-10E.pmthresholds.client.section.nearend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.pmthresholds.client.section.nearend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.pmthresholds.client.section.nearend.1day.SEFS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		// -----------------------------------------------

		// G.709 thresholds

		// -----------------------------------------------

		// SM nearend ...15min

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.15min.BBE", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "8850600" },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min },

		// SM nearend ...1day

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.1day.BBE", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "849657600" },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.nearend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day },

		// SM farend ...15min

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.farend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.farend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.farend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.farend.15min.BBE", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "8850600" },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.farend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min },

		// SM farend ...1day

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.farend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.farend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.farend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.farend.1day.BBE", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "849657600" },

		{ "MXP-2_5G-10E.otn.g709thresholds.sm.farend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day },

		// PM nearend ...15min

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.15min.BBE", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "8850600" },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min },

		// PM nearend ...1day

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.1day.BBE", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "849657600" },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.nearend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day },

		// PM farend ...15min

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.farend.15min.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.farend.15min.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.farend.15min.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn15min },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.farend.15min.BBE", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "8850600" },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.farend.15min.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc15min },

		// PM farend ...1day

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.farend.1day.ES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.farend.1day.SES", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.farend.1day.UAS", S_NO_SIDE_EFFECTS, S_STRING, "seconds", "0", S_secIn1day },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.farend.1day.BBE", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "849657600" },

		{ "MXP-2_5G-10E.otn.g709thresholds.pm.farend.1day.FC", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", S_fc1day },

		// ---------------------------------------------------

		// FEC thresholds:

		// ---------------------------------------------------

		// standard ...15min

		{ "MXP-2_5G-10E.otn.fecthresholds.standard.15min.BitErrorsCorrected", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "9033621811200" },

		{ "MXP-2_5G-10E.otn.fecthresholds.standard.15min.UncorrectableWords", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "4724697600" },

		// standard ...1day

		{ "MXP-2_5G-10E.otn.fecthresholds.standard.1day.BitErrorsCorrected", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "867227693875200" },

		{ "MXP-2_5G-10E.otn.fecthresholds.standard.1day.UncorrectableWords", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "453570969600" },

		// enhanced ...15min

		{ "MXP-2_5G-10E.otn.fecthresholds.enhanced.15min.BitErrorsCorrected", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "9033621811200" },

		{ "MXP-2_5G-10E.otn.fecthresholds.enhanced.15min.UncorrectableWords", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "4724697600" },

		// enhanced ...1day

		{ "MXP-2_5G-10E.otn.fecthresholds.enhanced.1day.BitErrorsCorrected", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "867227693875200" },

		{ "MXP-2_5G-10E.otn.fecthresholds.enhanced.1day.UncorrectableWords", S_NO_SIDE_EFFECTS, S_STRING, "count", "0", "453570969600" } };

	}

	/**
	 * Supplies the card name. Every key in getCoreDefaults begins with this same text followed by
	 * a dot, so changing the name here alone leaves the table keys on the old prefix.
	 */
	@Override
	public String getName() {
		return "MXP-2_5G-10E";
	}

	/**
	 * Reuses getName, so the identifier passed to getCoreDefaults and getClientOpticalThresholds
	 * during the merge is the card name itself, MXP-2_5G-10E.
	 */
	@Override
	public String getEquipmentIdentification() {
		return this.getName();
	}

	/**
	 * Ties this defaults class to its constant in the Equipment eEqType enum, so code holding an
	 * eEqType can be matched to this table.
	 */
	@Override
	public eEqType getEqType() {
		return eEqType.MXP_2_5G_10E_LINE_CARD;
	}

	/**
	 * Lists the supported pluggable modules as two-element string pairs. All nine pairs have oc48
	 * as the first element and differ only in the second, running from sr through sr1, ir1, ir2,
	 * lr1, lr2, lr3 and cwdm to dwdm.
	 */
	@Override
	protected String[][] getPpmList() {
		return new String[][] { { "oc48", "sr" },

		{ "oc48", "sr1" }, { "oc48", "ir1" }, { "oc48", "ir2" }, { "oc48", "lr1" }, { "oc48", "lr2" }, { "oc48", "lr3" }, { "oc48", "cwdm" }, { "oc48", "dwdm" } };
	}

	/**
	 * Builds the merged table: the rows from getCoreDefaults come first, in their declared order,
	 * followed by the rows getClientOpticalThresholds returns for the same card identifier.
	 */
	private Object[][] expandCoreDefaults(Object[][] coreDefaults) {
		// Arrays.asList gives a fixed-size view, so its contents are copied into an ArrayList
		// before more rows can be appended. Only the outer list is new; the row arrays themselves
		// are the same objects getCoreDefaults built.
		ArrayList<Object[]> list = new ArrayList<Object[]>(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
		// addAll appends after the core rows, so core keys always precede the client optical rows
		// in the result. Nothing here removes duplicates, so a key present in both sources would
		// appear twice.
		list.addAll(this.getClientOpticalThresholds(getEquipmentIdentification()));

		// Passing a sized Object[][] lets toArray fill and return an array typed as rows of
		// Object[], with exactly one slot per merged row, rather than a plain Object[].
		return list.toArray(new Object[list.size()][]);
	}

	/**
	 * Returns the merged table, building it once and caching it in the inherited defaultsList
	 * field. Because instance() hands out one object, every caller receives the same array, and a
	 * change one caller makes to it is seen by all the others.
	 */
	@Override
	public Object[][] getDefaultsList() {
		// A null cache means no merge has happened yet. After the first call the field is
		// non-null, so this method never runs getCoreDefaults or the client threshold lookup
		// again.
		if (defaultsList == null) {
			// Only the first call pays for building the core table and fetching the client
			// threshold rows; later calls return the stored array directly.
			defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
		}
		return defaultsList;
	}

}
