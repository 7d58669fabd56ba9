/*
 * Keeps a static registry that maps equipment-type names to defaults tables, plus two maps between
 * those names and eEqType values, and supplies this class's own node-wide table under
 * CHASSIS_454SDH. The static initializer fills all three maps through register. Most cards get a
 * full table there. The STM port names and the CoreNXPDefaults-based cards get only the name/type
 * pairing. The CoreNXPDefaults tables enter the table map later, through registerAdditionalCards
 * and registerDynamicList, when getDefaultsList misses or getListOfDefaultsLists runs.
 * registerDynamicList finds each card's name through the type-to-name map filled at class load, so
 * that pairing must come first. All access goes through the public static methods, and the three
 * maps are the only state they share.
 */
package com.cisco.ctc455.model.nedefaults;

import static sellatix.cms.model.nedefaults.IDefaultsElement.*;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.LmpConstants;
import sellatix.cms.model.nedefaults.CoreNXPDefaults;
import sellatix.cms.model.nedefaults.CtcDefaults;
import sellatix.cms.model.nedefaults.INodeDefaults;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * The unqualified constants in the tables below resolve through the implemented interfaces and the
 * static import of IDefaultsElement. These include the S_ codes, the OSI bounds such as
 * L1_LSP_BUFFER_LOWER_BOUND, and the LMP defaults such as ADMIN_STATE_DEFAULT. Rows refer to one
 * another by the last segment of their keys, so renaming a key means updating every string that
 * names it. For example, ELWBATVG_48V names EHIBATVG_48V in its last slot, and EHIBATVG_48V names
 * ELWBATVG_48V in the slot before it. The LMP controlChannel bound expressions likewise name
 * HelloInterval, MaxHelloInterval and the dead-interval keys.
 */
public class NodeDefaults implements INodeDefaults,IOsiConstants,LmpConstants
{
		/**
		 * The constructor is private and is not called anywhere in this class, so the class is
		 * used only through its static members and static tables.
		 */
		private NodeDefaults() {
		}

		/**
		 * This string is a plain choice in S_ENUM rows such as ManualUnlockBySuperuser and
		 * ranSvcList. Rows that draw their values from a named set use the set name "boolean"
		 * instead. Slave rows match their master's value with tags such as "booleanTRUE".
		 */
		public static final String TRUE = "TRUE";

		/**
		 * This is the second choice of the two-valued enum rows. Every row here that uses these
		 * constants lists TRUE before FALSE.
		 */
		public static final String FALSE = "FALSE";

		/**
		 * These are the last key segments of the slave rows driven by each bits-N FacilityType
		 * master; the master passes this array where single-slave masters pass one name. Each
		 * slave row names FacilityType at index 4 and then pairs master values with value sets.
		 * For example, bits-1.Coding uses fullSetTimingBitsCoding when the master holds
		 * e1TimingBitsFaciltyType, 2MTimingBitsCoding for 2MTimingBitsFaciltyType, and
		 * 64KTimingBitsCoding for 64KTimingBitsFaciltyType.
		 */
		private static final String [] facilityTypeSlaves = {"Framing", "Coding", "SaBit"};

		/**
		 * These are the slaves of the FacilityTypeOut masters. The bits-1 and bits-2 masters pass
		 * this same array object, as they do with facilityTypeSlaves, so a change here applies to
		 * both.
		 */
		private static final String [] facilityTypeOutSlaves = {"FramingOut", "CodingOut"};

		/**
		 * These are the slaves of the isSecureModeSupportedOnControlCard master, whose side-effect
		 * code is S_UNEDITABLE. Each slave row uses its working value set when the master holds
		 * booleanTRUE: "boolean", or SECURITY_LCD_BACKPLANE_IP_SETTING for LcdBackplaneIpSetting.
		 * It falls back to SECURITY_UNSUPPORTED when the master holds booleanFALSE.
		 */
		private static final String [] secureModeSlaves = {"SecureModeOn", "SecureModeLocked",
				"LcdBackplaneIpSetting", "CtcBackplaneIpDisplaySuppression"};

		/**
		 * This two-row table for the RAN service line card is registered under the literal name
		 * "RAN-SVC" with eEqType.RAN_SVC_LINE_CARD. Each row offers TRUE and FALSE with no side
		 * effects. It is a public plain array, so its rows are mutable by any caller.
		 */
		public static final Object [][] ranSvcList =
		{
				{"RAN-SVC.ios.consolePortAccess", S_NO_SIDE_EFFECTS, S_ENUM, "", TRUE, FALSE},
				{"RAN-SVC.ios.radiusServerAccess", S_NO_SIDE_EFFECTS, S_ENUM, "", TRUE, FALSE}
		};

