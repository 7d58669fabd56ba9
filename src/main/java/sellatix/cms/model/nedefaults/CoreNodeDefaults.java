/*
 * Builds the rows that describe node-level provisioning defaults for a shelf; each row is an
 * Object[] whose first entry is a dotted NODE key, followed by a side-effect category, a value
 * type, a unit and options or bounds that depend on the value type. getCoreNodeDefaults joins four
 * blocks in a fixed order: timing rows, the fixed security, network and OSI rows, circuit rows,
 * then 1+1 protection rows. The timing, circuit and protection blocks each switch on the equipment
 * type's integer value. The other public getters return blocks that getCoreNodeDefaults does not
 * include, so those rows reach a defaults list only if some other caller appends them. Dependent
 * rows are linked by name: a master row lists its slaves' names, and each slave row names its
 * master, then gives pairs of a master value and an option set.
 */
package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IOsiConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bound names used unqualified in the tables, such as L1_LSP_BUFFER_LOWER_BOUND and ESH_STEP,
 * are not declared here and come in through the implemented interfaces. Every member is static, so
 * nothing depends on an instance.
 */
public class CoreNodeDefaults implements INodeDefaults, IOsiConstants {

	/**
	 * Slave names for the FacilityType master rows: each entry matches the last key segment of a
	 * shelf-156 timing row (Framing, Coding, SaBit) that names FacilityType as its master. The
	 * BITS-1 and BITS-2 rows hold this same array object, so renaming a slave row's key means
	 * updating this list as well.
	 */
	private static final String[] facilityTypeSlaves = {"Framing","Coding","SaBit"};
	/**
	 * Slave names for the FacilityTypeOut master rows; they match the FramingOut and CodingOut
	 * rows, which name FacilityTypeOut as their master.
	 */
	private static final String[] facilityTypeOutSlaves = {"FramingOut","CodingOut"};
	/**
	 * Slave names for the isSecureModeSupportedOnControlCard master in getOptionalDataComm; each
	 * one matches one of the three dataComm slave keys, and each of those rows names that master
	 * back.
	 */
	private static final String[] secureModeSlaves = {"SecureModeOn","SecureModeLocked","CtcBackplaneIpDisplaySuppression"};

