/*
 * Holds the node-level defaults table for the chassis and serves as a registry that maps an
 * equipment name to its defaults table and links names and eEqType values both ways. Each table is
 * a two-dimensional Object array whose rows begin with a dotted key, a side-effect tag and an
 * editor type. Rows of the VARIABLE_..._MASTER, SLAVE and OVERSEER kinds name each other by the
 * last segment of a key, such as InactiveDuration and DisableInactiveUser, so those strings track
 * the keys they point to. The static initializer fills three shared maps when the class loads: a
 * sorted name-to-table map, a name-to-type map and a type-to-name map. More card tables are added
 * on demand by registerAdditionalCards, which getDefaultsList and getListOfDefaultsLists call
 * while the DS1 entry is still absent. That method looks some names up through the type-to-name
 * map, so it depends on the static initializer having registered those types first.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.LmpConstants;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.CtcDefaults;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.INodeDefaults;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * All members are static. In defaultsList some side-effect fields are built by concatenation,
 * S_AFFECTS_CTC_CLIENT plus a dot and a value, so NODE.security.radiusServer.AuthenticationPort
 * carries that tag followed by .1812 in one string. The unqualified bounds and defaults in the OSI
 * and LMP rows, such as L1_LSP_BUFFER_LOWER_BOUND and ADMIN_STATE_DEFAULT, are not declared here
 * and reach this class through the implemented interfaces. The LMP hello and dead-interval rows
 * carry bound expressions that name one another; for example, HelloInterval's upper bound names
 * MaxHelloInterval and HelloDeadInterval, so those six rows are tied together.
 */
public class NodeDefaults implements INodeDefaults, IOsiConstants, LmpConstants {
	/**
	 * Private so that no instance is created; everything is reached through the static methods and
	 * tables.
	 */
	private NodeDefaults() { }

	/**
	 * Slave names for the NODE.security.dataComm.isSecureModeSupportedOnControlCard master row,
	 * which holds this array where other master rows, such as DisableInactiveUser, hold a single
	 * slave name as a String. Each of the four names matches the last segment of a
	 * VARIABLE_NAMED_ENUM_SLAVE row. Each such row names isSecureModeSupportedOnControlCard in
	 * turn, then lists alternating booleanTRUE and booleanFALSE entries, each followed by a named
	 * set. For SecureModeOn those sets are boolean and SECURITY_UNSUPPORTED.
	 */
	private static final String[] secureModeSlaves =
		new String[] {
			"SecureModeOn",
			"SecureModeLocked",
			"LcdBackplaneIpSetting",
			"CtcBackplaneIpDisplaySuppression" };

	private static final String[] facilityTypeSlaves =
		new String[] { "Framing", "Coding" };

	private static final String[] facilityTypeOutSlaves =
		new String[] { "FramingOut", "CodingOut" };

	private static final String[] SSMMessageSetSlaves =
		new String[] {
			"QualityOfRES",
			"//.bits-1.AdminSSMIn",
			"//.bits-1.AISThreshold",
			"//.bits-2.AdminSSMIn",
			"//.bits-2.AISThreshold",
			"//.//.//.OC3.config.line.AdminSSMIn",
			"//.//.//.OC3-8.config.line.AdminSSMIn",
			"//.//.//.OC12.config.line.AdminSSMIn",
			"//.//.//.OC12-4.config.line.AdminSSMIn",
			"//.//.//.OC48.config.line.AdminSSMIn",
			"//.//.//.OC192.config.line.AdminSSMIn",
			"//.//.//.OC192-XFP.config.line.AdminSSMIn",
			"//.//.//.DS1-E1-56.DS1-PORT.config.AdminSSMIn",
			"//.//.//.DS1-E1-56.E1-PORT.config.AdminSSMIn" };

	/**
	 * This is the key under which the static initializer stores defaultsList in the sorted table
	 * map, and the name paired with getEqType in both eqType maps. A call to
	 * getDefaultsList("NodeDefaults") therefore finds the node table on its first lookup, without
	 * triggering the deferred card load.
	 */
	public static String getName() {
		return "NodeDefaults";
	}

	/**
	 * Equipment type recorded for the node table; through registerEqType, NodeDefaults maps to
	 * CHASSIS_454 and CHASSIS_454 maps back to NodeDefaults.
	 */
	public static eEqType getEqType() {
		return eEqType.CHASSIS_454;
	}