		/**
		 * This is the node-wide table, registered under getName() near the end of the static
		 * initializer. Each row holds a key, a side-effect code, a value kind and a unit label,
		 * followed by kind-specific values. Rows of kind S_TREELESS_ insert a model field path
		 * such as OsiModel.RoutingMode before the unit. Range rows put the lower bound, upper
		 * bound and step where the OSI rows pass ESH_LOWER_BOUND, ESH_UPPER_BOUND and ESH_STEP.
		 * Some side-effect codes carry an extra value after a dot, such as the 1812 on
		 * AuthenticationPort.
		 */
		private static final Object[][] defaultsList =
		{

			//SECURITY

			{"NODE.security.lanAccess.LANAccess",                                                                S_DISCONNECTS, S_ENUM, "", "No LAN Access","Front Only","Backplane Only","Front & Backplane"},

			//SECURITY.USER-DATA
			{"NODE.security.lanAccess.RestoreTimeout", S_REPROVISIONS, S_STRING, "minutes", "0", "60"},

			//SECURITY.USER-DATA.IDLE-USER-TIMEOUT

			{"NODE.security.idleUserTimeout.Maintenance",     S_REPROVISIONS, S_TIME_RANGE_ENUM, "hours:mins", "0", "999","1"},
			{"NODE.security.idleUserTimeout.Provisioning",   S_REPROVISIONS, S_TIME_RANGE_ENUM, "hours:mins", "0", "999","1"},
			{"NODE.security.idleUserTimeout.Retrieve",       S_REPROVISIONS, S_TIME_RANGE_ENUM, "hours:mins", "0", "999","1"},
			{"NODE.security.idleUserTimeout.Superuser",      S_REPROVISIONS, S_TIME_RANGE_ENUM, "hours:mins", "0", "999","1"},

			//SECURITY.USER-DATA.USER-LOCKOUT

			{"NODE.security.userLockout.FailedLoginsAllowedBeforeLockout",    S_REPROVISIONS, S_STRING, "times", "0", "10"},
			{"NODE.security.userLockout.LockoutDuration",                     S_REPROVISIONS, S_TIME_RANGE_ENUM, "mins:secs", "0", "600","5"},
			{"NODE.security.userLockout.ManualUnlockBySuperuser",             S_REPROVISIONS, S_ENUM, "",TRUE,FALSE},


			//SECURITY.USER-DATA.PASSWORD-CHANGE
			{"NODE.security.passwordChange.CannotChangeNewPassword",                                   S_REPROVISIONS, S_ENUM, "", TRUE, FALSE},
			{"NODE.security.passwordChange.CannotChangeNewPasswordForNDays",                           S_REPROVISIONS, S_STRING, "days", "20", "95"},
			{"NODE.security.passwordChange.NewPasswordMustDifferFromOldByNCharacters",                 S_REPROVISIONS, S_STRING, "characters", "1", "5"},
			{"NODE.security.passwordChange.PreventReusingLastNPasswords",                              S_REPROVISIONS, S_STRING, "times", "1", "10"},
			{"NODE.security.passwordChange.RequirePasswordChangeOnFirstLoginToNewAccount",             S_REPROVISIONS, S_ENUM, "", TRUE, FALSE},

			//SECURITY.USER-DATA.PASSWORD-AGING
			{"NODE.security.passwordAging.EnforcePasswordAging",S_REPROVISIONS, S_ENUM, "", TRUE, FALSE},

			//SECURITY.USER-DATA.PASSWORD-AGING.MAINTENANCE-OPERATOR
			{"NODE.security.passwordAging.maintenance.AgingPeriod",                            S_REPROVISIONS, S_STRING, "days", "20", "90"},
			{"NODE.security.passwordAging.maintenance.WarningPeriod",                          S_REPROVISIONS, S_STRING, "days", "2", "20"},

			//SECURITY.USER-DATA.PASSWORD-AGING.PROVISIONING-OPERATOR
			{"NODE.security.passwordAging.provisioning.AgingPeriod",                            S_REPROVISIONS, S_STRING, "days", "20", "90"},
			{"NODE.security.passwordAging.provisioning.WarningPeriod",                          S_REPROVISIONS, S_STRING, "days", "2", "20"},

			//SECURITY.USER-DATA.PASSWORD-AGING.RETRIEVE

			{"NODE.security.passwordAging.retrieve.AgingPeriod",                            S_REPROVISIONS, S_STRING, "days", "20", "90"},
			{"NODE.security.passwordAging.retrieve.WarningPeriod",                          S_REPROVISIONS, S_STRING, "days", "2", "20"},

			//SECURITY.USER-DATA.PASSWORD-AGING.SUPERUSER
			{"NODE.security.passwordAging.superuser.AgingPeriod",                            S_REPROVISIONS, S_STRING, "days", "20", "90"},
			{"NODE.security.passwordAging.superuser.WarningPeriod",                          S_REPROVISIONS, S_STRING, "days", "2", "20"},

			//SECURITY.USER-DATA.PASSWORD-COMPLEXITY
			{"NODE.security.passwordComplexity.MinimumLength",                S_REPROVISIONS, S_ENUM, "", "6","8","10","12"},
			{"NODE.security.passwordComplexity.MaximumLength",                S_REPROVISIONS, S_ENUM, "", "20","80"},
			{"NODE.security.passwordComplexity.ReverseUserIdAllowed",         S_REPROVISIONS, S_ENUM, "", TRUE,FALSE},
			{"NODE.security.passwordComplexity.IdenticalConsecutiveCharactersAllowed",                           S_REPROVISIONS, S_NAMED_ENUM, "", "IdenticalConsecutiveCharactersAllowed"},
			{"NODE.security.passwordComplexity.MinimumRequiredCharacters",                           S_REPROVISIONS, S_NAMED_ENUM, "", "MinimumRequiredCharacters"},

			//SECURITY.USER-DATA.OTHER
			{"NODE.security.other.SingleSessionPerUser",                      S_REPROVISIONS, S_ENUM, "",TRUE,FALSE},
			{"NODE.security.other.DisableInactiveUser",S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_MASTER, "", "InactiveDuration","boolean"},
			{"NODE.security.other.InactiveDuration",                S_REPROVISIONS,S_VARIABLE_RANGE_ENUM_SLAVE, "days", "DisableInactiveUser","booleanTRUE", "1", "99","1", "1","booleanFALSE", "45", "45","1", "1"},
			{"NODE.security.other.PreventInactiveSuperuserDisable",     S_REPROVISIONS, S_ENUM, "", TRUE, FALSE},

			//SECURITY.LAN-ACCESS
			{"NODE.security.lanAccess.LANAccess",                                                                   S_DISCONNECTS, S_ENUM, "", "No LAN Access","Front Only","Backplane Only","Front & Backplane"},

			//SECURITY.SERIAL-CRAFT-ACCESS

			{"NODE.security.serialCraftAccess.EnableCraftPort",       S_REPROVISIONS, S_ENUM, "", TRUE, FALSE},

			//SECURITY.SHELL-ACCESS

			{"NODE.security.shellAccess.AccessState",                 S_REPROVISIONS, S_NAMED_ENUM, "", "S%E%C%U%R%I%T%YShellAccess"},

			{"NODE.security.shellAccess.TelnetPort",                  S_REPROVISIONS, S_STRING, "", "23", "9999"},

			{"NODE.security.shellAccess.EnableShellPassword",         S_REPROVISIONS, S_ENUM, "", TRUE, FALSE},

			//SECURITY.PSEUDO-IOS-ACCESS

			{"NODE.security.pseudoIOSAccess.AccessState",           S_REPROVISIONS, S_NAMED_ENUM, "", "S%E%C%U%R%I%T%YPsuedoIOSAccess"},

			{"NODE.security.pseudoIOSAccess.Port",                  S_REPROVISIONS, S_STRING, "", "1024", "65535"},

			{"NODE.security.pseudoIOSAccess.SecurePort",            S_REPROVISIONS, S_STRING, "", "1024", "65535"},

			//SECURITY.TL-1-ACCESS

			{"NODE.security.tl1Access.AccessState",           S_REPROVISIONS, S_NAMED_ENUM, "", "S%E%C%U%R%I%T%YTl1Access"},

			//SECURITY.EMS-ACCESS

			{"NODE.security.emsAccess.AccessState",              S_REPROVISIONS, S_NAMED_ENUM, "", "S%E%C%U%R%I%T%YEmsAccess"},

			{"NODE.security.emsAccess.IIOPListenerPort",         S_REBOOTS, S_STRING, "port #", "0", "65535"},


			//SECURITY.SNMP-ACCESS
			{"NODE.security.snmpAccess.AccessState",           S_REPROVISIONS, S_NAMED_ENUM, "", "S%E%C%U%R%I%T%YSnmpAccess"},

			//SECURITY.RADIUS-SERVER
			{"NODE.security.radiusServer.EnableNodeAsFinalAuthenticator",            S_REPROVISIONS, S_NAMED_ENUM, "", "boolean"},

			{"NODE.security.radiusServer.AuthenticationPort",                        S_AFFECTS_CTC_CLIENT+"."+"1812", S_STRING, "port", "0", String.valueOf(32767)},

			{"NODE.security.radiusServer.AccountingPort",                            S_AFFECTS_CTC_CLIENT+"."+"1813", S_STRING, "port", "0", String.valueOf(32767)},

			//SECURITY.DATA-COMM
			{"NODE.security.dataComm.isSecureModeSupportedOnControlCard",       S_UNEDITABLE,S_VARIABLE_NAMED_ENUM_MASTER,"",secureModeSlaves,"boolean"},
			{"NODE.security.dataComm.SecureModeOn",                       S_REBOOTS,S_VARIABLE_NAMED_ENUM_SLAVE,"","isSecureModeSupportedOnControlCard","booleanTRUE","boolean","booleanFALSE","SECURITY_UNSUPPORTED"},
			{"NODE.security.dataComm.SecureModeLocked",                   S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_SLAVE,"","isSecureModeSupportedOnControlCard","booleanTRUE","boolean","booleanFALSE","SECURITY_UNSUPPORTED"},
			{"NODE.security.dataComm.LcdBackplaneIpSetting",            S_REPROVISIONS,S_VARIABLE_NAMED_ENUM_SLAVE,"","isSecureModeSupportedOnControlCard","booleanTRUE","SECURITY_LCD_BACKPLANE_IP_SETTING","booleanFALSE","SECURITY_UNSUPPORTED"},
			{"NODE.security.dataComm.CtcBackplaneIpDisplaySuppression",   S_REPROVISIONS,S_VARIABLE_NAMED_ENUM_SLAVE,"","isSecureModeSupportedOnControlCard","booleanTRUE","boolean","booleanFALSE","SECURITY_UNSUPPORTED"},
			{"NODE.security.grantPermission.PMClearingPrivilege",                S_REPROVISIONS, S_NAMED_ENUM, "", "superuserGrantPermission"},
			{"NODE.security.grantPermission.ActivateRevertSoftware",             S_REPROVISIONS, S_NAMED_ENUM, "", "superuserGrantPermission"},
			{"NODE.security.grantPermission.RetrieveAuditLog",                   S_REPROVISIONS, S_NAMED_ENUM, "", "superuserGrantPermission"},
			{"NODE.security.grantPermission.RestoreDB",                          S_REPROVISIONS, S_NAMED_ENUM, "", "superuserGrantPermission"},

			//SECURITY.DATA-COMM

			{"NODE.security.dataComm.DefaultTCCEthernetIP",                      S_AFFECTS_CTC_CLIENT+"."+"10.10.0.1", S_IP_ADDRESS, "",""},
			{"NODE.security.dataComm.DefaultTCCEthernetIPNetmask",               S_AFFECTS_CTC_CLIENT+"."+"24", S_RANGE_ENUM, "bits", "8", "32", "1", "1"},

			//TIMING

			//TIMING.GENERAL

			{"NODE.timing.general.Revertive",                       S_REPROVISIONS, S_ENUM, "", TRUE, FALSE},

			{"NODE.timing.general.ReversionTime",                   S_REPROVISIONS, S_RANGE_ENUM, "minutes", "5", "120", "5", "10"},

			{"NODE.timing.general.Mode",                            S_REPROVISIONS_CLEARS_TIMING_REFERENCES, S_ENUM, "", "External", "Line", "Mixed"},

			//TIMING.BITS-1
			{"NODE.timing.bits-1.FacilityType",                          S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_MASTER, "", facilityTypeSlaves, "timingBitsSDHFacilityType"},

			{"NODE.timing.bits-1.FacilityTypeOut",                       S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_MASTER, "", facilityTypeOutSlaves, "timingBitsSDHFacilityTypeOut"},

			{"NODE.timing.bits-1.State",                                 S_REPROVISIONS, S_NAMED_ENUM, "", "isOosAdminState"},

			{"NODE.timing.bits-1.StateOut",                              S_REPROVISIONS, S_NAMED_ENUM, "", "isOosAdminState"},

			{"NODE.timing.bits-1.Coding",                                S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType",  "e1TimingBitsFaciltyType", "fullSetTimingBitsCoding",
				"2MTimingBitsFaciltyType", "2MTimingBitsCoding", "64KTimingBitsFaciltyType", "64KTimingBitsCoding"},

			{"NODE.timing.bits-1.CodingOut",                             S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityTypeOut", "e1TimingBitsFaciltyType", "fullSetTimingSdhBitsCoding",
				"2MTimingBitsFaciltyType", "2MTimingBitsCoding", "6MTimingBitsFaciltyType", "64KTimingBitsCoding"},

			{"NODE.timing.bits-1.Framing",                               S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", "e1TimingBitsFaciltyType", "fullSetSDHTimingBitsFraming", "2MTimingBitsFaciltyType",
				"2MTimingBitsFraming", "64KTimingBitsFaciltyType", "64KTimingBitsFraming"},

			{"NODE.timing.bits-1.FramingOut",                            S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityTypeOut", "e1TimingBitsFaciltyType", "fullSetSDHTimingBitsFraming", "2MTimingBitsFaciltyType",
				"2MTimingBitsFraming", "6MTimingBitsFaciltyType", "64KTimingBitsFraming"},

			{"NODE.timing.bits-1.AdminSSMIn",                            S_REPROVISIONS, S_NAMED_ENUM, "", "timingSdhSsmQuality"},

			{"NODE.timing.bits-1.AISThreshold",                          S_REPROVISIONS, S_NAMED_ENUM, "", "timingSdhSsmQuality"},

			{"NODE.timing.bits-1.SaBit",                                 S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType",  "e1TimingBitsFaciltyType", "fullSetTimingBitsSabit",
				"2MTimingBitsFaciltyType", "NATimingBitsSabit", "64KTimingBitsFaciltyType", "NATimingBitsSabit"},

			//TIMING.BITS-2
			{"NODE.timing.bits-2.FacilityType",                          S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_MASTER, "", facilityTypeSlaves, "timingBitsSDHFacilityType"},

			{"NODE.timing.bits-2.FacilityTypeOut",                       S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_MASTER, "", facilityTypeOutSlaves, "timingBitsSDHFacilityTypeOut"},

			{"NODE.timing.bits-2.State",                                 S_REPROVISIONS, S_NAMED_ENUM, "", "isOosAdminState"},

			{"NODE.timing.bits-2.StateOut",                              S_REPROVISIONS, S_NAMED_ENUM, "", "isOosAdminState"},

			{"NODE.timing.bits-2.Coding",                                S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType",  "e1TimingBitsFaciltyType", "fullSetTimingBitsCoding",
				"2MTimingBitsFaciltyType", "2MTimingBitsCoding", "64KTimingBitsFaciltyType", "64KTimingBitsCoding"},

			{"NODE.timing.bits-2.CodingOut",                             S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityTypeOut", "e1TimingBitsFaciltyType", "fullSetTimingSdhBitsCoding",
				"2MTimingBitsFaciltyType", "2MTimingBitsCoding", "6MTimingBitsFaciltyType", "64KTimingBitsCoding"},

			{"NODE.timing.bits-2.Framing",                               S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", "e1TimingBitsFaciltyType", "fullSetSDHTimingBitsFraming", "2MTimingBitsFaciltyType",
				"2MTimingBitsFraming", "64KTimingBitsFaciltyType", "64KTimingBitsFraming"},

			{"NODE.timing.bits-2.FramingOut",                            S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityTypeOut", "e1TimingBitsFaciltyType", "fullSetSDHTimingBitsFraming", "2MTimingBitsFaciltyType",
				"2MTimingBitsFraming", "6MTimingBitsFaciltyType", "64KTimingBitsFraming"},

			{"NODE.timing.bits-2.AdminSSMIn",                            S_REPROVISIONS, S_NAMED_ENUM, "", "timingSdhSsmQuality"},

			{"NODE.timing.bits-2.AISThreshold",                          S_REPROVISIONS, S_NAMED_ENUM, "", "timingSdhSsmQuality"},

			{"NODE.timing.bits-2.SaBit",                                 S_REPROVISIONS, S_VARIABLE_NAMED_ENUM_SLAVE, "", "FacilityType", "e1TimingBitsFaciltyType", "fullSetTimingBitsSabit",
				"2MTimingBitsFaciltyType", "NATimingBitsSabit", "64KTimingBitsFaciltyType", "NATimingBitsSabit"},

			//NETWORK

			//NETWORK.GENERAL

			{"NODE.network.general.GatewaySettings",                S_REPROVISIONS, S_ENUM, "", "LeaveAsIs", "None", "ENE", "GNE", "ProxyOnlyNode"},

			{"NODE.network.general.AlarmMissingBackplaneLAN",       S_REPROVISIONS, S_ENUM, "", TRUE, FALSE},

			//PEPROVISION.PROTECTION

			//PEPROVISION.PROTECTION.LMSP

			{"NODE.protection.lmsp.BidirectionalSwitching",      S_NO_SIDE_EFFECTS, S_ENUM, "", TRUE, FALSE},

			{"NODE.protection.lmsp.Revertive",                   S_NO_SIDE_EFFECTS, S_ENUM, "", TRUE, FALSE},

			{"NODE.protection.lmsp.ReversionTime",               S_NO_SIDE_EFFECTS, S_RANGE_ENUM, "minutes", "5", "120", "5", "10"},

			//PEPROVISION.PROTECTION.MSSPR

			{"NODE.protection.msspr.RingRevertive",                   S_NO_SIDE_EFFECTS, S_ENUM, "", TRUE, FALSE},

			{"NODE.protection.msspr.RingReversionTime",               S_NO_SIDE_EFFECTS, S_RANGE_ENUM, "minutes", "5", "120", "5", "10"},

			{"NODE.protection.msspr.SpanRevertive",                   S_NO_SIDE_EFFECTS, S_ENUM, "", TRUE, FALSE},

			{"NODE.protection.msspr.SpanReversionTime",               S_NO_SIDE_EFFECTS, S_RANGE_ENUM, "minutes", "5", "120", "5", "10"},

			//PEPROVISION.PROTECTION.YCABLE

			{"NODE.protection.ycable.Revertive",                      S_NO_SIDE_EFFECTS, S_ENUM, "", TRUE, FALSE},
			{"NODE.protection.ycable.ReversionTime",                  S_NO_SIDE_EFFECTS, S_RANGE_ENUM, "minutes", "5", "120", "5", "10"},
			//PEPROVISION.PROTECTION.SPLITTER

			{"NODE.protection.splitter.Revertive",                     S_NO_SIDE_EFFECTS, S_ENUM, "", TRUE, FALSE},
			{"NODE.protection.splitter.ReversionTime",                 S_NO_SIDE_EFFECTS, S_RANGE_ENUM, "minutes", "5", "120", "5", "10"},

			//CIRCUITS

			//CIRCUITS.SNCP

			{"NODE.circuits.sncp.ProvisionWorkingGoAndReturnOnPrimaryPath",  S_AFFECTS_CTC_CLIENT+"."+"FALSE", S_ENUM, "", TRUE, FALSE},

			{"NODE.circuits.sncp.Revertive",                                 S_PSEUDO_AFFECTS_CTC_CLIENT, S_ENUM, "", TRUE, FALSE},

			{"NODE.circuits.sncp.ReversionTime",                             S_PSEUDO_AFFECTS_CTC_CLIENT, S_RANGE_ENUM, "minutes", "5", "120", "5", "10"},

			//CIRCUITS ALARMS

			{"NODE.circuits.State",                                   S_PSEUDO_AFFECTS_CTC_CLIENT, S_NAMED_ENUM, "", ElementDefaults.FULL_SET_ADMIN_STATE},

			{"NODE.circuits.sncp.HO_SFBER",                          S_PSEUDO_AFFECTS_CTC_CLIENT, S_NAMED_ENUM, "", "declareSfBerLevel"},

			{"NODE.circuits.sncp.HO_SDBER",                          S_PSEUDO_AFFECTS_CTC_CLIENT, S_NAMED_ENUM, "", "declareSdBerLevel"},

			{"NODE.circuits.sncp.LO_SFBER",                          S_PSEUDO_AFFECTS_CTC_CLIENT, S_NAMED_ENUM, "", "declareSfBerLevel"},

			{"NODE.circuits.sncp.LO_SDBER",                          S_PSEUDO_AFFECTS_CTC_CLIENT, S_NAMED_ENUM, "", "declareVTSdBerLevel"},

			{"NODE.security.legalDisclaimer.LoginWarningMessage",           S_REPROVISIONS, S_LONG_STRING_HTML, "", ""},

			{"NODE.general.DefaultsDescription",                            S_REPROVISIONS, S_LONG_STRING, "", ""},

			{"NODE.network.general.CtcIpDisplaySuppression",                S_REPROVISIONS, S_ENUM, "", TRUE, FALSE},

			{"NODE.network.general.LcdSetting",       S_REPROVISIONS, S_ENUM, "", "Allow Configuration", "Display Only", "Suppress Display"},

			{"NODE.general.TimeZone",                 S_REPROVISIONS, S_TIMEZONE_ENUM, ""},

			{"NODE.general.UseDST",                   S_REPROVISIONS, S_ENUM, "", TRUE, FALSE},

			{"NODE.general.NtpSntpServer",            S_REPROVISIONS, S_IP_ADDRESS, ""},

			{"NODE.general.BackupNtpSntpServer",      S_REPROVISIONS, S_IP_ADDRESS, ""},

			{"NODE.general.ReportLoopbackConditionsOnLocked,MaintenancePorts",      S_REPROVISIONS, S_NAMED_ENUM, "", "boolean"},

			{"NODE.general.AutoPM",      S_REPROVISIONS, S_NAMED_ENUM, "", "boolean"},

			{"NODE.general.AllowServiceAffectingPortChangeToDisabled",      S_REPROVISIONS, S_NAMED_ENUM, "", "boolean"},

			{"NODE.general.InsertAISVOnSDP",      S_REPROVISIONS, S_ENUM, "", TRUE, FALSE},

			{"NODE.powerMonitor.ELWBATVG_48V",         S_REPROVISIONS, S_VARIABLE_RANGE_ENUM, "Vdc", "40500", "57000", "500","-1000","","EHIBATVG_48V"},

			{"NODE.powerMonitor.EHIBATVG_48V",         S_REPROVISIONS, S_VARIABLE_RANGE_ENUM, "Vdc", "40500", "57000", "500","-1000","ELWBATVG_48V",""},


			{"NODE.powerMonitor.ELWBATVG_60V",         S_REPROVISIONS, S_VARIABLE_RANGE_ENUM, "Vdc", "50000", "72000", "500","-1000","","EHIBATVG_60V"},

			{"NODE.powerMonitor.EHIBATVG_60V",         S_REPROVISIONS, S_VARIABLE_RANGE_ENUM, "Vdc", "50000", "72000", "500","-1000","ELWBATVG_60V",""},


	        ////////////////////////// OSI ///////////////////////////////

			{"NODE.osi.mainSetup.NodeRoutingMode",               S_REPROVISIONS, S_TREELESS_NAMED_ENUM, "OsiModel.RoutingMode", "", "O%S%I%ModeAll"},

			{"NODE.osi.mainSetup.L1LSPBufferSize",               S_REPROVISIONS, S_TREELESS_STRING, "OsiModel.L1LspBufferSize", "bytes", L1_LSP_BUFFER_LOWER_BOUND, L1_LSP_BUFFER_UPPER_BOUND},

			{"NODE.osi.mainSetup.L1L2LSPBufferSize",             S_REPROVISIONS, S_TREELESS_STRING, "OsiModel.L2LspBufferSize", "bytes", L2_LSP_BUFFER_LOWER_BOUND, L2_LSP_BUFFER_UPPER_BOUND},

			{"NODE.osi.tarp.PDUsL1Propagation",                  S_REPROVISIONS, S_TREELESS_NAMED_ENUM, "TarpModel.L1Propagation", "", "boolean"},

			{"NODE.osi.tarp.PDUsL2Propagation",                  S_REPROVISIONS, S_TREELESS_NAMED_ENUM, "TarpModel.L2Propagation", "", "boolean"},

			{"NODE.osi.tarp.PDUsOrigination",                    S_REPROVISIONS, S_TREELESS_NAMED_ENUM, "TarpModel.Origination", "", "boolean"},

			{"NODE.osi.tarp.L1DataCache",                        S_REPROVISIONS, S_TREELESS_NAMED_ENUM, "TarpModel.L1DataCache", "", "boolean"},

			{"NODE.osi.tarp.L2DataCache",                        S_REPROVISIONS, S_TREELESS_NAMED_ENUM, "TarpModel.L2DataCache", "", "boolean"},

			{"NODE.osi.tarp.LDB",                                S_REPROVISIONS, S_TREELESS_NAMED_ENUM, "TarpModel.LDB", "", "boolean"},

			{"NODE.osi.tarp.LANStormSuppression",                S_REPROVISIONS, S_TREELESS_NAMED_ENUM, "TarpModel.EnhancedMode", "", "boolean"},

			{"NODE.osi.tarp.Type4PDUDelay",                      S_REPROVISIONS, S_TREELESS_STRING, "TarpModel.Type4PDU", "sec", TYPE4_PDU_DELAY_LOWER_BOUND, TYPE4_PDU_DELAY_UPPER_BOUND},

			{"NODE.osi.tarp.LDBEntry",                           S_REPROVISIONS, S_TREELESS_STRING, "TarpModel.LDBEntryTimer", "min", LDB_ENTRY_LOWER_BOUND, LDB_ENTRY_UPPER_BOUND},

			{"NODE.osi.tarp.LDBFlush",                           S_REPROVISIONS, S_TREELESS_STRING, "TarpModel.LDBFlushTimer", "min", LDB_FLUSH_LOWER_BOUND, LDB_FLUSH_UPPER_BOUND},

			{"NODE.osi.tarp.T1Timer",                            S_REPROVISIONS, S_TREELESS_STRING, "TarpModel.T1Timer", "sec", T1_TIMER_LOWER_BOUND, T1_TIMER_UPPER_BOUND},

			{"NODE.osi.tarp.T2Timer",                            S_REPROVISIONS, S_TREELESS_STRING, "TarpModel.T2Timer", "sec", T2_TIMER_LOWER_BOUND, T2_TIMER_UPPER_BOUND},

			{"NODE.osi.tarp.T3Timer",                            S_REPROVISIONS, S_TREELESS_STRING, "TarpModel.T3Timer", "sec", T3_TIMER_LOWER_BOUND, T3_TIMER_UPPER_BOUND},

			{"NODE.osi.tarp.T4Timer",                            S_REPROVISIONS, S_TREELESS_STRING, "TarpModel.T4Timer", "sec", T4_TIMER_LOWER_BOUND, T4_TIMER_UPPER_BOUND},

			{"NODE.osi.subnet.ESH",                              S_AFFECTS_CTC_CLIENT+"."+"10", S_RANGE_ENUM, "sec", ESH_LOWER_BOUND, ESH_UPPER_BOUND,ESH_STEP,"1"},

			{"NODE.osi.subnet.ISH",                              S_AFFECTS_CTC_CLIENT+"."+"10", S_RANGE_ENUM, "sec", ISH_LOWER_BOUND, ISH_UPPER_BOUND,ISH_STEP,"1"},

			{"NODE.osi.subnet.IIH",                              S_AFFECTS_CTC_CLIENT+"."+"3", S_RANGE_ENUM, "sec", IIH_LOWER_BOUND, IIH_UPPER_BOUND,"1","1"},

			{"NODE.osi.subnet.DISPriority",                      S_AFFECTS_CTC_CLIENT+"."+"63", S_RANGE_ENUM, "", DISP_PRIO_LOWER_BOUND, DISP_PRIO_UPPER_BOUND,"1","1"},

			{"NODE.osi.subnet.LANISISCost",                      S_AFFECTS_CTC_CLIENT+"."+"20", S_RANGE_ENUM, "", METRIC_LOWER_BOUND, METRIC_UPPER_BOUND,"1","1"},

			{"NODE.osi.subnet.SDCCISISCost",                     S_AFFECTS_CTC_CLIENT+"."+"60", S_RANGE_ENUM, "", METRIC_LOWER_BOUND, METRIC_UPPER_BOUND,"1","1"},

			{"NODE.osi.subnet.GCCISISCost",                      S_AFFECTS_CTC_CLIENT+"."+"60", S_RANGE_ENUM, "", METRIC_LOWER_BOUND, METRIC_UPPER_BOUND,"1","1"},

			{"NODE.osi.subnet.LDCCISISCost",                     S_AFFECTS_CTC_CLIENT+"."+"40", S_RANGE_ENUM, "", METRIC_LOWER_BOUND, METRIC_UPPER_BOUND,"1","1"},

			{"NODE.osi.subnet.OSCISISCost",                      S_AFFECTS_CTC_CLIENT+"."+"60", S_RANGE_ENUM, "", METRIC_LOWER_BOUND, METRIC_UPPER_BOUND,"1","1"},

			{"NODE.osi.lapd.Mode",                               S_AFFECTS_CTC_CLIENT+"."+"AITS", S_ENUM, "", "AITS", "UITS"},

			{"NODE.osi.lapd.Role",                               S_AFFECTS_CTC_CLIENT+"."+"Network", S_ENUM, "", "Network", "User"},

			{"NODE.osi.lapd.MTU",                                S_AFFECTS_CTC_CLIENT+"."+"512",      S_RANGE_ENUM, "",   LAPD_MTU_LOWER_BOUND,   LAPD_MTU_UPPER_BOUND,   "1","1"},

			{"NODE.osi.lapd.T200",                               S_AFFECTS_CTC_CLIENT+"."+"200",      S_RANGE_ENUM, "ms", LAPD_T200_LOWER_BOUND,  LAPD_T200_UPPER_BOUND, "100","1"},

			{"NODE.osi.lapd.T203",                               S_AFFECTS_CTC_CLIENT+"."+"10000",    S_RANGE_ENUM, "ms", LAPD_T203_LOWER_BOUND,  LAPD_T203_UPPER_BOUND, "100","1"},

			{"NODE.osi.greTunnel.SubnetMask",                    S_AFFECTS_CTC_CLIENT+"."+"24", S_RANGE_ENUM, "bits", "8", "32","1","1"},

			{"NODE.osi.greTunnel.OspfCost",                      S_AFFECTS_CTC_CLIENT+"."+"110", S_VARIABLE_RANGE, "", GRE_TUNNEL_OSPF_METRIC_LOWER_BOUND, GRE_TUNNEL_OSPF_METRIC_UPPER_BOUND,"1","1"},

			//SOFTWARE
			{"NODE.software.AllowDelayedUpgrades",S_NO_SIDE_EFFECTS,S_VARIABLE_NAMED_ENUM_MASTER, "", "DefaultDelayedUpgrades", "boolean"},
			{"NODE.software.DefaultDelayedUpgrades",S_NO_SIDE_EFFECTS,S_VARIABLE_NAMED_ENUM_SLAVE, "", "AllowDelayedUpgrades","booleanTRUE","boolean","booleanFALSE","booleanFALSE"},

			//LMP
			{"NODE.lmp.general.Allowed",S_AFFECTS_CTC_CLIENT+"."+"1",S_VARIABLE_NAMED_ENUM_MASTER, "", "Enabled", "boolean"},
			{"NODE.lmp.general.Enabled",S_REPROVISIONS,S_VARIABLE_NAMED_ENUM_SLAVE, "", "Allowed", "booleanTRUE","boolean","booleanFALSE","booleanFALSE"},
			{"NODE.lmp.general.LMP-WDM",S_REPROVISIONS,S_NAMED_ENUM, "", "boolean"},
			{"NODE.lmp.general.Role",S_REPROVISIONS,S_NAMED_ENUM, "", "LMP-WDM-Role"},
			{"NODE.lmp.controlChannel.AdminState",S_AFFECTS_CTC_CLIENT+"."+ADMIN_STATE_DEFAULT,S_NAMED_ENUM, "", "isOosAdminState"},
			{"NODE.lmp.controlChannel.MinHelloInterval",S_AFFECTS_CTC_CLIENT+"."+"300",S_VARIABLE_RANGE, "ms", String.valueOf(300), String.valueOf(5000),"","minimum_of(5000,HelloInterval,difference_of(MinHelloDeadInterval,1))"},
			{"NODE.lmp.controlChannel.HelloInterval",S_AFFECTS_CTC_CLIENT+"."+"500",S_VARIABLE_RANGE, "ms", String.valueOf(300), String.valueOf(5000),"maximum_of(300,MinHelloInterval)","minimum_of(5000,MaxHelloInterval,quotient_of(HelloDeadInterval,3))"},
			{"NODE.lmp.controlChannel.MaxHelloInterval",S_AFFECTS_CTC_CLIENT+"."+"2000",S_VARIABLE_RANGE, "ms", String.valueOf(300) , String.valueOf(5000),"maximum_of(300,HelloInterval)","minimum_of(5000,difference_of(MaxHelloDeadInterval,1))"},
			{"NODE.lmp.controlChannel.MinHelloDeadInterval",S_AFFECTS_CTC_CLIENT+"."+"2000",S_VARIABLE_RANGE, "ms", String.valueOf(2000) , String.valueOf(20000),"maximum_of(2000,sum_of(MinHelloInterval,1))","minimum_of(20000,HelloDeadInterval)"},
			{"NODE.lmp.controlChannel.HelloDeadInterval",S_AFFECTS_CTC_CLIENT+"."+"12000",S_VARIABLE_RANGE, "ms", String.valueOf(2000) , String.valueOf(20000),"maximum_of(2000,MinHelloDeadInterval,product_of(HelloInterval,3))","minimum_of(20000,MaxHelloDeadInterval)"},
			{"NODE.lmp.controlChannel.MaxHelloDeadInterval",S_AFFECTS_CTC_CLIENT+"."+"20000",S_VARIABLE_RANGE, "ms", String.valueOf(2000) , String.valueOf(20000),"maximum_of(2000,HelloDeadInterval,sum_of(MaxHelloInterval,1))",""},
			{"NODE.lmp.teLink.AdminState",S_AFFECTS_CTC_CLIENT+"."+ADMIN_STATE_DEFAULT,S_NAMED_ENUM, "", "isOosAdminState"},
			{"NODE.lmp.teLink.DWDM",S_AFFECTS_CTC_CLIENT+"."+"1",S_NAMED_ENUM, "", "boolean"},
			{"NODE.lmp.teLink.MuxCapability",S_AFFECTS_CTC_CLIENT+"."+MUX_CAPABILITY_DEFAULT,S_NAMED_ENUM, "", "LMP-MUX-Capability"},
			{"NODE.lmp.dataLink.Type",S_AFFECTS_CTC_CLIENT+"."+DATA_LINK_TYPE_DEFAULT,S_NAMED_ENUM, "", "LMP-Data-Link-Type"},
		};

