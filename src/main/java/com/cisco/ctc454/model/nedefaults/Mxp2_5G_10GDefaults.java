/*
 * Describes the MXP-2_5G-10G card's settings and thresholds as rows of an Object[][]. Each row
 * gives a dotted key, a side-effects flag, a value kind from IDefaultsElement, a unit, and
 * kind-specific limits or enum names. One shared instance, created on the first instance() call,
 * serves all callers. On first use, getDefaultsList takes the rows from getCoreDefaults, has
 * expandCoreDefaults append the inherited client optical threshold rows, and keeps the result in
 * the inherited defaultsList field. getName, getEquipmentIdentification and getEqType tie the
 * table to its card, and getPpmList supplies the card's PPM rows.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Plugs card-specific data into CoreNXPDefaults by overriding its hooks. Its only state of its own
 * is the shared instance; the cached table lives in the inherited defaultsList field.
 */
public class Mxp2_5G_10GDefaults extends CoreNXPDefaults {

	/**
	 * The shared object returned by instance(), and null until the first call. It is declared as
	 * CoreNXPDefaults, so callers reach this card only through methods the base class declares.
	 */
	private static CoreNXPDefaults instance;

	/**
	 * Private, so instance() is the only place an object of this class is made. The constructor
	 * does nothing; every row is produced later, on demand, by the overridden methods.
	 */
	private Mxp2_5G_10GDefaults() {
	}

	/**
	 * Returns the shared object typed as the base class CoreNXPDefaults, so it can be used
	 * wherever a card's defaults are expected without a cast.
	 */
	public static CoreNXPDefaults instance() {
		// True only until the first object is stored; after that this branch is skipped and the
		// same object comes back on every call.
		if (instance == null) {
			// Creating the object is cheap because the constructor builds nothing; the large table
			// is only assembled when getDefaultsList is first called.
			instance = new Mxp2_5G_10GDefaults();
		}

		return instance;
	}