	/**
	 * Defaults table for the RAN-SVC card, which the static initializer registers under the
	 * literal name RAN-SVC with RAN_SVC_LINE_CARD. Both rows follow the defaultsList layout: key,
	 * S_NO_SIDE_EFFECTS, S_ENUM, an empty units string, then the two choices TRUE and FALSE.
	 */
	public static final Object ranSvcList[][] = {
		{	"RAN-SVC.ios.consolePortAccess",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{	"RAN-SVC.ios.radiusServerAccess",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" }
	};

	// Each entry: key, side effects, editor type, units, then type-specific values.
	public static final Object defaultsList[][] = {
		{ "NODE.security.idleUserTimeout.Maintenance",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_TIME_RANGE_ENUM,
		  "hours:mins",
		  "0","999","1" },
		{ "NODE.security.idleUserTimeout.Provisioning",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_TIME_RANGE_ENUM,
		  "hours:mins",
		  "0","999","1" },
		{ "NODE.security.idleUserTimeout.Retrieve",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_TIME_RANGE_ENUM,
		  "hours:mins",
		  "0","999","1" },
		{ "NODE.security.idleUserTimeout.Superuser",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_TIME_RANGE_ENUM,
		  "hours:mins",
		  "0","999","1" },
		{ "NODE.security.userLockout.FailedLoginsAllowedBeforeLockout",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "times",
		  "0","10" },
		{ "NODE.security.userLockout.LockoutDuration",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_TIME_RANGE_ENUM,
		  "mins:secs",
		  "0","600", "5" },
		{ "NODE.security.userLockout.ManualUnlockBySuperuser",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "TRUE", "FALSE" },
		{ "NODE.security.passwordChange.CannotChangeNewPassword",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "TRUE", "FALSE" },
		{ "NODE.security.passwordChange.CannotChangeNewPasswordForNDays",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "days",
		  "20","95" },
		{ "NODE.security.passwordChange.NewPasswordMustDifferFromOldByNCharacters",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "characters",
		  "1","5" },
		{ "NODE.security.passwordChange.PreventReusingLastNPasswords",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "times",
		  "1","10" },
		{ "NODE.security.passwordChange.RequirePasswordChangeOnFirstLoginToNewAccount",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "TRUE", "FALSE" },
		{ "NODE.security.passwordAging.EnforcePasswordAging",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "TRUE", "FALSE" },
		{ "NODE.security.passwordAging.maintenance.AgingPeriod",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "days",
		  "20","90" },
		{ "NODE.security.passwordAging.maintenance.WarningPeriod",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "days",
		  "2","20" },
		{ "NODE.security.passwordAging.provisioning.AgingPeriod",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "days",
		  "20","90" },
		{ "NODE.security.passwordAging.provisioning.WarningPeriod",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "days",
		  "2","20" },
		{ "NODE.security.passwordAging.retrieve.AgingPeriod",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "days",
		  "20","90" },
		{ "NODE.security.passwordAging.retrieve.WarningPeriod",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "days",
		  "2","20" },
		{ "NODE.security.passwordAging.superuser.AgingPeriod",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "days",
		  "20","90" },
		{ "NODE.security.passwordAging.superuser.WarningPeriod",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "days",
		  "2","20" },
		{ "NODE.security.passwordComplexity.MinimumLength",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "6", "8", "10", "12" },
		{ "NODE.security.passwordComplexity.MaximumLength",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "20", "80" },
		{ "NODE.security.passwordComplexity.ReverseUserIdAllowed",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "TRUE", "FALSE" },
		{ "NODE.security.passwordComplexity.IdenticalConsecutiveCharactersAllowed",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "IdenticalConsecutiveCharactersAllowed" },
		{ "NODE.security.passwordComplexity.MinimumRequiredCharacters",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "MinimumRequiredCharacters" },
		{ "NODE.security.other.SingleSessionPerUser",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "TRUE", "FALSE" },
		{ "NODE.security.other.DisableInactiveUser",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
		  "",
		  "InactiveDuration",
		  "boolean" },
		{ "NODE.security.other.InactiveDuration",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_RANGE_ENUM_SLAVE,
		  "days",
		  "DisableInactiveUser",
		  "booleanTRUE",
		  "1","99","1","1",
		  "booleanFALSE",
		  "45","45","1","1" },
		{ "NODE.security.other.PreventInactiveSuperuserDisable",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "TRUE",
		  "FALSE" },
		{ "NODE.security.lanAccess.LANAccess",
		  IDefaultsElement.S_DISCONNECTS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "No LAN Access",
		  "Front Only",
		  "Backplane Only",
		  "Front & Backplane"},
		{ "NODE.security.lanAccess.RestoreTimeout",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "minutes",
		  "0","60" },
		{ "NODE.security.serialCraftAccess.EnableCraftPort",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "TRUE",
		  "FALSE" },
		{ "NODE.security.shellAccess.AccessState",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "S%E%C%U%R%I%T%YShellAccess" },
		{ "NODE.security.shellAccess.TelnetPort",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "",
		  "23","9999" },
		{ "NODE.security.shellAccess.EnableShellPassword",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "TRUE",
		  "FALSE" },
		{ "NODE.security.pseudoIOSAccess.AccessState",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "S%E%C%U%R%I%T%YPsuedoIOSAccess" },
		{ "NODE.security.pseudoIOSAccess.Port",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "",
		  "1024","65535" },
		{ "NODE.security.pseudoIOSAccess.SecurePort",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_STRING,
		  "",
		  "1024","65535" },
		{ "NODE.security.emsAccess.AccessState",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "S%E%C%U%R%I%T%YEmsAccess" },
		{ "NODE.security.emsAccess.IIOPListenerPort",
		  IDefaultsElement.S_REBOOTS,
		  IDefaultsElement.S_STRING,
		  "port #",
		  "0","65535" },
		{ "NODE.security.tl1Access.AccessState",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "S%E%C%U%R%I%T%YTl1Access" },
		{ "NODE.security.snmpAccess.AccessState",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "S%E%C%U%R%I%T%YSnmpAccess" },
		{ "NODE.security.radiusServer.EnableNodeAsFinalAuthenticator",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "boolean" },
		{ "NODE.security.radiusServer.AuthenticationPort",
		  IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "1812",
		  IDefaultsElement.S_STRING,
		  "port",
		  "0",String.valueOf(32767) },
		{ "NODE.security.radiusServer.AccountingPort",
		  IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "1813",
		  IDefaultsElement.S_STRING,
		  "port",
		  "0",String.valueOf(32767) },
		{ "NODE.security.dataComm.isSecureModeSupportedOnControlCard",
		  IDefaultsElement.S_UNEDITABLE,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
		  "",
		  secureModeSlaves,
		  "boolean" },
		{ "NODE.security.dataComm.SecureModeOn",
		  IDefaultsElement.S_REBOOTS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "isSecureModeSupportedOnControlCard",
		  "booleanTRUE",  "boolean",
		  "booleanFALSE", "SECURITY_UNSUPPORTED" },
		{ "NODE.security.dataComm.SecureModeLocked",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "isSecureModeSupportedOnControlCard",
		  "booleanTRUE",  "boolean",
		  "booleanFALSE", "SECURITY_UNSUPPORTED" },
		{ "NODE.security.dataComm.LcdBackplaneIpSetting",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "isSecureModeSupportedOnControlCard",
		  "booleanTRUE",  "SECURITY_LCD_BACKPLANE_IP_SETTING" ,
		  "booleanFALSE", "SECURITY_UNSUPPORTED" },
		{ "NODE.security.dataComm.CtcBackplaneIpDisplaySuppression",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "isSecureModeSupportedOnControlCard",
		  "booleanTRUE",  "boolean",
		  "booleanFALSE", "SECURITY_UNSUPPORTED" },
		{ "NODE.security.grantPermission.PMClearingPrivilege",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "superuserGrantPermission" },
		{ "NODE.security.grantPermission.ActivateRevertSoftware",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "superuserGrantPermission" },
		{ "NODE.security.grantPermission.RetrieveAuditLog",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "superuserGrantPermission" },
		{ "NODE.security.grantPermission.RestoreDB",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "superuserGrantPermission" },
		{ "NODE.security.dataComm.DefaultTCCEthernetIP",
		  IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "10.10.0.1",
		  IDefaultsElement.S_IP_ADDRESS,
		  "", "" },
		{ "NODE.security.dataComm.DefaultTCCEthernetIPNetmask",
		  IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "24",
		  IDefaultsElement.S_RANGE_ENUM,
		  "bits",
		  "8","32","1","1" },
		{ "NODE.timing.general.TimingStandard",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
		  "",
		  "SSMMessageSet",
		  "TimingStandard" },
		{ "NODE.timing.general.SSMMessageSet",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_OVERSEER,
		  "",
		  "Master.TimingStandard, Slave.QualityOfRES, Slave.//.bits-1.AdminSSMIn, Slave.//.bits-1.AISThreshold, Slave.//.bits-2.AdminSSMIn, Slave.//.bits-2.AISThreshold, Slave.//.//.//.OC3.config.line.sonet.AdminSSMIn, Slave.//.//.//.OC3-8.config.line.sonet.AdminSSMIn, Slave.//.//.//.OC12.config.line.sonet.AdminSSMIn, Slave.//.//.//.OC12-4.config.line.sonet.AdminSSMIn, Slave.//.//.//.OC48.config.line.sonet.AdminSSMIn, Slave.//.//.//.OC192.config.line.sonet.AdminSSMIn, Slave.//.//.//.OC192-XFP.config.line.sonet.AdminSSMIn, Slave.//.//.//.DS1-E1-56.DS1-PORT.config.sonet.AdminSSMIn, Slave.//.//.//.DS1-E1-56.E1-PORT.config.sonet.AdminSSMIn, ",
		  "SONETTimingStandard",
		  "TimingGeneration",
		  "SDHTimingStandard",
		  "NATimingGenerationNA" },
		{ "NODE.timing.general.QualityOfRES",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "SSMMessageSet",
		  "1TimingGeneration1",
		  "1QualityTimingGeneration1",
		  "2TimingGeneration2",
		  "2QualityTimingGeneration2",
		  "NATimingGenerationNA",
		  "NAQualityOfResNA" },
		{ "NODE.timing.general.Revertive",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "TRUE",
		  "FALSE" },
		{ "NODE.timing.general.ReversionTime",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_RANGE_ENUM,
		  "minutes",
		  "5", "120", "5", "10" },
		{ "NODE.timing.general.Mode",
		  IDefaultsElement.S_REPROVISIONS_CLEARS_TIMING_REFERENCES,
		  IDefaultsElement.S_ENUM,
		  "",
		  "External",
		  "Line",
		  "Mixed" },
		{ "NODE.timing.bits-1.FacilityType",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_OVERSEER,
		  "",
		  "Master.//.general.TimingStandard, Slave.Framing, Slave.Coding, Slave.SaBit",
		  "SONETTimingStandard",
		  "timingBitsFacilityType",
		  "SDHTimingStandard",
		  "timingBitsSDHFacilityType" },
		{ "NODE.timing.bits-1.FacilityTypeOut",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_OVERSEER,
		  "",
		  "Master.//.general.TimingStandard, Slave.FramingOut, Slave.CodingOut",
		  "SONETTimingStandard",
		  "timingBitsFacilityTypeOut",
		  "SDHTimingStandard",
		  "timingBitsSDHFacilityTypeOut" },
		{ "NODE.timing.bits-1.State",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "isOosAdminState" },
		{ "NODE.timing.bits-1.StateOut",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "isOosAdminState" },
		{ "NODE.timing.bits-1.Coding",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "FacilityType",
		  "ds1TimingBitsFaciltyType",
		  "fullSetTimingBitsCoding",
		  "e1TimingBitsFaciltyType",
		  "fullSetTimingSdhBitsCoding",
		  "2MTimingBitsFaciltyType",
		  "2MTimingBitsCoding",
		  "64KTimingBitsFaciltyType",
		  "64KTimingBitsCoding" },
		{ "NODE.timing.bits-1.CodingOut",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "FacilityTypeOut",
		  "ds1TimingBitsFaciltyType",
		  "fullSetTimingBitsCoding",
		  "e1TimingBitsFaciltyType",
		  "fullSetTimingSdhBitsCoding",
		  "2MTimingBitsFaciltyType",
		  "2MTimingBitsCoding",
		  "6MTimingBitsFaciltyType",
		  "64KTimingBitsCoding" },
		{ "NODE.timing.bits-1.Framing",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "FacilityType",
		  "ds1TimingBitsFaciltyType",
		  "fullSetTimingBitsFraming",
		  "e1TimingBitsFaciltyType",
		  "fullSetSDHTimingBitsFraming",
		  "2MTimingBitsFaciltyType",
		  "2MTimingBitsFraming",
		  "64KTimingBitsFaciltyType",
		  "64KTimingBitsFraming" },
		{ "NODE.timing.bits-1.FramingOut",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "FacilityTypeOut",
		  "ds1TimingBitsFaciltyType",
		  "fullSetTimingBitsFraming",
		  "e1TimingBitsFaciltyType",
		  "fullSetSDHTimingBitsFraming",
		  "2MTimingBitsFaciltyType",
		  "2MTimingBitsFraming",
		  "6MTimingBitsFaciltyType",
		  "64KTimingBitsFraming" },
		{ "NODE.timing.bits-1.AdminSSMIn",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "//.general.SSMMessageSet",
		  "1TimingGeneration1",
		  "timingSonetSsmQuality",
		  "2TimingGeneration2",
		  "timingSonetG2SsmQuality",
		  "NATimingGenerationNA",
		  "timingSdhSsmQuality" },
		{ "NODE.timing.bits-1.AISThreshold",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "//.general.SSMMessageSet",
		  "1TimingGeneration1",
		  "timingSonetSsmQuality",
		  "2TimingGeneration2",
		  "timingSonetG2SsmQuality",
		  "NATimingGenerationNA",
		  "timingSdhSsmQuality" },
		{ "NODE.timing.bits-1.SaBit",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "FacilityType",
		  "ds1TimingBitsFaciltyType",
		  "NATimingBitsSabit",
		  "e1TimingBitsFaciltyType",
		  "fullSetTimingBitsSabit",
		  "2MTimingBitsFaciltyType",
		  "NATimingBitsSabit",
		  "64KTimingBitsFaciltyType",
		  "NATimingBitsSabit" },
		{ "NODE.timing.bits-1.LBO",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "timingBitsLineBuildout" },
		{ "NODE.timing.bits-2.FacilityType",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_OVERSEER,
		  "",
		  "Master.//.general.TimingStandard, Slave.Framing, Slave.Coding, Slave.SaBit",
		  "SONETTimingStandard",
		  "timingBitsFacilityType",
		  "SDHTimingStandard",
		  "timingBitsSDHFacilityType" },
		{ "NODE.timing.bits-2.FacilityTypeOut",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_OVERSEER,
		  "",
		  "Master.//.general.TimingStandard, .Slave.FramingOut, Slave.CodingOut",
		  "SONETTimingStandard",
		  "timingBitsFacilityTypeOut",
		  "SDHTimingStandard",
		  "timingBitsSDHFacilityTypeOut" },
		{ "NODE.timing.bits-2.State",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "isOosAdminState" },
		{ "NODE.timing.bits-2.StateOut",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "isOosAdminState" },
		{ "NODE.timing.bits-2.Coding",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "FacilityType",
		  "ds1TimingBitsFaciltyType",
		  "fullSetTimingBitsCoding",
		  "e1TimingBitsFaciltyType",
		  "fullSetTimingSdhBitsCoding",
		  "2MTimingBitsFaciltyType",
		  "2MTimingBitsCoding",
		  "64KTimingBitsFaciltyType",
		  "64KTimingBitsCoding" },
		{ "NODE.timing.bits-2.CodingOut",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "FacilityTypeOut",
		  "ds1TimingBitsFaciltyType",
		  "fullSetTimingBitsCoding",
		  "e1TimingBitsFaciltyType",
		  "fullSetTimingSdhBitsCoding",
		  "2MTimingBitsFaciltyType",
		  "2MTimingBitsCoding",
		  "6MTimingBitsFaciltyType",
		  "64KTimingBitsCoding" },
		{ "NODE.timing.bits-2.Framing",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "FacilityType",
		  "ds1TimingBitsFaciltyType",
		  "fullSetTimingBitsFraming",
		  "e1TimingBitsFaciltyType",
		  "fullSetSDHTimingBitsFraming",
		  "2MTimingBitsFaciltyType",
		  "2MTimingBitsFraming",
		  "64KTimingBitsFaciltyType",
		  "64KTimingBitsFraming" },
		{ "NODE.timing.bits-2.FramingOut",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "FacilityTypeOut",
		  "ds1TimingBitsFaciltyType",
		  "fullSetTimingBitsFraming",
		  "e1TimingBitsFaciltyType",
		  "fullSetSDHTimingBitsFraming",
		  "2MTimingBitsFaciltyType",
		  "2MTimingBitsFraming",
		  "6MTimingBitsFaciltyType",
		  "64KTimingBitsFraming" },
		{ "NODE.timing.bits-2.AdminSSMIn",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "//.general.SSMMessageSet",
		  "1TimingGeneration1",
		  "timingSonetSsmQuality",
		  "2TimingGeneration2",
		  "timingSonetG2SsmQuality",
		  "NATimingGenerationNA",
		  "timingSdhSsmQuality" },
		{ "NODE.timing.bits-2.AISThreshold",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "//.general.SSMMessageSet",
		  "1TimingGeneration1",
		  "timingSonetSsmQuality",
		  "2TimingGeneration2",
		  "timingSonetG2SsmQuality",
		  "NATimingGenerationNA",
		  "timingSdhSsmQuality" },
		{ "NODE.timing.bits-2.SaBit",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "FacilityType",
		  "ds1TimingBitsFaciltyType",
		  "NATimingBitsSabit",
		  "e1TimingBitsFaciltyType",
		  "fullSetTimingBitsSabit",
		  "2MTimingBitsFaciltyType",
		  "NATimingBitsSabit",
		  "64KTimingBitsFaciltyType",
		  "NATimingBitsSabit" },
		{ "NODE.timing.bits-2.LBO",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "timingBitsLineBuildout" },
		{   "NODE.protection.1+1.BidirectionalSwitching",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.protection.1+1.Revertive",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.protection.1+1.ReversionTime",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_RANGE_ENUM,
			"minutes",
			"5", "120", "5", "10" },
		{   "NODE.protection.1+1.RecoveryGuardTimer",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"seconds",
			"0", "0.05", "0.1", "0.5", "1", "2", "3", "4", "5", "6","7", "8", "9", "10" },
		{   "NODE.protection.1+1.VerifyGuardTimer",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"seconds",
			"0.5", "1" },
		{   "NODE.protection.1+1.DetectionGuardTimer",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"seconds",
			"0", "0.05", "0.1", "0.5", "1", "2", "3", "4", "5" },
		{   "NODE.protection.blsr.RingRevertive",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.protection.blsr.RingReversionTime",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_RANGE_ENUM,
			"minutes",
			"5", "120", "5", "10" },
		{   "NODE.protection.blsr.SpanRevertive",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.protection.blsr.SpanReversionTime",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_RANGE_ENUM,
			"minutes",
			"5", "120", "5", "10" },
		{   "NODE.protection.ycable.Revertive",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.protection.ycable.ReversionTime",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_RANGE_ENUM,
			"minutes",
			"5", "120", "5", "10" },
		{   "NODE.protection.splitter.Revertive",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.protection.splitter.ReversionTime",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_RANGE_ENUM,
			"minutes",
			"5", "120", "5", "10" },
		{   "NODE.circuits.SendPDIP",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{ 	"NODE.circuits.State",
			IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			ElementDefaults.FULL_SET_ADMIN_STATE },
		{   "NODE.circuits.upsr.ProvisionWorkingGoAndReturnOnPrimaryPath",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "TRUE",
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.circuits.upsr.Revertive",
			IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.circuits.upsr.ReversionTime",
			IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT,
			IDefaultsElement.S_RANGE_ENUM,
			"minutes",
			"5", "120", "5", "10" },
		{   "NODE.circuits.upsr.STS_SFBER",
			IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"declareSfBerLevel" },
		{   "NODE.circuits.upsr.STS_SDBER",
			IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"declareSdBerLevel" },
		{   "NODE.circuits.upsr.VT_SFBER",
			IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"declareSfBerLevel" },
		{   "NODE.circuits.upsr.VT_SDBER",
			IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"declareVTSdBerLevel" },
		{   "NODE.circuits.upsr.SwitchOnPDIP",
			IDefaultsElement.S_PSEUDO_AFFECTS_CTC_CLIENT,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.circuits.upsr.AllowUpsrOverOnePlusOne",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.general.InsertAISVOnSDP",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.general.SDPBER",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"declareSdBerLevel" },
		{   "NODE.general.RaiseConditionOnEmptySlot",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.general.ReportLoopbackConditionsOnOOS-MTPorts",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"boolean" },
		{   "NODE.general.AutoPM",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"boolean" },
		{   "NODE.general.AllowServiceAffectingPortChangeToDisabled",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"boolean" },
		{ 	"NODE.security.legalDisclaimer.LoginWarningMessage",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_LONG_STRING_HTML,
			"",
			"" },
		{   "NODE.general.DefaultsDescription",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_LONG_STRING,
			"",
			"" },
		{   "NODE.network.general.CtcIpDisplaySuppression",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE",
			"FALSE" },
		{   "NODE.network.general.LcdSetting",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_ENUM,
			"",
			"Allow Configuration",
			"Display Only",
			"Suppress Display" },
		{   "NODE.general.TimeZone",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TIMEZONE_ENUM,
			"" },
		{   "NODE.general.UseDST",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_ENUM,
			"",
			"TRUE", "FALSE" },
		{   "NODE.general.NtpSntpServer",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_IP_ADDRESS,
			"" },
		{   "NODE.general.BackupNtpSntpServer",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_IP_ADDRESS,
			"" },
		{   "NODE.powerMonitor.ELWBATVG",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_VARIABLE_RANGE_ENUM,
			"Vdc",
			"40500","56500","500",
			"-1000",
			"",
			"LWBATVG" },
		{   "NODE.powerMonitor.LWBATVG",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_VARIABLE_RANGE_ENUM,
			"Vdc",
			"40500","56500","500",
			"-1000",
			"ELWBATVG",
			"HIBATVG" },
		{   "NODE.powerMonitor.HIBATVG",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_VARIABLE_RANGE_ENUM,
			"Vdc",
			"40500","56500","500",
			"-1000",
			"LWBATVG",
			"EHIBATVG" },
		{   "NODE.powerMonitor.EHIBATVG",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_VARIABLE_RANGE_ENUM,
			"Vdc",
			"40500","56500","500",
			"-1000",
			"HIBATVG",
			"" },
		{ "NODE.network.general.GatewaySettings",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "LeaveAsIs", "None", "ENE", "GNE", "ProxyOnlyNode" },
		{ "NODE.network.general.AlarmMissingBackplaneLAN",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_ENUM,
		  "",
		  "TRUE", "FALSE" },
		{   "NODE.osi.mainSetup.NodeRoutingMode",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_NAMED_ENUM,
			"OsiModel.RoutingMode",
			"",
			"O%S%I%ModeAll" },
		{   "NODE.osi.mainSetup.L1LSPBufferSize",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_STRING,
			"OsiModel.L1LspBufferSize",
			"bytes",
			L1_LSP_BUFFER_LOWER_BOUND,
			L1_LSP_BUFFER_UPPER_BOUND },
		{   "NODE.osi.mainSetup.L1L2LSPBufferSize",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_STRING,
			"OsiModel.L2LspBufferSize",
			"bytes",
			L2_LSP_BUFFER_LOWER_BOUND,
			L2_LSP_BUFFER_UPPER_BOUND },
		{   "NODE.osi.tarp.PDUsL1Propagation",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_NAMED_ENUM,
			"TarpModel.L1Propagation",
			"",
			"boolean" },
		{   "NODE.osi.tarp.PDUsL2Propagation",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_NAMED_ENUM,
			"TarpModel.L2Propagation",
			"",
			"boolean" },
		{   "NODE.osi.tarp.PDUsOrigination",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_NAMED_ENUM,
			"TarpModel.Origination",
			"",
			"boolean" },
		{   "NODE.osi.tarp.L1DataCache",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_NAMED_ENUM,
			"TarpModel.L1DataCache",
			"",
			"boolean" },
		{   "NODE.osi.tarp.L2DataCache",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_NAMED_ENUM,
			"TarpModel.L2DataCache",
			"",
			"boolean" },
		{   "NODE.osi.tarp.LDB",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_NAMED_ENUM,
			"TarpModel.LDB",
			"",
			"boolean" },
		{   "NODE.osi.tarp.LANStormSuppression",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_NAMED_ENUM,
			"TarpModel.EnhancedMode",
			"",
			"boolean" },
		{   "NODE.osi.tarp.Type4PDUDelay",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_STRING,
			"TarpModel.Type4PDU",
			"sec",
			TYPE4_PDU_DELAY_LOWER_BOUND,
			TYPE4_PDU_DELAY_UPPER_BOUND },
		{   "NODE.osi.tarp.LDBEntry",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_STRING,
			"TarpModel.LDBEntryTimer",
			"min",
			LDB_ENTRY_LOWER_BOUND,
			LDB_ENTRY_UPPER_BOUND },
		{   "NODE.osi.tarp.LDBFlush",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_STRING,
			"TarpModel.LDBFlushTimer",
			"min",
			LDB_FLUSH_LOWER_BOUND,
			LDB_FLUSH_UPPER_BOUND },
		{   "NODE.osi.tarp.T1Timer",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_STRING,
			"TarpModel.T1Timer",
			"sec",
			T1_TIMER_LOWER_BOUND,
			T1_TIMER_UPPER_BOUND },
		{   "NODE.osi.tarp.T2Timer",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_STRING,
			"TarpModel.T2Timer",
			"sec",
			T2_TIMER_LOWER_BOUND,
			T2_TIMER_UPPER_BOUND },
		{   "NODE.osi.tarp.T3Timer",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_STRING,
			"TarpModel.T3Timer",
			"sec",
			T3_TIMER_LOWER_BOUND,
			T3_TIMER_UPPER_BOUND },
		{   "NODE.osi.tarp.T4Timer",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_TREELESS_STRING,
			"TarpModel.T4Timer",
			"sec",
			T4_TIMER_LOWER_BOUND,
			T4_TIMER_UPPER_BOUND },
		{   "NODE.osi.subnet.ESH",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "10",
			IDefaultsElement.S_RANGE_ENUM,
			"sec",
			ESH_LOWER_BOUND,
			ESH_UPPER_BOUND,
			ESH_STEP,
			"1" },
		{   "NODE.osi.subnet.ISH",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "10",
			IDefaultsElement.S_RANGE_ENUM,
			"sec",
			ISH_LOWER_BOUND,
			ISH_UPPER_BOUND,
			ISH_STEP,
			"1" },
		{   "NODE.osi.subnet.IIH",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "3",
			IDefaultsElement.S_RANGE_ENUM,
			"sec",
			IIH_LOWER_BOUND,
			IIH_UPPER_BOUND,
			"1",
			"1" },
		{   "NODE.osi.subnet.DISPriority",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "63",
			IDefaultsElement.S_RANGE_ENUM,
			"",
			DISP_PRIO_LOWER_BOUND,
			DISP_PRIO_UPPER_BOUND,
			"1",
			"1" },
		{   "NODE.osi.subnet.LANISISCost",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "20",
			IDefaultsElement.S_RANGE_ENUM,
			"",
			METRIC_LOWER_BOUND,
			METRIC_UPPER_BOUND,
			"1",
			"1" },
		{   "NODE.osi.subnet.SDCCISISCost",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "60",
			IDefaultsElement.S_RANGE_ENUM,
			"",
			METRIC_LOWER_BOUND,
			METRIC_UPPER_BOUND,
			"1",
			"1" },
		{   "NODE.osi.subnet.GCCISISCost",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "60",
			IDefaultsElement.S_RANGE_ENUM,
			"",
			METRIC_LOWER_BOUND,
			METRIC_UPPER_BOUND,
			"1",
			"1" },
		{   "NODE.osi.subnet.LDCCISISCost",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "40",
			IDefaultsElement.S_RANGE_ENUM,
			"",
			METRIC_LOWER_BOUND,
			METRIC_UPPER_BOUND,
			"1",
			"1" },
		{   "NODE.osi.subnet.OSCISISCost",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "60",
			IDefaultsElement.S_RANGE_ENUM,
			"",
			METRIC_LOWER_BOUND,
			METRIC_UPPER_BOUND,
			"1",
			"1" },
		{   "NODE.osi.lapd.Mode",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "AITS",
			IDefaultsElement.S_ENUM,
			"",
			"AITS",
			"UITS" },
		{   "NODE.osi.lapd.Role",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "Network",
			IDefaultsElement.S_ENUM,
			"",
			"Network",
			"User" },
		{   "NODE.osi.lapd.MTU",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "512",
			IDefaultsElement.S_RANGE_ENUM,
			"",
			LAPD_MTU_LOWER_BOUND,
			LAPD_MTU_UPPER_BOUND,
			"1",
			"1" },
		{   "NODE.osi.lapd.T200",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "200",
			IDefaultsElement.S_RANGE_ENUM,
			"ms",
			LAPD_T200_LOWER_BOUND,
			LAPD_T200_UPPER_BOUND,
			"100",
			"1" },
		{   "NODE.osi.lapd.T203",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "10000",
			IDefaultsElement.S_RANGE_ENUM,
			"ms",
			LAPD_T203_LOWER_BOUND,
			LAPD_T203_UPPER_BOUND,
			"100",
			"1" },
		{   "NODE.osi.greTunnel.SubnetMask",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "24",
			IDefaultsElement.S_RANGE_ENUM,
			"bits",
			"8",
			"32",
			"1",
			"1" },
		{   "NODE.osi.greTunnel.OspfCost",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "110",
			IDefaultsElement.S_VARIABLE_RANGE,
			"",
			GRE_TUNNEL_OSPF_METRIC_LOWER_BOUND, GRE_TUNNEL_OSPF_METRIC_UPPER_BOUND,
			"1",
			"1" },
		{   "NODE.software.AllowDelayedUpgrades",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
			"",
			"DefaultDelayedUpgrades",
			"boolean" },
		{   "NODE.software.DefaultDelayedUpgrades",
			IDefaultsElement.S_NO_SIDE_EFFECTS,
			IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
			"",
			"AllowDelayedUpgrades",
			"booleanTRUE",  "boolean",
			"booleanFALSE", "booleanFALSE" },
		{ "NODE.lmp.general.Allowed",
		  IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "1",
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_MASTER,
		  "",
		  "Enabled",
		  "boolean" },
		{ "NODE.lmp.general.Enabled",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_VARIABLE_NAMED_ENUM_SLAVE,
		  "",
		  "Allowed",
		  "booleanTRUE", "boolean",
		  "booleanFALSE", "booleanFALSE" },
		{ "NODE.lmp.general.LMP-WDM",
		  IDefaultsElement.S_REPROVISIONS,
		  IDefaultsElement.S_NAMED_ENUM,
		  "",
		  "boolean" },
		{   "NODE.lmp.general.Role",
			IDefaultsElement.S_REPROVISIONS,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"LMP-WDM-Role" },
		{   "NODE.lmp.controlChannel.AdminState",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + ADMIN_STATE_DEFAULT,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"isOosAdminState" },
		// Hello and dead intervals: lower and upper limits may depend on the related intervals.
		{   "NODE.lmp.controlChannel.MinHelloInterval",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "300",
			IDefaultsElement.S_VARIABLE_RANGE,
			"ms",
			String.valueOf(300),
			String.valueOf(5000),
			"",
			"minimum_of(5000,HelloInterval,difference_of(MinHelloDeadInterval,1))" },
		{   "NODE.lmp.controlChannel.HelloInterval",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "500",
			IDefaultsElement.S_VARIABLE_RANGE,
			"ms",
			String.valueOf(300),
			String.valueOf(5000),
			"maximum_of(300,MinHelloInterval)",
			"minimum_of(5000,MaxHelloInterval,quotient_of(HelloDeadInterval,3))" },
		{   "NODE.lmp.controlChannel.MaxHelloInterval",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "2000",
			IDefaultsElement.S_VARIABLE_RANGE,
			"ms",
			String.valueOf(300),
			String.valueOf(5000),
			"maximum_of(300,HelloInterval)",
			"minimum_of(5000,difference_of(MaxHelloDeadInterval,1))" },

		{   "NODE.lmp.controlChannel.MinHelloDeadInterval",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "2000",
			IDefaultsElement.S_VARIABLE_RANGE,
			"ms",
			String.valueOf(2000),
			String.valueOf(20000),
			"maximum_of(2000,sum_of(MinHelloInterval,1))",
			"minimum_of(20000,HelloDeadInterval)" },

		{   "NODE.lmp.controlChannel.HelloDeadInterval",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "12000",
			IDefaultsElement.S_VARIABLE_RANGE,
			"ms",
			String.valueOf(2000),
			String.valueOf(20000),
			"maximum_of(2000,MinHelloDeadInterval,product_of(HelloInterval,3))",
			"minimum_of(20000,MaxHelloDeadInterval)" },

		{   "NODE.lmp.controlChannel.MaxHelloDeadInterval",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "20000",
			IDefaultsElement.S_VARIABLE_RANGE,
			"ms",
			String.valueOf(2000),
			String.valueOf(20000),
			"maximum_of(2000,HelloDeadInterval,sum_of(MaxHelloInterval,1))",
			""
		},
		{   "NODE.lmp.teLink.AdminState",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + ADMIN_STATE_DEFAULT,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"isOosAdminState" },
		{   "NODE.lmp.teLink.DWDM",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + "1",
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"boolean" },
		{   "NODE.lmp.teLink.MuxCapability",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + MUX_CAPABILITY_DEFAULT,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"LMP-MUX-Capability" },
		{   "NODE.lmp.dataLink.Type",
			IDefaultsElement.S_AFFECTS_CTC_CLIENT + "." + DATA_LINK_TYPE_DEFAULT,
			IDefaultsElement.S_NAMED_ENUM,
			"",
			"LMP-Data-Link-Type" }
	};

	/**
	 * Returns the two registry maps, name-to-type at index 0 and type-to-name at index 1. They are
	 * the fields themselves, so a caller that changes them changes the map that
	 * registerDynamicList reads. They hold only what the static initializer stored, since
	 * registerAdditionalCards adds tables but no types.
	 */
	public static HashMap[] getEqTypeNameMaps() {
		return new HashMap[] { eqTypeNameTypeMap, eqTypeTypeNameMap };
	}

	/**
	 * Records a name and a type in both directions. A null type is skipped, so a table can be
	 * registered without an equipment type, as CtcDefaults is. Both writes are HashMap puts, so
	 * registering a second name for the same type leaves both names in the name-to-type map but
	 * only the later name in the type-to-name map. That later name is the one registerDynamicList
	 * then uses.
	 */
	private static void registerEqType(String name, eEqType eqType) {
		if (eqType != null) {
			eqTypeNameTypeMap.put(name, eqType);
			eqTypeTypeNameMap.put(eqType, name);
		}
	}

	/**
	 * Stores a table under its name, then pairs the name with its type. The table is taken as a
	 * plain Object, and getDefaultsList later casts it to Object[][], so a value of any other type
	 * fails there with a ClassCastException. Reusing a name replaces the earlier table.
	 */
	private static void registerStaticList(String name,
										   eEqType eqType,
										   Object defaultsList) {
		mapOfDefaultsLists.put(name, defaultsList);
		registerEqType(name, eqType);
	}

	/**
	 * Registers only the type pairing for a card whose table comes from a CoreNXPDefaults
	 * instance; the table itself is stored later, by registerDynamicList.
	 */
	private static void registerEqType(CoreNXPDefaults nxpDefaults) {
		registerEqType(nxpDefaults.getName(),
					   nxpDefaults.getEqType());
	}

	/**
	 * Finds the name under which the card's type was registered and stores the instance's table
	 * under that name. If the type was never registered, name is null. TreeMap with natural
	 * ordering rejects a null key by throwing NullPointerException, and that ends
	 * registerAdditionalCards at this card.
	 */
	private static void registerDynamicList(CoreNXPDefaults nxpDefaults) {
		Object name = eqTypeTypeNameMap.get(nxpDefaults.getEqType());
		mapOfDefaultsLists.put(name,
							   nxpDefaults.getDefaultsList());
	}

	/**
	 * Kept sorted by the natural ordering of its String keys, so the map handed to
	 * NeDefaultsModel.orderDefaultsLists iterates in key order. It starts with the static
	 * initializer's tables and grows when registerAdditionalCards runs.
	 */
	private static final TreeMap mapOfDefaultsLists = new TreeMap();
	/**
	 * Java runs static initializers in textual order, so these maps and mapOfDefaultsLists must
	 * stay above the static block below. If the block came first, each register call would meet a
	 * null field.
	 */
	private static final HashMap eqTypeNameTypeMap = new HashMap();
	private static final HashMap eqTypeTypeNameMap = new HashMap();

	/**
	 * Loads the card tables that the static initializer leaves out: eighteen classes keyed by
	 * their equipment identification, then thirteen CoreNXPDefaults instances keyed through the
	 * type-to-name map. The method is public and keeps no flag of its own, so a second call puts
	 * the same keys again and replaces the stored tables.
	 */
	public static void registerAdditionalCards() {
		try {
			// getDefaultsList and getListOfDefaultsLists test this DS1 key to decide whether to
			// call this method. Because this is the first put, a failure in any later step still
			// leaves the key present, and those callers do not retry.
			mapOfDefaultsLists.put
				(DS1Defaults.getEquipmentIdentification(),
				 DS1Defaults.getDefaultsList());
			// Each pair takes its key and its table from the same class; if two classes returned
			// the same identification, only the later table would remain.
			mapOfDefaultsLists.put
				(DS3Defaults.getEquipmentIdentification(),
				 DS3Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(DS3EDefaults.getEquipmentIdentification(),
				 DS3EDefaults.getDefaultsList());
			mapOfDefaultsLists.put
				(DS3IDefaults.getEquipmentIdentification(),
				 DS3IDefaults.getDefaultsList());
			mapOfDefaultsLists.put
				(DS3_EC1_48Defaults.getEquipmentIdentification(),
				 DS3_EC1_48Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(DS3_EC1_48_EC1Defaults.getEquipmentIdentification(),
				 DS3_EC1_48_EC1Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(DS3_EC1_48_DS3Defaults.getEquipmentIdentification(),
				 DS3_EC1_48_DS3Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(EC1Defaults.getEquipmentIdentification(),
				 EC1Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(OC12_4Defaults.getEquipmentIdentification(),
				 OC12_4Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(OC48Defaults.getEquipmentIdentification(),
				 OC48Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(OC192Defaults.getEquipmentIdentification(),
				 OC192Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(OC192_XFPDefaults.getEquipmentIdentification(),
				 OC192_XFPDefaults.getDefaultsList());
			mapOfDefaultsLists.put
				(MRC12_OC3Defaults.getEquipmentIdentification(),
				 MRC12_OC3Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(MRC12_OC12Defaults.getEquipmentIdentification(),
				 MRC12_OC12Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(MRC12_OC48Defaults.getEquipmentIdentification(),
				 MRC12_OC48Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(MRC25G_4_OC3Defaults.getEquipmentIdentification(),
				 MRC25G_4_OC3Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(MRC25G_4_OC12Defaults.getEquipmentIdentification(),
				 MRC25G_4_OC12Defaults.getDefaultsList());
			mapOfDefaultsLists.put
				(MRC25G_4_OC48Defaults.getEquipmentIdentification(),
				 MRC25G_4_OC48Defaults.getDefaultsList());
			// From here on, each name comes from eqTypeTypeNameMap, which the static initializer
			// filled for these same thirteen instances through registerEqType. A card added here
			// without that earlier registration would hit the null-key failure described at
			// registerDynamicList.
			registerDynamicList(ADM10GDefaults.instance());
			registerDynamicList(Mxp2_5G_10GDefaults.instance());
			registerDynamicList(Mxp2_5G_10EDefaults.instance());
			registerDynamicList(MxpMr10DMEDefaults.instance());
			registerDynamicList(MxppMr2_5GDefaults.instance());
			registerDynamicList(XPL2_GEDefaults.instance());
			registerDynamicList(XPL2_10GEDefaults.instance());
			registerDynamicList(MxpMr2_5GDefaults.instance());
			registerDynamicList(TxpMr2_5GDefaults.instance());
			registerDynamicList(TxppMr2_5GDefaults.instance());
			registerDynamicList(TxpMr10GDefaults.instance());
			registerDynamicList(TxpMr10EDefaults.instance());
			registerDynamicList(Otu2xpDefaults.instance());
		} catch (Exception ex) {
			// The exception is printed and swallowed. Tables put before the failing step stay
			// registered, the rest stay absent, and getDefaultsList returns null for their names.
			ex.printStackTrace();
		}
	}

	static {
		// The node table is registered first, under getName and CHASSIS_454. One try covers the
		// whole block, so an exception from any card class stops the remaining registrations. It
		// is printed and swallowed, so NodeDefaults still finishes loading with whatever was
		// stored up to that point.
		try {
			// Cards.

			registerStaticList(getName(),
							   getEqType(),
							   defaultsList);
			// CtcDefaults gets a table but no equipment type; registerEqType skips the null, so
			// its name appears in neither eqType map.
			registerStaticList(CtcDefaults.getName(),
							   null,
							   CtcDefaults.defaultsList);

			// Ports.

			registerEqType("DS1-PORT", eEqType.DS1_VT_MAPPED);
			// Port names get type pairings only, with no table. getDefaultsList for a port name
			// finds nothing, runs registerAdditionalCards once if DS1 is still absent, and returns
			// null.
			registerEqType("EC1-PORT", eEqType.EC1_PORT);
			registerEqType("DS3-PORT", eEqType.DS3);
			registerEqType("OC3-PORT", eEqType.OC3_PORT);
			registerEqType("OC12-PORT", eEqType.OC12_PORT);
			registerEqType("OC48-PORT", eEqType.OC48_PORT);
			registerEqType("OC192-PORT", eEqType.OC192_PORT);
			registerEqType("40G TXP", eEqType.XT_40G_LINE_CARD);

			// Cards.

			registerStaticList
				(CE_100T_8Defaults.getName(),
				 CE_100T_8Defaults.getEqType(),
				 CE_100T_8Defaults.defaultsList);
			registerStaticList
				(CE_1000_4Defaults.getName(),
				 CE_1000_4Defaults.getEqType(),
				 CE_1000_4Defaults.defaultsList);
			registerStaticList
				(CEMRDefaults.getName(),
				 CEMRDefaults.getEqType(),
				 CEMRDefaults.defaultsList);
			// DS1 is paired with its type here, but its table is stored later by
			// registerAdditionalCards, so after loading the eqType maps hold DS1 while the table
			// map does not. The same split applies to DS3, DS3E, DS3I, EC1, DS3_EC1_48 and the
			// OC12_4, OC48, OC192 and OC192_XFP cards further down.
			registerEqType
				(DS1Defaults.getEquipmentIdentification(),
				 eEqType.DS1_LINE_CARD);

			registerStaticList
				(DS1_E1_56Defaults.getName(),
				 DS1_E1_56Defaults.getEqType(),
				 DS1_E1_56Defaults.defaultsList);
			// Besides its card table, DS1_E1_56 registers a DS1 port name and an E1 port name,
			// each with its own type, both taken from the same class.
			registerEqType
				(DS1_E1_56Defaults.getDS1PortName(),
				 DS1_E1_56Defaults.getDS1PortEqType());
			registerEqType
				(DS1_E1_56Defaults.getE1PortName(),
				 DS1_E1_56Defaults.getE1PortEqType());
			registerEqType
				(DS3Defaults.getEquipmentIdentification(),
				 eEqType.DS3_LINE_CARD);
			registerEqType
				(DS3EDefaults.getEquipmentIdentification(),
				 eEqType.DS3E_LINE_CARD);
			// Only the parent card's type is registered here. The tables for it and its two
			// sub-lists, DS3_EC1_48_EC1Defaults and DS3_EC1_48_DS3Defaults, are stored by
			// registerAdditionalCards, and the sub-lists get no type pairing at all.
			registerEqType
				(DS3_EC1_48Defaults.getEquipmentIdentification(),
				 DS3_EC1_48Defaults.getEqType());
			registerEqType
				(DS3IDefaults.getEquipmentIdentification(),
				 eEqType.DS3I_LINE_CARD);

			registerStaticList
				(DS3XMDefaults.getName(),
				 DS3XMDefaults.getEqType(),
				 DS3XMDefaults.defaultsList);
			registerStaticList
				(DS3XM12Defaults.getName(),
				 DS3XM12Defaults.getEqType(),
				 DS3XM12Defaults.defaultsList);
			registerEqType
				(EC1Defaults.getEquipmentIdentification(),
				 eEqType.EC1_LINE_CARD);
			registerStaticList
				(FCMRDefaults.getName(),
				 FCMRDefaults.getEqType(),
				 FCMRDefaults.defaultsList);
			registerStaticList
				(ML100TDefaults.getName(),
				 ML100TDefaults.getEqType(),
				 ML100TDefaults.defaultsList);

			registerStaticList
				(ML100X_8Defaults.getName(),
				 ML100X_8Defaults.getEqType(),
				 ML100X_8Defaults.defaultsList);
			registerStaticList
				(ML1000Defaults.getName(),
				 ML1000Defaults.getEqType(),
				 ML1000Defaults.defaultsList);
			registerStaticList
				(MLMRDefaults.getName(),
				 MLMRDefaults.getEqType(),
				 MLMRDefaults.defaultsList);

			// Type pairings for the thirteen CoreNXPDefaults cards. registerDynamicList later
			// looks up each name by type, so its lookups succeed only if this block reached these
			// lines without an earlier exception.
			registerEqType(ADM10GDefaults.instance());
			registerEqType(Mxp2_5G_10GDefaults.instance());
			registerEqType(Mxp2_5G_10EDefaults.instance());
			registerEqType(MxpMr10DMEDefaults.instance());
			registerEqType(MxppMr2_5GDefaults.instance());
			registerEqType(XPL2_GEDefaults.instance());
			registerEqType(XPL2_10GEDefaults.instance());
			registerEqType(MxpMr2_5GDefaults.instance());
			registerEqType(TxpMr2_5GDefaults.instance());
			registerEqType(TxppMr2_5GDefaults.instance());
			registerEqType(TxpMr10GDefaults.instance());
			registerEqType(TxpMr10EDefaults.instance());
			registerEqType(Otu2xpDefaults.instance());
			// RAN-SVC takes its table from ranSvcList in this class rather than from a card class,
			// under a literal name.
			registerStaticList
				("RAN-SVC",
				 eEqType.RAN_SVC_LINE_CARD,
				 ranSvcList);
			// MRC_12 and MRC25G_4 register only their card type. Their per-rate tables, MRC12_OC3,
			// MRC12_OC12, MRC12_OC48 and the matching MRC25G_4 ones, are stored by
			// registerAdditionalCards under their own identifications.
			registerEqType
				(MRC_12Defaults.getEquipmentIdentification(),
				 MRC_12Defaults.getEqType());

			registerEqType
				(MRC25G_4Defaults.getEquipmentIdentification(),
				 MRC25G_4Defaults.getEqType());
			// The rest of the block stores the G1000, OC3, OC3_8 and OC12 tables with their types,
			// adds type-only pairings for OC12_4, OC48, OC192 and OC192_XFP, then stores the
			// OPT_*, PSM, OSC*, SMR and MSISC100T tables, each keyed by its class's getName.
			registerStaticList
				(G1000Defaults.getName(),
				 G1000Defaults.getEqType(),
				 G1000Defaults.defaultsList);
			registerStaticList
				(OC3Defaults.getName(),
				 OC3Defaults.getEqType(),
				 OC3Defaults.defaultsList);
			registerStaticList
				(OC3_8Defaults.getName(),
				 OC3_8Defaults.getEqType(),
				 OC3_8Defaults.defaultsList);
			registerStaticList(OC12Defaults.getName(),
							   OC12Defaults.getEqType(),
							   OC12Defaults.defaultsList);
			registerEqType(OC12_4Defaults.getEquipmentIdentification(),
					   eEqType.OC12_4_LINE_CARD);
			registerEqType(OC48Defaults.getEquipmentIdentification(),
					   eEqType.OC48_LINE_CARD);
			registerEqType(OC192Defaults.getEquipmentIdentification(),
					   eEqType.OC192_LINE_CARD);
			registerEqType(OC192_XFPDefaults.getEquipmentIdentification(),
					   eEqType.OC192_XFP_LINE_CARD);
			registerStaticList(OPT_AMP_17_CDefaults.getName(),
							   OPT_AMP_17_CDefaults.getEqType(),
							   OPT_AMP_17_CDefaults.defaultsList);
			registerStaticList(OPT_BSTDefaults.getName(),
							   OPT_BSTDefaults.getEqType(),
							   OPT_BSTDefaults.defaultsList);
			registerStaticList(PSMDefaults.getName(),
							   PSMDefaults.getEqType(),
							   PSMDefaults.defaultsList);
			registerStaticList(OPT_BST_LDefaults.getName(),
							   OPT_BST_LDefaults.getEqType(),
							   OPT_BST_LDefaults.defaultsList);
			registerStaticList(OPT_AMP_CDefaults.getName(),
							   OPT_AMP_CDefaults.getEqType(),
							   OPT_AMP_CDefaults.defaultsList);
			registerStaticList(OSCMDefaults.getName(),
							   OSCMDefaults.getEqType(),
							   OSCMDefaults.defaultsList);
			registerStaticList(OSC_CSMDefaults.getName(),
							   OSC_CSMDefaults.getEqType(),
							   OSC_CSMDefaults.defaultsList);
			registerStaticList(SMR1_40_Defaults.getName(),
							   SMR1_40_Defaults.getEqType(),
							   SMR1_40_Defaults.defaultsList);
			registerStaticList(SMR2_40_Defaults.getName(),
							   SMR2_40_Defaults.getEqType(),
							   SMR2_40_Defaults.defaultsList);
			registerStaticList(MSISC100TDefaults.getName(),
							   MSISC100TDefaults.getEqType(),
							   MSISC100TDefaults.defaultsList);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns the table stored under name, or null if there is none. A miss loads the deferred
	 * cards once, judged by the DS1 key, then looks again. For example, a first request for an NXP
	 * card's name misses, triggers registerAdditionalCards, and then finds the table. A null name
	 * throws NullPointerException from the TreeMap lookup.
	 */
	public static Object[][] getDefaultsList(String name) {
		Object[][] result = (Object[][]) mapOfDefaultsLists.get(name);

		if (result == null) {
			// The DS1 key marks the deferred load: it stays absent until registerAdditionalCards
			// stores its first table.
			if (mapOfDefaultsLists.get(DS1Defaults.getEquipmentIdentification()) == null) {
				registerAdditionalCards();
				// The lookup is repeated only after a load. If DS1 was already present, the first
				// miss stands, so an unknown name costs a single lookup and returns null without
				// reloading.
				result = (Object[][]) mapOfDefaultsLists.get(name);
			}
		}
		
		return result;
	}

	/**
	 * Makes sure the deferred cards are present, then passes the whole sorted map to
	 * NeDefaultsModel.orderDefaultsLists and returns its result, so the listing covers both the
	 * static tables and the deferred ones.
	 */
	public static Object[] getListOfDefaultsLists() {
		if (mapOfDefaultsLists.get(DS1Defaults.getEquipmentIdentification()) == null) {
			registerAdditionalCards();
		}

		return NeDefaultsModel.orderDefaultsLists(mapOfDefaultsLists);
	}

}