		/**
		 * This is the registry key for this class's own table. The static initializer pairs it
		 * with getEqType() and defaultsList.
		 */
		public static String getName() {
			return "NodeDefaults";
		}
		/**
		 * This type is paired with the "NodeDefaults" name, so eqTypeTypeNameMap maps
		 * CHASSIS_454SDH back to that name unless a later registration uses the same type.
		 */
		public static eEqType getEqType() {
			return eEqType.CHASSIS_454SDH;
		}

		/**
		 * Records a full table. The list always goes into mapOfDefaultsLists under nameStr,
		 * replacing any earlier list with that name. The two type maps are updated only for a
		 * non-null eqType, which is how CtcDefaults gets a table without a type pairing.
		 */
		private static void register(String nameStr, eEqType eqType, Object list) {
			mapOfDefaultsLists.put(nameStr, list);

			if (eqType != null) {
				eqTypeNameTypeMap.put(nameStr, eqType);
				// HashMap.put replaces existing entries. If two names share one eqType, this map
				// keeps only the name registered later, while eqTypeNameTypeMap keeps both names
				// pointing at the type.
				eqTypeTypeNameMap.put(eqType, nameStr);
			}
		}

		/**
		 * Pairs a name with a type without storing a table. The STM port names use this, and so
		 * does registerEqType for cards whose tables are added later. With a null eqType nothing
		 * is stored at all.
		 */
		private static void register(String nameStr, eEqType eqType) {
			if (eqType != null) {
				eqTypeNameTypeMap.put(nameStr, eqType);
				eqTypeTypeNameMap.put(eqType, nameStr);
			}
		}

