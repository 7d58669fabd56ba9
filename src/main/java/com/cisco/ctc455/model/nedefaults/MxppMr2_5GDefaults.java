/*
 * Supplies the network-element default settings for the MXPP-MR-2_5G card as rows of Object
 * arrays, each row starting with a setting key prefixed by the card name. instance() creates one
 * object the first time it is called and hands out that same object afterwards. getDefaultsList
 * builds the full table once and caches it in the inherited defaultsList field. It takes the
 * card's own rows from getCoreDefaults, then appends the client optical thresholds and the trunk
 * SDH PM thresholds produced by inherited helpers. getName, getEquipmentIdentification, getEqType
 * and getPpmList describe the card itself: its name, its equipment type and the pluggable port
 * modules it accepts.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Only the card-specific data lives here: the rows, the name, the equipment type and the PPM list.
 * The cached defaultsList field, the S_secIn15min and S_secIn1day upper bounds used by the PM
 * rows, and the getClientOpticalThresholds and getSDHOnlyPmThresholds helpers all come from
 * CoreNXPDefaults, so changes there also change the table built here.
 */
public class MxppMr2_5GDefaults extends CoreNXPDefaults
{
	/**
	 * Holds the single object created by instance(). It stays null until the first call, and it is
	 * typed as the base class because that is the type callers receive.
	 */
	private static CoreNXPDefaults instance;
																													 
		/**
		 * Private, so outside code can only get an object through instance(). That keeps one
		 * shared object and therefore one cached defaults table.
		 */
		private MxppMr2_5GDefaults()
		{ 
			// Only the base setup runs here. No rows are built until getDefaultsList is first
			// called, so creating the instance does no table work.
			super();
		}

		/**
		 * Creates the object on the first call and returns that same object on every later call,
		 * so all callers share one cached table. The return type is the base class, so callers
		 * reach only the methods CoreNXPDefaults declares.
		 */
		public static CoreNXPDefaults instance() 
		{
			if (instance == null)
				instance = new MxppMr2_5GDefaults();
			return instance;
		}

		/**
		 * Fixes the trunk layer names to "ms" and "rs". With eqId "MXPP-MR-2_5G", the first PM row
		 * key comes out as "MXPP-MR-2_5G.pmthresholds.trunk.ms.nearend.15min.ES". Changing either
		 * string renames every PM threshold key of that layer at once. A new array is built on
		 * each call, so callers never share rows with each other.
		 */
		protected final Object[][] getCoreDefaults(String eqId) 
		{
			// The rows come in fixed groups. There are 12 card and client settings and 12 ms-layer
			// PM thresholds (near and far end, 15-minute and 1-day, ES, SES and UAS each). Then
			// come 6 rs-layer PM thresholds, which are near end only, and 30 trunk optical
			// thresholds (standard and disabled FEC, each for 15min, 1day and alarm, each with
			// laser bias and high/low Tx and Rx power). Last are 6 trunk config settings.
			// AINSSoakTime's upper bound 2880 is in minutes, 2880 / 60 = 48, matching its 0 - 48
			// hours note.
			return getCoreDefaults(eqId, "ms", "rs");
		}
																													 