	/**
	 * Returns the card's own rows, built as a new array on each call, with every key written out
	 * under the MXP-2_5G-10G prefix that getName() also returns. Some rows refer to others by
	 * name. An S_VARIABLE_NAMED_ENUM_MASTER row names its slave's key suffix and an enum: AlsMode
	 * names AlsRecoveryPulseDuration, and G709OTN names FEC. Each slave row names its master and
	 * then, for each master label, what the slave allows. AlsRecoveryPulseDuration lists one
	 * four-figure range for AlsModeFullRange and another for AlsModeRestrictedRange, and FEC maps
	 * each G709OTN label to an enum name.
	 */
	@Override
	protected final Object[][] getCoreDefaults(final String eqid) {
		// Every row starts with its key, then either IDefaultsElement.S_NO_SIDE_EFFECTS or the
		// string "FALSE", then the value kind, then a unit, which is "" where there is none. What
		// follows depends on the kind. S_NAMED_ENUM gives one enum declaration name, and S_ENUM
		// lists its literal choices. S_STRING gives a low and a high limit, and S_TIME_RANGE_ENUM
		// adds a third figure. S_RANGE_ENUM and S_VARIABLE_RANGE give four figures, the first two
		// being the low and high ends. Rows differ in length, so a reader must look at the kind
		// before indexing past the unit.
		return new Object[][] {
				{ "MXP-2_5G-10G.config.client.ppmSlotAssignment",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_NAMED_ENUM,
					"",
					"declPPMSlotAssignment" },
				
				{ "MXP-2_5G-10G.config.client.ppmPortAssignment",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_NAMED_ENUM,
					"",
					"declMxp25G_10GPortEqType" },
				
				{ "MXP-2_5G-10G.config.client.TerminationMode",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_NAMED_ENUM,
					"",
					"declTermModeTransparentSection" },
				
				{ "MXP-2_5G-10G.config.client.SFBER",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_NAMED_ENUM,
					"",
					"declareSfBerLevel" },
	
				{ "MXP-2_5G-10G.config.client.SDBER",
					IDefaultsElement.S_NO_SIDE_EFFECTS,
					IDefaultsElement.S_NAMED_ENUM,
					"",
					"declareSdBerLevel" },
	
					{ "MXP-2_5G-10G.config.client.AINSSoakTime",
						"FALSE",
						IDefaultsElement.S_TIME_RANGE_ENUM,
						"hours:mins",
						"0",
						"2880",
						"15" },

				{ "MXP-2_5G-10G.config.client.AlsMode",
							IDefaultsElement.S_NO_SIDE_EFFECTS,
							IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
							"",
							"AlsRecoveryPulseDuration",
							"AlsMode" },
	
					{ "MXP-2_5G-10G.config.client.AlsRecoveryPulseInterval",
							IDefaultsElement.S_NO_SIDE_EFFECTS,
							IDefaultsElement.S_STRING,
							"seconds",
							"60",
							"300" },
					
					// Slave of AlsMode: the allowed range depends on the selected mode
					{ "MXP-2_5G-10G.config.client.AlsRecoveryPulseDuration",
							IDefaultsElement.S_NO_SIDE_EFFECTS,
							IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
							"seconds",
							"AlsMode",
							"AlsModeFullRange",
							"20", "1000", "1", "10",
							"AlsModeRestrictedRange",
							"800", "1000", "1", "10" },
			
		{ "MXP-2_5G-10G.config.client.sonet.SyncMsgIn",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"boolean" },
					
		{ "MXP-2_5G-10G.config.client.sonet.SendDoNotUse",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },

		{ "MXP-2_5G-10G.config.client.sdh.SyncMsgIn",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"boolean" },
					
		{ "MXP-2_5G-10G.config.client.sdh.SendDoNotUse",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
	// Trunk
				{ "MXP-2_5G-10G.config.trunk.AINSSoakTime",
							IDefaultsElement.S_NO_SIDE_EFFECTS,
							IDefaultsElement.S_TIME_RANGE_ENUM,
							"hours:mins",
							"0",
							"2880",
							"15" },

	// ALS
				
				{ "MXP-2_5G-10G.config.trunk.AlsMode",
							IDefaultsElement.S_NO_SIDE_EFFECTS,
							IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
							"",
							"AlsRecoveryPulseDuration",
							"AlsMode" },
	
				{ "MXP-2_5G-10G.config.trunk.AlsRecoveryPulseInterval",
							IDefaultsElement.S_NO_SIDE_EFFECTS,
							IDefaultsElement.S_STRING,
							"seconds",
							"60",
							"300" },
					
			// Slave of AlsMode: the allowed range depends on the selected mode
				{ "MXP-2_5G-10G.config.trunk.AlsRecoveryPulseDuration",
							IDefaultsElement.S_NO_SIDE_EFFECTS,
							IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
							"seconds",
							"AlsMode",
							"AlsModeFullRange",
							"20", "1000", "1", "10",
							"AlsModeRestrictedRange",
							"800", "1000", "1", "10" },

				{ "MXP-2_5G-10G.otn.otnLines.G709OTN",
							IDefaultsElement.S_NO_SIDE_EFFECTS,
							IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
							"",
							"FEC",
							"G%7%0%9OTN" },
	
						{ "MXP-2_5G-10G.otn.otnLines.FEC",
							IDefaultsElement.S_NO_SIDE_EFFECTS,
							IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
							"",
							"G709OTN",
							"G%7%0%9ENABLE", "Fec",
							"G%7%0%9DISABLE", "DWDMFecDisabled" },
	
						{ "MXP-2_5G-10G.otn.otnLines.SDBER",
							IDefaultsElement.S_NO_SIDE_EFFECTS,
							IDefaultsElement.S_NAMED_ENUM,
							"",
							"declareSdBerLevel" },
	
	// Optical Thresholds
						{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.15min.HighLaserBias",
							"FALSE",
							IDefaultsElement.S_RANGE_ENUM,
							"%",
							"0",
							"1000",
							"1",
							"10" },
	
						{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.15min.HighTxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"LowTxPower", "" },

					{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.15min.LowTxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"", "HighTxPower" },
					
					{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.15min.HighRxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"LowRxPower", "" },
					
					{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.15min.LowRxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"", "HighRxPower" },

		{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.15min.HighLaserBias",
							"FALSE",
							IDefaultsElement.S_RANGE_ENUM,
							"%",
							"0",
							"1000",
							"1",
							"10" },
	
						{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.15min.HighTxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"LowTxPower", "" },

					{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.15min.LowTxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"", "HighTxPower" },
					
					{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.15min.HighRxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"LowRxPower", "" },
					
					{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.15min.LowRxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"", "HighRxPower" },
	
	
						{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.1day.HighLaserBias",
							"FALSE",
							IDefaultsElement.S_RANGE_ENUM,
							"%",
							"0",
							"1000",
							"1",
							"10" },
	
						{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.1day.HighTxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"LowTxPower", "" },

					{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.1day.LowTxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"", "HighTxPower" },
					
					{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.1day.HighRxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"LowRxPower", "" },
					
					{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.1day.LowRxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"", "HighRxPower" },

		{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.1day.HighLaserBias",
							"FALSE",
							IDefaultsElement.S_RANGE_ENUM,
							"%",
							"0",
							"1000",
							"1",
							"10" },
	
						{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.1day.HighTxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"LowTxPower", "" },

					{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.1day.LowTxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"", "HighTxPower" },
					
					{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.1day.HighRxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"LowRxPower", "" },
					
					{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.1day.LowRxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"", "HighRxPower" },

	
						{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.alarm.HighLaserBias",
							"FALSE",
							IDefaultsElement.S_RANGE_ENUM,
							"%",
							"0",
							"1000",
							"1",
							"10" },
	
						{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.alarm.HighTxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"LowTxPower", "" },

					{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.alarm.LowTxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"", "HighTxPower" },
					
					{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.alarm.HighRxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"LowRxPower", "" },
					
					{ "MXP-2_5G-10G.opticalthresholds.trunk.standardfec.alarm.LowRxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"", "HighRxPower" },

		{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.alarm.HighLaserBias",
							"FALSE",
							IDefaultsElement.S_RANGE_ENUM,
							"%",
							"0",
							"1000",
							"1",
							"10" },
	
						{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.alarm.HighTxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"LowTxPower", "" },

					{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.alarm.LowTxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"", "HighTxPower" },
					
					{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.alarm.HighRxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"LowRxPower", "" },
					
					{ "MXP-2_5G-10G.opticalthresholds.trunk.disabledfec.alarm.LowRxPower",
							"FALSE",
							IDefaultsElement.S_VARIABLE_RANGE,
							"dBm",
							"-400",
							"300",
							"1",
							"10",
							"", "HighRxPower" },
	// PM Thresholds--Client

					{
						"MXP-2_5G-10G.pmthresholds.client.line.nearend.15min.CV",
						"FALSE",
						IDefaultsElement.S_STRING,
						"B2 count",
						"0",
						"2212200" },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.nearend.15min.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.nearend.15min.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.nearend.15min.FC",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						S_fc15min },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.nearend.15min.UAS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.nearend.1day.CV",
						"FALSE",
						IDefaultsElement.S_STRING,
						"B2 count",
						"0",
						"212371200" },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.nearend.1day.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.nearend.1day.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.nearend.1day.FC",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						S_fc1day },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.nearend.1day.UAS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.farend.15min.CV",
						"FALSE",
						IDefaultsElement.S_STRING,
						"B2 count",
						"0",
						"2212200" },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.farend.15min.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.farend.15min.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.farend.15min.FC",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						S_fc15min },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.farend.15min.UAS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.farend.1day.CV",
						"FALSE",
						IDefaultsElement.S_STRING,
						"B2 count",
						"0",
						"212371200" },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.farend.1day.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.farend.1day.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.farend.1day.FC",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						S_fc1day },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.line.farend.1day.UAS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.section.nearend.15min.CV",
						"FALSE",
						IDefaultsElement.S_STRING,
						"B1 count",
						"0",
						"2151900" },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.section.nearend.15min.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.section.nearend.15min.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.section.nearend.15min.SEFS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
	