		/**
		 * Pairs a CoreNXPDefaults card's own name with its type. This must run before
		 * registerDynamicList for the same card, because that method finds the name only through
		 * eqTypeTypeNameMap. The static initializer does this for all thirteen cards.
		 */
		private static void registerEqType(CoreNXPDefaults defaultsInstance) {

				register(defaultsInstance.getName(), defaultsInstance.getEqType());
		}

		/**
		 * Stores a card's table under the name already paired with its eqType. If no pairing
		 * exists, the key is null, and TreeMap.put with natural ordering throws
		 * NullPointerException. The try in registerAdditionalCards catches that exception.
		 */
		private static void registerDynamicList(CoreNXPDefaults defaultsInstance) {

			mapOfDefaultsLists.put(eqTypeTypeNameMap.get(defaultsInstance.getEqType()), defaultsInstance.getDefaultsList());
		}

		/**
		 * Maps each name to its table. As a TreeMap it keeps the names in sorted string order.
		 * Being raw-typed, it holds values as Object, and readers cast them. These three fields
		 * are declared above the static initializer, so they exist before it runs. Moving the
		 * initializer above them would make register call put on null.
		 */
		private static final TreeMap mapOfDefaultsLists = new TreeMap();
		/**
		 * Maps names to eEqType. Several names may point at one type, and CtcDefaults has no entry
		 * here.
		 */
		private static final HashMap eqTypeNameTypeMap = new HashMap();
		/**
		 * Maps eEqType back to names, holding one name per type: the last one registered for it.
		 */
		private static final HashMap eqTypeTypeNameMap = new HashMap();