	/**
	 * Each row holds a key, a flag string ("FALSE" or S_NO_SIDE_EFFECTS), a type constant and a
	 * unit string, followed by values laid out by type. Master and slave rows name each other.
	 * Card Mode points at "//.client.ppmPortAssignment", which points back at "//.card.Mode" and
	 * lists mode names and port equipment types in pairs. Each AlsRecoveryPulseDuration names
	 * AlsMode and gives two named ranges of four numbers each. A HighTxPower or HighRxPower row
	 * puts its Low partner in the first trailing slot, and a Low row puts its High partner in the
	 * second.
	 */
	private final Object[][] getCoreDefaults(String eqId,
																					 String ms_layer,
																					 String rs_layer) 
	{
																												 // ############################################################## config.card
																												 // Mode
			return new Object[][]
			{
																													 { eqId + ".config.card.Mode",
																														 "FALSE",
																														 IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
																														 "",
																														 "//.client.ppmPortAssignment",
																														 "mxpMr25GCardMode" },
																													 { eqId
																														 + ".config.client.ppmSlotAssignment",
																														 IDefaultsElement.S_NO_SIDE_EFFECTS,
																														 IDefaultsElement.S_NAMED_ENUM,
																														 "",
																														 "declPPMSlotAssignment" },
																													 {
																														 eqId
																															 + ".config.client.ppmPortAssignment",
																														 IDefaultsElement.S_NO_SIDE_EFFECTS,
																														 IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
																														 "",
																														 "//.card.Mode",
																														 "mxpMr25GFCGECardMode",
																														 "MxpMr25GFCGEPortEqType",
																														 "mxpMr25GMixedCardMode",
																															 "MxpMr25GMixedPortEqType",
																														 "mxpMr25GESCONCardMode",
																															 "MxpMr25GESCONPortEqType" },
																													 { eqId + ".config.client.AlsMode",
																														 "FALSE",
																														 IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
																														 "",
																														 "AlsRecoveryPulseDuration",
																														 "NoAutoAlsMode"},
																													 {
																														 eqId
																															 + ".config.client.AlsRecoveryPulseInterval",
																														 "FALSE",
																														 IDefaultsElement.S_STRING,
																														 "seconds",
																														 "60",
																														 "300"},
																													 {
																														 eqId
																															 + ".config.client.AlsRecoveryPulseDuration",
																														 "FALSE",
																														 IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
																														 "seconds",
																														 "AlsMode",
																														 "AlsModeFullRange",
																														 "20", "1000", "1", "10",
																														 "AlsModeRestrictedRange",
																														 "800", "1000", "1", "10"},
																													 {
																														 eqId
																															 + ".config.fc.distanceExtension.Enabled",
																														 "FALSE",
																														 IDefaultsElement.S_ENUM,
																														 "",
																														 "TRUE",
																														 "FALSE" },
																													 {
																														 eqId
																															 + ".config.fc.distanceExtension.AutoDetect",
																														 "FALSE",
																														 IDefaultsElement.S_ENUM,
																														 "",
																														 "TRUE",
																														 "FALSE" },
																													 { eqId + ".config.fc.distanceExtension.NumCredits",
																														 "FALSE",
																														 IDefaultsElement.S_STRING,
																														 "",
																														 "2",
																														 "256" },
																													 {
																														 eqId
																															 + ".config.fc.distanceExtension.AutoadjustGFPBufferThreshold",
																														 "FALSE",
																														 IDefaultsElement.S_ENUM,
																														 "",
																														 "TRUE",
																														 "FALSE" },
																													 {
																														 eqId
																															 + ".config.fc.distanceExtension.NumGFPBuffers",
																														 "FALSE",
																														 IDefaultsElement.S_RANGE_ENUM,
																														 "",
																														 "16",
																														 "1200",
																														 "16",
																														 "1" },
																													 { eqId
																														 + ".config.fc.enhancedFibreChannelFicon.MaxFrameSize",
																														 "FALSE",
																														 IDefaultsElement.S_RANGE_ENUM,
																														 "",
																														 "2148",
																														 "2172",
																														 "4",
																														 "1" },
																												 // ############################################################## pmthresholds.trunk ms layer
																												 { eqId + ".pmthresholds.trunk." + ms_layer
																														+ ".nearend.15min.ES", "FALSE",
																														IDefaultsElement.S_STRING,
																														"seconds", "0",
																														S_secIn15min },
																												 { eqId + ".pmthresholds.trunk." + ms_layer
																														+ ".nearend.15min.SES", "FALSE",
																														IDefaultsElement.S_STRING,
																														"seconds", "0",
																														S_secIn15min },
																												 { eqId + ".pmthresholds.trunk." + ms_layer
																														+ ".nearend.15min.UAS", "FALSE",
																														IDefaultsElement.S_STRING,
																														"seconds", "0",
																														S_secIn15min },
																												 { eqId + ".pmthresholds.trunk." + ms_layer
																														+ ".nearend.1day.ES", "FALSE",
																														IDefaultsElement.S_STRING,
																														"seconds", "0", S_secIn1day },
																												 { eqId + ".pmthresholds.trunk." + ms_layer
																														+ ".nearend.1day.SES", "FALSE",
																														IDefaultsElement.S_STRING,
																														"seconds", "0", S_secIn1day },
																												 { eqId + ".pmthresholds.trunk." + ms_layer
																														+ ".nearend.1day.UAS", "FALSE",
																														IDefaultsElement.S_STRING,
																														"seconds", "0", S_secIn1day },
																												 { eqId + ".pmthresholds.trunk." + ms_layer
																														+ ".farend.15min.ES", "FALSE",
																														IDefaultsElement.S_STRING,
																														"seconds", "0",
																														S_secIn15min },
																												 { eqId + ".pmthresholds.trunk." + ms_layer
																														+ ".farend.15min.SES", "FALSE",
																														IDefaultsElement.S_STRING,
																														"seconds", "0",
																														S_secIn15min },
																												 { eqId + ".pmthresholds.trunk." + ms_layer
																														+ ".farend.15min.UAS", "FALSE",
																														IDefaultsElement.S_STRING,
																														"seconds", "0",
																														S_secIn15min },
																												 { eqId + ".pmthresholds.trunk." + ms_layer
																														+ ".farend.1day.ES", "FALSE",
																														IDefaultsElement.S_STRING,
																														"seconds", "0", S_secIn1day },
																												 { eqId + ".pmthresholds.trunk." + ms_layer
																														+ ".farend.1day.SES", "FALSE",
																														IDefaultsElement.S_STRING,
																														"seconds", "0", S_secIn1day },
																												 { eqId + ".pmthresholds.trunk." + ms_layer
																														+ ".farend.1day.UAS", "FALSE",
																														IDefaultsElement.S_STRING,
																														"seconds", "0", S_secIn1day },
																												 {
																													 // ############################################################## pmthresholds.trunk rs layer
																													 eqId
																														 + ".pmthresholds.trunk."
																														 + rs_layer + ".nearend.15min.ES",
																													 "FALSE",
																													 IDefaultsElement.S_STRING,
																													 "seconds",
																													 "0",
																													 S_secIn15min },
																												 {
																													 eqId + ".pmthresholds.trunk." + rs_layer
																														 + ".nearend.15min.SES",
																													 "FALSE",
																													 IDefaultsElement.S_STRING,
																													 "seconds",
																													 "0",
																													 S_secIn15min },
																												 {
																													 eqId + ".pmthresholds.trunk." + rs_layer
																														 + ".nearend.15min.UAS",
																													 "FALSE",
																													 IDefaultsElement.S_STRING,
																													 "seconds",
																													 "0",
																													 S_secIn15min },
																												 {
																													 eqId + ".pmthresholds.trunk." + rs_layer
																														 + ".nearend.1day.ES",
																													 "FALSE",
																													 IDefaultsElement.S_STRING,
																													 "seconds",
																													 "0",
																													 S_secIn1day },
																												 {
																													 eqId + ".pmthresholds.trunk." + rs_layer
																														 + ".nearend.1day.SES",
																													 "FALSE",
																													 IDefaultsElement.S_STRING,
																													 "seconds",
																													 "0",
																													 S_secIn1day },
																												 {
																													 eqId + ".pmthresholds.trunk." + rs_layer
																														 + ".nearend.1day.UAS",
																													 "FALSE",
																													 IDefaultsElement.S_STRING,
																													 "seconds",
																													 "0",
																													 S_secIn1day },

																													 { eqId
																															 + ".opticalthresholds.trunk.standardfec.15min.HighLaserBias",
																															 "FALSE",
																															 IDefaultsElement.S_RANGE_ENUM,
																															 "%",
																															 "0",
																															 "1000",
																															 "1",
																														 "10" },
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.standardfec.15min.HighTxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10",
																															 "LowTxPower", "" },
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.standardfec.15min.LowTxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10", "",
																															 "HighTxPower"},
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.standardfec.15min.HighRxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10",
																															 "LowRxPower", ""},
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.standardfec.15min.LowRxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10", "",
																															 "HighRxPower"},
																													 {
																														 eqId
																															 + ".opticalthresholds.trunk.disabledfec.15min.HighLaserBias",
																															 "FALSE",
																															 IDefaultsElement.S_RANGE_ENUM,
																															 "%",
																															 "0",
																															 "1000",
																															 "1",
																														 "10" },
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.disabledfec.15min.HighTxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10",
																															 "LowTxPower", "" },
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.disabledfec.15min.LowTxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10", "",
																															 "HighTxPower"},
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.disabledfec.15min.HighRxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10",
																															 "LowRxPower", ""},
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.disabledfec.15min.LowRxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10", "",
																															 "HighRxPower"},

																													 { eqId
																															 + ".opticalthresholds.trunk.standardfec.1day.HighLaserBias",
																															 "FALSE",
																															 IDefaultsElement.S_RANGE_ENUM,
																															 "%",
																															 "0",
																															 "1000",
																															 "1",
																														 "10"},
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.standardfec.1day.HighTxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10",
																															 "LowTxPower", "" },
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.standardfec.1day.LowTxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10", "",
																															 "HighTxPower"},
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.standardfec.1day.HighRxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10",
																															 "LowRxPower", ""},
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.standardfec.1day.LowRxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10", "",
																															 "HighRxPower"},
																													 {
																														 eqId
																															 + ".opticalthresholds.trunk.disabledfec.1day.HighLaserBias",
																															 "FALSE",
																															 IDefaultsElement.S_RANGE_ENUM,
																															 "%",
																															 "0",
																															 "1000",
																															 "1",
																														 "10" },
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.disabledfec.1day.HighTxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10",
																															 "LowTxPower", "" },
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.disabledfec.1day.LowTxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10", "",
																															 "HighTxPower"},
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.disabledfec.1day.HighRxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																															 "10",
																															 "LowRxPower", "" },
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.disabledfec.1day.LowRxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																															 "10", "",
																															 "HighRxPower"},

																														 { eqId
																																 + ".opticalthresholds.trunk.standardfec.alarm.HighLaserBias",
																																 "FALSE",
																																 IDefaultsElement.S_RANGE_ENUM,
																																 "%",
																																 "0",
																																 "1000",
																																 "1",
																																 "10" },
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.standardfec.alarm.HighTxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																															 "dBm",
																															 "-400",
																															 "300",
																															 "1",
																															 "10",
																															 "LowTxPower", "" },
																														 {
																															 eqId + ".opticalthresholds.trunk."
																																	+ "standardfec.alarm.LowTxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																															 "dBm",
																															 "-400",
																															 "300",
																															 "1",
																															 "10", "",
																															 "HighTxPower"},
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.standardfec.alarm.HighRxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																															 "dBm",
																															 "-400",
																															 "300",
																															 "1",
																															 "10",
																															 "LowRxPower", "" },
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.standardfec.alarm.LowRxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																															 "dBm",
																															 "-400",
																															 "300",
																															 "1",
																															 "10", "",
																															 "HighRxPower"},
																													 {
																														 eqId
																															 + ".opticalthresholds.trunk.disabledfec.alarm.HighLaserBias",
																															 "FALSE",
																															 IDefaultsElement.S_RANGE_ENUM,
																															 "%",
																															 "0",
																															 "1000",
																															 "1",

																														 "10" },
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.disabledfec.alarm.HighTxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10",
																															 "LowTxPower", "" },
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.disabledfec.alarm.LowTxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10", "",
																															 "HighTxPower"},
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.disabledfec.alarm.HighRxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",

																														 "10",
																															 "LowRxPower", ""},
																														 {
																															 eqId
																																 + ".opticalthresholds.trunk.disabledfec.alarm.LowRxPower",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_RANGE,
																														 "dBm",
																														 "-400",
																														 "300",
																															 "1",
																														 "10", "",
																															 "HighRxPower"},
																												 // ############################################################## config.trunk
																												 { eqId + ".config.trunk.AINSSoakTime",
																															 "FALSE",
																															 IDefaultsElement.S_TIME_RANGE_ENUM,
																															 "hours:mins", "0", "2880",
																													 "15" }, // 0 - 48 Hours
																												 {
																														 eqId
																														 + ".config.trunk.AlsMode",
																															 "FALSE",
																															 IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
																															 "",
																															 "AlsRecoveryPulseDuration", "AlsMode"},
																													 {
																														 eqId
																														 + ".config.trunk.AlsRecoveryPulseInterval",
																															 "FALSE",
																															 IDefaultsElement.S_STRING,
																															 "seconds",
																															 "60",
																															 "300"},
																													 {
																														 eqId
																														 + ".config.trunk.AlsRecoveryPulseDuration",
																															 "FALSE",
																													IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
																														 "seconds",
																														 "AlsMode",
																														 "AlsModeFullRange",
																														 "20", "1000", "1", "10",
																														 "AlsModeRestrictedRange",
																														 "800", "1000", "1", "10"},
																													 // SFBER and SDBER
																													 { eqId + ".config.trunk.SFBER", "FALSE",
																															 IDefaultsElement.S_NAMED_ENUM,
																															 "", "declareSfBerLevel" },
																													 { eqId + ".config.trunk.SDBER", "FALSE",
																															 IDefaultsElement.S_NAMED_ENUM,
																															 "", "declareSdBerLevel" } };
	}

	/**
	 * Returns the card name. getEquipmentIdentification returns it too, so it becomes the prefix
	 * of every row key getDefaultsList builds, for example "MXPP-MR-2_5G.config.trunk.SFBER".
	 * Changing this string renames every key in the table.
	 */
	public String getName()
	{
		return "MXPP-MR-2_5G";
	}

	/**
	 * Delegates to getName so the identification and the name cannot differ. expandCoreDefaults
	 * and getDefaultsList pass this value as the eqId for every group of rows.
	 */
	public String getEquipmentIdentification() {
		return this.getName();
	}

		/**
		 * Ties these defaults to the MXPP_MR_2_5G_LINE_CARD equipment type constant.
		 */
		public eEqType getEqType() {
		return eEqType.MXPP_MR_2_5G_LINE_CARD;
	}

	/**
	 * Each inner pair holds a protocol name and a variant, 19 pairs in all. They are nine
	 * 1gethernet variants, plus sm and mm for each of 1G and 2G fibre channel, 1G and 2G FICON,
	 * and ESCON. The two fibre channel, two FICON and ESCON entries line up with the FC/GE and
	 * ESCON port modes named in the client port assignment row.
	 */
	protected String[][] getPpmList() {
		// A new array is returned on every call, so a caller that edits it does not affect later
		// results.
		return new String[][] {
			{ "1gfibrechannel", "sm" }, {
				"1gfibrechannel", "mm"
			},
			{ "1gficon", "sm" }, {
				"1gficon", "mm"
			},
			{ "1gethernet", "sx" }, {
				"1gethernet", "lx"
			}, {
				"1gethernet", "cx"
			}, {
				"1gethernet", "t"
			}, {
				"1gethernet", "dx"
			}, {
				"1gethernet", "hx"
			}, {
				"1gethernet", "zx"
			}, {
				"1gethernet", "vx"
			}, {
				"1gethernet", "cwdm"
			}, {
			    "2gfibrechannel", "sm" }, {
			    "2gfibrechannel", "mm" }, {
			    "2gficon", "sm" }, {
			    "2gficon", "mm" }, {
			    "escon", "sm" }, {
				 "escon", "mm" }
		};
	}

	/**
	 * Builds the table in a fixed order: card rows first, then client optical thresholds, then SDH
	 * PM thresholds for "trunk2.5g" with layers "ms" and "rs". The card rows come from
	 * getCoreDefaults for the card name, so their keys share the prefix the helpers receive.
	 */
	private Object[][] expandCoreDefaults(Object[][] defaultsList) {
		/*
		 * Core defaults plus the client optical thresholds and the SDH PM thresholds of the 2.5G trunk.
		 */
				
		ArrayList defaults = new ArrayList(Arrays.asList(getCoreDefaults(getEquipmentIdentification())));
		// The rows are copied into an ArrayList first because the list from Arrays.asList is
		// fixed-size, and addAll on it would throw UnsupportedOperationException. The copy also
		// preserves order, so core rows stay ahead of the appended ones.
		defaults.addAll(getClientOpticalThresholds(getEquipmentIdentification()));
		// The section name passed here is "trunk2.5g", while the core PM rows use "trunk". The
		// layer names match the "ms" and "rs" that getCoreDefaults passes for its own rows.
		defaults.addAll(getSDHOnlyPmThresholds(getEquipmentIdentification(), "trunk2.5g", "ms", "rs"));
		// Passing an array sized exactly to the list lets toArray fill that array and return it,
		// so the cast to Object[][] holds. Each element is the same row array that was in the
		// list, not a copy.
		Object[][] result = (Object[][])defaults.toArray(new Object[defaults.size()][]);
		// The result's length is the 66 core rows plus the sizes of the two appended lists.
		return result;
	}

	
	/**
	 * Builds the table on the first call and keeps it in the inherited defaultsList field, and
	 * every later call returns that same array. Because instance() hands out a single object, all
	 * of its callers share this one cached table.
	 */
	public Object[][] getDefaultsList() {
		if (defaultsList == null) {
			// If expandCoreDefaults throws, the assignment never happens and the field stays null,
			// so the next call tries the full build again.
			defaultsList = expandCoreDefaults(getCoreDefaults(getEquipmentIdentification()));
		}
		// Returns the cached array itself, so a caller that edits a row changes what every later
		// caller sees.
		return defaultsList;
	}
}