					{
						"MXP-2_5G-10G.pmthresholds.client.section.nearend.1day.CV",
						"FALSE",
						IDefaultsElement.S_STRING,
						"B1 count",
						"0",
						"206582400" },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.section.nearend.1day.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.section.nearend.1day.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.pmthresholds.client.section.nearend.1day.SEFS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.nearend.15min.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.nearend.15min.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.nearend.15min.UAS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.nearend.15min.BBE",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						"8850600" },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.nearend.15min.FC",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						S_fc15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.nearend.1day.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.nearend.1day.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.nearend.1day.UAS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.nearend.1day.BBE",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						"849657600" },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.nearend.1day.FC",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						S_fc1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.farend.15min.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.farend.15min.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.farend.15min.UAS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.farend.15min.BBE",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						"8850600" },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.farend.15min.FC",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						S_fc15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.farend.1day.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.farend.1day.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.farend.1day.UAS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.farend.1day.BBE",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						"849657600" },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.sm.farend.1day.FC",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						S_fc1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.nearend.15min.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.nearend.15min.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.nearend.15min.UAS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.nearend.15min.BBE",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						"8850600" },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.nearend.15min.FC",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						S_fc15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.nearend.1day.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.nearend.1day.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.nearend.1day.UAS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.nearend.1day.BBE",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						"849657600" },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.nearend.1day.FC",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						S_fc1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.farend.15min.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.farend.15min.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.farend.15min.UAS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.farend.15min.BBE",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						"8850600" },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.farend.15min.FC",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						S_fc15min },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.farend.1day.ES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.farend.1day.SES",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.farend.1day.UAS",
						"FALSE",
						IDefaultsElement.S_STRING,
						"seconds",
						"0",
						S_secIn1day },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.farend.1day.BBE",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						"849657600" },
	
					{
						"MXP-2_5G-10G.otn.g709thresholds.pm.farend.1day.FC",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						S_fc1day },
	
				// Standard FEC
					{
						"MXP-2_5G-10G.otn.fecthresholds.standard.15min.BitErrorsCorrected",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						"9033621811200" },

				{
						"MXP-2_5G-10G.otn.fecthresholds.standard.15min.UncorrectableWords",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						"4724697600" },

				{
						"MXP-2_5G-10G.otn.fecthresholds.standard.1day.BitErrorsCorrected",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						"867227693875200" },

				{
						"MXP-2_5G-10G.otn.fecthresholds.standard.1day.UncorrectableWords",
						"FALSE",
						IDefaultsElement.S_STRING,
						"count",
						"0",
						"453570969600" },
					
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.nearend.15min.CV",
					"FALSE",
					IDefaultsElement.S_STRING,
					"B2 count",
					"0",
					"8850600" },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.nearend.15min.ES",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.nearend.15min.SES",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.nearend.15min.FC",
					"FALSE",
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_fc15min },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.nearend.15min.UAS",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min },
				
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.nearend.1day.CV",
					"FALSE",
					IDefaultsElement.S_STRING,
					"B2 count",
					"0",
					"849657600" },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.nearend.1day.ES",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.nearend.1day.SES",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.nearend.1day.FC",
					"FALSE",
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_fc1day },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.nearend.1day.UAS",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.farend.15min.CV",
					"FALSE",
					IDefaultsElement.S_STRING,
					"B2 count",
					"0",
					"8850600" },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.farend.15min.ES",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.farend.15min.SES",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.farend.15min.FC",
					"FALSE",
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_fc15min },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.farend.15min.UAS",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min },
				
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.farend.1day.CV",
					"FALSE",
					IDefaultsElement.S_STRING,
					"B2 count",
					"0",
					"849657600" },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.farend.1day.ES",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.farend.1day.SES",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.farend.1day.FC",
					"FALSE",
					IDefaultsElement.S_STRING,
					"count",
					"0",
					S_fc1day },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.line.farend.1day.UAS",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.section.nearend.15min.CV",
					"FALSE",
					IDefaultsElement.S_STRING,
					"B1 count",
					"0",
					"7967700" },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.section.nearend.15min.ES",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.section.nearend.15min.SES",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.section.nearend.15min.SEFS",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn15min },
				
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.section.nearend.1day.CV",
					"FALSE",
					IDefaultsElement.S_STRING,
					"B1 count",
					"0",
					"764899200" },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.section.nearend.1day.ES",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.section.nearend.1day.SES",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day },
				
				{
					"MXP-2_5G-10G.pmthresholds.trunk.section.nearend.1day.SEFS",
					"FALSE",
					IDefaultsElement.S_STRING,
					"seconds",
					"0",
					S_secIn1day }	
				

			
		};
	}

	/**
	 * The card name. Every getCoreDefaults key starts with this same text, and
	 * getEquipmentIdentification returns it, so it is also the identification that getDefaultsList
	 * and expandCoreDefaults pass to getCoreDefaults.
	 */
	@Override
	public String getName() {
		return "MXP-2_5G-10G";
	}

	/**
	 * Delegates to getName so that the identification and the name are always the same string.
	 * Changing the name therefore also changes what getCoreDefaults and getClientOpticalThresholds
	 * receive.
	 */
	@Override
	public String getEquipmentIdentification() {	
		return getName();
	}

	/**
	 * Ties this defaults set to the MXP_2_5G_10G_LINE_CARD value of the imported eEqType enum.
	 */
	@Override
	public eEqType getEqType() {	
		return eEqType.MXP_2_5G_10G_LINE_CARD;
	}

	/**
	 * Returns a new array on each call. Each row pairs a rate with a variant, and all eight rows
	 * share the rate oc48, so only the second column tells them apart.
	 */
	@Override
	protected String[][] getPpmList() {
		return new String[][] {

			{"oc48", "sr"},
			{"oc48", "sr1"},
			{"oc48", "ir1"},
			{"oc48", "ir2"},
			{"oc48", "lr1"},
			{"oc48", "lr2"},
			{"oc48", "lr3"},
			{"oc48", "cwdm"}

			};
	}
	
	/**
	 * Produces the combined table: the rows of getCoreDefaults for this card's identification,
	 * followed by the rows of the inherited getClientOpticalThresholds for the same
	 * identification. Core rows keep their order and come first, so an index into the first part
	 * of the result matches the same index in getCoreDefaults.
	 */
	private Object[][] expandCoreDefaults(final Object[][] coreDefaultsArray) {
		// Arrays.asList returns a fixed-size view, so it is copied into an ArrayList first;
		// calling addAll on the view itself would throw UnsupportedOperationException.
		final ArrayList<Object[]> defaults = new ArrayList<Object[]>(Arrays.asList(this
						.getCoreDefaults(this.getEquipmentIdentification())));

		// Appends after the core rows in the order the given collection iterates. addAll neither
		// merges rows nor checks for keys already present, so a key appearing in both parts shows
		// up twice.
		defaults.addAll(getClientOpticalThresholds(this
				.getEquipmentIdentification()));

		// Passing an array of exactly the list's size lets toArray fill it in place rather than
		// allocate another. The inner rows are the same Object[] objects held in the list, not
		// copies.
		final Object[][] expandedDefaults = defaults
				.toArray(new Object[defaults.size()][]);
		return expandedDefaults;
	
	}


	/**
	 * Returns the full table, building it only while the inherited defaultsList field is null.
	 * After that, each call returns the same array object, so a change a caller makes to it or to
	 * one of its rows is seen by later callers.
	 */
	@Override
	public Object[][] getDefaultsList() {
		// If building throws, the assignment below never happens and the field stays null, so the
		// next call tries the whole build again.
		if (defaultsList == null) {
			// The core rows alone; expandCoreDefaults returns a new, longer array with the client
			// optical threshold rows added, and that array, not this one, is what gets cached.
			final Object[][] coreDefaults = getCoreDefaults(getEquipmentIdentification());
			defaultsList = expandCoreDefaults(coreDefaults);
		}

		// Hands back the cached array itself rather than a copy.
		return defaultsList;
	}
}