		/**
		 * Loads the tables of the thirteen CoreNXPDefaults cards in one pass, each through the
		 * name paired with its type at class load. All calls share one try, so an exception from
		 * any card prints its stack trace and leaves the cards after it unloaded, while earlier
		 * cards stay registered. A repeated call stores each card's current list again under the
		 * same name.
		 */
		public static void registerAdditionalCards() {

			try {
				registerDynamicList(ADM10GDefaults.instance());
				// Both getDefaultsList and getListOfDefaultsLists decide whether this method still
				// needs to run. They test whether this card's getEquipmentIdentification() value
				// is a key in mapOfDefaultsLists.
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
			} catch ( Exception ex ) {
					// The failure is only printed and not rethrown. After that, getDefaultsList
					// returns null for any card whose table was not stored.
					ex.printStackTrace();
			}
		}

		/**
		 * Exposes the live maps, not copies. Index 0 maps names to eEqType and index 1 maps
		 * eEqType to names, so a caller that writes to either changes the registry itself.
		 */
		public static HashMap [] getEqTypeNameMaps() {

			return new HashMap [] { eqTypeNameTypeMap, eqTypeTypeNameMap };
		}

		/**
		 * Returns the table for a name, or null when no table is stored under it. A first miss
		 * runs registerAdditionalCards only while the Mxp2_5G_10GDefaults entry is absent. Once
		 * that entry is present, a miss returns null without loading anything. For example,
		 * "NodeDefaults" is found on the first get because the static initializer stored it. A
		 * name such as "STM1-PORT", which has only a type pairing, ends as null.
		 */
		public static Object [][] getDefaultsList(String eqTypeName) {

			// The cast expects every stored value to be an Object[][]. A value of any other type
			// would throw ClassCastException here.
			Object[][] result = (Object[][]) mapOfDefaultsLists.get(eqTypeName);

			if ( result == null ) {

				// the card lists are loaded lazily on first lookup
				if ( mapOfDefaultsLists.get(Mxp2_5G_10GDefaults.instance().getEquipmentIdentification()) == null ) {

					registerAdditionalCards();

					// This is the second lookup after loading. It is still null if the name
					// belongs to no table, even a loaded card's.
					result = (Object[][]) mapOfDefaultsLists.get(eqTypeName);
				}

			}

			return result;
		}