	/**
	 * Returns the full core block for one shelf type: timing rows from getCoreTimingDefaults, then
	 * the fixed table below, then getCoreCircuitDefaults and getCoreOnePlusOneProtectionDefaults,
	 * each chosen by type. The row arrays are built anew on each call, though shelf-156 timing
	 * rows point at the shared facility slave arrays. A null type fails with a
	 * NullPointerException in the first switch.
	 */
	protected static Object[][] getCoreNodeDefaults(eEqType type) {

		// Column layout: key, side-effect category, value type, unit, then values whose meaning
		// follows the value type. S_ENUM rows list their choices. S_STRING rows carry two numeric
		// strings, the lower one first. S_RANGE_ENUM rows carry four numbers, such as 5, 120, 5
		// and 10 for ReversionTime. S_NAMED_ENUM rows give one enum-set name. The TREELESS rows
		// insert a model path such as OsiModel.RoutingMode before the unit, so every later column
		// shifts right by one.
		Object[][] coreNodeProperties = {

// begin SECURITY
{"NODE.security.idleUserTimeout.Maintenance", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "999", "1"},
{"NODE.security.idleUserTimeout.Provisioning", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "999", "1"},
{"NODE.security.idleUserTimeout.Retrieve", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "999", "1"},
{"NODE.security.idleUserTimeout.Superuser", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIME_RANGE_ENUM, "hours:mins", "0", "999", "1"},
{"NODE.security.userLockout.FailedLoginsAllowedBeforeLockout", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "times", "0", "10"},
{"NODE.security.userLockout.LockoutDuration", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIME_RANGE_ENUM, "mins:secs", "0", "600", "5"},
{"NODE.security.userLockout.ManualUnlockBySuperuser", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},

// begin SECURITY PASSWORD CHANGE
{"NODE.security.passwordChange.CannotChangeNewPassword", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
{"NODE.security.passwordChange.CannotChangeNewPasswordForNDays", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days", "20", "95"},
{"NODE.security.passwordChange.NewPasswordMustDifferFromOldByNCharacters", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "characters", "1", "5"},
{"NODE.security.passwordChange.PreventReusingLastNPasswords", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "times", "1", "10"},
{"NODE.security.passwordChange.RequirePasswordChangeOnFirstLoginToNewAccount", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},

{"NODE.security.passwordAging.EnforcePasswordAging", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
{"NODE.security.passwordAging.maintenance.AgingPeriod", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days", "20", "90"},
{"NODE.security.passwordAging.maintenance.WarningPeriod", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days", "2", "20"},
{"NODE.security.passwordAging.provisioning.AgingPeriod", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days", "20", "90"},
{"NODE.security.passwordAging.provisioning.WarningPeriod", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days", "2", "20"},
{"NODE.security.passwordAging.retrieve.AgingPeriod", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days", "20", "90"},
{"NODE.security.passwordAging.retrieve.WarningPeriod", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days", "2", "20"},
{"NODE.security.passwordAging.superuser.AgingPeriod", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days", "20", "90"},
{"NODE.security.passwordAging.superuser.WarningPeriod", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "days", "2", "20"},

{"NODE.security.passwordComplexity.MinimumLength", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "6","8","10","12"},
{"NODE.security.passwordComplexity.MaximumLength", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "20","80"},
{"NODE.security.passwordComplexity.ReverseUserIdAllowed", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE","FALSE"},
{"NODE.security.passwordComplexity.IdenticalConsecutiveCharactersAllowed", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "IdenticalConsecutiveCharactersAllowed"},
{"NODE.security.passwordComplexity.MinimumRequiredCharacters", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "MinimumRequiredCharacters"},

{"NODE.security.other.SingleSessionPerUser", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE","FALSE"},
{"NODE.security.other.DisableInactiveUser", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "","InactiveDuration", "boolean"},

// The InactiveDuration range depends on the DisableInactiveUser value
{"NODE.security.other.InactiveDuration", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE, "days", 
	"DisableInactiveUser",
	"booleanTRUE","1","99","1","1",
	"booleanFALSE","45","45","1","1"
},

{"NODE.security.other.PreventInactiveSuperuserDisable", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE","FALSE"},
{"NODE.security.lanAccess.RestoreTimeout", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "minutes", "0", "60"},

{"NODE.security.shellAccess.AccessState", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "S%E%C%U%R%I%T%YShellAccess"},
{"NODE.security.shellAccess.EnableShellPassword", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE","FALSE"},
{"NODE.security.shellAccess.TelnetPort", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_STRING, "", "23", "9999"},

{"NODE.security.tl1Access.AccessState", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "S%E%C%U%R%I%T%YTl1Access"},
{"NODE.security.emsAccess.AccessState", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "S%E%C%U%R%I%T%YEmsAccess"},

{"NODE.security.emsAccess.IIOPListenerPort", IDefaultsElement.S_REBOOTS, IDefaultsElement.S_STRING, "port #", "0", "65535"},

{"NODE.security.snmpAccess.AccessState", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "S%E%C%U%R%I%T%YSnmpAccess"},

{"NODE.security.radiusServer.EnableNodeAsFinalAuthenticator", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
{"NODE.security.radiusServer.AuthenticationPort", IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+"1812", IDefaultsElement.S_STRING, "port", "0", ""+Short.MAX_VALUE},
{"NODE.security.radiusServer.AccountingPort", IDefaultsElement.S_AFFECTS_CTC_CLIENT+"."+"1813", IDefaultsElement.S_STRING, "port", "0", ""+Short.MAX_VALUE},

{"NODE.security.legalDisclaimer.LoginWarningMessage", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_LONG_STRING_HTML, "", ""},

{"NODE.security.grantPermission.PMClearingPrivilege", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "superuserGrantPermission"},
{"NODE.security.grantPermission.ActivateRevertSoftware", IDefaultsElement.S_REPROVISIONS,IDefaultsElement.S_NAMED_ENUM, "", "superuserGrantPermission"},
{"NODE.security.grantPermission.RetrieveAuditLog", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "superuserGrantPermission"},
{"NODE.security.grantPermission.RestoreDB", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "superuserGrantPermission"},

//end SECURITY


// begin NETWORK

{"NODE.network.general.GatewaySettings", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "None","ENE","GNE","ProxyOnlyNode"},
{"NODE.general.InsertAISVOnSDP", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE","FALSE"},

{"NODE.general.SDPBER", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},

{"NODE.general.DefaultsDescription", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_LONG_STRING, "", ""},

{"NODE.network.general.CtcIpDisplaySuppression", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE","FALSE"},

{"NODE.general.TimeZone", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TIMEZONE_ENUM, ""},

{"NODE.general.UseDST", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE","FALSE"},

{"NODE.general.NtpSntpServer", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_IP_ADDRESS, ""},
{"NODE.general.BackupNtpSntpServer", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_IP_ADDRESS, ""},

{"NODE.general.ReportLoopbackConditionsOnOOS-MTPorts", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
{"NODE.general.AutoPM", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "boolean"},
{"NODE.general.AllowServiceAffectingPortChangeToDisabled", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "boolean"},

{"NODE.osi.mainSetup.NodeRoutingMode", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "OsiModel.RoutingMode", "", "O%S%I%ModeNoL1L2"},

{"NODE.osi.mainSetup.L1LSPBufferSize", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "OsiModel.L1LspBufferSize", "bytes", L1_LSP_BUFFER_LOWER_BOUND, L1_LSP_BUFFER_UPPER_BOUND},

{"NODE.osi.tarp.PDUsL1Propagation", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.L1Propagation", "" , "boolean"},
{"NODE.osi.tarp.PDUsOrigination", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.Origination", "" , "boolean"},
{"NODE.osi.tarp.L1DataCache", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.L1DataCache", "" , "boolean"},
{"NODE.osi.tarp.LDB", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.LDB", "" , "boolean"},

{"NODE.osi.tarp.LANStormSuppression", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_NAMED_ENUM, "TarpModel.EnhancedMode", "" , "boolean"},

{"NODE.osi.tarp.Type4PDUDelay", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.Type4PDU", "sec" , TYPE4_PDU_DELAY_LOWER_BOUND, TYPE4_PDU_DELAY_UPPER_BOUND},

{"NODE.osi.tarp.LDBEntry", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.LDBEntryTimer", "min" , LDB_ENTRY_LOWER_BOUND, LDB_ENTRY_UPPER_BOUND},
{"NODE.osi.tarp.LDBFlush", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.LDBFlushTimer", "min" , LDB_FLUSH_LOWER_BOUND, LDB_FLUSH_UPPER_BOUND},

{"NODE.osi.tarp.T1Timer", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.T1Timer", "sec" , T1_TIMER_LOWER_BOUND, T1_TIMER_UPPER_BOUND},
{"NODE.osi.tarp.T2Timer", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.T2Timer", "sec" , T2_TIMER_LOWER_BOUND, T2_TIMER_UPPER_BOUND},
{"NODE.osi.tarp.T3Timer", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.T3Timer", "sec" , T3_TIMER_LOWER_BOUND, T3_TIMER_UPPER_BOUND},
{"NODE.osi.tarp.T4Timer", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_TREELESS_STRING, "TarpModel.T4Timer", "sec" , T4_TIMER_LOWER_BOUND, T4_TIMER_UPPER_BOUND},

{"NODE.osi.subnet.ESH", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "10", IDefaultsElement.S_RANGE_ENUM, "sec", ESH_LOWER_BOUND, ESH_UPPER_BOUND, ESH_STEP, "1"},
{"NODE.osi.subnet.ISH", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "10", IDefaultsElement.S_RANGE_ENUM, "sec", ISH_LOWER_BOUND, ISH_UPPER_BOUND, ISH_STEP, "1"},

{"NODE.osi.subnet.IIH", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "3", IDefaultsElement.S_RANGE_ENUM, "sec", IIH_LOWER_BOUND, IIH_UPPER_BOUND, "1", "1"},

{"NODE.osi.subnet.DISPriority", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "63", IDefaultsElement.S_RANGE_ENUM, "", DISP_PRIO_LOWER_BOUND, DISP_PRIO_UPPER_BOUND, "1", "1"},

{"NODE.osi.subnet.LANISISCost", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "20", IDefaultsElement.S_RANGE_ENUM, "", METRIC_LOWER_BOUND, METRIC_UPPER_BOUND, "1", "1"},
{"NODE.osi.subnet.SDCCISISCost", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "60", IDefaultsElement.S_RANGE_ENUM, "", METRIC_LOWER_BOUND, METRIC_UPPER_BOUND, "1", "1"},
{"NODE.osi.subnet.LDCCISISCost", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "40", IDefaultsElement.S_RANGE_ENUM, "", METRIC_LOWER_BOUND, METRIC_UPPER_BOUND, "1", "1"},

{"NODE.osi.lapd.Mode", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "AITS", IDefaultsElement.S_ENUM, "", "AITS","UITS"},
{"NODE.osi.lapd.Role", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "Network", IDefaultsElement.S_ENUM, "", "Network","User"},

{"NODE.osi.lapd.MTU", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "512", IDefaultsElement.S_RANGE_ENUM, "", LAPD_MTU_LOWER_BOUND, LAPD_MTU_UPPER_BOUND, "1", "1"},

{"NODE.osi.lapd.T200", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "200", IDefaultsElement.S_RANGE_ENUM, "ms", LAPD_T200_LOWER_BOUND, LAPD_T200_UPPER_BOUND, "100", "1"},
{"NODE.osi.lapd.T203", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "10000", IDefaultsElement.S_RANGE_ENUM, "ms", LAPD_T203_LOWER_BOUND, LAPD_T203_UPPER_BOUND, "100", "1"},

{"NODE.osi.greTunnel.SubnetMask", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "24", IDefaultsElement.S_RANGE_ENUM, "bits", "8", "32" , "1", "1"},
{"NODE.osi.greTunnel.OspfCost", IDefaultsElement.S_AFFECTS_CTC_CLIENT +"."+ "110", IDefaultsElement.S_VARIABLE_RANGE, "", GRE_TUNNEL_OSPF_METRIC_LOWER_BOUND, GRE_TUNNEL_OSPF_METRIC_UPPER_BOUND, "1", "1"},
};

		// Timing defaults first, then the node properties, circuits and 1+1 protection
		List<Object> allDefaults = new ArrayList<>(Arrays.asList(getCoreTimingDefaults(type)));
		// The fixed rows go after the timing block. Several carry a category built as
		// S_AFFECTS_CTC_CLIENT plus a dot plus a value; for example, the RADIUS authentication
		// port's category ends in .1812. The RADIUS port upper bound is ""+Short.MAX_VALUE, which
		// is 32767, below the 65535 used for the IIOP listener port.
		allDefaults.addAll(Arrays.asList(coreNodeProperties));
		// Circuit rows follow: sncp keys for type 156 and upsr keys otherwise, with nine rows in
		// each case.
		allDefaults.addAll(Arrays.asList(getCoreCircuitDefaults(type)));
		// Protection rows come last, with lmsp keys for types 71 and 156.
		allDefaults.addAll(Arrays.asList(getCoreOnePlusOneProtectionDefaults(type)));
		// Passing an Object[n][] sized from the list makes toArray return a real Object[][]. Every
		// element added above is an Object[] row, so each store into that array succeeds. For a
		// type other than 71 and 156, the result holds 10 timing rows, the fixed rows, 9 circuit
		// rows and 3 protection rows.
		return allDefaults.toArray(new Object[allDefaults.size()][]);
	}

	/**
	 * 1+1 protection defaults; shelf types 71 and 156 use the LMSP names.
	 *
	 * @param type -> equipment type of the shelf to generate the default for
	 */
	public static Object[][] getCoreOnePlusOneProtectionDefaults(eEqType type) {
		// Codes 71 and 156 share the lmsp branch by fall-through; every other code takes default.
		switch (type.value()) {
			case 71:
			case 156:
				return new Object[][]{
					{"NODE.protection.lmsp.BidirectionalSwitching", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
					{"NODE.protection.lmsp.Revertive", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
					{"NODE.protection.lmsp.ReversionTime", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM, "minutes", "5", "120", "5", "10"}
				};
			// This branch has the same three settings, categories and values as the lmsp branch;
			// only the key segment differs (1+1 instead of lmsp), so any change to a value must be
			// made in both branches.
			default:
				return new Object[][]{
					{"NODE.protection.1+1.BidirectionalSwitching", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
					{"NODE.protection.1+1.Revertive", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
					{"NODE.protection.1+1.ReversionTime", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_RANGE_ENUM, "minutes", "5", "120", "5", "10"}
				};
		}

	}

	/*
	 * Shelf types 155 and 156 have two serial craft ports.
	 */
	public static Object[][] getSerialCraftAccess(eEqType type) {
		// Types 155 and 156 fall through to a two-row block with separate A and B port keys; every
		// other type gets a single row.
		switch (type.value()) {
			case 155:
			case 156:
				return new Object[][]{
					{"NODE.security.serialCraftAccess.EnableCraftPortA", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
					{"NODE.security.serialCraftAccess.EnableCraftPortB", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"}
					};
			// This key has no A or B suffix, so it names a setting that differs from both rows in
			// the branch above.
			default:
				return new Object[][]{
					{"NODE.security.serialCraftAccess.EnableCraftPort", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"}};
		}

	}

	/*
	 * LAN access values depend on the shelf type; type 154 offers no backplane options.
	 */
	public static Object[][] getVariableLANAccess(eEqType type) {
		// Type 154 gets one LANAccess row limited to No LAN Access and Front Only, with no
		// AlarmMissingBackplaneLAN row. Every other type gets both rows and four access choices.
		switch (type.value()) {
			case 154:
				return new Object[][]{
					{"NODE.security.lanAccess.LANAccess", IDefaultsElement.S_DISCONNECTS, IDefaultsElement.S_ENUM, "", "No LAN Access", "Front Only"}};
			default:
				// LANAccess carries S_DISCONNECTS in both branches, while the backplane alarm row
				// carries S_REPROVISIONS.
				return new Object[][]{
					{"NODE.network.general.AlarmMissingBackplaneLAN", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
					{"NODE.security.lanAccess.LANAccess", IDefaultsElement.S_DISCONNECTS, IDefaultsElement.S_ENUM, "", "No LAN Access", "Backplane Only", "Front Only", "Front & Backplane"}
				};
		}
	}
	
	/**
	 * Timing defaults; shelf type 156 has two E1 style BITS interfaces.
	 *
	 * @param type -> equipment type of the shelf to get defaults for.
	 */
	public static Object[][] getCoreTimingDefaults(eEqType type) {

		// Only type 156 takes the two-port branch. That branch has no QualityOfRES or LBO rows;
		// instead it defines facility-type masters whose values select the Coding, Framing and
		// SaBit option sets.
		switch(type.value()) {
			case 156:
				// Each slave row names its master's short key, then lists pairs of a master value
				// key and the option set used when the master holds that value. For example,
				// bits-1.Coding maps e1TimingBitsFaciltyType to fullSetTimingBitsCoding and
				// 2MTimingBitsFaciltyType to 2MTimingBitsCoding. The master rows hold the slave
				// names through facilityTypeSlaves and facilityTypeOutSlaves.
				return new Object[][] {
					{"NODE.timing.general.Revertive", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
					{"NODE.timing.general.ReversionTime", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_RANGE_ENUM, "minutes", "5", "120", "5", "10"},

					{"NODE.timing.general.Mode", IDefaultsElement.S_REPROVISIONS_CLEARS_TIMING_REFERENCES, IDefaultsElement.S_ENUM, "", "External", "Line", "Mixed"},

					// BITS-1 
					{"NODE.timing.bits-1.FacilityType", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", facilityTypeSlaves, "timingBitsFacilityTypeE12MHZ"},
					{"NODE.timing.bits-1.FacilityTypeOut", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", facilityTypeOutSlaves, "timingBitsFacilityTypeE12MHZ"},
					{"NODE.timing.bits-1.State", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "isOosAdminState"},
					{"NODE.timing.bits-1.StateOut", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "isOosAdminState"},
					{"NODE.timing.bits-1.Coding", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", 
							"e1TimingBitsFaciltyType", "fullSetTimingBitsCoding", "2MTimingBitsFaciltyType", "2MTimingBitsCoding"},
					{"NODE.timing.bits-1.CodingOut", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,"","FacilityTypeOut",
							"e1TimingBitsFaciltyType", "fullSetTimingSdhBitsCoding", "2MTimingBitsFaciltyType", "2MTimingBitsCoding", 
							"6MTimingBitsFaciltyType", "64KTimingBitsCoding"},
					{"NODE.timing.bits-1.Framing", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", 
							"e1TimingBitsFaciltyType", "fullSetSDHTimingBitsFraming", "2MTimingBitsFaciltyType", "2MTimingBitsFraming"},
					{"NODE.timing.bits-1.FramingOut", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,"","FacilityTypeOut",
							"e1TimingBitsFaciltyType", "fullSetSDHTimingBitsFraming", "2MTimingBitsFaciltyType", "2MTimingBitsFraming"},
					{"NODE.timing.bits-1.AdminSSMIn", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "timingSdhSsmQuality"},
					{"NODE.timing.bits-1.AISThreshold", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "timingSdhSsmQuality"},

					{"NODE.timing.bits-1.SaBit", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,"","FacilityType",
							"e1TimingBitsFaciltyType", "fullSetTimingBitsSabit", "2MTimingBitsFaciltyType", "NATimingBitsSabit"},
					{"NODE.timing.bits-1.CableType", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "e1BitsCableType"},

					// BITS-2
					{"NODE.timing.bits-2.FacilityType", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", facilityTypeSlaves, "timingBitsFacilityTypeE12MHZ"},
					{"NODE.timing.bits-2.FacilityTypeOut", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", facilityTypeOutSlaves, "timingBitsFacilityTypeE12MHZ"},
					{"NODE.timing.bits-2.State", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "isOosAdminState"},
					{"NODE.timing.bits-2.StateOut", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "isOosAdminState"},
					{"NODE.timing.bits-2.Coding", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", 
							"e1TimingBitsFaciltyType", "fullSetTimingBitsCoding", "2MTimingBitsFaciltyType", "2MTimingBitsCoding"},
					{"NODE.timing.bits-2.CodingOut", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityTypeOut", 
							"e1TimingBitsFaciltyType", "fullSetTimingSdhBitsCoding", "2MTimingBitsFaciltyType", "2MTimingBitsCoding"},
					{"NODE.timing.bits-2.Framing", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", 
							"e1TimingBitsFaciltyType", "fullSetSDHTimingBitsFraming", "2MTimingBitsFaciltyType", "2MTimingBitsFraming"},
					{"NODE.timing.bits-2.FramingOut", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityTypeOut", 
							"e1TimingBitsFaciltyType", "fullSetSDHTimingBitsFraming", "2MTimingBitsFaciltyType", "2MTimingBitsFraming"},
					{"NODE.timing.bits-2.AdminSSMIn", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "timingSdhSsmQuality"},
					{"NODE.timing.bits-2.AISThreshold", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "timingSdhSsmQuality"},
					{"NODE.timing.bits-2.SaBit", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType",
							"e1TimingBitsFaciltyType", "fullSetTimingBitsSabit", "2MTimingBitsFaciltyType", "NATimingBitsSabit"},
					{"NODE.timing.bits-2.CableType", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "e1BitsCableType"}
				};
		// Every other type gets a single BITS port with fixed named option sets; the matching
		// bits-2 rows are in getOptionalBits2Timing, which this method does not merge in.
		default:
			// QualityOfRES and bits-1 AISThreshold depend on the SSM message set. QualityOfRES
			// names SSMMessageSet directly, while AISThreshold reaches it by the path
			// //.general.SSMMessageSet. Both pick their option sets by the values
			// 1TimingGeneration1 and 2TimingGeneration2. The master row they refer to is the one
			// getSSMMessageSet builds.
			return new Object[][] {
					{"NODE.timing.general.Revertive", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
					{"NODE.timing.general.ReversionTime", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_RANGE_ENUM, "minutes", "5", "120", "5", "10"},

					{"NODE.timing.general.QualityOfRES", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "SSMMessageSet",
							"1TimingGeneration1", "1QualityTimingGeneration1", "2TimingGeneration2", "2QualityTimingGeneration2"},

					{"NODE.timing.general.Mode", IDefaultsElement.S_REPROVISIONS_CLEARS_TIMING_REFERENCES, IDefaultsElement.S_ENUM, "", "External", "Line", "Mixed"},

					{"NODE.timing.bits-1.State", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "isOosAdminState"},
					{"NODE.timing.bits-1.StateOut", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "isOosAdminState"},

					{"NODE.timing.bits-1.Coding", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "fullSetTimingBitsCoding"},
					{"NODE.timing.bits-1.Framing", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "fullSetTimingBitsFraming"},
					{"NODE.timing.bits-1.AISThreshold", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "//.general.SSMMessageSet",
						"1TimingGeneration1", "timingSonetSsmQuality", "2TimingGeneration2", "timingSonetG2SsmQuality"},

					{"NODE.timing.bits-1.LBO", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "ft", "timingBitsLineBuildout" }

				};
			}
		}

	/**
	 * Circuit defaults chosen by type: 156 gets sncp-keyed rows with HO and LO BER levels, and
	 * every other type gets upsr-keyed rows with STS and VT BER levels. Both branches have nine
	 * rows with matching categories and value sets, so a value change belongs in both. Only
	 * ProvisionWorkingGoAndReturnOnPrimaryPath uses S_AFFECTS_CTC_CLIENT with a .TRUE suffix; the
	 * other rows use S_PSEUDO_AFFECTS_CTC_CLIENT. Being private, it reaches outside code only
	 * through getCoreNodeDefaults.
	 */
	private static Object[][] getCoreCircuitDefaults(eEqType type) {
		switch (type.value()) {
			case 156:
				return new Object[][] {
					{"NODE.circuits.State", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},

					{"NODE.circuits.sncp.ProvisionWorkingGoAndReturnOnPrimaryPath", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "TRUE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
					{"NODE.circuits.sncp.Revertive", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
					{"NODE.circuits.sncp.ReversionTime", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_RANGE_ENUM, "minutes", "5", "120", "5", "10"},
					{"NODE.circuits.sncp.HO_SFBER", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
					{"NODE.circuits.sncp.HO_SDBER", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
					{"NODE.circuits.sncp.LO_SDBER", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
					{"NODE.circuits.sncp.LO_SFBER", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},

					{"NODE.circuits.sncp.SwitchOnPDIP", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
				};
			default:
				return new Object[][] {
					{"NODE.circuits.State", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},

					{"NODE.circuits.upsr.ProvisionWorkingGoAndReturnOnPrimaryPath", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "TRUE", IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},

					{"NODE.circuits.upsr.Revertive", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"},
					{"NODE.circuits.upsr.ReversionTime", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_RANGE_ENUM, "minutes", "5", "120", "5", "10"},
					{"NODE.circuits.upsr.STS_SFBER", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
					{"NODE.circuits.upsr.STS_SDBER", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},
					{"NODE.circuits.upsr.VT_SFBER", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM, "", "declareSfBerLevel"},
					{"NODE.circuits.upsr.VT_SDBER", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_NAMED_ENUM, "", "declareSdBerLevel"},

					{"NODE.circuits.upsr.SwitchOnPDIP", IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT, IDefaultsElement.S_ENUM, "", "TRUE","FALSE"},
				};
		}
	}

	/**
	 * Optional timing.bits-2 properties.
	 *
	 * @return Properties to add to the core defaults for the timing children
	 */
	public static Object[][] getOptionalBits2Timing() {
			// These are the same six rows and option sets as the bits-1 rows of the default timing
			// branch, only with bits-2 keys. AISThreshold again follows //.general.SSMMessageSet,
			// so it relies on the getSSMMessageSet row as well.
			return new Object[][] {
				{"NODE.timing.bits-2.State", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "isOosAdminState"},
				{"NODE.timing.bits-2.StateOut", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "isOosAdminState"},
				{"NODE.timing.bits-2.Coding", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "fullSetTimingBitsCoding"},
				{"NODE.timing.bits-2.Framing", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "", "fullSetTimingBitsFraming"},
				{"NODE.timing.bits-2.AISThreshold", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", "//.general.SSMMessageSet",
						"1TimingGeneration1", "timingSonetSsmQuality", "2TimingGeneration2", "timingSonetG2SsmQuality"},
				{"NODE.timing.bits-2.LBO", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_NAMED_ENUM, "ft", "timingBitsLineBuildout" },
				};
	}

	/**
	 * Guard timer defaults for enhanced 1+1 protection; shelf types 71 and 156 use the LMSP names.
	 *
	 * @return The optional defaults to add for 1+1 Enhanced
	 */
	public static Object[][] getOptionalEnhancedOnePlusOne(eEqType type) {

		// Types 71 and 156 fall through to lmsp keys, as in getCoreOnePlusOneProtectionDefaults,
		// so for any given type the guard timers share a key prefix with the base protection rows.
		switch (type.value()) {
			case 71:
			case 156:
				return new Object[][] {
					{"NODE.protection.lmsp.RecoveryGuardTimer", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "seconds", "0", "0.05", "0.1", "0.5", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"},
					{"NODE.protection.lmsp.VerifyGuardTimer", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "seconds", "0.5", "1"},
					{"NODE.protection.lmsp.DetectionGuardTimer", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "seconds", "0", "0.05", "0.1", "0.5", "1", "2", "3", "4", "5"}
				};
			// Timer choices are decimal strings in seconds. RecoveryGuardTimer offers 14 values
			// from 0 to 10, DetectionGuardTimer offers 9 from 0 to 5, and VerifyGuardTimer offers
			// only 0.5 and 1.
			default:
				return new Object[][] {
					{"NODE.protection.1+1.RecoveryGuardTimer", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "seconds", "0", "0.05", "0.1", "0.5", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"},
					{"NODE.protection.1+1.VerifyGuardTimer", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "seconds", "0.5", "1"},
					{"NODE.protection.1+1.DetectionGuardTimer", IDefaultsElement.S_NO_SIDE_EFFECTS, IDefaultsElement.S_ENUM, "seconds", "0", "0.05", "0.1", "0.5", "1", "2", "3", "4", "5"}
				};

		}
	}

	/**
	 * Add SendPDIP property for capable shelves.
	 */
	public static Object[][] getOptionalSendPDIP() {
		// A single TRUE/FALSE row in a new array on each call, so a caller can modify the result
		// without affecting later calls.
		return new Object[][] {
			{"NODE.circuits.SendPDIP", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"}
		};
	}

	/**
	 * Add RaiseConditionOnEmptySlot property for capable shelves
	 *
	 */
	public static Object[][] getOptionalRaiseConditionOnEmptySlot() {
		// A single TRUE/FALSE row, built anew on each call like getOptionalSendPDIP.
		return new Object[][] {
			{"NODE.general.RaiseConditionOnEmptySlot", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"}
		};
	}
	
	/**
	 * Add SecureMode properties and the default TCC Ethernet IP address and netmask.
	 */
	public static Object[][] getOptionalDataComm() {
		// The first row is an uneditable master whose slaves are named by secureModeSlaves. Each
		// of the three slaves maps booleanTRUE to the boolean set and booleanFALSE to
		// SECURITY_UNSUPPORTED, so the options each slave offers depend on the master's value.
		// SecureModeOn carries S_REBOOTS, while the other two slaves carry S_REPROVISIONS. The IP
		// and netmask rows fold a value into their category string; for example, the netmask's
		// category ends in .24, and its range is 8 to 32 bits.
		return new Object[][] {
			// Enabling SecureMode requires a reboot
			{"NODE.security.dataComm.isSecureModeSupportedOnControlCard", IDefaultsElement.S_UNEDITABLE, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", secureModeSlaves, "boolean"},
			{"NODE.security.dataComm.SecureModeOn", IDefaultsElement.S_REBOOTS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", 
								"isSecureModeSupportedOnControlCard", "booleanTRUE", "boolean", 
								"booleanFALSE", "SECURITY_UNSUPPORTED"},
			{"NODE.security.dataComm.SecureModeLocked", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", 
								"isSecureModeSupportedOnControlCard", "booleanTRUE", "boolean", 
								"booleanFALSE", "SECURITY_UNSUPPORTED"},
			{"NODE.security.dataComm.CtcBackplaneIpDisplaySuppression", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE, "", 
								"isSecureModeSupportedOnControlCard", "booleanTRUE", "boolean", 
								"booleanFALSE", "SECURITY_UNSUPPORTED"},

			{"NODE.security.dataComm.DefaultTCCEthernetIP", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "10.10.0.1", IDefaultsElement.S_IP_ADDRESS, "", ""},
			{"NODE.security.dataComm.DefaultTCCEthernetIPNetmask", IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "24", IDefaultsElement.S_RANGE_ENUM, "bits", "8", "32", "1", "1"}
		};
	}


	/**
	   @param ss names of the SSM message sets offered for timing.general.SSMMessageSet
	 */
	public static Object[][] getSSMMessageSet(String[] ss) {
		
		// Builds the message-set master row. ss sits in the column where the facility-type and
		// secure-mode masters keep their slave-name arrays, and the named enum is
		// TimingGeneration. The array goes into the row by reference, so later changes to ss show
		// in the returned row. QualityOfRES, and AISThreshold on bits-1 and bits-2, name this row
		// as SSMMessageSet.
		return new Object[][] {
			{"NODE.timing.general.SSMMessageSet", IDefaultsElement.S_REPROVISIONS, IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER, "", ss, "TimingGeneration"}

		};
	}

	/**
	 * Returns the fixed string NodeDefaults for any caller; it takes no shelf type and reads no
	 * state.
	 */
	public static String getName() {
		return "NodeDefaults";
	}
}