		/**
		 * Makes sure the card tables are loaded, using the same entry test as getDefaultsList. It
		 * then hands the whole sorted name-to-table map to NeDefaultsModel.orderDefaultsLists and
		 * returns that result unchanged.
		 */
		public static Object [] getListOfDefaultsLists() {
			if ( mapOfDefaultsLists.get(Mxp2_5G_10GDefaults.instance().getEquipmentIdentification()) == null ) {
					registerAdditionalCards();
			}
			return NeDefaultsModel.orderDefaultsLists(mapOfDefaultsLists);
		}

		static {
			// The port names get only a type pairing here, so mapOfDefaultsLists has no entry for
			// them. The OC port types map back to these STM names unless a later register call
			// with the same type replaces them.
			register("STM1-PORT", eEqType.OC3_PORT);
			register("STM4-PORT", eEqType.OC12_PORT);
			register("STM16-PORT", eEqType.OC48_PORT);
			register("STM64-PORT", eEqType.OC192_PORT);

			// Full tables come next. Each card class supplies its name, type and defaultsList,
			// read through its static members. Reading them loads and initializes those classes
			// while NodeDefaults is itself initializing.
			register(CE_1000_4Defaults.getName(),  CE_1000_4Defaults.getEqType(),  CE_1000_4Defaults.defaultsList);
			register(DS3IDefaults.getName(),       DS3IDefaults.getEqType(),       DS3IDefaults.defaultsList);
			register(E1_42Defaults.getName(),      E1_42Defaults.getEqType(),      E1_42Defaults.defaultsList);
			register(E3Defaults.getName(),         E3Defaults.getEqType(),         E3Defaults.defaultsList);
			register(FCMRDefaults.getName(),       FCMRDefaults.getEqType(),       FCMRDefaults.defaultsList);
			register(MRC_12Defaults.getName(),     MRC_12Defaults.getEqType(),     MRC_12Defaults.defaultsList);
			register(MRC25G_12Defaults.getName(),  MRC25G_12Defaults.getEqType(),  MRC25G_12Defaults.defaultsList);

			register(STM1Defaults.getName(),       STM1Defaults.getEqType(),       STM1Defaults.defaultsList);
			register(STM1_8Defaults.getName(),     STM1_8Defaults.getEqType(),     STM1_8Defaults.defaultsList);
			register(STM1E_12Defaults.getName(),   STM1E_12Defaults.getEqType(),   STM1E_12Defaults.defaultsList);
			register(STM4Defaults.getName(),       STM4Defaults.getEqType(),       STM4Defaults.defaultsList);
			register(STM4_4Defaults.getName(),     STM4_4Defaults.getEqType(),     STM4_4Defaults.defaultsList);
			register(STM16Defaults.getName(),      STM16Defaults.getEqType(),      STM16Defaults.defaultsList);
			register(STM64Defaults.getName(),      STM64Defaults.getEqType(),      STM64Defaults.defaultsList);
			register(STM64_XFPDefaults.getName(),  STM64_XFPDefaults.getEqType(),  STM64_XFPDefaults.defaultsList);

            // These calls store only name/type pairs for the CoreNXPDefaults cards. Their tables
            // stay out of mapOfDefaultsLists until registerAdditionalCards, which depends on these
            // pairs to find each card's name.
            registerEqType(ADM10GDefaults.instance());
            registerEqType(Mxp2_5G_10GDefaults.instance());
            registerEqType(Mxp2_5G_10EDefaults.instance());
            registerEqType(MxpMr10DMEDefaults.instance());
            registerEqType(MxpMr2_5GDefaults.instance());
            registerEqType(MxppMr2_5GDefaults.instance());
            registerEqType(XPL2_GEDefaults.instance());
            registerEqType(XPL2_10GEDefaults.instance());
            registerEqType(TxpMr2_5GDefaults.instance());
            registerEqType(TxppMr2_5GDefaults.instance());
            registerEqType(TxpMr10GDefaults.instance());
            registerEqType(TxpMr10EDefaults.instance());
            registerEqType(Otu2xpDefaults.instance());

			// The same full-table pattern continues for this group. Each card's name becomes a key
			// in mapOfDefaultsLists and, with its type, an entry in both type maps.
			register(OPT_AMP_17_CDefaults.getName(),    OPT_AMP_17_CDefaults.getEqType(),  OPT_AMP_17_CDefaults.defaultsList);
			register(OPT_BSTDefaults.getName(),         OPT_BSTDefaults.getEqType(),       OPT_BSTDefaults.defaultsList);
			register(OPT_BST_LDefaults.getName(),       OPT_BST_LDefaults.getEqType(),     OPT_BST_LDefaults.defaultsList);
			register(PSMDefaults.getName(),             PSMDefaults.getEqType(),           PSMDefaults.defaultsList);
			register(OPT_AMP_CDefaults.getName(),       OPT_AMP_CDefaults.getEqType(),     OPT_AMP_CDefaults.defaultsList);
			register(OSCMDefaults.getName(),            OSCMDefaults.getEqType(),          OSCMDefaults.defaultsList);
			register(OSC_CSMDefaults.getName(),         OSC_CSMDefaults.getEqType(),       OSC_CSMDefaults.defaultsList);

			// These two classes live in com.cisco.ctc454.model.nedefaults, which the imports do
			// not cover, so they are written fully qualified. The unqualified card classes resolve
			// from this file's own package.
			register(com.cisco.ctc454.model.nedefaults.SMR1_40_Defaults.getName(),        com.cisco.ctc454.model.nedefaults.SMR1_40_Defaults.getEqType(),        com.cisco.ctc454.model.nedefaults.SMR1_40_Defaults.defaultsList);

			register(com.cisco.ctc454.model.nedefaults.SMR2_40_Defaults.getName(),        com.cisco.ctc454.model.nedefaults.SMR2_40_Defaults.getEqType(),        com.cisco.ctc454.model.nedefaults.SMR2_40_Defaults.defaultsList);

			register(ML100TDefaults.getName(), ML100TDefaults.getEqType(), ML100TDefaults.defaultsList);
			register(ML100X_8Defaults.getName(), ML100X_8Defaults.getEqType(), ML100X_8Defaults.defaultsList);
			register(ML1000Defaults.getName(), ML1000Defaults.getEqType(), ML1000Defaults.defaultsList);
			register(MLMRDefaults.getName(), MLMRDefaults.getEqType(), MLMRDefaults.defaultsList);

			// The RAN service table is registered by a literal name with the ranSvcList defined
			// above, rather than through a card class's getName and getEqType.
			register("RAN-SVC",            eEqType.RAN_SVC_LINE_CARD,                          ranSvcList);
			register(G1000Defaults.getName(),          G1000Defaults.getEqType(),          G1000Defaults.defaultsList);
			register(CE_100T_8Defaults.getName(), CE_100T_8Defaults.getEqType(), CE_100T_8Defaults.defaultsList);
			register(CEMRDefaults.getName(), CEMRDefaults.getEqType(), CEMRDefaults.defaultsList);

			register(MSISC100TDefaults.getName(), MSISC100TDefaults.getEqType(), MSISC100TDefaults.defaultsList);

			// Registers this class itself, storing defaultsList under "NodeDefaults" with
			// CHASSIS_454SDH.
			register(getName(), getEqType(), defaultsList);

			// CtcDefaults gets a table but a null type, so it appears in mapOfDefaultsLists but in
			// neither type map.
			register(CtcDefaults.getName(), null, CtcDefaults.defaultsList);
		}
}
