/*
 * Supplies presentation defaults for network-element attributes: message and key strings, code
 * constants, display colors and integer-to-label tables held in an ElAttributeMaps.
 * getAttributeMap builds one ElAttributeMaps per protocol family on first request, or when told to
 * rebuild, by running every initializer in a fixed order, then caches it in SonetAttributeMap or
 * SdhAttributeMap. Later calls only rewrite the environmental alarm table when the shared
 * AlarmModel reports a change. Initializers fill TreeMaps through putAttribute or addMap under
 * keys that mostly equal the public constants' values; the other helpers turn codes into strings
 * and build PM column headers.
 */
package sellatix.cms.model;
import sellatix.cms.idl.Alarm.eSeverity;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSendCode;
import sellatix.cms.idl.Epos.eBridgePortState;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEnvAlrmType;
import sellatix.cms.idl.Equipment.eEnvCtrlMode;
import sellatix.cms.idl.Equipment.eEnvCtrlType;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Equipment.ePortToVtMappingMode;
import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.idl.EtherMedia.eFlowControlNegotiated;
import sellatix.cms.idl.EtherMedia.eGigEtherOptics;
import sellatix.cms.idl.EtherMedia.eMauType;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.idl.FCMedia.eLinkRate;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.SonetMedia.eDccSubChannel;
import sellatix.cms.idl.SonetMedia.eMediumType;
import sellatix.cms.idl.SonetMedia.eStm1eMode;
import sellatix.cms.idl.SonetTopology.eOwireSubChannel;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.util.EnumStrings;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

/**
 * Class <code>ElementDefaults</code> holds presentation defaults for element attributes: static
 * keys, message texts, numeric constants, display colors, the label tables that fill an
 * ElAttributeMaps and the cached per-protocol attribute maps. Declared abstract so it is never
 * instantiated; all state is static and shared by every caller.
 * <p>
 * Most Strings here are built only from literals and other constants, so each one is a
 * compile-time constant that Java copies into the classes using it. After changing a value,
 * recompile those classes too, or they keep the old text.
 * <p>
 * The label tables are keyed by a card-type prefix plus an enum class name or a fixed tag; each
 * value is a TreeMap from an integer code to its label, so entries iterate in ascending code order
 * whatever order they are put in.
 */
public abstract class ElementDefaults {
  /**
   * Alarm model of the node most recently passed to the IModel overload of getAttributeMap, which
   * assigns it before any lookup. It supplies the user-defined environmental alarm names. While it
   * is null, updateAIC skips its refresh, and an initial build gets no user-defined names because
   * the call on null inside updateAlarmTypeList throws and is caught.
   */
  private static AlarmModel alarmModel = null;

  /**
   * Confirmation texts are whole sentences; the ones containing \n carry their own line breaks, so
   * they show as several lines wherever the text is printed as is.
   */
  public static final String LINES_REMOVE_LPBK = "Some lines will be removed from loopback since their new state does not allow loopback.";

  public static final String MEDIA_CHANGED = "Some lines have their media changed.";
  public static final String AUTO_NEGOTIATION_CHANGED = "Some lines have their auto  negotiation control changed.";
  public static final String FLOW_CONTROL_CHANGED = "Some lines have their flow control changed.";

  public static final String LINES_IN_LPBK = "Some lines are being placed in Loopback.";
  /**
   * Two literals joined with + still form one compile-time constant; the \n at the end of the
   * first part puts the timing-loop warning on two lines.
   */
  public static final String LINES_IN_FAC_LPBK = "Changing to Facility (Line) loopback may cause a timing loop\n"
                + "if line is used as a timing reference by far-end equipment.";
  public static final String TERM_LPBK_WHILE_TXP = "Terminal loopback has no effect if a line is\n"
      + "in transponder mode.";

  /**
   * APPLY_CHANGE_SA ends with exactly this question, preceded by the service warning and a blank
   * line from the double \n; the two prompts differ only in that prefix.
   */
  public static final String APPLY_CHANGE_NSA = "Is it OK to apply the changes?";
  public static final String APPLY_CHANGE_SA = "Service may be affected.\n\nIs it OK to apply the changes?";

  /**
   * Key of the two-entry table {0 FALSE, 1 TRUE} built in initializeSystem. TRUE_BOOLEAN_STRING
   * and FALSE_BOOLEAN_STRING key one-entry subsets that keep the same codes, 1 and 0, so a value
   * taken from either subset is still valid in the full table.
   */
  public static final String BOOLEAN_STRING = "boolean";
  //~--- BOOLEAN VALUE
  public static final String TRUE_BOOLEAN_STRING = "booleanTRUE";
  public static final String FALSE_BOOLEAN_STRING = "booleanFALSE";
  /**
   * Key of the security table with codes 2 Provisioning and 3 Superuser; securityLevelToString
   * maps those same two codes to the same words, so the table and that method agree.
   */
  public static final String SUPERUSER_GRANT_PERMISSION = "superuserGrantPermission";

  // ====================================================
  // Security access defaults
  // ====================================================
  private static final String SECURITY_STRING = "S%E%C%U%R%I%T%Y";
  /**
   * Each security key is the private SECURITY_STRING marker followed by a suffix, for instance
   * "S%E%C%U%R%I%T%YShellAccess". initializeSecurity writes the full joined strings as literals
   * rather than using these constants, so the marker, the suffixes and those literals must change
   * together or lookups stop finding the tables.
   */
  public static final String SECURITY_SHELL_ACCESS_STATE_STRING = ElementDefaults.SECURITY_STRING
                                                                + "ShellAccess";
  /**
   * The suffix is spelled "PsuedoIOSAccess", and the literal key in initializeSecurity uses that
   * same spelling, so the two must stay identical.
   */
  public static final String SECURITY_PCLI_ACCESS_STATE_STRING = ElementDefaults.SECURITY_STRING
                                                                   + "PsuedoIOSAccess";
  public static final String SECURITY_TL1_ACCESS_STATE_STRING = ElementDefaults.SECURITY_STRING
                                                                  + "Tl1Access";
  /**
   * Its table holds only codes 1 NonSecure and 2 Secure; unlike the shell, pseudo-IOS, TL1 and
   * SNMP tables it has no code 0 Disabled.
   */
  public static final String SECURITY_EMS_ACCESS_STATE_STRING = ElementDefaults.SECURITY_STRING
                                                                  + "EmsAccess";
  public static final String SECURITY_SNMP_ACCESS_STATE_STRING = ElementDefaults.SECURITY_STRING
                                                                   + "SnmpAccess";
  /**
   * The value equals the constant's own name; it keys the three-entry table whose labels are
   * copied from LcdIpSetting.LCD_IP_SETTING positions 0 to 2, with each position used as the code.
   */
  public static final String SECURITY_LCD_BACKPLANE_IP_SETTING = "SECURITY_LCD_BACKPLANE_IP_SETTING";
  /**
   * Keys a one-entry table with code -1 labelled "(NOT SUPPORTED)"; a negative code cannot collide
   * with the non-negative codes of the real access tables.
   */
  public static final String SECURITY_UNSUPPORTED = "SECURITY_UNSUPPORTED";
  // ================================================
  // Protection group defaults
  // ================================================
  public static final String MODULE_OP_STRING = "moduleOp";

  /**
   * Key of the table addMap builds from protStates, where array position is the code: 0 Normal, 1
   * Locked On, through 6 Switching. initializeEqpt passes the literal "protectionState", which
   * must stay equal to this value.
   */
  public static final String PROT_STATE_STRING = "protectionState";

  // ================================================
  // Timing defaults
  // ================================================
  public static final String TIMING_GENERATION = "TimingGeneration";
  /**
   * TIMING_STANDARD keys {0 SONET, 1 SDH}; the SONET and SDH variants key one-entry subsets
   * keeping code 0 or code 1, so a code taken from a restricted table is still valid in the full
   * one.
   */
  public static final String TIMING_STANDARD = "TimingStandard";
  public static final String SONET_TIMING_STANDARD = "SONETTimingStandard";
  public static final String SDH_TIMING_STANDARD = "SDHTimingStandard";
  /**
   * A char plus a String is concatenation, not arithmetic, because the other operand is a String,
   * so the value is "1TimingGeneration1". That key holds only code 0 "Generation 1";
   * TIMING_GENERATION_2_ONLY gives "2TimingGeneration2" with only code 1 "Generation 2".
   */
  public static final String TIMING_GENERATION_1_ONLY = '1' + TIMING_GENERATION + '1';
  /**
   * Evaluates to "NATimingGenerationNA", a table whose only entry is code 0 labelled "N/A", the
   * same code the full generation table labels "Generation 1".
   */
  public static final String TIMING_GENERATION_NOT_APPLICABLE = "NA" + TIMING_GENERATION
                                                                  + "NA";
  public static final String TIMING_GENERATION_2_ONLY = '2' + TIMING_GENERATION + '2';
  /**
   * Keys a one-entry table with code 16 "N/A"; 16 is the one code the full timingSsmQuality table
   * skips, so the N/A entry cannot be mistaken for a real quality level.
   */
  public static final String QUALITY_OF_RES_NOT_APPLICABLE = "NAQualityOfResNA";
  /**
   * Evaluates to "1QualityTimingGeneration1". The generation 1 quality table holds codes 0-2 and
   * 5-9, while the generation 2 table also holds 3 TNC<RES<ST2 and 4 ST3E<RES<TNC, mirroring the
   * gap between the SONET and G2 SSM tables.
   */
  public static final String TIMING_GENERATION_1_QUALITY_STRING = '1' + "Quality" + TIMING_GENERATION + '1';
  public static final String TIMING_GENERATION_2_QUALITY_STRING = '2' + "Quality" + TIMING_GENERATION + '2';
  /**
   * The timing keys from here on are written as identical literals in initializeSync; for example
   * timingManSwitchType yields {0 MANUAL, 1 FORCE, 2 AUTOMATIC} and timingRef yields {0 NE, 1
   * BITS-1 Out, 2 BITS-2 Out}.
   */
  public static final String TIMING_MAN_SWITCH_STRING = "timingManSwitchType";
  public static final String TIMING_REF_STRING = "timingRef";
  /**
   * timingState codes 0 to 7 run from INIT_STATE to FAST_START_FAILEDSTATE in the order written in
   * initializeSync.
   */
  public static final String TIMING_STATE_STRING = "timingState";
  /**
   * Filled by initializeAdminStateMap, so its codes and labels come from AdminState and follow
   * whether the terminology of the build is ANSI.
   */
  public static final String TIMING_ADMIN_STATE_STRING = "timingAdminState";
  /**
   * timingReferenceCondition codes: 0 OKAY, then the conditions 1 LOS through 8 AIS_THRESH.
   */
  public static final String TIMING_REFERENCE_CONDITION_STRING = "timingReferenceCondition";
  /**
   * The full SSM table covers codes 0-15 and 17. The SONET table keeps 0-2 and 5-9, the SONET G2
   * table 0-9, and the SDH table 10-15; the SDH table labels 11 and 15 "STU" and "DUS", while the
   * full table calls them "STU_SDH" and "DUS_SDH" to tell them apart from codes 1 and 8.
   */
  public static final String TIMING_SSM_QUALITY_STRING = "timingSsmQuality";
  public static final String TIMING_SONET_G1_SSM_QUALITY_STRING = "timingSonetSsmQuality";
  public static final String TIMING_SONET_G2_SSM_QUALITY_STRING = "timingSonetG2SsmQuality";
  public static final String TIMING_SDH_SSM_QUALITY_STRING = "timingSdhSsmQuality";
  /**
   * Joins to "STUSDHtimingSdhSsmQuality", a one-entry table with code 11 "STU", the same code the
   * SDH table uses for STU.
   */
  public static final String TIMING_STU_SDH_ONLY_SSM_QUALITY_STRING = "STUSDH" + "timingSdhSsmQuality";
  /**
   * The line buildout table maps codes 0 to 4 to the ranges "0-133" through "534-655"; the code is
   * a range index, not a length.
   */
  public static final String TIMING_BITS_LBO_STRING = "timingBitsLineBuildout";
  /**
   * Content depends on the protocol of the build: the SONET map gets {0 DS1, 2 64kHz+8kHz}, the
   * SDH map {1 E1, 2 64kHz+8kHz, 3 2MHz}. TIMING_BITS_SDH_FACILITY_TYPE_STRING always holds the
   * SDH set, in either cache.
   */
  public static final String TIMING_BITS_FACILITY_TYPE_STRING = "timingBitsFacilityType";
  public static final String TIMING_BITS_SDH_FACILITY_TYPE_STRING = "timingBitsSDHFacilityType";
  /**
   * Same split as the input facility type except that code 2 is labelled 6MHz; the SDH-named
   * output table holds {1 E1, 2 6MHz, 3 2MHz} in both caches.
   */
  public static final String TIMING_BITS_FACILITY_TYPE_OUT_STRING = "timingBitsFacilityTypeOut";
  public static final String TIMING_BITS_SDH_FACILITY_TYPE_OUT_STRING = "timingBitsSDHFacilityTypeOut";
  /**
   * Keys {1 E1, 3 2MHz}, the two SDH-only facility codes without the shared code 2.
   */
  public static final String TIMING_BITS_FACILITY_TYPE_STRING_E1_2MHZ = "timingBitsFacilityTypeE12MHZ";
  /**
   * These five keys are spelled "Facilty", exactly like the literals in initializeSync, so a key
   * assembled with "Facility" would not find them. The ds1 table is protocol dependent despite its
   * name: the SONET build stores {0 DS1}, the SDH build {1 E1}.
   */
  public static final String TIMING_BITS_FACILITY_TYPE_DS1_STRING = "ds1" + "TimingBitsFaciltyType";
  public static final String TIMING_BITS_FACILITY_TYPE_E1_STRING = "e1" + "TimingBitsFaciltyType";
  public static final String TIMING_BITS_FACILITY_TYPE_64K_STRING = "64K" + "TimingBitsFaciltyType";
  public static final String TIMING_BITS_FACILITY_TYPE_6M_STRING = "6M" + "TimingBitsFaciltyType";
  public static final String TIMING_BITS_FACILITY_TYPE_2M_STRING = "2M" + "TimingBitsFaciltyType";
  /**
   * Full coding set: the SONET build stores {1 B8ZS, 3 AMI}, the SDH build {2 HDB3, 3 AMI}; the
   * SDH full-set key holds HDB3 and AMI in both caches.
   */
  public static final String TIMING_BITS_CODING_FULL_SET_STRING = "fullSetTimingBitsCoding";
  public static final String TIMING_BITS_CODING_SDH_FULL_SET_STRING = "fullSetTimingSdhBitsCoding";
  /**
   * 64K coding keeps only code 3 AMI, and 2M coding only code 7 "N/A", a code no other coding
   * table uses.
   */
  public static final String TIMING_BITS_CODING_64K_STRING = "64K" + "TimingBitsCoding";
  public static final String TIMING_BITS_CODING_2M_STRING = "2M" + "TimingBitsCoding";
  public static final String TIMING_BITS_FRAMING_FULL_SET_STRING = "fullSetTimingBitsFraming";
  public static final String TIMING_BITS_FRAMING_SDH_FULL_SET_STRING = "fullSetSDHTimingBitsFraming";
  public static final String TIMING_BITS_FRAMING_64K_STRING = "64K" + "TimingBitsFraming";
  public static final String TIMING_BITS_FRAMING_2M_STRING = "2M" + "TimingBitsFraming";
  public static final String TIMING_BITS_SABIT_FULL_SET_STRING = "fullSetTimingBitsSabit";
  public static final String TIMING_BITS_SABIT_NA_STRING = "NATimingBitsSabit";
  public static final String TIMING_BITS_FACILITY_TYPE_600_STRING = TIMING_BITS_FACILITY_TYPE_STRING
          + "600";
  public static final String TIMING_BITS_FACILITY_TYPE_OUT_600_STRING = TIMING_BITS_FACILITY_TYPE_OUT_STRING
          + "600";
  public static final String TIMING_BITS_FACILITY_TYPE_DS1_600_STRING = "ds1" + "TimingBitsFacilityType600";
  public static final String TIMING_BITS_FACILITY_TYPE_E1_600_STRING = "e1" + "TimingBitsFacilityType600";
  public static final String TIMING_BITS_CODING_DS1_STRING = "ds1" + "TimingBitsCoding";
  public static final String TIMING_BITS_CODING_E1_STRING = "e1" + "TimingBitsCoding";
  public static final String TIMING_BITS_FRAMING_DS1_STRING = "ds1" + "TimingBitsFraming";
  public static final String TIMING_BITS_FRAMING_E1_STRING = "e1" + "TimingBitsFraming";
  public static final String TIMING_BITS_FRAMING_64K_600_STRING = "64KTimingBitsFramingOn600";
  public static final String TIMING_BITS_CABLE_TYPE_E1_STRING = "e1BitsCableType";
  public static final String TIMING_BITS_CABLE_TYPE_DS1_STRING = "ds1BitsCableType";
  public static final String TIMING_BITS_CABLE_TYPE_OTHER_STRING = "otherBitsCableType";
  public static final String TIMING_BITS_CABLE_TYPE_FULL_SET_STRING = "fullSetBitsCableType";

  public static final String DECLARE_VT_SD_BERLEVEL_STRING = "declareVTSdBerLevel";

  public static final String DECLARE_SD_BERLEVEL_STRING = "declareSdBerLevel";
  public static final String DECLARE_SF_BERLEVEL_STRING = "declareSfBerLevel";

  public static final String PROTECTION_OP_STRING = "protectionOp";
  public static final String PROTECTION_OP_STRING_APS_CLEAR = ElementDefaults.PROTECTION_OP_STRING
                                                                + "ApsClear";
  public static final String PROTECTION_OP_STRING_LOCKOUT_OF_SWITCHING = "LOCKOUT_OF_SWITCHING";

  public static final String BLSR_TYPE_STRING = "blsrType";

  public static final String BLSR_CHANNEL_STATE_STRING = "blsrChannelState";

  public static final String BLSR_OP_STRING_2F_MIN = "blsrOp" + ".2F" + ".min";
  public static final String BLSR_OP_STRING_2F_FULL = "blsrOp" + ".2F" + ".full";
  public static final String BLSR_OP_STRING_4F_MIN = "blsrOp" + ".4F" + ".min";
  public static final String BLSR_OP_STRING_4F_FULL = "blsrOp" + ".4F" + ".full";
  public static final String BLSR_OP_STRING_2F_MAN_RING_MIN = "blsrOp" + ".2F" + ".manRing" + ".min";
  public static final String BLSR_OP_STRING_2F_EXER_RING_MIN = "blsrOp" + ".2F" + ".exerRing" + ".min";
  public static final String BLSR_OP_STRING_2F_FORCE_RING_FULL = "blsrOp" + ".2F" + ".forceRing" + ".full";
  public static final String BLSR_OP_STRING_2F_MAN_RING_FULL = "blsrOp" + ".2F" + ".manRing" + ".full";
  public static final String BLSR_OP_STRING_2F_EXER_RING_FULL = "blsrOp" + ".2F" + ".exerRing" + ".full";
  public static final String BLSR_OP_STRING_2F_LOCK_FULL = "blsrOp" + ".2F" + ".lock" + ".full";
  public static final String BLSR_OP_STRING_CLEAR = "blsrOp" + ".clear";
  public static final String BLSR_OP_STRING_4F_MAN_SPAN_MIN = "blsrOp" + ".4F" + ".manSpan" + ".min";
  public static final String BLSR_OP_STRING_4F_MAN_RING_MIN = "blsrOp" + ".4F" + ".manRing" + ".min";
  public static final String BLSR_OP_STRING_4F_EXER_SPAN_MIN = "blsrOp" + ".4F" + ".exerSpan" + ".min";
  public static final String BLSR_OP_STRING_4F_EXER_RING_MIN = "blsrOp" + ".4F" + ".exerRing" + ".min";
  public static final String BLSR_OP_STRING_4F_FORCE_SPAN_FULL = "blsrOp" + ".4F" + ".forceSpan" + ".full";
  public static final String BLSR_OP_STRING_4F_FORCE_RING_FULL = "blsrOp" + ".4F" + ".forceRing" + ".full";
  public static final String BLSR_OP_STRING_4F_MAN_SPAN_FULL = "blsrOp" + ".4F" + ".manSpan" + ".full";
  public static final String BLSR_OP_STRING_4F_MAN_RING_FULL = "blsrOp" + ".4F" + ".manRing" + ".full";
  public static final String BLSR_OP_STRING_4F_EXER_SPAN_FULL = "blsrOp" + ".4F" + ".exerSpan" + ".full";
  public static final String BLSR_OP_STRING_4F_EXER_RING_FULL = "blsrOp" + ".4F" + ".exerRing" + ".full";
  public static final String BLSR_OP_STRING_4F_LOCK_FULL = "blsrOp" + ".4F" + ".lock" + ".full";
  public static final String BLSR_OP_STRING_4F_FULL_APS_CLEAR = "blsrOp" + ".apsClear";

  public static final String LINE_LENGTH_STRING = "Line Length";

  public static final String FDL_MODE_MASK_STRING = "FdlModeMask";
  public static final String FDL_T1_403_ONLY_MODE_MASK_STRING = "T1403Only"
                                                                  + ElementDefaults.FDL_MODE_MASK_STRING;

  public static final String SYSTEM_STRING = "SYSTEM";
  public static final String OSI_STRING = "O%S%I%";

  public static final String DS1_EQTYPE_STRING = "DS1_LINE_CARD";
  public static final String DS1I_EQTYPE_STRING = "DS1I_LINE_CARD";
  public static final String E1N_EQTYPE_STRING = "E1N_LINE_CARD";
  public static final String DS1_E1_EQTYPE_STRING = "DS1_E1_56_LINE_CARD";
  public static final String DS1_PORT_STRING = "DS1-PORT";
  public static final String E1_PORT_STRING = "E1-PORT";
  public static final String UNFRAMED_LINE_TYPES = "UNFRAMED_LINE_TYPES";
  public static final String FRAMED_LINE_TYPES = "FRAMED_LINE_TYPES";
  public static final String FDL_T1_403_ONLY_LINE_TYPES = "T1403_ONLY_LINE_TYPES";
  public static final String NO_SYNC_MSG_IN_LINE_TYPES = "No" + "SyncMsg" + "InLineTypes";
  public static final String SYNC_MSG_IN_LINE_TYPES = "SyncMsg" + "InLineTypes";
  public static final String MULTIMODE_LINE_TYPES = "MULTIMODE_LINE_TYPES";
  public static final String AUTO_FRAME_LINE_TYPE = "AutoFrame" + "%%LineType";
  public static final String NON_AUTO_FRAME_DS1_PORT_LINE_TYPES = ElementDefaults.DS1_PORT_STRING
          + "--NonAutoFrame" + "%%LineType";
  public static final String NON_AUTO_FRAME_E1_PORT_LINE_TYPES = ElementDefaults.E1_PORT_STRING
          + "++NonAutoFrame" + "%%LineType";

  public static final String E3_EQTYPE_STRING = "E3_LINE_CARD";
  public static final String DS3XM_EQTYPE_STRING = "DS3XM_LINE_CARD";
  public static final String DS3XM12_EQTYPE_STRING = "DS3XM_12_LINE_CARD";
  public static final String DS3XM_DS1_EQTYPE_STRING = "DS3XMDS1";
  public static final String DS3XM12_DS1_EQTYPE_STRING = "DS3XM12DS1";
  public static final String DS3_EQTYPE_STRING = "DS3_LINE_CARD";
  public static final String DS3I_EQTYPE_STRING = "DS3I_LINE_CARD";
  public static final String DS3E_EQTYPE_STRING = "DS3E_LINE_CARD";
  public static final String E1_E3_DS3_3_EQTYPE_STRING = "E1_E3_DS3_3_CARD";
  public static final String DS3_EC1_EQTYPE_STRING = "DS3_EC1_48_LINE_CARD";

  public static final String ETHER_EQTYPE_STRING = "ETHER";
  public static final String ETHER10_EQTYPE_STRING = "ETHER10";
  public static final String ETHER100_EQTYPE_STRING = "ETHER100";
  public static final String ETHER1000_EQTYPE_STRING = "ETHER1000";

  public static final String FCMR_ADMIN_STATE = "FCMR_ADMIN_STATE";

  public static final String SONET_EQTYPE_STRING = "SONET";
  public static final String DS123_EQTYPE_STRING = "DS123";
  public static final String EC1_EQTYPE_STRING = "EC1";

  public static final String AIC_ENV_ALARM_STRING = "AICEnvAlarm";
  public static final String AIC_ENV_CONTROL_STRING = "AICControl";
  public static final String NE_15600_STRING = "15600";
  public static final String SONET_LINEBUILDOUT_STRING = "SonetLineBuildout";
  public static final String ETHER_ENCAPSULATION_STRING = "EtherEncapsulation";
  public static final String ETHER_PRIORITY_STRING = "EtherPriority";
  public static final String VLAN_STRING = "Vlan";

  public static final String STM1E_12_EQTYPE_STRING = "STM1E_12_LINE_CARD";
  public static final String STM1E_C2_STRING = "STM1E_C2";
  public static final String DCC_STRING = "DCC";

  public static final String CE1000_PORT_MAX_SIZE = "CE1000 Port Max Size";
  public static final String G1000_PORT_MAX_SIZE = "G1000 Port Max Size";
  public static final String G1000_LOOPBACK_TYPE = "G1000 Loopback Type";
  public static final String G1000_ADMIN_STATE = "G1000 Admin State";
  public static final String G1000_TRANSPONDER_MODE = "G1000 Transponder Mode";
  public static final String G1000_TRANSPONDER_PORT = "G1000 Transponder Port";
  public static final String G1000_WATER_MARKS = "G1000 Water Marks Setting";
  public static final String G1000_PAYLOAD_TYPE = "G1000 Payload Type";
  public static final String ADM_10G_ETH_MAX_SIZE = "Adm10GEthMaxSize";

  public static final String SABIT_STRING = "SABIT";

  public static final int E1_LINE_LENGTH_1 = 0;
  public static final int DS1_LINE_LENGTH_1 = 131;
  public static final int DS1_LINE_LENGTH_2 = 262;
  public static final int DS1_LINE_LENGTH_3 = 393;
  public static final int DS1_LINE_LENGTH_4 = 524;
  public static final int DS1_LINE_LENGTH_5 = 655;

  public static final int DS3_LINE_LENGTH_1 = 225;
  public static final int DS3_LINE_LENGTH_2 = 450;

  public static final int EC1_LINE_LENGTH_1 = 225;
  public static final int EC1_LINE_LENGTH_2 = 450;

  public static final int LINENUMBER_INDEX = 0;

  public static final int CV_INDEX = 1;

  public static final int ES_INDEX = 2;

  public static final int SES_INDEX = 3;

  // FC_INDEX and BBE_INDEX share the same column
  public static final int FC_INDEX = 4;

  public static final int BBE_INDEX = 4;

  public static final int UAS_INDEX = 5;

  public static final int PSC_INDEX = 6;

  public static final int PSD_INDEX = 7;
  public static final int PSCW_INDEX = 8;
  public static final int PSDW_INDEX = 9;
  public static final int PSCS_INDEX = 10;
  public static final int PSDS_INDEX = 11;
  public static final int PSCR_INDEX = 12;
  public static final int PSDR_INDEX = 13;
  public static final int LAST_INDEX = 13;

  public static final String DWDM_EQTYPE_STRING = "DWDM";

  public static final String FULL_SET_FRAMING_TYPE_STRING = "declFullSet" + "DwdmFramingType";
  public static final String DECLARE_MXP_10G_FRAMING_TYPE_STRING = "declMXP" + "10G"
                                                                     + "DwdmFramingType";
  public static final String DECLARE_MXP_10E_FRAMING_TYPE_STRING = "declMXP" + "10E"
                                                                     + "DwdmFramingType";
  public static final String DECLARE_TXP_10G_FRAMING_TYPE_STRING = "declTXP" + "10G"
                                                                     + "DwdmFramingType";
  public static final String DECLARE_TXP_10E_FRAMING_TYPE_STRING = "declTXP" + "10E"
                                                                     + "DwdmFramingType";
  public static final String DECLARE_TXP_10EX_FRAMING_TYPE_STRING = "declTXP" + "10EX"
                                                                      + "DwdmFramingType";
  public static final String DECLARE_TXP_2_5G_FRAMING_TYPE_STRING = "declTXP" + "25G"
                                                                      + "FramingType";

  public static final String ETHER_LINK_DUPLEX = "EtherDuplex";
  public static final String ETHER_BUCKET_SIZE = "EtherBucket";

  public static final String ODU_TRANPARENCY_KEY = "OduTransparencyValue";

  public static final String ETHER_LINK_SPEED = "EtherSpeed";
  public static final String ETHER_LINK_GE_SPEED = "EtherGeSpeed";
  public static final String ETHER_LINK_GE_SPEED_MODE = "EtherGeSpeedMode";
  public static final String ETHER_LINK_FE_SPEED_MODE = "EtherFeSpeedMode";
  public static final String NIM_MODE = "NIMode";
  public static final String INGRESS_COS = "IngressCos";
  public static final String GEXP_CARD_MODE = "XpCardMode";
  public static final String GE10XP_CARD_MODE = "Xp10CardMode";
  public static final String OTU2XP_CARD_MODES = "Otu2xpCardModes";
  public static final String AIS_L2_ACTIONS = "AisActions";
  public static final String PROT_L2_ACTIONS = "ProtActions";

  public static final String ETHER_FLOWCONTROL = "EtherFlowControl";
  public static final String ETHER_MACLEARNING = "MacLearningState";

  public static final String PPM_SLOT_ASSIGNMENT_STRING = "declPPMSlotAssignment";
  public static final String ALL_DATA_RATE_PORT_ASSIGNMENT_STRING = "allDataRatePortAssignment";

  public static final String DECLARE_MXP_10G_PORT_ASSIGNMENT_STRING = "declMXP" + "10G"
                                                                        + "PortEqType";
  public static final String DECLARE_TXP_10G_PORT_ASSIGNMENT_STRING = "declTXP" + "10G"
                                                                        + "PortEqType";
  public static final String DECLARE_TXP_10G_FULL_SET_ADMIN_STATES_PORT_ASSIGNMENT_STRING =
                                                                                "declTXP" + "10G" + "FullSet"
                                                                                    + "PortEqType";
  public static final String DECLARE_TXP_10G_IS_OOS_MT_OOS_ADMIN_STATES_PORT_ASSIGNMENT_STRING =
                                                                                "declTXP" + "10G" + "IsOosMtOos"
                                                                                    + "PortEqType";
  public static final String DECLARE_TXP_10E_PORT_ASSIGNMENT_STRING = "declTXP" + "10E"
                                                                        + "PortEqType";
  public static final String DECLARE_TXP_10EX_PORT_ASSIGNMENT_STRING = "declTXP" + "10EX"
                                                                         + "PortEqType";
  public static final String DECLARE_TXP_10E_FULL_SET_ADMIN_STATES_PORT_ASSIGNMENT_STRING =
                                                                                "declTXP" + "10E" + "FullSet"
                                                                                    + "PortEqType";
  public static final String DECLARE_TXP_10E_IS_OOS_MT_OOS_ADMIN_STATES_PORT_ASSIGNMENT_STRING =
                                                                                "declTXP" + "10E" + "IsOosMtOos"
                                                                                    + "PortEqType";
  public static final String DECLARE_TXP_10EX_IS_OOS_MT_OOS_ADMIN_STATES_PORT_ASSIGNMENT_STRING =
                                                                                "declTXP" + "10EX" + "IsOosMtOos"
                                                                                    + "PortEqType";
  public static final String DECLARE_TXP_2_5G_PORT_ASSIGNMENT_STRING = "declTXP" + "25G"
                                                                         + "PortEqType";
  public static final String DECLARE_TXP_2_5G_FULL_SET_ADMIN_STATES_PORT_ASSIGNMENT_STRING =
                                                                                "declTXP" + "25G"
                                                                                    + "PortEqTypeFullSet";
  public static final String DECLARE_TXP_2_5G_IS_OOS_MT_OOS_ADMIN_STATES_PORT_ASSIGNMENT_STRING =
                                                                                "declTXP" + "25G"
                                                                                    + "PortEqTypeTransparent";
  public static final String DECLARE_MXP_2_5G_10E_PORT_ASSIGNMENT_STRING = "declMxp" + "25G_10G"
                                                                             + "PortEqType";

	public static final String MXPMR25G_FCGE_PORT_ASSIGNMENT_STRING = "MxpMr25GFCGEPortEqType";
	public static final String MXPMR25G_MIXED_PORT_ASSIGNMENT_STRING = "MxpMr25GMixedPortEqType";
	public static final String MXPMR25G_ESCON_PORT_ASSIGNMENT_STRING = "MxpMr25GESCONPortEqType";
	public static final String MXPMR10DME_PORT_ASSIGNMENT_STRING = "declMxpMr10DMEPortEqType";
	public static final String MXPMR10DME_FCGEISC_PORT_ASSIGNMENT_STRING = "declMxpMr10DMEFCGEISCPortEqType";
	public static final String MXPMR10DME_FC4G_PORT_ASSIGNMENT_STRING = "declMxpMr10DMEFC4GPortEqType";
	public static final String DECLARE_ADM_10G_PORT_ASSIGNMENT_STRING = "declADM10GPortEqType";
	public static final String DECLARE_TXP_40G_PORT_ASSIGNMENT_STRING = "declTxp40GPortEqType";
	public static final String DECLARE_MXP_40G_PORT_ASSIGNMENT_STRING = "declMxp40GPortEqType";
	public static final String DECLARE_INTERLINK_PORT_ASSIGNMENT_STRING = "declInterlinkPortEqType";
	public static final String DECLARE_XP_GE_PORT_ASSIGNMENT_STRING = "decXPGEPortEqType";
	public static final String DECLARE_XP_GE_ONE_GE_PORT_STRING = "decXPGEOneGigPortType";
	public static final String DECLARE_XP_GE_FE_PORT_STRING = "decXPGEFePortType";
	public static final String DECLARE_DWDM_GCC_RATE_STRING = "declDwdmGccRate";
	public static final String DECLARE_DWDM_WAVELENGTH_STRING = "declDwdmWavelength";
	public static final String DECLARE_ALL_WAVELENGTH_STRING = "declAllWavelength";
	public static final String DECLARE_DWDM_W_L_BAND_WAVELENGTH_STRING = "declDwdmWLBandWavelength";
	public static final String DECLARE_DWDM_REACH_STRING = "declDwdmReach";
	public static final String DECLARE_DWDM_C_WL_STRING = "declDwdmCWl";
	public static final String DECLARE_DWDM_C_WL_ODD_STRING = "declDwdmCWlOdd";
	public static final String DECLARE_DWDM_C_WL_EVEN_STRING = "declDwdmCWlEven";
	public static final String DECLARE_DWDM_L_WL_ODD_STRING = "declDwdmLWlOdd";
	public static final String DECLARE_DWDM_L_WL_EVEN_STRING = "declDwdmLWlEven";
	public static final String DECLARE_DWDM_TERM_MODE_STRING = "dwdmTermMode";
	public static final String DECLARE_AIS_SQUELCH_MODE_STRING = "aisSquelch";
	public static final String DECLARE_DISABLE_AIS_SQUELCH_MODE_STRING = "disableAisSquelch";
	public static final String DECLARE_DISABLE_SQUELCH_MODE_STRING = "disableSquelch";
	public static final String DECLARE_ODUKOH_MODE_STRING = "odukOHMode";
	public static final String FULL_SET_TERM_MODE_STRING = "declTermModeFullSet";
	public static final String TRANSPARENT_LINE_TERM_MODE_STRING = "declTermModeTransparentSection";
	public static final String TRANSPARENT_TERM_MODE_STRING = "declTermModeTransparent";
	public static final String TRANSPARENT_SECTION_TERM_MODE_STRING = "mxp25GTermMode";
	public static final String DECLARE_ALS_MODE_STRING = "AlsMode";
	public static final String DECLARE_ALS_MODE_FULL_RANGE_STRING = "AlsModeFullRange";
	public static final String DECLARE_ALS_MODE_RESTRICTED_RANGE_STRING = "AlsModeRestrictedRange";
	public static final String DECLARE_ALS_MODE_SAFETY_STRING = "AlsModeSafetyRange";
	public static final String DECLARE_NO_AUTO_ALS_MODE_STRING = "NoAutoAlsMode";
	public static final String DECLARE_MAPPING_TYPE_MXP_STRING = "mxpMappingType";
	public static final String DECLARE_MAPPING_TYPE_OTU_STRING = "otuMappingType";
	public static final String DECLARE_MAPPING_TYPE_TXP_STRING = "txpMappingType";
	public static final String DECLARE_MAPPING_TYPE_OTU2XP_STRING = "otu2xpMappingType";
	public static final String G709_OTN_STRING = "G%7%0%9OTN";
	public static final String G709_OTN_ENABLE_STRING = "G%7%0%9ENABLE";
	public static final String G709_OTN_DISABLE_STRING = "G%7%0%9DISABLE";
	public static final String DECLARE_FEC_STRING = "Fec";
	public static final String DECLARE_EFEC_STRING = "EFec";
	public static final String FEC_DISABLED_STRING = "DWDMFecDisabled";
	public static final String FULL_SET_ADMIN_STATE = "DWDM." + eAdminState.class.getName();
	public static final String DECLARE_C_BAND_STRING = "BandC";
	public static final String DECLARE_BAND_STRING = "Band";
	public static final int C_BAND = 0;
	public static final int L_BAND = 1;
	public static final String DECLARE_EVENODD_STRING = "Even/Odd";
	public static final int ODD_WL = 0;
	public static final int EVEN_WL = 1;
	public static final String MXPMR25G_CARD_MODE = "mxpMr25GCardMode";
	public static final String MXPMR25G_FCGE_CARD_MODE = "mxpMr25GFCGECardMode";
	public static final String MXPMR25G_MIXED_CARD_MODE = "mxpMr25GMixedCardMode";
	public static final String MXPMR25G_ESCON_CARD_MODE = "mxpMr25GESCONCardMode";
	public static final String MXPMR10DME_CARD_MODE = "mxpMr10DMECardMode";
	public static final String MXPMR10DME_PORT_GROUP_MODE = "mxpMr10DMEPortGroupMode";
	public static final String MXPMR10DME_FCGEISC_CARD_MODE = "mxpMr10DMEFCGEISCCardMode";
	public static final String MXPMR10DME_FCGEISCFC4G_CARD_MODE = "mxpMr10DMEFCGEISCFC4GCardMode";
	public static final String MXPMR10DME_FC4G_CARD_MODE = "mxpMr10DMEFC4GCardMode";
	public static final String MAPPING_TYPE_SYNCH = "mappingTypeSynch";
	public static final String DECLARE_DWDM_AMPLI_CARD_MODE_STRING = "dwdmLAmpliCardMode";
	public static final String DECLARE_WXC_PILOT_TONE_STRING = "wxcPilotTone";
	public static final String IS_OOS_ADMIN_STATE = "isOosAdminState";
	public static final String IS_OOS_MT_OOS_ADMIN_STATE = "isOosMtOosAdminState";
	public static final String OOS_ADMIN_STATE_STRING = "OosAdminState";
	
	/** Colors: */
    public static final Color PROVISIONED_COLOR = new Color(205, 205, 255); // neutral color for unequipped state
    public static final Color MAJOR_ALARM_COLOR = Color.orange; //major is orange
    public static final Color MINOR_ALARM_COLOR = Color.yellow; //minor is yellow
    public static final Color CRITICAL_ALARM_COLOR = Color.red; //critical is red
	public static final Color DELETED_COLOR = Color.lightGray; //light gray
    public static final Color IS_COLOR = Color.green; //in service
    public static final Color OOS_MT_COLOR = Color.cyan; // out of service maintenance
    public static final Color IS_AINS_COLOR = new Color(180, 180, 255);
    public static final Color OOS_DSBLD_COLOR = Color.lightGray;

    public static final Color PRE_PROVISION_BG = PROVISIONED_COLOR;
    public static final Color PRE_PROVISION_FG = Color.black;
    public static final Color DELETED_BG = DELETED_COLOR;
    public static final Color DELETED_FG = Color.black;
    
    public final static Color SELECTION_BG = new Color( 79, 101, 125 );
    public final static Color SELECTION_FG = Color.white;
    
	public static final String ETHERGROUP_STRING = "Ethergroup";

	public static ElAttributeMaps getAttributeMap( IModel model ) {
		return getAttributeMap( model , false );
	}
	
	public static ElAttributeMaps getAttributeMap( IModel model , boolean partialDeleted ) {
		INodeModel node = model.getNodeModel();
		alarmModel = (AlarmModel)node.getAlarmModel();
		return getAttributeMap(node.getTdmProtocolType(), node.getTDMTerminology(), partialDeleted);
	}

	public static ElAttributeMaps getAttributeMap( int tdmProtocolType, TDMTerminology terminology ) {
		return getAttributeMap(tdmProtocolType, terminology, false);
	}

	public static ElAttributeMaps getAttributeMap( int tdmProtocolType, TDMTerminology terminology, boolean partialDeleted ) {
		return getAttributeMap(TdmProtocolType.getTdmProtocolType(tdmProtocolType).isSonet(), terminology, partialDeleted);
	}
	public static ElAttributeMaps getAttributeMap( boolean isSonet, TDMTerminology terminology ) {
		return getAttributeMap(isSonet, terminology , false);
	}
	
	private static ElAttributeMaps SonetAttributeMap = null;
	private static ElAttributeMaps SdhAttributeMap = null;

	public static ElAttributeMaps getAttributeMap( boolean isSonet, TDMTerminology terminology, boolean reinit ) {
		ElAttributeMaps attr = isSonet ? SonetAttributeMap : SdhAttributeMap;
		if( attr == null || reinit) {
			initializeAttributeMaps(terminology, isSonet);
		}
		else
			updateAIC(attr, terminology, isSonet);

		return isSonet ? SonetAttributeMap : SdhAttributeMap; 
	}
	
	public static String getDataRatePortMapKey(int dataRate  ) {
		String attrMapKey = "allDataRatePortAssignment";
		
		switch (dataRate ) {
		case 183:
		case 184:
			break;
			
		case 118:
			attrMapKey = "declTXP10GPortEqType";
			break;
			
		case 181:
		case 293:
			attrMapKey = "declTXP10EPortEqType";
			break;
	
		case 243:
		case 282:
			attrMapKey = "declMxpMr10DMEPortEqType";
			break;
			
		case 119:
		case 182:
		case 276:
			attrMapKey = "declMxp25G_10GPortEqType";
			break;
			
		case 120:
		case 121:
			attrMapKey = "declTXP25GPortEqType";
			break;
			
		case 274:
		case 275:
			attrMapKey = "declTXP10EXPortEqType";
			break;
			
		case 300:
			attrMapKey = "declTxp40GPortEqType";
			break;
			
		case 301:
			attrMapKey = "declMxp40GPortEqType";
			break;
			
		default:
			attrMapKey = "allDataRatePortAssignment";
			break;
		}
		
		return attrMapKey;
	}
	
	private static void putAttribute( TreeMap map, int number, String name ) {
		Integer key = new Integer(number);
		Attribute attr = new Attribute( name, key );
		map.put( key, attr );
	}
	private static void initializeAttributeMaps( TDMTerminology terminology, boolean isSonet ) {
		ElAttributeMaps attr = new ElAttributeMaps( );

		initializeSystem( attr, terminology );
		initializeOsi( attr, terminology );
		initializeSecurity( attr, terminology );
		initializeEqpt( attr, terminology );
		initializeSync( attr, terminology, isSonet );
		initializeDs1( attr, terminology, isSonet );
		initializeDs3( attr, terminology );
		initializeDs3e( attr, terminology );
		initializeDs3XM( attr, terminology );
		initializeDs3XM12( attr, terminology );
		initializeEC1( attr, terminology );
		initializeDs3Ec1( attr, terminology );
		initializeE1( attr, terminology );
		initializeE3( attr, terminology );
		initializeDs3i( attr, terminology );
		initializeDs123( attr, terminology );
		initializeSonet( attr, terminology );
		initializeEther( attr, terminology ); 
		initializeFcmr( attr, terminology ); 
		initializeAIC( attr, terminology );
		initializeDs3xmDs1( attr, terminology );
		initializeDs3xm12Ds1( attr, terminology );
		initializeCircuits( attr, terminology, isSonet );
		initializeUcp( attr, terminology );
		initializeDcc( attr, terminology );
		initializeDwdm( attr, terminology, isSonet);
		initializeSTM1E( attr, terminology );
		initializeDs1E1(attr, terminology, isSonet);
		initializeCtxDs1( attr, terminology);

		if ( isSonet ) SonetAttributeMap = attr;
		else SdhAttributeMap = attr;
	}
	
	static private final String[] moduleOps = { 
		"Reset", 
		"Clear", 
		"Lock Out", 
		"Lock On", 
		"Switch", 
		"Upgrade Span", 
		"Test LEDs", 
		"Unlock", 
		"Lock Duplex", 
		"Unlock Duplex" 
	};
	public static String CIRCUIT_SIZE_STRING = "circuitSize";
	static private final String[] adminState = { 
		"Up", 
		"Down" 
	};
	static private final String[] crcMode = { 
		"16-Bit", 
		"32-Bit" 
	};
	static private final String[] ipccType = { 
		"SDCC", 
		"Routed" 
	};

	static private final String[] tnaType = {
	            "IPv4",
	            "IPv6",
	            "NSAP"
	    };

	public static String CIRCUIT_TYPE_STRING = "circuitType";
	public static final String IPCC_TYPE_STRING = "ipccType";
	
	static private final String[] ucpCircuitState = {
		"Closed",
		"Opening",
		"Wait_CC",
		"Retry", 
		"Listening",
		"Open_Pending",
		"Clearing",
		"Open",
		"Failed"
		};

	
	public static final String CRC_MODE_STRING = "crcMode";
	public static final String ADMIN_STATE_STRING = "adminState";
	public static final String TNA_TYPE_STRING = "tnaType";
	public static final String UCP_CIRCUIT_STATE_STRING = "ucpCircuitState";
	public static final String CTX_DS1_EQTYPE_STRING = "CTXDS1";

	/**
	 * L2SC constants
	 */
	public static final String L2SC_CARD_MODE = "L2scCardMode";
	
	
	//FCMR
	public static final String FCMR_CARD_MODE = "FcmrCardMode";
	public static final String FCMR_DIST_EXTN_FCMR_CARD_MODE = "DistExtnCardMode";
	public static final String FCMR_NO_DIST_EXTN_FCMR_CARD_MODE = "NoDistExtnCardMode";
	public static final String UNDEFINED_FCMR_MEDIA_TYPE = "UndefinedFcmrMediaType";
	public static final String FIBER_CHANNEL_FCMR_MEDIA_TYPE = "FiberChannelFcmrMedaType";
	public static final String FICON_FCMR_MEDIA_TYPE = "FiconFcmrMediaType";
	public static final String FCMR_DIST_EXTN_LINK_RECOVERY_NEITHER = "FcmrDistanceExtensionLinkRecoveryNeither";
	public static final String FCMR_DIST_EXTN = "FcmrDistanceExtension";
	public static final String FCMR_NO_DIST_EXTN_BUT_LINK_RECOVERY = "FcmrNoDistanceExtensionLinkRecovery";
	
	// CEMR
	public static final String CEMR_CARD_MODE = "CemrCardMode";
	
	//OSI
	public static final String OSI_LAPD_MODE_STRING = "O%S%I%LapdMode";
	public static final String FULL_SET_OSI_MODE_STRING = "O%S%I%ModeAll";
	public static final String NO_ES_OSI_MODE_STRING = "O%S%I%ModeNoES";
	public static final String NO_L1L2_OSI_MODE_STRING = "O%S%I%ModeNoL1L2";
	public static final String OSI_LINK_TYPE_STRING = "O%S%I%LinkType";
	public static final String OSI_MAT_LEVEL_STRING = "O%S%I%MatLevel";
	
	/** Declare Enums **/
	public static final String LMP_PRODUCT_CONFIG_OPERATIONAL_STATE = "LMP-Product-Config-Operational-State";
	public static final String LMP_CONTROL_CHANNEL_OPERATIONAL_STATE = "LMP-Control-Channel-Operational-State";
	public static final String LMP_TE_LINK_OPERATIONAL_STATE = "LMP-TE-Link-Operational-State";
	public static final String LMP_DATA_LINK_OPERATIONAL_STATE = "LMP-Data-Link-Operational-State";
	public static final String LMP_WDM_ROLE_ENUM = "LMP-WDM-Role";
	public static final String LMP_MUX_CAPABILITY = "LMP-MUX-Capability";
	public static final String LMP_DATA_LINK_TYPE =  "LMP-Data-Link-Type";
	
	public static final int MXPMR10DME_PG_FCGEISC = 0;
	public static final int MXPMR10DME_PG_FC4G = 1;
	
	public static final String PASSWORD_MIN_REQ_CHARS = "MinimumRequiredCharacters";
	public static final String PASSWORD_CONSECUTIVE_CHARS = "IdenticalConsecutiveCharactersAllowed";
	
	public static final String DECLARE_C_TDCU_COMPENSATION_STRING = "cTdcuComp";
	public static final String DECLARE_F_TDCU_COMPENSATION_STRING = "fTdcuComp";
	public static final String WXC80_CARD_MODE = "Wxc80CardMode";
	public static final String WXC80_BIDI_CARD_MODE = "Wxc80Bidirectional";
	public static final String WXC80_MUX_CARD_MODE = "Wxc80Multiplexer";
	public static final String WXC80_DMX_CARD_MODE = "Wxc80DeMultiplexer";
	
	// PSM
	public static final String PSM_CARD_MODE = "PsmCardMode";
	
	// XPL2
	public static final String ALL_XPL2_MAP_ETHER_MEDIA_TYPE = "EtherMediaType";
	public static final String XPL2_ETHERNET_MEDIA_TYPE = "EthernetMedia";
	public static final String XPL2_RAD_FLOW_CONTROL = "RadFlowControl";
	public static final String XPL2_RAD_SQUELCH = "RadSquelch";
	
	//MITOP	
	public static final String MITOP_MAP_E1_FRAMING = "E1FramingType";
	public static final String MITOP_MAP_DS1_FRAMING = "DS1FramingType";
	public static final String MITOP_MAP_E1_LINE_CODING = "E1LineCoding";
	public static final String MITOP_MAP_DS1_LINE_CODING = "DS1LineCoding";
	public static final String MITOP_TX_CLOCK_SOURCE = "TxClockSource";
	public static final String MITOP_LINE_LENGTH = "MiTopLineLength";
	public static final int MITOP_MAP_E1_DS1_LINE_LENGTH_1 = 133;
	public static final int MITOP_MAP_E1_DS1_LINE_LENGTH_2 = 266;
	public static final int MITOP_MAP_E1_DS1_LINE_LENGTH_3 = 399;
	public static final int MITOP_MAP_E1_DS1_LINE_LENGTH_4 = 533;
	public static final int MITOP_MAP_E1_DS1_LINE_LENGTH_5 = 655;
	
	private static final String[] protStates = {
		"Normal",
		"Locked On",
		"Locked Out",
		"Switched",
		"Upgrading",
		"Locked",
		"Switching"
	};

    private static void initializeSystem(ElAttributeMaps ret, TDMTerminology term) {
        String category = "SYSTEM";

        TreeMap map = new TreeMap();
        String key = "boolean";
        putAttribute(map, 0, "FALSE");
        putAttribute(map, 1, "TRUE");
        ret.put(key, map);

        map = new TreeMap();
        key = "booleanTRUE";
        putAttribute(map, 1, "TRUE");
        ret.put(key, map);

        map = new TreeMap();
        key = "booleanFALSE";
        putAttribute(map, 0, "FALSE");
        ret.put(key, map);

        map = new TreeMap();
        key = FULL_SET_ADMIN_STATE;
        initializeAdminStateMap(map, term);
        ret.put(key, map);

        map = new TreeMap();
        key = "isOosAdminState";
        initializeIsOosAdminStateMap(map, term);
        ret.put(key, map);

        map = new TreeMap();
        key = "isOosMtOosAdminState";
        initializeIsOosMtOosAdminStateMap(map, term);
        ret.put(key, map);

        map = new TreeMap();
        key = category + ".declareSdBerLevel";
        putAttribute(map, 5, "1E-5");
        putAttribute(map, 6, "1E-6");
        putAttribute(map, 7, "1E-7");
        putAttribute(map, 8, "1E-8");
        putAttribute(map, 9, "1E-9");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-Product-Config-Operational-State";
        putAttribute(map, 0, "Unknown");
        putAttribute(map, 2, "Down");
        putAttribute(map, 1, "Up");
        putAttribute(map, 3, "Going Up");
        putAttribute(map, 4, "Going Down");
        putAttribute(map, 5, "Activation Failed");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-Control-Channel-Operational-State";
        putAttribute(map, 0, "Unknown");
        putAttribute(map, 2, "Down");
        putAttribute(map, 1, "Up");
        putAttribute(map, 3, "Config Send");
        putAttribute(map, 4, "Config Receive");
        putAttribute(map, 5, "Active");
        putAttribute(map, 6, "Going Down");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-TE-Link-Operational-State";
        putAttribute(map, 0, "Unknown");
        putAttribute(map, 2, "Down");
        putAttribute(map, 1, "Up");
        putAttribute(map, 3, "Init");
        putAttribute(map, 4, "Testing");
        putAttribute(map, 5, "Degraded");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-Data-Link-Operational-State";
        putAttribute(map, 0, "Unknown");
        putAttribute(map, 3, "Down");
        putAttribute(map, 1, "Up Alloc");
        putAttribute(map, 2, "Up Free");
        putAttribute(map, 4, "Testing");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-WDM-Role";
        putAttribute(map, 0, "PEER");
        putAttribute(map, 1, "OLS");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-MUX-Capability";
        putAttribute(map, 0, "Packet Switch - Level 1");
        putAttribute(map, 1, "Packet Switch - Level 2");
        putAttribute(map, 2, "Packet Switch - Level 3");
        putAttribute(map, 3, "Packet Switch - Level 4");
        putAttribute(map, 4, "Layer 2 Switch");
        putAttribute(map, 5, "TDM Cross-connect");
        putAttribute(map, 6, "Lambda Switch");
        putAttribute(map, 7, "Fiber Switch");
        ret.put(key, map);

        map = new TreeMap();
        key = "LMP-Data-Link-Type";
        putAttribute(map, 0, "Port");
        putAttribute(map, 1, "Component");
        ret.put(key, map);
    }

    private static void initializeEqpt(ElAttributeMaps ret, TDMTerminology term) {
        addMap(ret, "moduleOp", moduleOps);
        addMap(ret, "protectionState", protStates);
    }

    private static void initializeSync(ElAttributeMaps ret, TDMTerminology term, boolean sonet) {
        TreeMap map = new TreeMap();
        String key = "timingManSwitchType";
        putAttribute(map, 0, "MANUAL");
        putAttribute(map, 1, "FORCE");
        putAttribute(map, 2, "AUTOMATIC");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingRef";
        putAttribute(map, 0, "NE");
        putAttribute(map, 1, "BITS-1 Out");
        putAttribute(map, 2, "BITS-2 Out");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingState";
        putAttribute(map, 0, "INIT_STATE");
        putAttribute(map, 1, "HOLDOVER_STATE");
        putAttribute(map, 2, "FREERUN_STATE");
        putAttribute(map, 3, "NO_SYNC_STATE");
        putAttribute(map, 4, "NE_SYNCH_STATE");
        putAttribute(map, 5, "NORMAL_STATE");
        putAttribute(map, 6, "FAST_START_STATE");
        putAttribute(map, 7, "FAST_START_FAILEDSTATE");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingAdminState";
        initializeAdminStateMap(map, term);
        ret.put(key, map);

        String oosState = "OosAdminState";
        map = new TreeMap();
        initializeOosAdminStateMap(map, term);
        ret.put(oosState, map);

        map = new TreeMap();
        key = "timingReferenceCondition";
        putAttribute(map, 0, "OKAY");
        putAttribute(map, 1, "LOS");
        putAttribute(map, 2, "LOF");
        putAttribute(map, 3, "AIS");
        putAttribute(map, 4, "OOB");
        putAttribute(map, 5, "EQP");
        putAttribute(map, 6, "BPV");
        putAttribute(map, 7, "CCHV");
        putAttribute(map, 8, "AIS_THRESH");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingSsmQuality";
        putAttribute(map, 0, "PRS");
        putAttribute(map, 1, "STU");
        putAttribute(map, 2, "ST2");
        putAttribute(map, 3, "TNC");
        putAttribute(map, 4, "ST3E");
        putAttribute(map, 5, "ST3");
        putAttribute(map, 6, "SMC");
        putAttribute(map, 7, "ST4");
        putAttribute(map, 8, "DUS");
        putAttribute(map, 9, "RES");
        putAttribute(map, 10, "G811");
        putAttribute(map, 11, "STU_SDH");
        putAttribute(map, 12, "G812T");
        putAttribute(map, 13, "G812L");
        putAttribute(map, 14, "SETS");
        putAttribute(map, 15, "DUS_SDH");
        putAttribute(map, 17, "RES_SDH");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingSonetSsmQuality";
        putAttribute(map, 0, "PRS");
        putAttribute(map, 1, "STU");
        putAttribute(map, 2, "ST2");
        putAttribute(map, 5, "ST3");
        putAttribute(map, 6, "SMC");
        putAttribute(map, 7, "ST4");
        putAttribute(map, 8, "DUS");
        putAttribute(map, 9, "RES");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingSonetG2SsmQuality";
        putAttribute(map, 0, "PRS");
        putAttribute(map, 1, "STU");
        putAttribute(map, 2, "ST2");
        putAttribute(map, 3, "TNC");
        putAttribute(map, 4, "ST3E");
        putAttribute(map, 5, "ST3");
        putAttribute(map, 6, "SMC");
        putAttribute(map, 7, "ST4");
        putAttribute(map, 8, "DUS");
        putAttribute(map, 9, "RES");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingSdhSsmQuality";
        putAttribute(map, 10, "G811");
        putAttribute(map, 11, "STU");
        putAttribute(map, 12, "G812T");
        putAttribute(map, 13, "G812L");
        putAttribute(map, 14, "SETS");
        putAttribute(map, 15, "DUS");
        ret.put(key, map);

        map = new TreeMap();
        key = "STUSDHtimingSdhSsmQuality";
        putAttribute(map, 11, "STU");
        ret.put(key, map);

        map = new TreeMap();
        key = "TimingStandard";
        putAttribute(map, 0, "SONET");
        putAttribute(map, 1, "SDH");
        ret.put(key, map);

        map = new TreeMap();
        key = "SONETTimingStandard";
        putAttribute(map, 0, "SONET");
        ret.put(key, map);

        map = new TreeMap();
        key = "SDHTimingStandard";
        putAttribute(map, 1, "SDH");
        ret.put(key, map);

        map = new TreeMap();
        key = "TimingGeneration";
        putAttribute(map, 0, "Generation 1");
        putAttribute(map, 1, "Generation 2");
        ret.put(key, map);

        map = new TreeMap();
        key = "1TimingGeneration1";
        putAttribute(map, 0, "Generation 1");
        ret.put(key, map);

        map = new TreeMap();
        key = "2TimingGeneration2";
        putAttribute(map, 1, "Generation 2");
        ret.put(key, map);

        map = new TreeMap();
        key = "NATimingGenerationNA";
        putAttribute(map, 0, "N/A");
        ret.put(key, map);

        map = new TreeMap();
        key = "1QualityTimingGeneration1";
        putAttribute(map, 0, "PRS<RES");
        putAttribute(map, 1, "STU<RES<PRS");
        putAttribute(map, 2, "ST2<RES<STU");
        putAttribute(map, 5, "ST3<RES<ST2");
        putAttribute(map, 6, "SMC<RES<ST3");
        putAttribute(map, 7, "ST4<RES<SMC");
        putAttribute(map, 8, "RES<ST4");
        putAttribute(map, 9, "RES=DUS");
        ret.put(key, map);

        map = new TreeMap();
        key = "2QualityTimingGeneration2";
        putAttribute(map, 0, "PRS<RES");
        putAttribute(map, 1, "STU<RES<PRS");
        putAttribute(map, 2, "ST2<RES<STU");
        putAttribute(map, 3, "TNC<RES<ST2");
        putAttribute(map, 4, "ST3E<RES<TNC");
        putAttribute(map, 5, "ST3<RES<ST3E");
        putAttribute(map, 6, "SMC<RES<ST3");
        putAttribute(map, 7, "ST4<RES<SMC");
        putAttribute(map, 8, "RES<ST4");
        putAttribute(map, 9, "RES=DUS");
        ret.put(key, map);

        map = new TreeMap();
        key = "NAQualityOfResNA";
        putAttribute(map, 16, "N/A");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsLineBuildout";
        putAttribute(map, 0, "0-133");
        putAttribute(map, 1, "134-266");
        putAttribute(map, 2, "267-399");
        putAttribute(map, 3, "400-533");
        putAttribute(map, 4, "534-655");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsFacilityType";
        if (sonet)
            putAttribute(map, 0, "DS1");
        else {
            putAttribute(map, 1, "E1");
            putAttribute(map, 3, "2MHz");
        }
        putAttribute(map, 2, "64kHz+8kHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsFacilityTypeE12MHZ";
        putAttribute(map, 1, "E1");
        putAttribute(map, 3, "2MHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsSDHFacilityType";
        putAttribute(map, 1, "E1");
        putAttribute(map, 3, "2MHz");
        putAttribute(map, 2, "64kHz+8kHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsFacilityTypeOut";
        if (sonet)
            putAttribute(map, 0, "DS1");
        else {
            putAttribute(map, 1, "E1");
            putAttribute(map, 3, "2MHz");
        }
        putAttribute(map, 2, "6MHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsSDHFacilityTypeOut";
        putAttribute(map, 1, "E1");
        putAttribute(map, 3, "2MHz");
        putAttribute(map, 2, "6MHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "ds1TimingBitsFaciltyType";
        if (sonet)
            putAttribute(map, 0, "DS1");
        else
            putAttribute(map, 1, "E1");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsFacilityType600";
        if (sonet)
            putAttribute(map, 0, "DS1");
        else {
            putAttribute(map, 0, "DS1");
            putAttribute(map, 1, "E1");
            putAttribute(map, 3, "2MHz");
        }
        putAttribute(map, 2, "64kHz+8kHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "timingBitsFacilityTypeOut600";
        if (sonet)
            putAttribute(map, 0, "DS1");
        else {
            putAttribute(map, 0, "DS1");
            putAttribute(map, 1, "E1");
            putAttribute(map, 3, "2MHz");
        }
        putAttribute(map, 2, "64kHz+8kHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "ds1TimingBitsFacilityType600";
        putAttribute(map, 0, "DS1");
        ret.put(key, map);

        map = new TreeMap();
        key = "e1TimingBitsFacilityType600";
        putAttribute(map, 1, "E1");
        ret.put(key, map);

        map = new TreeMap();
        key = "ds1TimingBitsCoding";
        putAttribute(map, 1, "B8ZS");
        putAttribute(map, 3, "AMI");
        ret.put(key, map);

        map = new TreeMap();
        key = "e1TimingBitsCoding";
        putAttribute(map, 2, "HDB3");
        putAttribute(map, 3, "AMI");
        ret.put(key, map);

        map = new TreeMap();
        key = "ds1TimingBitsFraming";
        putAttribute(map, 1, "D4");
        putAttribute(map, 0, "ESF");
        ret.put(key, map);

        map = new TreeMap();
        key = "e1TimingBitsFraming";
        putAttribute(map, 17, "Unframed");
        putAttribute(map, 16, "FAS");
        putAttribute(map, 3, "FAS+CAS");
        putAttribute(map, 2, "FAS+CRC");
        putAttribute(map, 4, "FAS+CAS+CRC");
        ret.put(key, map);

        map = new TreeMap();
        key = "e1BitsCableType";
        putAttribute(map, 0, "75 ohm");
        putAttribute(map, 1, "120 ohm");
        ret.put(key, map);

        map = new TreeMap();
        key = "otherBitsCableType";
        putAttribute(map, 1, "120 ohm");
        ret.put(key, map);

        map = new TreeMap();
        key = "ds1BitsCableType";
        putAttribute(map, 2, "100 ohm");
        ret.put(key, map);

        map = new TreeMap();
        key = "fullSetBitsCableType";
        putAttribute(map, 0, "75 ohm");
        putAttribute(map, 1, "120 ohm");
        putAttribute(map, 2, "100 ohm");
        ret.put(key, map);

        map = new TreeMap();
        key = "e1TimingBitsFaciltyType";
        putAttribute(map, 1, "E1");
        ret.put(key, map);

        map = new TreeMap();
        key = "64KTimingBitsFaciltyType";
        putAttribute(map, 2, "64kHz+8kHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "6MTimingBitsFaciltyType";
        putAttribute(map, 2, "6MHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "2MTimingBitsFaciltyType";
        putAttribute(map, 3, "2MHz");
        ret.put(key, map);

        map = new TreeMap();
        key = "fullSetTimingBitsCoding";
        if (sonet)
            putAttribute(map, 1, "B8ZS");
        else
            putAttribute(map, 2, "HDB3");
        putAttribute(map, 3, "AMI");
        ret.put(key, map);

        map = new TreeMap();
        key = "fullSetTimingSdhBitsCoding";
        putAttribute(map, 2, "HDB3");
        putAttribute(map, 3, "AMI");
        ret.put(key, map);

        map = new TreeMap();
        key = "64KTimingBitsCoding";
        putAttribute(map, 3, "AMI");
        ret.put(key, map);

        map = new TreeMap();
        key = "2MTimingBitsCoding";
        putAttribute(map, 7, "N/A");
        ret.put(key, map);

        map = new TreeMap();
        key = "fullSetTimingBitsFraming";
        if (sonet) {
            putAttribute(map, 1, "D4");
            putAttribute(map, 0, "ESF");
        } else {
            putAttribute(map, 17, "Unframed");
            putAttribute(map, 16, "FAS");
            putAttribute(map, 3, "FAS+CAS");
            putAttribute(map, 2, "FAS+CRC");
            putAttribute(map, 4, "FAS+CAS+CRC");
        }
        ret.put(key, map);

        map = new TreeMap();
        key = "64KTimingBitsFramingOn600";
        putAttribute(map, 15, "N/A");
        ret.put(key, map);

        map = new TreeMap();
        key = "fullSetSDHTimingBitsFraming";
        putAttribute(map, 17, "Unframed");
        putAttribute(map, 16, "FAS");
        putAttribute(map, 3, "FAS+CAS");
        putAttribute(map, 2, "FAS+CRC");
        putAttribute(map, 4, "FAS+CAS+CRC");
        ret.put(key, map);

        map = new TreeMap();
        key = "64KTimingBitsFraming";
        if (sonet)
            putAttribute(map, 15, "N/A");
        else {
            putAttribute(map, 19, "Unframed - 2Mhz");
            putAttribute(map, 17, "Unframed");
            putAttribute(map, 16, "FAS");
            putAttribute(map, 3, "FAS+CAS");
            putAttribute(map, 2, "FAS+CRC");
            putAttribute(map, 4, "FAS+CAS+CRC");
        }
        ret.put(key, map);

        map = new TreeMap();
        key = "2MTimingBitsFraming";
        putAttribute(map, 15, "N/A");
        ret.put(key, map);

        map = new TreeMap();
        key = "fullSetTimingBitsSabit";
        putAttribute(map, 0, "SA Bit 4");
        putAttribute(map, 1, "SA Bit 5");
        putAttribute(map, 2, "SA Bit 6");
        putAttribute(map, 3, "SA Bit 7");
        putAttribute(map, 4, "SA Bit 8");
        ret.put(key, map);

        map = new TreeMap();
        key = "NATimingBitsSabit";
        putAttribute(map, 5, "N/A");
        ret.put(key, map);
    }

	private static void initializeSecurity(ElAttributeMaps elAttrMaps, TDMTerminology termFactory) {
		// mappable attribute = superuserGrantPermission
		final TreeMap<Integer,String> superuserGrantPermissionMap = new TreeMap<Integer,String>();
		final String superuserGrantPermissionMapKey = "superuserGrantPermission";
		putAttribute(superuserGrantPermissionMap, 2, "Provisioning");
		putAttribute(superuserGrantPermissionMap, 3, "Superuser");
		elAttrMaps.put(superuserGrantPermissionMapKey, superuserGrantPermissionMap);

		// mappable attribute = ShellAccess
		final TreeMap<Integer,String> shellAccessMap = new TreeMap<Integer,String>();
		final String shellAccessMapKey = "S%E%C%U%R%I%T%YShellAccess";
		putAttribute(shellAccessMap, 0, "Disabled");
		putAttribute(shellAccessMap, 1, "NonSecure");
		putAttribute(shellAccessMap, 2, "Secure");
		elAttrMaps.put(shellAccessMapKey, shellAccessMap);

    	// mappable attribute = PsuedoIOSAccess
    	final TreeMap<Integer,String> psuedoIOSAccessMap = new TreeMap<Integer,String>();
    	final String psuedoIOSAccessMapKey = "S%E%C%U%R%I%T%YPsuedoIOSAccess";
    	putAttribute(psuedoIOSAccessMap, 0, "Disabled");
    	putAttribute(psuedoIOSAccessMap, 1, "NonSecure");
    	putAttribute(psuedoIOSAccessMap, 2, "Secure");
    	elAttrMaps.put(psuedoIOSAccessMapKey, psuedoIOSAccessMap);

    	// mappable attribute = Tl1Access
    	final TreeMap<Integer,String> tl1AccessMap = new TreeMap<Integer,String>();
    	final String tl1AccessMapKey = "S%E%C%U%R%I%T%YTl1Access";
    	putAttribute(tl1AccessMap, 0, "Disabled");
    	putAttribute(tl1AccessMap, 1, "NonSecure");
    	putAttribute(tl1AccessMap, 2, "Secure");
    	elAttrMaps.put(tl1AccessMapKey, tl1AccessMap);

    	// mappable attribute = EmsAccess
    	final TreeMap<Integer,String> emsAccessMap = new TreeMap<Integer,String>();
    	final String emsAccessMapKey = "S%E%C%U%R%I%T%YEmsAccess";
    	putAttribute(emsAccessMap, 1, "NonSecure");
    	putAttribute(emsAccessMap, 2, "Secure");
    	elAttrMaps.put(emsAccessMapKey, emsAccessMap);

    	// mappable attribute = SnmpAccess
    	final TreeMap<Integer,String> snmpAccessMap = new TreeMap<Integer,String>();
    	final String snmpAccessMapKey = "S%E%C%U%R%I%T%YSnmpAccess";
    	putAttribute(snmpAccessMap, 0, "Disabled");
    	putAttribute(snmpAccessMap, 1, "NonSecure");
    	putAttribute(snmpAccessMap, 2, "Secure");
    	elAttrMaps.put(snmpAccessMapKey, snmpAccessMap);

    	// mappable attribute = BackplaneLcdIpSetting
    	final TreeMap<Integer,String> backplaneLcdIpSettingMap = new TreeMap<Integer,String>();
    	final String backplaneLcdIpSettingMapKey = "SECURITY_LCD_BACKPLANE_IP_SETTING";
    	putAttribute(backplaneLcdIpSettingMap, 0, LcdIpSetting.LCD_IP_SETTING[0]);
    	putAttribute(backplaneLcdIpSettingMap, 1, LcdIpSetting.LCD_IP_SETTING[1]);
    	putAttribute(backplaneLcdIpSettingMap, 2, LcdIpSetting.LCD_IP_SETTING[2]);
    	elAttrMaps.put(backplaneLcdIpSettingMapKey, backplaneLcdIpSettingMap);

    	final TreeMap<Integer,String> securityNotSupportedAttrsMap = new TreeMap<Integer,String>();
    	final String securityNotSupportedAttrsMapKey = "SECURITY_UNSUPPORTED";
    	putAttribute(securityNotSupportedAttrsMap, -1, "(NOT SUPPORTED)");
    	elAttrMaps.put(securityNotSupportedAttrsMapKey, securityNotSupportedAttrsMap);

    	final String minCharsMapKey = "MinimumRequiredCharacters";
    	final TreeMap<Integer,String> minCharsMap = new TreeMap<Integer,String>();
    	putAttribute(minCharsMap, 2, "2 each of any 2 of num, upper, lower & TL1 special");
    	putAttribute(minCharsMap, 3, "2 each of any 2 of num, upper, lower & special");
    	putAttribute(minCharsMap, 0, "1 num, 1 letter & 1 TL1 special");
    	putAttribute(minCharsMap, 1, "1 num, 1 letter & 1 special");
    	elAttrMaps.put(minCharsMapKey, minCharsMap);

    	final String identConsecutiveCharsAllowedMapKey = "IdenticalConsecutiveCharactersAllowed";
    	final TreeMap<Integer,String> identConsecutiveCharsAllowedMap = new TreeMap<Integer,String>();
    	putAttribute(identConsecutiveCharsAllowedMap, 3, "3 or more");
    	putAttribute(identConsecutiveCharsAllowedMap, 2, "0-2");
    	elAttrMaps.put(identConsecutiveCharsAllowedMapKey, identConsecutiveCharsAllowedMap);
	}

	private static void initializeDs123(ElAttributeMaps elAttrMaps, TDMTerminology termFactory) {

		final String ds123Prefix = "DS123.";

		// (Common eAdminState)
    	final String adminStateMapKey = ds123Prefix + eAdminState.class.getName();
    	final TreeMap<Integer,String> adminStateMap = new TreeMap<Integer,String>();
        initializeAdminStateMap(adminStateMap, termFactory);
    	elAttrMaps.put(adminStateMapKey, adminStateMap);

    	// mappable attribute = LineCoding
    	final String lineCodingMapKey = ds123Prefix + eLineCoding.class.getName();
    	final TreeMap<Integer,String> lineCodingMap = new TreeMap<Integer,String>();
    	putAttribute(lineCodingMap, 0, "JBZS");
    	putAttribute(lineCodingMap, 1, "B8ZS");
    	putAttribute(lineCodingMap, 2, "HDB3");
    	putAttribute(lineCodingMap, 3, "AMI");
    	putAttribute(lineCodingMap, 4, "ZBTSI");
    	putAttribute(lineCodingMap, 5, "B6ZS");
    	putAttribute(lineCodingMap, 6, "B3ZS");
    	elAttrMaps.put(lineCodingMapKey, lineCodingMap);

    	// mappable attribute = LineType
    	final String lineTypeMapKey = ds123Prefix + eLineType.class.getName();
    	final TreeMap<Integer,String> lineTypeMap = new TreeMap<Integer,String>();
    	putAttribute(lineTypeMap, 0, "ESF");
    	putAttribute(lineTypeMap, 1, "D4");
    	putAttribute(lineTypeMap, 2, "E1_CRC");
    	putAttribute(lineTypeMap, 3, "E1_MF");
    	putAttribute(lineTypeMap, 4, "E1_CRCMF");
    	putAttribute(lineTypeMap, 5, "UNFRAMED");
    	putAttribute(lineTypeMap, 6, "DS2");
    	putAttribute(lineTypeMap, 7, "E2");
    	putAttribute(lineTypeMap, 8, "M13");
    	putAttribute(lineTypeMap, 9, "SYNTRAN");
    	putAttribute(lineTypeMap, 10, "C BIT");
    	putAttribute(lineTypeMap, 11, "E3_FRAME");
    	putAttribute(lineTypeMap, 12, "E3_PLCP");
    	putAttribute(lineTypeMap, 13, "AUTO PROVISION FMT");
    	putAttribute(lineTypeMap, 14, "UNKNOWN");
        putAttribute(lineTypeMap, 15, "N/A");
        putAttribute(lineTypeMap, 16, "E1_FRAME");
    	putAttribute(lineTypeMap, 17, "E1_UNFRAMED");
    	putAttribute(lineTypeMap, 18, "BITS 64k");
    	putAttribute(lineTypeMap, 19, "BITS 2MHz");
    	elAttrMaps.put(lineTypeMapKey, lineTypeMap);

    	final String lineTypeAutoFrameMapKey = ds123Prefix + "AutoFrame" + "%" + "%" + "LineType";
    	final TreeMap<Integer,String> lineTypeAutoFrameMap = new TreeMap<Integer,String>();
    	putAttribute(lineTypeAutoFrameMap, 13, "AUTO FRAME");
    	elAttrMaps.put(lineTypeAutoFrameMapKey, lineTypeAutoFrameMap);

    	// (If eLoopback)
    	final String loopbackMapKey = ds123Prefix + eLoopback.class.getName();
    	final TreeMap<Integer,String> loopbackMap = new TreeMap<Integer,String>();
    	putAttribute(loopbackMap, 0, "None");
    	putAttribute(loopbackMap, 1, "Terminal (Inward)");
    	putAttribute(loopbackMap, 2, "Facility (Line)");
    	putAttribute(loopbackMap, 5, "[FEAC] Facility (Line)");
    	elAttrMaps.put(loopbackMapKey, loopbackMap);

    	// (Equipment eModuleOp)
    	final String moduleOpMapKey = ds123Prefix + eModuleOp.class.getName();
    	final TreeMap<Integer,String> moduleOpMap = new TreeMap<Integer,String>();
    	putAttribute(moduleOpMap, 0, "Reset");
    	putAttribute(moduleOpMap, 1, "Clear");
    	putAttribute(moduleOpMap, 2, "Lock Protection");
    	putAttribute(moduleOpMap, 3, "Manual");
    	putAttribute(moduleOpMap, 4, "Force");
    	putAttribute(moduleOpMap, 5, "Span Upgrade");
    	elAttrMaps.put(moduleOpMapKey, moduleOpMap);

    	// mappable attribute = LineLength
    	final String lineLengthMapKey = ds123Prefix + "Line Length";
    	final TreeMap<Integer,String> lineLengthMap = new TreeMap<Integer,String>();
    	putAttribute(lineLengthMap, 225, "0 - 225 ft");
    	putAttribute(lineLengthMap, 450, "226 - 450 ft");
    	elAttrMaps.put(lineLengthMapKey, lineLengthMap);

    	final String fdlModeAttrMapKey = ds123Prefix + "FdlModeMask";
    	final TreeMap<Integer,String> fdlModeAttrMap = new TreeMap<Integer,String>();
    	putAttribute(fdlModeAttrMap, 0, "T1.403");
    	putAttribute(fdlModeAttrMap, 1, "BFDL");
    	elAttrMaps.put(fdlModeAttrMapKey, fdlModeAttrMap);

    	// mappable attribute = SendCode
    	final String sendCodeMapKey = ds123Prefix + eSendCode.class.getName();
    	final TreeMap<Integer,String> sendCodeMap = new TreeMap<Integer,String>();
    	putAttribute(sendCodeMap, 0, "None");
    	putAttribute(sendCodeMap, 1, "FEAC Loopback");
    	putAttribute(sendCodeMap, 2, "Payload Loopback");
    	putAttribute(sendCodeMap, 6, "Line Loopback");
    	elAttrMaps.put(sendCodeMapKey, sendCodeMap);

    	final String unframedLineTypeMapKey = "UNFRAMED_LINE_TYPES";
    	final TreeMap<Integer,String> unframedLineTypeMap = new TreeMap<Integer,String>();
    	putAttribute(unframedLineTypeMap, 5, "UNFRAMED");
    	putAttribute(unframedLineTypeMap, 17, "UNFRAMED");
    	elAttrMaps.put(unframedLineTypeMapKey, unframedLineTypeMap);

    	final String framedLineTypeMapKey = "FRAMED_LINE_TYPES";
    	final TreeMap<Integer,String> framedLineTypeMap = new TreeMap<Integer,String>();
    	putAttribute(framedLineTypeMap, 0, "ESF");
    	putAttribute(framedLineTypeMap, 1, "D4");
    	putAttribute(framedLineTypeMap, 20, "J_ESF");
    	putAttribute(framedLineTypeMap, 13, "AUTO FRAME");
    	putAttribute(framedLineTypeMap, 3, "E1_MF");
    	putAttribute(framedLineTypeMap, 4, "E1_CRCMF");
    	elAttrMaps.put(framedLineTypeMapKey, framedLineTypeMap);

    	final String ds1MutiModeLineTypeMapKey = "MULTIMODE_LINE_TYPES";
    	final TreeMap<Integer,String> ds1MultimodeLineTypeMap = new TreeMap<Integer,String>();
       	putAttribute(ds1MultimodeLineTypeMap, 0, "ESF");
       	putAttribute(ds1MultimodeLineTypeMap, 1, "D4");
       	putAttribute(ds1MultimodeLineTypeMap, 20, "J_ESF");
    	elAttrMaps.put(ds1MutiModeLineTypeMapKey, ds1MultimodeLineTypeMap);

    	final String ds1T1403LineTypeMapKey = "T1403_ONLY_LINE_TYPES";
    	final TreeMap<Integer,String> ds1T1403LineTypeMap = new TreeMap<Integer,String>();
       	putAttribute(ds1T1403LineTypeMap, 5, "UNFRAMED");
       	putAttribute(ds1T1403LineTypeMap, 13, "AUTO FRAME");
    	elAttrMaps.put(ds1T1403LineTypeMapKey, ds1T1403LineTypeMap);

    	final String atHeadIPhyAlarmUniSelectEnumValsWhenSyncMsgInMapKey = "SyncMsgInLineTypes";
    	final TreeMap<Integer,String> atHeadIPhyAlarmUniSelectEnumValsWhenSyncMsgInMap = new TreeMap<Integer,String>();
    	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenSyncMsgInMap, 0, "ESF");
       	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenSyncMsgInMap, 20, "J_ESF");
    	elAttrMaps.put(atHeadIPhyAlarmUniSelectEnumValsWhenSyncMsgInMapKey, atHeadIPhyAlarmUniSelectEnumValsWhenSyncMsgInMap);

    	final String atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMapKey = "NoSyncMsgInLineTypes";
    	final TreeMap<Integer,String> atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap = new TreeMap<Integer,String>();
    	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap, 1, "D4");
    	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap, 5, "UNFRAMED");
    	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap, 13, "AUTO FRAME");
    	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap, 3, "E1_MF");
    	putAttribute(atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap, 4, "E1_CRCMF");
    	elAttrMaps.put(atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMapKey, atHeadIPhyAlarmUniSelectEnumValsWhenNoSyncMsgInMap);

    	final String ds1T1403FdlModeAttrMapKey = "T1403OnlyFdlModeMask";
    	final TreeMap<Integer,String> ds1T1403FdlModeAttrMap = new TreeMap<Integer,String>();
    	putAttribute(ds1T1403FdlModeAttrMap, 0, "T1.403");
    	elAttrMaps.put(ds1T1403FdlModeAttrMapKey, ds1T1403FdlModeAttrMap);
	}

    public static void initializeDs3XM12(ElAttributeMaps elAttrMaps, TDMTerminology termFactory) {

		final String ds3xm12Prefix = "DS3XM_12_LINE_CARD.";

		// (Common eAdminState)
    	final String adminStateMapKey = ds3xm12Prefix + eAdminState.class.getName();
    	final TreeMap<Integer,String> adminStateMap = new TreeMap<Integer,String>();
        initializeAdminStateMap(adminStateMap, termFactory);
    	elAttrMaps.put(adminStateMapKey, adminStateMap);

    	// mappable attribute = LineCoding
    	final String lineCodingMapKey = ds3xm12Prefix + eLineCoding.class.getName();
    	final TreeMap<Integer,String> lineCodingMap = new TreeMap<Integer,String>();
    	putAttribute(lineCodingMap, 6, "B3ZS");
    	elAttrMaps.put(lineCodingMapKey, lineCodingMap);

    	// mappable attribute = LineType
    	final String lineTypeMapKey = ds3xm12Prefix + eLineType.class.getName();
    	final TreeMap<Integer,String> lineTypeMap = new TreeMap<Integer,String>();
    	putAttribute(lineTypeMap, 10, "C BIT");
    	putAttribute(lineTypeMap, 8, "M13");
    	elAttrMaps.put(lineTypeMapKey, lineTypeMap);

    	// (If eLoopback)
    	final String loopbackMapKey = ds3xm12Prefix + eLoopback.class.getName();
    	final TreeMap<Integer,String> loopbackMap = new TreeMap<Integer,String>();
    	putAttribute(loopbackMap, 0, "None");
    	putAttribute(loopbackMap, 1, "Terminal (Inward)");
    	putAttribute(loopbackMap, 2, "Facility (Line)");
    	putAttribute(loopbackMap, 5, "[FEAC] Facility (Line)");
    	elAttrMaps.put(loopbackMapKey, loopbackMap);

    	// mappable attribute = LineLength
    	final String lineLengthMapKey = ds3xm12Prefix + "Line Length";
    	final TreeMap<Integer,String> lineLengthMap = new TreeMap<Integer,String>();
    	putAttribute(lineLengthMap, 225, "0 - 225 ft");
    	putAttribute(lineLengthMap, 450, "226 - 450 ft");
    	elAttrMaps.put(lineLengthMapKey, lineLengthMap);

    	// mappable attribute = SendCode
    	final String sendCodeMapKey = ds3xm12Prefix + eSendCode.class.getName();
    	final TreeMap<Integer,String> sendCodeMap = new TreeMap<Integer,String>();
    	putAttribute(sendCodeMap, 0, "None");
    	putAttribute(sendCodeMap, 1, "FEAC Loopback");
    	elAttrMaps.put(sendCodeMapKey, sendCodeMap);
	}

    private static void initializeDs3XM(ElAttributeMaps elAttrMaps, TDMTerminology termFactory) {

		final String ds3xmPrefix = "DS3XM_LINE_CARD.";

		// (Common eAdminState)
    	final String adminStateMapKey = ds3xmPrefix + eAdminState.class.getName();
    	final TreeMap<Integer,String> adminStateMap = new TreeMap<Integer,String>();
        initializeAdminStateMap(adminStateMap, termFactory);
    	elAttrMaps.put(adminStateMapKey, adminStateMap);

    	// mappable attribute = LineCoding
    	final String lineCodingMapKey = ds3xmPrefix + eLineCoding.class.getName();
    	final TreeMap<Integer,String> lineCodingMap = new TreeMap<Integer,String>();
    	putAttribute(lineCodingMap, 6, "B3ZS");
    	elAttrMaps.put(lineCodingMapKey, lineCodingMap);

    	// mappable attribute = LineType
    	final String lineTypeMapKey = ds3xmPrefix + eLineType.class.getName();
    	final TreeMap<Integer,String> lineTypeMap = new TreeMap<Integer,String>();
    	putAttribute(lineTypeMap, 10, "C BIT");
    	putAttribute(lineTypeMap, 8, "M13");
    	elAttrMaps.put(lineTypeMapKey, lineTypeMap);

    	// (If eLoopback)
    	final String ds3xmLoopbackMapKey = ds3xmPrefix + eLoopback.class.getName();
    	final TreeMap<Integer,String> ds3xmLoopbackMap = new TreeMap<Integer,String>();
    	putAttribute(ds3xmLoopbackMap, 0, "None");
    	putAttribute(ds3xmLoopbackMap, 1, "Terminal (Inward)");
    	putAttribute(ds3xmLoopbackMap, 2, "Facility (Line)");
    	putAttribute(ds3xmLoopbackMap, 5, "[FEAC] Facility (Line)");
    	elAttrMaps.put(ds3xmLoopbackMapKey, ds3xmLoopbackMap);

    	// mappable attribute = LineLength
    	final String lineLengthMapKey = ds3xmPrefix + "Line Length";
    	final TreeMap<Integer,String> lineLengthMap = new TreeMap<Integer,String>();
    	putAttribute(lineLengthMap, 225, "0 - 225 ft");
    	putAttribute(lineLengthMap, 450, "226 - 450 ft");
    	elAttrMaps.put(lineLengthMapKey, lineLengthMap);

    	// mappable attribute = SendCode
    	final String sendCodeMapKey = ds3xmPrefix + eSendCode.class.getName();
    	final TreeMap<Integer,String> sendCodeMap = new TreeMap<Integer,String>();
    	putAttribute(sendCodeMap, 0, "None");
    	putAttribute(sendCodeMap, 1, "FEAC Line Loop Code");
    	elAttrMaps.put(sendCodeMapKey, sendCodeMap);
	}

    private static void initializeDs3xm12Ds1(ElAttributeMaps elAttrMaps, TDMTerminology termFactory) {

		final String ds1Prefix = "DS3XM12DS1.";

		// (Common eAdminState)
    	final String adminStateMapKey = ds1Prefix + eAdminState.class.getName();
    	final TreeMap<Integer,String> adminStateMap = new TreeMap<Integer,String>();
        initializeAdminStateMap(adminStateMap, termFactory);
    	elAttrMaps.put(adminStateMapKey, adminStateMap);

		// out-of-service admin states, stored under an unprefixed key
        final String oosAdminStateMapKey = "OosAdminState";
    	final TreeMap<Integer,String> oosAdminStateMap = new TreeMap<Integer,String>();
        initializeOosAdminStateMap(oosAdminStateMap, termFactory);
    	elAttrMaps.put(oosAdminStateMapKey, oosAdminStateMap);

    	// mappable attribute = LineType
    	final String lineTypeMapKey = ds1Prefix + eLineType.class.getName();
    	final TreeMap<Integer,String> lineTypeMap = new TreeMap<Integer,String>();
    	putAttribute(lineTypeMap, 0, "ESF");
    	putAttribute(lineTypeMap, 1, "D4");
    	putAttribute(lineTypeMap, 5, "UNFRAMED");
    	putAttribute(lineTypeMap, 13, "AUTO FRAME");
    	elAttrMaps.put(lineTypeMapKey, lineTypeMap);

    	final String ds1AllFdlModesDS1LineTypeMapKey = ds1Prefix + eLineType.class.getName() + ".allFdlModes";   // attribute with same name but different values depending on fdl mode
    	final TreeMap<Integer,String> ds1AllFdlModesDS1LineTypeMap = new TreeMap<Integer,String>();
       	putAttribute(ds1AllFdlModesDS1LineTypeMap, 0, "ESF");
       	putAttribute(ds1AllFdlModesDS1LineTypeMap, 1, "D4");
    	elAttrMaps.put(ds1AllFdlModesDS1LineTypeMapKey, ds1AllFdlModesDS1LineTypeMap);

    	final String ds1T1403FdlModeOnlyDS1LineTypeMapKey = ds1Prefix + eLineType.class.getName() + ".t1403FdlModeOnly"; // attribute with same name but different values depending on fdl mode
    	final TreeMap<Integer,String> ds1T1403FdlModeOnlyDS1LineTypeMap = new TreeMap<Integer,String>();
       	putAttribute(ds1T1403FdlModeOnlyDS1LineTypeMap, 5, "UNFRAMED");
       	putAttribute(ds1T1403FdlModeOnlyDS1LineTypeMap, 13, "AUTO FRAME");
    	elAttrMaps.put(ds1T1403FdlModeOnlyDS1LineTypeMapKey, ds1T1403FdlModeOnlyDS1LineTypeMap);

    	// mappable attribute = LineCoding
    	final String ds1LineCodingMapKey = ds1Prefix + eLineCoding.class.getName();
    	final TreeMap<Integer,String> ds1LineCodingMap = new TreeMap<Integer,String>();
    	putAttribute(ds1LineCodingMap, 1, "B8ZS");
    	putAttribute(ds1LineCodingMap, 3, "AMI");
    	elAttrMaps.put(ds1LineCodingMapKey, ds1LineCodingMap);

    	// (If eLoopback)
    	final String ds1LoopbackMapKey = ds1Prefix + eLoopback.class.getName();
    	final TreeMap<Integer,String> ds1LoopbackMap = new TreeMap<Integer,String>();
    	putAttribute(ds1LoopbackMap, 0, "None");
    	putAttribute(ds1LoopbackMap, 1, "Terminal (Inward)");
    	putAttribute(ds1LoopbackMap, 2, "Facility (Line)");
    	putAttribute(ds1LoopbackMap, 5, "[FEAC] Facility (Line)");
    	elAttrMaps.put(ds1LoopbackMapKey, ds1LoopbackMap);

    	// mappable attribute = SendCode
    	final String ds1SendCodeMapKey = ds1Prefix + eSendCode.class.getName();
    	final TreeMap<Integer,String> ds1SendCodeMap = new TreeMap<Integer,String>();
    	putAttribute(ds1SendCodeMap, 0, "None");
    	putAttribute(ds1SendCodeMap, 1, "FEAC Loopback");
    	putAttribute(ds1SendCodeMap, 2, "Payload Loopback");
    	putAttribute(ds1SendCodeMap, 6, "Line Loopback");
    	elAttrMaps.put(ds1SendCodeMapKey, ds1SendCodeMap);

    	// mappable attribute = LineLength
    	final String ds1LineLengthMapKey = ds1Prefix + "Line Length";
    	final TreeMap<Integer,String> ds1LineLengthMap = new TreeMap<Integer,String>();
    	putAttribute(ds1LineLengthMap, 131, "0 - 131 ft");
    	putAttribute(ds1LineLengthMap, 262, "132 - 262 ft");
    	putAttribute(ds1LineLengthMap, 393, "263 - 393 ft");
    	putAttribute(ds1LineLengthMap, 524, "394 - 524 ft");
    	putAttribute(ds1LineLengthMap, 655, "525 - 655 ft");
    	elAttrMaps.put(ds1LineLengthMapKey, ds1LineLengthMap);

    	final String ds1FdlModeAttrMapKey = ds1Prefix + "FdlModeMask";
    	final TreeMap<Integer,String> ds1FdlModeAttrMap = new TreeMap<Integer,String>();
    	putAttribute(ds1FdlModeAttrMap, 0, "T1.403");
    	putAttribute(ds1FdlModeAttrMap, 1, "BFDL");
    	elAttrMaps.put(ds1FdlModeAttrMapKey, ds1FdlModeAttrMap);

    	final String ds1T1403FdlModeAttrMapKey = ds1Prefix + "T1403OnlyFdlModeMask";
    	final TreeMap<Integer,String> ds1T1403FdlModeAttrMap = new TreeMap<Integer,String>();
    	putAttribute(ds1T1403FdlModeAttrMap, 0, "T1.403");
    	elAttrMaps.put(ds1T1403FdlModeAttrMapKey, ds1T1403FdlModeAttrMap);
	}

    private static void initializeDs3xmDs1(ElAttributeMaps elAttrMaps, TDMTerminology termFactory) {

		final String ds1Prefix = "DS3XMDS1.";

		// (Common eAdminState)
    	final String adminStateMapKey = ds1Prefix + eAdminState.class.getName();
    	final TreeMap<Integer,String> adminStateMap = new TreeMap<Integer,String>();
        initializeAdminStateMap(adminStateMap, termFactory);
    	elAttrMaps.put(adminStateMapKey, adminStateMap);

    	// (If eLoopback)
    	final String loopbackMapKey = ds1Prefix + eLoopback.class.getName();
    	final TreeMap<Integer,String> loopbackMap = new TreeMap<Integer,String>();
    	putAttribute(loopbackMap, 0, "None");
    	putAttribute(loopbackMap, 2, "Facility (Line)");
    	putAttribute(loopbackMap, 5, "[FEAC] Facility (Line)");
    	elAttrMaps.put(loopbackMapKey, loopbackMap);

    	// mappable attribute = SendCode
    	final String sendCodeMapKey = ds1Prefix + eSendCode.class.getName();
    	final TreeMap<Integer,String> sendCodeMap = new TreeMap<Integer,String>();
    	putAttribute(sendCodeMap, 0, "None");
    	putAttribute(sendCodeMap, 1, "FEAC Line Loop Code");
    	elAttrMaps.put(sendCodeMapKey, sendCodeMap);
	}

    private static void initializeDs1(ElAttributeMaps elAttrMaps, TDMTerminology termFactory, boolean isT1) {

		final String ds1Prefix = "DS1_LINE_CARD.";

		// (Common eAdminState)
    	final String adminStateMapKey = ds1Prefix + eAdminState.class.getName();
    	final TreeMap<Integer,String> adminStateMap = new TreeMap<Integer,String>();
        initializeAdminStateMap(adminStateMap, termFactory);
    	elAttrMaps.put(adminStateMapKey, adminStateMap);

    	// mappable attribute = LineCoding
    	final String lineCodingMapKey = ds1Prefix + eLineCoding.class.getName();
    	final TreeMap<Integer,String> lineCodingMap = new TreeMap<Integer,String>();
    	if (isT1) {
    		putAttribute(lineCodingMap, 1, "B8ZS");
    	} else {
    		putAttribute(lineCodingMap, 2, "HDB3");
    	}
        putAttribute(lineCodingMap, 3, "AMI");
    	elAttrMaps.put(lineCodingMapKey, lineCodingMap);

    	//---------------------------------------------------- primary ds1 line type section ------------------------------------

    	// mappable attribute = LineType
    	final String lineTypeMapKey = ds1Prefix + eLineType.class.getName();
    	final TreeMap<Integer,String> lineTypeMap = new TreeMap<Integer,String>();
    	if (isT1) {
    		putAttribute(lineTypeMap, 0, "ESF");
    		putAttribute(lineTypeMap, 1, "D4");
    	} else {
    		putAttribute(lineTypeMap, 3, "E1_MF");
    		putAttribute(lineTypeMap, 2, "E1_CRC");
    	}
    	putAttribute(lineTypeMap, 5, "UNFRAMED");
    	putAttribute(lineTypeMap, 13, "AUTO PROVISION FMT");
    	elAttrMaps.put(lineTypeMapKey, lineTypeMap);

    	// mappable attribute = LineType
    	final String lineTypeDetectedMapKey = ds1Prefix + eLineType.class.getName() + ".detected";
    	final TreeMap<Integer,String> lineTypeDetectedMap = new TreeMap<Integer,String>();
    	if (isT1) {
        	putAttribute(lineTypeDetectedMap, 0, "ESF");
        	putAttribute(lineTypeDetectedMap, 1, "D4");
    	} else {
    		putAttribute(lineTypeDetectedMap, 3, "E1_MF");
    		putAttribute(lineTypeDetectedMap, 2, "E1_CRC");
    	}
    	putAttribute(lineTypeDetectedMap, 5, "UNFRAMED");
    	putAttribute(lineTypeDetectedMap, 14, "UNKNOWN");
    	elAttrMaps.put(lineTypeDetectedMapKey, lineTypeDetectedMap);

    	// mappable attribute = LineType
    	final String lineTypeDefaultsMapKey = ds1Prefix + eLineType.class.getName() + ".defaults";
    	final TreeMap<Integer,String> lineTypeDefaultsMap = new TreeMap<Integer,String>();
    	if (isT1) {
        	putAttribute(lineTypeDefaultsMap, 0, "ESF");
        	putAttribute(lineTypeDefaultsMap, 1, "D4");
    	} else {
    		putAttribute(lineTypeDefaultsMap, 3, "E1_MF");
    		putAttribute(lineTypeDefaultsMap, 2, "E1_CRC");
    	}
    	putAttribute(lineTypeDefaultsMap, 5, "UNFRAMED");
    	elAttrMaps.put(lineTypeDefaultsMapKey, lineTypeDefaultsMap);

    	final String ma310LineTypeDefaultsMapKey = "MA310" + eLineType.class.getName() + ".defaults";
    	final TreeMap<Integer,String> ma310LineTypeDefaultsMap = new TreeMap<Integer,String>();
    	putAttribute(ma310LineTypeDefaultsMap, 0, "ESF");
    	putAttribute(ma310LineTypeDefaultsMap, 1, "D4");
    	putAttribute(ma310LineTypeDefaultsMap, 5, "UNFRAMED");
    	putAttribute(ma310LineTypeDefaultsMap, 13, "AUTO FRAME");
    	elAttrMaps.put(ma310LineTypeDefaultsMapKey, ma310LineTypeDefaultsMap);

    	final String ma310LineTypeNonAutoFrameMapKey = "MA310DS1-PORT--" + "NonAutoFrame" + "%" + "%" + "LineType";
    	final TreeMap<Integer,String> ma310LineTypeNonAutoFrameMap = new TreeMap<Integer,String>();
    	putAttribute(ma310LineTypeNonAutoFrameMap, 0, "ESF");
    	putAttribute(ma310LineTypeNonAutoFrameMap, 1, "D4");
    	putAttribute(ma310LineTypeNonAutoFrameMap, 5, "UNFRAMED");
    	elAttrMaps.put(ma310LineTypeNonAutoFrameMapKey, ma310LineTypeNonAutoFrameMap);

    	//---------------------------------------------------- end primary ds1 line type section ------------------------------------

    	// (If eLoopback)
    	final String loopbackMapKey = ds1Prefix + eLoopback.class.getName();
    	final TreeMap<Integer,String> loopbackMap = new TreeMap<Integer,String>();
    	putAttribute(loopbackMap, 0, "None");
    	putAttribute(loopbackMap, 1, "Terminal (Inward)");
    	putAttribute(loopbackMap, 2, "Facility (Line)");
    	elAttrMaps.put(loopbackMapKey, loopbackMap);

    	// mappable attribute = LineLength
    	final String lineLengthMapKey = ds1Prefix + "Line Length";
    	final TreeMap<Integer,String> lineLengthMap = new TreeMap<Integer,String>();
    	putAttribute(lineLengthMap, 131, "0 - 131 ft");
    	putAttribute(lineLengthMap, 262, "132 - 262 ft");
    	putAttribute(lineLengthMap, 393, "263 - 393 ft");
    	putAttribute(lineLengthMap, 524, "394 - 524 ft");
    	putAttribute(lineLengthMap, 655, "525 - 655 ft");
    	elAttrMaps.put(lineLengthMapKey, lineLengthMap);

    	// (Ds123Media eDs1Mapping)
    	final String ds1MappingMapKey = ds1Prefix + eDs1Mapping.class.getName();
    	final TreeMap<Integer,String> ds1MappingMap = new TreeMap<Integer,String>();
    	putAttribute(ds1MappingMap, 2, "Asynchronous");
    	putAttribute(ds1MappingMap, 4, "Byte Synchronous");
    	elAttrMaps.put(ds1MappingMapKey, ds1MappingMap);
	}

    private static void initializeDs1E1(ElAttributeMaps atributes, TDMTerminology term, boolean isEthernet) {
        String pfx = "DS1_E1_56_LINE_CARD."; //prefix
        String key;
        TreeMap attrbts;

        key = pfx + eCardOperMode.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 11, "All DS1");
        putAttribute(attrbts, 12, "All E1");
        atributes.put(key, attrbts);

        key = pfx + eCardOperMode.class.getName() + "DS1Only";
        attrbts = new TreeMap();
        putAttribute(attrbts, 11, "All DS1");
        atributes.put(key, attrbts);

        key = pfx + eCardOperMode.class.getName() + "E1Only";
        attrbts = new TreeMap();
        putAttribute(attrbts, 12, "All E1");
        atributes.put(key, attrbts);

        key = pfx + ePortToVtMappingMode.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 0, "GR253");
        putAttribute(attrbts, 1, "Industry");
        atributes.put(key, attrbts);

        key = pfx + ePortToVtMappingMode.class.getName() + "IndustryOnly";
        attrbts = new TreeMap();

        putAttribute(attrbts, 1, "Industry");
        atributes.put(key, attrbts);



        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        key = pfx + eLineCoding.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 2, "HDB3");
        putAttribute(attrbts, 1, "B8ZS");
        putAttribute(attrbts, 3, "AMI");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 3, "E1_MF");
        putAttribute(attrbts, 4, "E1_CRCMF");
        putAttribute(attrbts, 0, "ESF");
        putAttribute(attrbts, 1, "D4");
        putAttribute(attrbts, 20, "J_ESF");
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 17, "UNFRAMED");
        putAttribute(attrbts, 13, "AUTO FRAME");

        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName() + "DS1-PORT";
        attrbts = new TreeMap();

        putAttribute(attrbts, 0, "ESF");
        putAttribute(attrbts, 1, "D4");
        putAttribute(attrbts, 20, "J_ESF");
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 13, "AUTO FRAME");

        atributes.put(key, attrbts);

        key = pfx + "DS1-PORT--NonAutoFrame%%LineType";
        attrbts = new TreeMap();

        putAttribute(attrbts, 0, "ESF");
        putAttribute(attrbts, 1, "D4");
        putAttribute(attrbts, 20, "J_ESF");
        putAttribute(attrbts, 5, "UNFRAMED");

        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName() + "E1-PORT";
        attrbts = new TreeMap();

        putAttribute(attrbts, 3, "E1_MF");
        putAttribute(attrbts, 4, "E1_CRCMF");
        putAttribute(attrbts, 17, "UNFRAMED");
        putAttribute(attrbts, 13, "AUTO FRAME");

        atributes.put(key, attrbts);

        key = "E1_E3_DS3_3_CARD." + eLineType.class.getName() + "E1-PORT";
        attrbts = new TreeMap();

        putAttribute(attrbts, 3, "E1_MF");
        putAttribute(attrbts, 4, "E1_CRCMF");
        putAttribute(attrbts, 17, "UNFRAMED");
        putAttribute(attrbts, 13, "AUTO FRAME");

        atributes.put(key, attrbts);

        key = pfx + "E1-PORT++NonAutoFrame%%LineType";
        attrbts = new TreeMap();

        putAttribute(attrbts, 3, "E1_MF");
        putAttribute(attrbts, 4, "E1_CRCMF");
        putAttribute(attrbts, 17, "UNFRAMED");

        atributes.put(key, attrbts);

        key = pfx + eDs1Mapping.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 2, "Asynchronous");
        putAttribute(attrbts, 4, "Byte Synchronous");

        atributes.put(key, attrbts);

        key = pfx + eDs1Mapping.class.getName() + ".UNFRAMED";

        attrbts = new TreeMap();

        putAttribute(attrbts, 2, "Asynchronous");

        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        putAttribute(attrbts, 5, "Far End Loopback");
        putAttribute(attrbts, 6, "Far End Loopback");
        atributes.put(key, attrbts);

        key = pfx + "Line Length";
        attrbts = new TreeMap();
        putAttribute(attrbts, 131, "0 - 131 ft");
        putAttribute(attrbts, 262, "132 - 262 ft");
        putAttribute(attrbts, 393, "263 - 393 ft");
        putAttribute(attrbts, 524, "394 - 524 ft");
        putAttribute(attrbts, 655, "525 - 655 ft");
        atributes.put(key, attrbts);


        key = pfx + "FdlModeMask";
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "T1.403");
        putAttribute(attrbts, 1, "BFDL");

        atributes.put(key, attrbts);

        key = pfx + "SABIT";
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "SA Bit 4");
        putAttribute(attrbts, 1, "SA Bit 5");
        putAttribute(attrbts, 2, "SA Bit 6");
        putAttribute(attrbts, 3, "SA Bit 7");
        putAttribute(attrbts, 4, "SA Bit 8");

        atributes.put(key, attrbts);

        key = pfx + eSendCode.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 2, "Payload Loopback");
        putAttribute(attrbts, 6, "Line Loopback");
        atributes.put(key, attrbts);



    }

    private static void initializeCtxDs1(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "CTXDS1.", key;
        TreeMap attrbts;

        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        atributes.put(key, attrbts);

        key = pfx + eSendCode.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 2, "Payload Loopback");
        putAttribute(attrbts, 6, "Line Loopback");
        atributes.put(key, attrbts);
    }

    private static void initializeDs3(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "DS3_LINE_CARD.";
        String key;
        TreeMap attrbts;
        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        atributes.put(key, attrbts);

        key = pfx + "Line Length";
        attrbts = new TreeMap();
        putAttribute(attrbts, 225, "0 - 225 ft");
        putAttribute(attrbts, 450, "226 - 450 ft");
        atributes.put(key, attrbts);
    }

    private static void initializeE1(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "E1N_LINE_CARD.";
        String key;
        TreeMap attrbts;

        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        key = pfx + eLineCoding.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 2, "HDB3");
        putAttribute(attrbts, 3, "AMI");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 3, "E1_MF");
        putAttribute(attrbts, 4, "E1_CRCMF");
        putAttribute(attrbts, 17, "E1_UNFRAMED");
        putAttribute(attrbts, 13, "AUTO PROVISION FMT");

        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName() + "E1-PORT++NonAutoFrame%%LineType";
        attrbts = new TreeMap();

        putAttribute(attrbts, 3, "E1_MF");
        putAttribute(attrbts, 4, "E1_CRCMF");
        putAttribute(attrbts, 17, "E1_UNFRAMED");

        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        atributes.put(key, attrbts);

        key = pfx + "Line Length";
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "0 ft");
        atributes.put(key, attrbts);
    }

    private static void initializeE3(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "E3_LINE_CARD.";
        String key;
        TreeMap attrbts;
        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        atributes.put(key, attrbts);

        key = pfx + "Line Length";
        attrbts = new TreeMap();
        putAttribute(attrbts, 225, "0 - 225 ft");
        putAttribute(attrbts, 450, "226 - 450 ft");
        atributes.put(key, attrbts);
    }

    private static void initializeDs3i(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "DS3I_LINE_CARD.";
        String key;
        TreeMap attrbts;
        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        attrbts = new TreeMap();
        key = pfx + eLineCoding.class.getName();
        putAttribute(attrbts, 6, "B3ZS");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        putAttribute(attrbts, 13, "AUTO PROVISION FMT");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName() + ".detected";
        attrbts = new TreeMap();
        putAttribute(attrbts, 14, "UNKNOWN");
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        atributes.put(key, attrbts);

        key = pfx + "Line Length";
        attrbts = new TreeMap();
        putAttribute(attrbts, 225, "0 - 225 ft");
        putAttribute(attrbts, 450, "226 - 450 ft");
        atributes.put(key, attrbts);



    }

    private static void initializeDs3e(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "DS3E_LINE_CARD.";
        String key;
        TreeMap attrbts;
        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        attrbts = new TreeMap();
        key = pfx + eLineCoding.class.getName();
        putAttribute(attrbts, 6, "B3ZS");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        putAttribute(attrbts, 13, "AUTO PROVISION FMT");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName() + ".15310";
        attrbts = new TreeMap();
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName() + ".detected";
        attrbts = new TreeMap();
        putAttribute(attrbts, 14, "UNKNOWN");
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        putAttribute(attrbts, 5, "[FEAC] Facility (Line)");
        atributes.put(key, attrbts);

        key = pfx + "Line Length";
        attrbts = new TreeMap();
        putAttribute(attrbts, 225, "0 - 225 ft");
        putAttribute(attrbts, 450, "226 - 450 ft");
        atributes.put(key, attrbts);

        key = pfx + eSendCode.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "FEAC Loopback");
        atributes.put(key, attrbts);
    }

    private static void initializeDs3Ec1(ElAttributeMaps atributes, TDMTerminology term) {
        String pfx = "DS3_EC1_48_LINE_CARD.";
        String key;
        TreeMap attrbts;
        key = pfx + eAdminState.class.getName();
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);

        attrbts = new TreeMap();
        key = pfx + eLineCoding.class.getName();
        putAttribute(attrbts, 6, "B3ZS");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        putAttribute(attrbts, 13, "AUTO PROVISION FMT");
        atributes.put(key, attrbts);

        key = pfx + eLineType.class.getName() + ".detected";
        attrbts = new TreeMap();
        putAttribute(attrbts, 14, "UNKNOWN");
        putAttribute(attrbts, 5, "UNFRAMED");
        putAttribute(attrbts, 10, "C BIT");
        putAttribute(attrbts, 8, "M13");
        atributes.put(key, attrbts);

        key = pfx + eLoopback.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "None");
        putAttribute(attrbts, 1, "Terminal (Inward)");
        putAttribute(attrbts, 2, "Facility (Line)");
        putAttribute(attrbts, 5, "[FEAC] Facility (Line)");
        atributes.put(key, attrbts);



        key = pfx + "Line Length";
        attrbts = new TreeMap();
        putAttribute(attrbts, 225, "0 - 225 ft");
        putAttribute(attrbts, 450, "226 - 450 ft");
        atributes.put(key, attrbts);
    }

    public static void initializeFcmr(ElAttributeMaps atributes, TDMTerminology term) {
        String key;
        TreeMap attrbts;
        key = "FCMR_ADMIN_STATE";
        attrbts = new TreeMap();
        initializeAdminStateMap(attrbts, term);
        atributes.put(key, attrbts);
        /***************mapping general attributes *******************************/
        key = eFCMediaType.class.getName();
        attrbts = new TreeMap();

        putAttribute(attrbts, 0, "Fibre Channel - 1 Gbps ISL");
        putAttribute(attrbts, 1, "Fibre Channel - 2 Gbps ISL");
        putAttribute(attrbts, 2, "FICON - 1 Gbps ISL");
        putAttribute(attrbts, 3, "FICON - 2 Gbps ISL");
        putAttribute(attrbts, 5, "Undefined");
        atributes.put(key, attrbts);

        key = "FCMR_NO_DIST_EXTN" + eFCMediaType.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "Fibre Channel - 1 Gbps ISL");
        putAttribute(attrbts, 1, "Fibre Channel - 2 Gbps ISL");
        putAttribute(attrbts, 5, "Undefined");
        atributes.put(key, attrbts);

        key = "UndefinedFcmrMediaType";
        attrbts = new TreeMap();

        putAttribute(attrbts, 5, "Undefined");
        atributes.put(key, attrbts);

        key = "FiberChannelFcmrMedaType";
        attrbts = new TreeMap();

        putAttribute(attrbts, 0, "Fibre Channel - 1 Gbps ISL");
        putAttribute(attrbts, 1, "Fibre Channel - 2 Gbps ISL");
        atributes.put(key, attrbts);

        key = "FiconFcmrMediaType";
        attrbts = new TreeMap();

        putAttribute(attrbts, 2, "FICON - 1 Gbps ISL");
        putAttribute(attrbts, 3, "FICON - 2 Gbps ISL");
        atributes.put(key, attrbts);

        key = "FcmrCardMode";
        attrbts = new TreeMap();
        putAttribute(attrbts, 4, "Fibre Channel Line Rate");
        putAttribute(attrbts, 5, "Fibre Channel/FICON Enhanced");
        atributes.put(key, attrbts);

        key = "DistExtnCardMode";
        attrbts = new TreeMap();
        putAttribute(attrbts, 5, "Fibre Channel/FICON Enhanced");
        atributes.put(key, attrbts);

        key = "NoDistExtnCardMode";
        attrbts = new TreeMap();
        putAttribute(attrbts, 4, "Fibre Channel Line Rate");
        atributes.put(key, attrbts);

        key = "FcmrDistanceExtensionLinkRecoveryNeither";
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "Neither Distance Extension nor Link Recovery");
        putAttribute(attrbts, 1, "Distance Extension");
        putAttribute(attrbts, 2, "LinkRecovery");
        atributes.put(key, attrbts);

        key = "FcmrDistanceExtension";
        attrbts = new TreeMap();
        putAttribute(attrbts, 1, "Distance Extension");
        atributes.put(key, attrbts);

        key = "FcmrNoDistanceExtensionLinkRecovery";
        attrbts = new TreeMap();
        putAttribute(attrbts, 0, "No Link Recovery");
        putAttribute(attrbts, 2, "LinkRecovery");
        atributes.put(key, attrbts);

        key = eLinkRate.class.getName();
        attrbts = new TreeMap();
        putAttribute(attrbts, 1, "1 Gbps");
        putAttribute(attrbts, 2, "2 Gbps");
        putAttribute(attrbts, 0, "Unknown");
        putAttribute(attrbts, 3, "Unplugged");
        atributes.put(key, attrbts);
    }

	public static void initializeEther(ElAttributeMaps attributeMaps, TDMTerminology tdmTerminology) {
		String ETHER = "ETHER";
		String ETHER10 = "ETHER10";
		String key;
		TreeMap map;

		final String ETHER_ = ETHER + ".";
		final String ETHER10_ = ETHER10 + ".";

		final String ETHER100 = "ETHER100";
		final String ETHER100_ = ETHER100 + ".";

		final String ETHER1000 = "ETHER1000";
		final String ETHER1000_ = ETHER1000 + ".";

		key = ETHER10_ + eMauType.class.getName();
		map = new TreeMap();
		putAttribute(map, 1, "Auto");
		putAttribute(map, 2, "10 Half");
		putAttribute(map, 3, "10 Full");
		attributeMaps.put(key, map);

		key = ETHER100_ + eMauType.class.getName();
		map = new TreeMap();
		putAttribute(map, 1, "Auto");
		putAttribute(map, 2, "10 Half");
		putAttribute(map, 3, "10 Full");
		putAttribute(map, 4, "100 Half");
		putAttribute(map, 5, "100 Full");
		attributeMaps.put(key, map);

		key = ETHER1000_ + eMauType.class.getName();
		map = new TreeMap();
		putAttribute(map, 1, "Auto");
		putAttribute(map, 7, "1000 Full");
		attributeMaps.put(key, map);

		key = ETHER_ + eMauType.class.getName();
		map = new TreeMap();
		putAttribute(map, 0, "Down");
		putAttribute(map, 1, "Auto");
		putAttribute(map, 2, "10 Half");
		putAttribute(map, 3, "10 Full");
		putAttribute(map, 4, "100 Half");
		putAttribute(map, 5, "100 Full");
		putAttribute(map, 6, "1000 Half");
		putAttribute(map, 7, "1000 Full");
		attributeMaps.put(key, map);

		key = ETHER_ + eBridgePortState.class.getName();
		map = new TreeMap();
		putAttribute(map, 0, "Unknown");
		putAttribute(map, 1, "Disabled");
		putAttribute(map, 2, "Blocking");
		putAttribute(map, 3, "Listening");
		putAttribute(map, 4, "Learning");
		putAttribute(map, 5, "Forwarding");
		putAttribute(map, 6, "Broken");
		attributeMaps.put(key, map);

		key = ETHER_ + "Vlan";
		map = new TreeMap();
		putAttribute(map, 0, "--");
		putAttribute(map, 1, "Tagged");
		putAttribute(map, 2, "Untag");
		attributeMaps.put(key, map);

		key = ETHER_ + "EtherPriority";
		map = new TreeMap();
		putAttribute(map, 0, "0 (Low)");
		putAttribute(map, 1, "1 (Low)");
		putAttribute(map, 2, "2 (Low)");
		putAttribute(map, 3, "3 (Low)");
		putAttribute(map, 4, "4 (High)");
		putAttribute(map, 5, "5 (High)");
		putAttribute(map, 6, "6 (High)");
		putAttribute(map, 7, "7 (High)");
		attributeMaps.put(key, map);

		key = ETHER_ + "EtherEncapsulation";
		map = new TreeMap();
		putAttribute(map, 0, "LEX");
		putAttribute(map, 1, "Proprietary");
		attributeMaps.put(key, map);

		key = eGigEtherOptics.class.getName();
		map = new TreeMap();
		putAttribute(map, 0, "unknown");
		putAttribute(map, 1, "SX");
		putAttribute(map, 2, "LX");
		putAttribute(map, 3, "ZX");
		putAttribute(map, 5, "CX");
		putAttribute(map, 46, "FX");
		putAttribute(map, 47, "LX");
		putAttribute(map, 6, "CWDM-1470");
		putAttribute(map, 7, "CWDM-1490");
		putAttribute(map, 8, "CWDM-1510");
		putAttribute(map, 9, "CWDM-1530");
		putAttribute(map, 10, "CWDM-1550");
		putAttribute(map, 11, "CWDM-1570");
		putAttribute(map, 12, "CWDM-1590");
		putAttribute(map, 13, "CWDM-1610");
		putAttribute(map, 14, "ITU-1530.33");
		putAttribute(map, 15, "ITU-1531.12");
		putAttribute(map, 16, "ITU-1531.90");
		putAttribute(map, 17, "ITU-1532.68");
		putAttribute(map, 18, "ITU-1534.25");
		putAttribute(map, 19, "ITU-1535.04");
		putAttribute(map, 20, "ITU-1535.82");
		putAttribute(map, 21, "ITU-1536.61");
		putAttribute(map, 22, "ITU-1538.19");
		putAttribute(map, 23, "ITU-1538.98");
		putAttribute(map, 24, "ITU-1539.77");
		putAttribute(map, 25, "ITU-1540.56");
		putAttribute(map, 26, "ITU-1542.14");
		putAttribute(map, 27, "ITU-1542.94");
		putAttribute(map, 28, "ITU-1543.73");
		putAttribute(map, 29, "ITU-1544.53");
		putAttribute(map, 30, "ITU-1546.12");
		putAttribute(map, 31, "ITU-1546.92");
		putAttribute(map, 32, "ITU-1547.72");
		putAttribute(map, 33, "ITU-1548.51");
		putAttribute(map, 34, "ITU-1550.12");
		putAttribute(map, 34, "ITU-1550.12");
		putAttribute(map, 36, "ITU-1551.72");
		putAttribute(map, 37, "ITU-1552.52");
		putAttribute(map, 38, "ITU-1554.13");
		putAttribute(map, 39, "ITU-1554.94");
		putAttribute(map, 40, "ITU-1555.75");
		putAttribute(map, 41, "ITU-1556.55");
		putAttribute(map, 42, "ITU-1558.17");
		putAttribute(map, 43, "ITU-1558.98");
		putAttribute(map, 44, "ITU-1559.79");
		putAttribute(map, 45, "ITU-1560.61");

		putAttribute(map, 4, "not present");
		attributeMaps.put(key, map);

		key = eFlowControlNegotiated.class.getName();
		map = new TreeMap();
		putAttribute(map, 0, "No Flow Control");
		putAttribute(map, 1, "Asym. Flow Control");
		putAttribute(map, 2, "Local Asym. Flow Control");
		putAttribute(map, 3, "Symm. Flow Control");
		attributeMaps.put(key, map);

		// CE1000
		key = "CE1000 Port Max Size";
		map = new TreeMap();
		putAttribute(map, 1548, "1548");
		putAttribute(map, 10004, "10004");
		attributeMaps.put(key, map);

		// G1000
		key = "G1000 Port Max Size";
		map = new TreeMap();
		putAttribute(map, 1548, "1548");
		putAttribute(map, 16384, "Jumbo");
		attributeMaps.put(key, map);

		key = "Adm10GEthMaxSize";
		map = new TreeMap();
		putAttribute(map, 1548, "1548");
		putAttribute(map, 9216, "Jumbo");
		attributeMaps.put(key, map);

		key = "G1000 Loopback Type";
		map = new TreeMap();
		putAttribute(map, 0, "None");
		putAttribute(map, 1, "Terminal (Inward)");
		putAttribute(map, 2, "Facility (Line)");
		attributeMaps.put(key, map);

		key = "G1000 Admin State";
		map = new TreeMap();
		initializeIsOosMtOosAdminStateMap(map, tdmTerminology);
		attributeMaps.put(key, map);

		key = "G1000 Transponder Mode";
		map = new TreeMap();
		putAttribute(map, 0, "None");
		putAttribute(map, 1, "TX/RX");
		putAttribute(map, 2, "TX Only");
		putAttribute(map, 3, "RX Only");
		attributeMaps.put(key, map);

		key = "G1000 Transponder Port";
		map = new TreeMap();
		putAttribute(map, 0, "None");
		putAttribute(map, 1, "Port 1");
		putAttribute(map, 2, "Port 2");
		putAttribute(map, 3, "Port 3");
		putAttribute(map, 4, "Port 4");
		attributeMaps.put(key, map);

		key = "G1000 Water Marks Setting";
		map = new TreeMap();
		putAttribute(map, 0, "Default");
		putAttribute(map, 1, "Low Latency");
		putAttribute(map, 2, "Custom");
		attributeMaps.put(key, map);

		key = "G1000 Payload Type";
		map = new TreeMap();
		putAttribute(map, 0, "LEX-FCS-16");
		putAttribute(map, 1, "LEX-FCS-32");
		attributeMaps.put(key, map);

		key = "EtherDuplex";
		map = new TreeMap();
		putAttribute(map, 0, "Full");
		putAttribute(map, 1, "Half");
		putAttribute(map, 2, "Auto");
		attributeMaps.put(key, map);

		key = "EtherBucket";
		map = new TreeMap();
		putAttribute(map, 1, "4K");
		putAttribute(map, 2, "8K");
		putAttribute(map, 3, "16K");
		putAttribute(map, 4, "32K");
		putAttribute(map, 5, "64K");
		putAttribute(map, 6, "128K");
		putAttribute(map, 7, "256K");
		putAttribute(map, 8, "512K");
		putAttribute(map, 9, "1M");
		putAttribute(map, 10, "2M");
		putAttribute(map, 11, "4M");
		putAttribute(map, 12, "8M");
		putAttribute(map, 13, "16M");
		attributeMaps.put(key, map);

		key = "EtherSpeed";
		map = new TreeMap();
		putAttribute(map, 4, "10000 Mbps");
		attributeMaps.put(key, map);

		key = "EtherGeSpeed";
		map = new TreeMap();
		putAttribute(map, 0, "10 Mbps");
		putAttribute(map, 1, "100 Mbps");
		putAttribute(map, 2, "1000 Mbps");
		putAttribute(map, 3, "Auto");
		attributeMaps.put(key, map);

		key = "EtherGeSpeedMode";
		map = new TreeMap();
		putAttribute(map, 2, "1000 Mbps");
		putAttribute(map, 3, "Auto");
		attributeMaps.put(key, map);

		key = "EtherFeSpeedMode";
		map = new TreeMap();
		putAttribute(map, 1, "100 Mbps");
		attributeMaps.put(key, map);

		key = "NIMode";
		map = new TreeMap();
		putAttribute(map, 1, "NNI Mode");
		putAttribute(map, 0, "UNI Mode");
		attributeMaps.put(key, map);

		key = "IngressCos";
		map = new TreeMap();
		putAttribute(map, 0, "0");
		putAttribute(map, 1, "1");
		putAttribute(map, 2, "2");
		putAttribute(map, 3, "3");
		putAttribute(map, 4, "4");
		putAttribute(map, 5, "5");
		putAttribute(map, 6, "6");
		putAttribute(map, 7, "7");
		putAttribute(map, 8, "Trust");
		putAttribute(map, 9, "CVLAN");
		attributeMaps.put(key, map);

		key = "AisActions";
		map = new TreeMap();
		putAttribute(map, 0, "None");
		putAttribute(map, 1, "Squelch");
		attributeMaps.put(key, map);

		key = "ProtActions";
		map = new TreeMap();
		putAttribute(map, 0, "None");
		putAttribute(map, 1, "Squelch");
		attributeMaps.put(key, map);

		key = "XpCardMode";
		map = new TreeMap();
		putAttribute(map, 20, "L2 over DWDM");
		putAttribute(map, 19, "10GE MXP");
		putAttribute(map, 18, "20GE MXP");
		attributeMaps.put(key, map);

		key = "Xp10CardMode";
		map = new TreeMap();
		putAttribute(map, 22, "L2 over DWDM");
		putAttribute(map, 21, "10GE TXP");
		attributeMaps.put(key, map);

		key = "EtherFlowControl";
		map = new TreeMap();
		putAttribute(map, 0, "OFF");
		putAttribute(map, 3, "ON");
		attributeMaps.put(key, map);

		key = "MacLearningState";
		map = new TreeMap();
		putAttribute(map, 0, "OFF");
		putAttribute(map, 1, "ON");
		attributeMaps.put(key, map);

		key = "L2scCardMode";
		map = new TreeMap();
		putAttribute(map, 7, "HDLC");
		putAttribute(map, 8, "GFP-F");
		putAttribute(map, 17, "RPR 802.17");
		attributeMaps.put(key, map);

		key = "CemrCardMode";
		map = new TreeMap();
		putAttribute(map, 24, "MANUAL");
		putAttribute(map, 23, "AUTOMATIC");
		attributeMaps.put(key, map);

	}

	private static void initializeEC1(ElAttributeMaps attributeMaps, TDMTerminology tdmTerminology) {
		String EC1 = "EC1";
		String key;
		TreeMap map;

		final String EC1_ = EC1 + ".";

		key = EC1_ + "SonetLineBuildout";
		map = new TreeMap();
		map.put(new Integer(225), new Attribute("0 - 225", 225));
		map.put(new Integer(450), new Attribute("226 - 450", 450));
		attributeMaps.put(key, map);

	}

	private static void initializeSTM1E(ElAttributeMaps attributeMaps, TDMTerminology tdmTerminology) {
		String STM1E = "STM1E_12_LINE_CARD";
		String key;
		TreeMap map;

		final String STM1E_ = STM1E + ".";

		key = STM1E_ + eStm1eMode.class.getName();
		map = new TreeMap();
		map.put(new Integer(0), new Attribute("STM1", 0));
		map.put(new Integer(1), new Attribute("E4 framed", 1));
		map.put(new Integer(2), new Attribute("E4 unframed", 2));
		attributeMaps.put(key, map);

		key = "STM1E_C2";
		map = new TreeMap();
		map.put(new Integer(0), new Attribute("Unequipped or supervisory-unequipped", 0));
		map.put(new Integer(1), new Attribute("Equipped non specific", 1));
		map.put(new Integer(2), new Attribute("TUG structure", 2));
		map.put(new Integer(3), new Attribute("Locked TU", 3));
		map.put(new Integer(4),
				new Attribute("Asyncronous mapping of 34368 kb/s or 44736 kb/s into the Container 3 (C3)", 4));
		map.put(new Integer(18), new Attribute("Asyncronous mapping of 139264 kb/s into the Container 4 (C4)", 18));
		map.put(new Integer(19), new Attribute("ATM mapping", 19));
		map.put(new Integer(20), new Attribute("MAN (DQDB) mapping", 20));
		map.put(new Integer(21), new Attribute("FDDI mapping", 21));
		map.put(new Integer(254), new Attribute("Q181 test signal (TSS1 to TSS3) mapping", 254));
		map.put(new Integer(255), new Attribute("VC-AIS", 255));
		attributeMaps.put(key, map);
	}

    private static void initCircuitSize(TreeMap<Integer, String> attrMap, int key) {
        putAttribute(attrMap, key, CircuitSize.getCircuitSize(key).getCircuitSizeString());
    }

    private static void initCircuitType(TreeMap<Integer, String> attrMap, int key, TDMTerminology termin) {
        putAttribute(attrMap, key, termin.getCircuitTypeString(CircuitType.getCircuitType(key)));
    }

    private static void initializeSonet(ElAttributeMaps elAttributeMaps, TDMTerminology termin) {
        String key = "SONET" + "." + eAdminState.class.getName();
        TreeMap<Integer, String> attrMap = new TreeMap<Integer, String>();
        initializeAdminStateMap(attrMap, termin);
        elAttributeMaps.put(key, attrMap);

        key = "declareVTSdBerLevel";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 5, "1E-5");
        putAttribute(attrMap, 6, "1E-6");
        putAttribute(attrMap, 7, "1E-7");
        putAttribute(attrMap, 8, "1E-8");
        elAttributeMaps.put(key, attrMap);

        key = "declareSdBerLevel";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 5, "1E-5");
        putAttribute(attrMap, 6, "1E-6");
        putAttribute(attrMap, 7, "1E-7");
        putAttribute(attrMap, 8, "1E-8");
        putAttribute(attrMap, 9, "1E-9");
        elAttributeMaps.put(key, attrMap);

        key = "declareSfBerLevel";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 3, "1E-3");
        putAttribute(attrMap, 4, "1E-4");
        putAttribute(attrMap, 5, "1E-5");
        elAttributeMaps.put(key, attrMap);

        key = "protectionOp";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "CLEAR");
        putAttribute(attrMap, 6, "MANUAL TO PROTECT");
        putAttribute(attrMap, 5, "MANUAL TO WORKING");
        putAttribute(attrMap, 4, "FORCE TO PROTECT");
        putAttribute(attrMap, 3, "FORCE TO WORKING");
        putAttribute(attrMap, 1, "LOCKOUT OF PROTECT");
        elAttributeMaps.put(key, attrMap);

        key = "protectionOpApsClear";
        attrMap = (TreeMap<Integer, String>) attrMap.clone();
        putAttribute(attrMap, 8, "APS CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "blsrType";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 2, "2-Fiber");
        putAttribute(attrMap, 3, "4-Fiber");
        elAttributeMaps.put(key, attrMap);

        key = "blsrChannelState";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "Act");
        putAttribute(attrMap, 1, "Stby");
        putAttribute(attrMap, 2, "PCA");
        elAttributeMaps.put(key, attrMap);

        // Each BLSR operation set extends a copy of the preceding one.
        key = "blsrOp.2F.lock.full";
        attrMap = new TreeMap<Integer, String>();
        TreeMap<Integer, String> attrMapLockRFull = attrMap;
        putAttribute(attrMap, 0, "CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.forceRing.full";
        attrMap = (TreeMap<Integer, String>) attrMapLockRFull.clone();
        TreeMap<Integer, String> attrMapForceRingFull = attrMap;
        putAttribute(attrMap, 1, "LOCKOUT PROTECT SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.manRing.full";
        attrMap = (TreeMap<Integer, String>) attrMapForceRingFull.clone();
        TreeMap<Integer, String> attrMapManRingFull = attrMap;
        putAttribute(attrMap, 3, "FORCE RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.exerRing.full";
        attrMap = (TreeMap<Integer, String>) attrMapManRingFull.clone();
        TreeMap<Integer, String> attrMapExerRingFull = attrMap;
        putAttribute(attrMap, 5, "MANUAL RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.full";
        attrMap = (TreeMap<Integer, String>) attrMapExerRingFull.clone();
        putAttribute(attrMap, 7, "EXERCISE RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.manRing.min";
        attrMap = new TreeMap<Integer, String>();
        TreeMap<Integer, String> attrMapManualRingMin = attrMap;
        putAttribute(attrMap, 0, "CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.exerRing.min";
        attrMap = (TreeMap<Integer, String>) attrMapManualRingMin.clone();
        TreeMap<Integer, String> attrMapExerRingMin = attrMap;
        putAttribute(attrMap, 5, "MANUAL RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.2F.min";
        attrMap = (TreeMap<Integer, String>) attrMapExerRingMin.clone();
        putAttribute(attrMap, 7, "EXERCISE RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.lock.full";
        attrMap = new TreeMap<Integer, String>();
        TreeMap<Integer, String> attrMapLockSFull = attrMap;
        putAttribute(attrMap, 0, "CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.forceSpan.full";
        attrMap = (TreeMap<Integer, String>) attrMapLockSFull.clone();
        TreeMap<Integer, String> attrMapForceSpanFull = attrMap;
        putAttribute(attrMap, 1, "LOCKOUT PROTECT SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.forceRing.full";
        attrMap = (TreeMap<Integer, String>) attrMapForceSpanFull.clone();
        TreeMap<Integer, String> attrMapForceRingFull4F = attrMap;
        putAttribute(attrMap, 2, "FORCE SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.manSpan.full";
        attrMap = (TreeMap<Integer, String>) attrMapForceRingFull4F.clone();
        TreeMap<Integer, String> attrMapManualSpanFull = attrMap;
        putAttribute(attrMap, 3, "FORCE RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.manRing.full";
        attrMap = (TreeMap<Integer, String>) attrMapManualSpanFull.clone();
        TreeMap<Integer, String> attrMapManualRingFull4F = attrMap;
        putAttribute(attrMap, 4, "MANUAL SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.exerSpan.full";
        attrMap = (TreeMap<Integer, String>) attrMapManualRingFull4F.clone();
        TreeMap<Integer, String> attrMapExerSpanFull = attrMap;
        putAttribute(attrMap, 5, "MANUAL RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.exerRing.full";
        attrMap = (TreeMap<Integer, String>) attrMapExerSpanFull.clone();
        TreeMap<Integer, String> attrMapExerRingFull4F = attrMap;
        putAttribute(attrMap, 6, "EXERCISE SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.full";
        attrMap = (TreeMap<Integer, String>) attrMapExerRingFull4F.clone();
        TreeMap<Integer, String> attrMapOpFull4F = attrMap;
        putAttribute(attrMap, 7, "EXERCISE RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.manSpan.min";
        attrMap = new TreeMap<Integer, String>();
        TreeMap<Integer, String> attrMapManualSpanMin = attrMap;
        putAttribute(attrMap, 0, "CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.manRing.min";
        attrMap = (TreeMap<Integer, String>) attrMapManualSpanMin.clone();
        TreeMap<Integer, String> attrMapManualRingMin4F = attrMap;
        putAttribute(attrMap, 4, "MANUAL SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.exerSpan.min";
        attrMap = (TreeMap<Integer, String>) attrMapManualRingMin4F.clone();
        TreeMap<Integer, String> attrMapExerSpanMin = attrMap;
        putAttribute(attrMap, 5, "MANUAL RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.exerRing.min";
        attrMap = (TreeMap<Integer, String>) attrMapExerSpanMin.clone();
        TreeMap<Integer, String> attrMapExerRingMin4F = attrMap;
        putAttribute(attrMap, 6, "EXERCISE SPAN");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.4F.min";
        attrMap = (TreeMap<Integer, String>) attrMapExerRingMin4F.clone();
        putAttribute(attrMap, 7, "EXERCISE RING");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.clear";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "blsrOp.apsClear";
        attrMap = (TreeMap<Integer, String>) attrMapOpFull4F.clone();
        putAttribute(attrMap, 8, "APS CLEAR");
        elAttributeMaps.put(key, attrMap);

        key = "AlsMode";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "Disabled");
        putAttribute(attrMap, 1, "Auto Restart");
        putAttribute(attrMap, 2, "Manual Restart");
        putAttribute(attrMap, 3, "Manual Restart for Test");
        elAttributeMaps.put(key, attrMap);

        key = "AlsModeSafetyRange";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "Disabled");
        putAttribute(attrMap, 1, "Auto Restart");
        elAttributeMaps.put(key, attrMap);

        key = "AlsModeFullRange";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "Disabled");
        putAttribute(attrMap, 1, "Auto Restart");
        putAttribute(attrMap, 2, "Manual Restart");
        elAttributeMaps.put(key, attrMap);

        key = "AlsModeRestrictedRange";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 3, "Manual Restart for Test");
        elAttributeMaps.put(key, attrMap);

    }

    private static void initializeOsi(ElAttributeMaps elAttributeMaps, TDMTerminology termin) {

        String base = "O%S%I%";
        String key;
        TreeMap<Integer, String> attrMap ;

        attrMap = new TreeMap<Integer, String>();
        key = base + "ModeAll";
        putAttribute(attrMap, 0, "End System");
        putAttribute(attrMap, 1, "Intermediate System Level 1");
        putAttribute(attrMap, 2, "Intermediate System Level 1/Level 2");
        elAttributeMaps.put(key, attrMap);

        attrMap = new TreeMap<Integer, String>();
        key = base + "ModeNoL1L2";
        putAttribute(attrMap, 0, "End System");
        putAttribute(attrMap, 1, "Intermediate System Level 1");
        elAttributeMaps.put(key, attrMap);

        attrMap = new TreeMap<Integer, String>();
        key = base + "ModeNoES";
        putAttribute(attrMap, 1, "Intermediate System Level 1");
        putAttribute(attrMap, 2, "Intermediate System Level 1/Level 2");
        elAttributeMaps.put(key, attrMap);

        key = base + "LapdMode";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "Network");
        putAttribute(attrMap, 1, "User");
        elAttributeMaps.put(key, attrMap);

        key = base + "LinkType";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "LAN");
        putAttribute(attrMap, 1, termin.getGeneralTerms(10));
        putAttribute(attrMap, 2, termin.getGeneralTerms(8));
        putAttribute(attrMap, 3, "GCC");
        putAttribute(attrMap, 4, "OSC");
        putAttribute(attrMap, 5, "Internal");
        elAttributeMaps.put(key, attrMap);

        key = base + "MatLevel";
        attrMap = new TreeMap<Integer, String>();
        putAttribute(attrMap, 0, "Level 1");
        putAttribute(attrMap, 1, "Level 2");
        elAttributeMaps.put(key, attrMap);
    }

    private static String prepEqTypeName(TDMTerminology termin, eEqType sl) {
        return EntityModel.eqType2Name(termin, sl).replaceAll("_PORT", "").replaceAll("_", "-");
    }

    private static void initializeDwdm(ElAttributeMaps aMaps, TDMTerminology terms,
        boolean isMps)
    {
        // DWDM markers
        String aKey = "declMXP10GDwdmFramingType";
        TreeMap<Long, String> aDeclMxp10GDwdmFramingType = new TreeMap<Long, String>();
        putAttribute(aDeclMxp10GDwdmFramingType, 0,
            "SONET");
        putAttribute(aDeclMxp10GDwdmFramingType, 1,
            "SDH");
        aMaps.put(aKey, aDeclMxp10GDwdmFramingType);

        aKey = "declMXP10EDwdmFramingType";
        TreeMap<Long, String> aDeclMxp10EDwdmFramingType = new TreeMap<Long, String>();
        putAttribute(aDeclMxp10EDwdmFramingType, 0,
            "SONET");
        putAttribute(aDeclMxp10EDwdmFramingType, 1,
            "SDH");
        aMaps.put(aKey, aDeclMxp10EDwdmFramingType);

        aKey = "declTXP10GDwdmFramingType";
        TreeMap<Long, String> aDeclTxp10GDwdmFramingType = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10GDwdmFramingType, 0,
            "SONET");
        putAttribute(aDeclTxp10GDwdmFramingType, 1,
            "SDH");
        putAttribute(aDeclTxp10GDwdmFramingType, 2,
            "Ethernet");
        aMaps.put(aKey, aDeclTxp10GDwdmFramingType);

        aKey = "declTXP10EXDwdmFramingType";
        TreeMap<Long, String> aDeclTxp10EXDwdmFramingType = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10EXDwdmFramingType, 0,
            "SONET");
        putAttribute(aDeclTxp10EXDwdmFramingType, 1,
            "SDH");
        putAttribute(aDeclTxp10EXDwdmFramingType, 2, "Ethernet");
        putAttribute(aDeclTxp10EXDwdmFramingType, 3, "Ethernet");
        putAttribute(aDeclTxp10EXDwdmFramingType, 4, "OTN");
        aMaps.put(aKey, aDeclTxp10EXDwdmFramingType);

        aKey = "declTXP10EDwdmFramingType";
        TreeMap<Long, String> aDeclTxp10EDwdmFramingType = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10EDwdmFramingType, 0,
            "SONET");
        putAttribute(aDeclTxp10EDwdmFramingType, 1,
            "SDH");
        putAttribute(aDeclTxp10EDwdmFramingType, 2, "Ethernet");
        aMaps.put(aKey, aDeclTxp10EDwdmFramingType);

        aKey = "declTXP25GFramingType";
        TreeMap<Long, String> aDeclTXP25GFramingType = new TreeMap<Long, String>();
        putAttribute(aDeclTXP25GFramingType, 0,
            "SONET");

        putAttribute(aDeclTXP25GFramingType, 1,
            "SDH");
        putAttribute(aDeclTXP25GFramingType, 2,
            "Ethernet/Fiber Channel");
        putAttribute(aDeclTXP25GFramingType, 3,
            "Fiber Channel");
        putAttribute(aDeclTXP25GFramingType, 5,
            "Unframed");
        aMaps.put(aKey, aDeclTXP25GFramingType);
        aMaps.put("declFullSetDwdmFramingType", aDeclTXP25GFramingType);

        aKey = "declPPMSlotAssignment";
        TreeMap<Long, String> aDeclPpmPortAss = new TreeMap<Long, String>();
        putAttribute(aDeclPpmPortAss, 1,
            "UNASSIGNED");
        putAttribute(aDeclPpmPortAss, 150, "PPM (1 Port)");
        aMaps.put(aKey, aDeclPpmPortAss);

        aKey = "allDataRatePortAssignment";
        TreeMap<Long, String> aDeclPortAssigTable = new TreeMap<Long, String>();
        putAttribute(aDeclPortAssigTable, 1,
            "UNASSIGNED");
        putAttribute(aDeclPortAssigTable, 28,
            prepEqTypeName(terms, eEqType.OC3_PORT));
        putAttribute(aDeclPortAssigTable, 29,
            prepEqTypeName(terms, eEqType.OC12_PORT));
        putAttribute(aDeclPortAssigTable, 30,
            prepEqTypeName(terms, eEqType.OC48_PORT));
        putAttribute(aDeclPortAssigTable, 61,
            prepEqTypeName(terms, eEqType.OC192_PORT));
        putAttribute(aDeclPortAssigTable, 316,
            prepEqTypeName(terms, eEqType.FE_PORT));
        putAttribute(aDeclPortAssigTable, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        putAttribute(aDeclPortAssigTable, 168,
            prepEqTypeName(terms, eEqType.TEN_GE_PORT));
        putAttribute(aDeclPortAssigTable, 169,
            prepEqTypeName(terms, eEqType.ESCON_PORT));
        putAttribute(aDeclPortAssigTable, 170,
            prepEqTypeName(terms, eEqType.DV6000_PORT));
        putAttribute(aDeclPortAssigTable, 322,
            prepEqTypeName(terms, eEqType.DVB_ASI_PORT));
        putAttribute(aDeclPortAssigTable, 171,
            prepEqTypeName(terms, eEqType.SDI_D1_VIDEO_PORT));
        putAttribute(aDeclPortAssigTable, 172,
            prepEqTypeName(terms, eEqType.HDTV_PORT));
        putAttribute(aDeclPortAssigTable, 173,
            prepEqTypeName(terms, eEqType.PASS_THRU_PORT));
        putAttribute(aDeclPortAssigTable, 174,
            prepEqTypeName(terms, eEqType.ETR_CLO_PORT));
        putAttribute(aDeclPortAssigTable, 323,
            prepEqTypeName(terms, eEqType.ISC1_PORT));
        putAttribute(aDeclPortAssigTable, 175,
            prepEqTypeName(terms, eEqType.ISC_PORT));
        putAttribute(aDeclPortAssigTable, 194,
            prepEqTypeName(terms, eEqType.ISC3_PORT));
        putAttribute(aDeclPortAssigTable, 246,
            prepEqTypeName(terms, eEqType.ISC3_1G_PORT));
        putAttribute(aDeclPortAssigTable, 247,
            prepEqTypeName(terms, eEqType.ISC3_2G_PORT));
        putAttribute(aDeclPortAssigTable, 176, "FC1G ISL");
        putAttribute(aDeclPortAssigTable, 177, "FC2G ISL");
        putAttribute(aDeclPortAssigTable, 244,
            prepEqTypeName(terms, eEqType.FC4G_PORT));
        putAttribute(aDeclPortAssigTable, 178,
            prepEqTypeName(terms, eEqType.FC10G_PORT));
        putAttribute(aDeclPortAssigTable, 179, "FICON1G ISL");
        putAttribute(aDeclPortAssigTable, 180, "FICON2G ISL");
        putAttribute(aDeclPortAssigTable, 245,
            prepEqTypeName(terms, eEqType.FICON4G_PORT));
        putAttribute(aDeclPortAssigTable, 279,
            prepEqTypeName(terms, eEqType.OTU2_PORT));
        putAttribute(aDeclPortAssigTable, 280,
            prepEqTypeName(terms, eEqType.INTERLINK_TRUNK_PORT));
        aMaps.put(aKey, aDeclPortAssigTable);

        // 10G card equipment types
        aKey = "declTXP10GPortEqType";
        TreeMap<Long, String> aDeclTxp10GPortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10GPortTypes, 1, "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclTxp10GPortTypes, 61,
                "SONET (including 10G Ethernet WAN Phy)");
            putAttribute(aDeclTxp10GPortTypes, 168,
                "10G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclTxp10GPortTypes, 61,
                "SDH");
            putAttribute(aDeclTxp10GPortTypes, 168,
                "10G Ethernet");
        }
        aMaps.put(aKey, aDeclTxp10GPortTypes);

        aKey = "declTXP10GFullSetPortEqType";
        TreeMap<Long, String> aDeclTxp10GFullSetPortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10GFullSetPortTypes, 1, "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclTxp10GFullSetPortTypes, 61,
                "SONET (including 10G Ethernet WAN Phy)");
        } else {
            putAttribute(aDeclTxp10GFullSetPortTypes, 61,
                "SDH");
        }
        aMaps.put(aKey, aDeclTxp10GFullSetPortTypes);

        aKey = "declTXP10GIsOosMtOosPortEqType";
        TreeMap<Long, String> aDeclSonetTxp10GPortTypes = new TreeMap<Long, String>();
        if (isMps) {
            putAttribute(aDeclSonetTxp10GPortTypes, 168,
                "10G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclSonetTxp10GPortTypes, 168,
                "10G Ethernet");
        }
        aMaps.put(aKey, aDeclSonetTxp10GPortTypes);

        aKey = "declTXP10EPortEqType";
        TreeMap<Long, String> aDeclTxp10EPortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10EPortTypes, 1, "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclTxp10EPortTypes, 61,
                "SONET (including 10G Ethernet WAN Phy)");
            putAttribute(aDeclTxp10EPortTypes, 168,
                "10G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclTxp10EPortTypes, 61,
                "SDH");
            putAttribute(aDeclTxp10EPortTypes, 168,
                "10G Ethernet");
        }
        putAttribute(aDeclTxp10EPortTypes, 178,
            "10G Fiber Channel");
        putAttribute(aDeclTxp10EPortTypes, 325,
            "IB_5G");
        aMaps.put(aKey, aDeclTxp10EPortTypes);

        aKey = "declTXP10EXPortEqType";
        TreeMap<Long, String> aDeclTxp10EXPortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclTxp10EXPortTypes, 1, "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclTxp10EXPortTypes, 61,
                "SONET (including 10G Ethernet WAN Phy)");
            putAttribute(aDeclTxp10EXPortTypes, 168,
                "10G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclTxp10EXPortTypes, 61,
                "SDH");
            putAttribute(aDeclTxp10EXPortTypes, 168,
                "10G Ethernet");
        }
        putAttribute(aDeclTxp10EXPortTypes, 178,
            "10G Fiber Channel");
        putAttribute(aDeclTxp10EXPortTypes, 279,
            prepEqTypeName(terms, eEqType.OTU2_PORT));
        aMaps.put(aKey, aDeclTxp10EXPortTypes);

        // ADM-10G card equipment types
        aKey = "declADM10GPortEqType";
        TreeMap<Long, String> aDeclAdm10GPortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclAdm10GPortTypes, 1, "UNASSIGNED");
        putAttribute(aDeclAdm10GPortTypes, 61,
            prepEqTypeName(terms, eEqType.OC192_PORT));
        aMaps.put(aKey, aDeclAdm10GPortTypes);

        // 40G card equipment types
        aKey = "declTxp40GPortEqType";
        TreeMap<Long, String> aDeclTxp40GPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclTxp40GPortEqType, 1, "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclTxp40GPortEqType, 302, "OC768");
            putAttribute(aDeclTxp40GPortEqType, 303, "40G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclTxp40GPortEqType, 302, "STM256");
            putAttribute(aDeclTxp40GPortEqType, 303, "40G Ethernet");
        }
        aMaps.put(aKey, aDeclTxp40GPortEqType);

        aKey = "declMxp40GPortEqType";
        TreeMap<Long, String> aDeclMxp40GPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclMxp40GPortEqType, 1, "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclMxp40GPortEqType, 302, "OC768");
        } else {
            putAttribute(aDeclMxp40GPortEqType, 302, "STM256");
        }
        putAttribute(aDeclMxp40GPortEqType, 61,
            prepEqTypeName(terms, eEqType.OC192_PORT));
        putAttribute(aDeclMxp40GPortEqType, 178,
            "10G Fiber Channel");
        putAttribute(aDeclMxp40GPortEqType, 168,
            "10G Ethernet LAN Phy");
        aMaps.put(aKey, aDeclMxp40GPortEqType);

        // Interlink trunk port
        aKey = "declInterlinkPortEqType";
        TreeMap<Long, String> aDeclInterlinkPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclInterlinkPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aDeclInterlinkPortEqType, 280, "Internal Link");
        aMaps.put(aKey, aDeclInterlinkPortEqType);

        // Xponder GE card equipment types
        aKey = "decXPGEPortEqType";
        TreeMap<Long, String> aDecXPGEPortEqType = new TreeMap<Long, String>();
        putAttribute(aDecXPGEPortEqType, 1, "UNASSIGNED");
        putAttribute(aDecXPGEPortEqType, 316,
            prepEqTypeName(terms, eEqType.FE_PORT));
        putAttribute(aDecXPGEPortEqType, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        aMaps.put(aKey, aDecXPGEPortEqType);

        // Xponder GE card equipment types
        aKey = "decXPGEOneGigPortType";
        TreeMap<Long, String> aDecXPGEOneGePortType = new TreeMap<Long, String>();
        putAttribute(aDecXPGEOneGePortType, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        aMaps.put(aKey, aDecXPGEOneGePortType);

        aKey = "decXPGEFePortType";
        TreeMap<Long, String> aDecXPGEFePortType = new TreeMap<Long, String>();
        putAttribute(aDecXPGEFePortType, 316,
            prepEqTypeName(terms, eEqType.FE_PORT));
        aMaps.put(aKey, aDecXPGEFePortType);

        // super set
        aKey = "declTXP10EFullSetPortEqType";
        TreeMap<Long, String> aDeclFullSetTxp10EPortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclFullSetTxp10EPortTypes, 1,
            "UNASSIGNED");
        if (isMps) {
            putAttribute(aDeclFullSetTxp10EPortTypes, 61,
                "SONET (including 10G Ethernet WAN Phy)");
        } else {
            putAttribute(aDeclFullSetTxp10EPortTypes, 61,
                "SDH");
        }
        aMaps.put(aKey, aDeclFullSetTxp10EPortTypes);

        aKey = "declTXP10EIsOosMtOosPortEqType";
        TreeMap<Long, String> aDeclSonetTxp10EPortTypes = new TreeMap<Long, String>();
        if (isMps) {
            putAttribute(aDeclSonetTxp10EPortTypes, 168,
                "10G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclSonetTxp10EPortTypes, 168,
                "10G Ethernet");
        }
        putAttribute(aDeclSonetTxp10EPortTypes, 178,
            "10G Fiber Channel");
        aMaps.put(aKey, aDeclSonetTxp10EPortTypes);

        aKey = "declTXP10EXIsOosMtOosPortEqType";
        TreeMap<Long, String> aDeclOtu2Txp10EPortTypes = new TreeMap<Long, String>();
        if (isMps) {
            putAttribute(aDeclOtu2Txp10EPortTypes, 168,
                "10G Ethernet LAN Phy");
        } else {
            putAttribute(aDeclOtu2Txp10EPortTypes, 168,
                "10G Ethernet");
        }
        putAttribute(aDeclOtu2Txp10EPortTypes, 178,
            "10G Fiber Channel");
        putAttribute(aDeclOtu2Txp10EPortTypes, 279, "OTU2");
        aMaps.put(aKey, aDeclOtu2Txp10EPortTypes);

        // For all other non full set cards
        aKey = "declTXP25GPortEqType";
        TreeMap<Long, String> aDeclTXP25GPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclTXP25GPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aDeclTXP25GPortEqType, 170,
            prepEqTypeName(terms, eEqType.DV6000_PORT));
        putAttribute(aDeclTXP25GPortEqType, 322,
            prepEqTypeName(terms, eEqType.DVB_ASI_PORT));
        putAttribute(aDeclTXP25GPortEqType, 169,
            prepEqTypeName(terms, eEqType.ESCON_PORT));
        putAttribute(aDeclTXP25GPortEqType, 174,
            prepEqTypeName(terms, eEqType.ETR_CLO_PORT));
        putAttribute(aDeclTXP25GPortEqType, 172,
            prepEqTypeName(terms, eEqType.HDTV_PORT));
        putAttribute(aDeclTXP25GPortEqType, 194,
            prepEqTypeName(terms, eEqType.ISC3_PORT));
        putAttribute(aDeclTXP25GPortEqType, 323,
            prepEqTypeName(terms, eEqType.ISC1_PORT));
        putAttribute(aDeclTXP25GPortEqType, 175,
            prepEqTypeName(terms, eEqType.ISC_PORT));
        putAttribute(aDeclTXP25GPortEqType, 28,
            prepEqTypeName(terms, eEqType.OC3_PORT));
        putAttribute(aDeclTXP25GPortEqType, 29,
            prepEqTypeName(terms, eEqType.OC12_PORT));
        putAttribute(aDeclTXP25GPortEqType, 30,
            prepEqTypeName(terms, eEqType.OC48_PORT));
        putAttribute(aDeclTXP25GPortEqType, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        putAttribute(aDeclTXP25GPortEqType, 179,
            prepEqTypeName(terms, eEqType.FICON1G_PORT));
        putAttribute(aDeclTXP25GPortEqType, 176,
            prepEqTypeName(terms, eEqType.FC1G_PORT));
        putAttribute(aDeclTXP25GPortEqType, 180,
            prepEqTypeName(terms, eEqType.FICON2G_PORT));
        putAttribute(aDeclTXP25GPortEqType, 177,
            prepEqTypeName(terms, eEqType.FC2G_PORT));
        putAttribute(aDeclTXP25GPortEqType, 173,
            prepEqTypeName(terms, eEqType.PASS_THRU_PORT));
        putAttribute(aDeclTXP25GPortEqType, 171,
            prepEqTypeName(terms, eEqType.SDI_D1_VIDEO_PORT));
        putAttribute(aDeclTXP25GPortEqType, 315,
            prepEqTypeName(terms, eEqType.IB_PORT));
        aMaps.put(aKey, aDeclTXP25GPortEqType);

        aKey = "declTXP25GPortEqTypeFullSet";
        TreeMap<Long, String> aDeclTXP25GPortEqTypeFullSet = new TreeMap<Long, String>();
        putAttribute(aDeclTXP25GPortEqTypeFullSet, 1,
            "UNASSIGNED");
        putAttribute(aDeclTXP25GPortEqTypeFullSet, 28,
            prepEqTypeName(terms, eEqType.OC3_PORT));
        putAttribute(aDeclTXP25GPortEqTypeFullSet, 29,
            prepEqTypeName(terms, eEqType.OC12_PORT));
        putAttribute(aDeclTXP25GPortEqTypeFullSet, 30,
            prepEqTypeName(terms, eEqType.OC48_PORT));
        aMaps.put(aKey, aDeclTXP25GPortEqTypeFullSet);

        aKey = "declTXP25GPortEqTypeTransparent";
        TreeMap<Long, String> aDeclTXP25GPortEqTypeTransparent = new TreeMap<Long, String>();
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 170,
            prepEqTypeName(terms, eEqType.DV6000_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 169,
            prepEqTypeName(terms, eEqType.ESCON_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 174,
            prepEqTypeName(terms, eEqType.ETR_CLO_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 172,
            prepEqTypeName(terms, eEqType.HDTV_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 323,
            prepEqTypeName(terms, eEqType.ISC1_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 194,
            prepEqTypeName(terms, eEqType.ISC3_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 175,
            prepEqTypeName(terms, eEqType.ISC_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 28,
            prepEqTypeName(terms, eEqType.OC3_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 29,
            prepEqTypeName(terms, eEqType.OC12_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 30,
            prepEqTypeName(terms, eEqType.OC48_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 179,
            prepEqTypeName(terms, eEqType.FICON1G_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 176,
            prepEqTypeName(terms, eEqType.FC1G_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 180,
            prepEqTypeName(terms, eEqType.FICON2G_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 177,
            prepEqTypeName(terms, eEqType.FC2G_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 173,
            prepEqTypeName(terms, eEqType.PASS_THRU_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 171,
            prepEqTypeName(terms, eEqType.SDI_D1_VIDEO_PORT));
        putAttribute(aDeclTXP25GPortEqTypeTransparent, 315,
            prepEqTypeName(terms, eEqType.IB_PORT));
        aMaps.put(aKey, aDeclTXP25GPortEqTypeTransparent);

        // MXP-25G-10G specific port equipment types
        aKey = "declMxp25G_10GPortEqType";
        TreeMap<Long, String> aDeclMxp25G_10GPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclMxp25G_10GPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aDeclMxp25G_10GPortEqType, 30,
            prepEqTypeName(terms, eEqType.OC48_PORT));
        aMaps.put(aKey, aDeclMxp25G_10GPortEqType);

        // MXP-MR-2.5G port equipment types per card mode
        aKey = "MxpMr25GFCGEPortEqType";
        TreeMap<Long, String> aMxpMr25GFCGEPortEqType = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GFCGEPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aMxpMr25GFCGEPortEqType, 167, "ONE_GE");
        putAttribute(aMxpMr25GFCGEPortEqType, 179, "FICON1G ISL");
        putAttribute(aMxpMr25GFCGEPortEqType, 176, "FC1G ISL");
        putAttribute(aMxpMr25GFCGEPortEqType, 180, "FICON2G ISL");
        putAttribute(aMxpMr25GFCGEPortEqType, 177, "FC2G ISL");
        aMaps.put(aKey, aMxpMr25GFCGEPortEqType);

        aKey = "MxpMr25GMixedPortEqType";
        TreeMap<Long, String> aMxpMr25GMixedPortEqType = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GMixedPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aMxpMr25GMixedPortEqType, 167, "ONE_GE");
        putAttribute(aMxpMr25GMixedPortEqType, 179, "FICON1G ISL");
        putAttribute(aMxpMr25GMixedPortEqType, 176, "FC1G ISL");
        putAttribute(aMxpMr25GMixedPortEqType,169,
            prepEqTypeName(terms, eEqType.ESCON_PORT));
        aMaps.put(aKey, aMxpMr25GMixedPortEqType);

        aKey = "MxpMr25GESCONPortEqType";
        TreeMap<Long, String> aMxpMr25GESCONPortEqType = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GESCONPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aMxpMr25GESCONPortEqType, 169,
            prepEqTypeName(terms, eEqType.ESCON_PORT));
        aMaps.put(aKey, aMxpMr25GESCONPortEqType);

        //Mxp-Mr-10dme Port equipment types
        aKey = "declMxpMr10DMEPortEqType";
        TreeMap<Long, String> aDeclMxpMr10DMEPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclMxpMr10DMEPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aDeclMxpMr10DMEPortEqType, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 179,
            prepEqTypeName(terms, eEqType.FICON1G_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 176,
            prepEqTypeName(terms, eEqType.FC1G_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 180,
            prepEqTypeName(terms, eEqType.FICON2G_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 177,
            prepEqTypeName(terms, eEqType.FC2G_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 246,
            prepEqTypeName(terms, eEqType.ISC3_1G_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 247,
            prepEqTypeName(terms, eEqType.ISC3_2G_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 175,
            prepEqTypeName(terms, eEqType.ISC_PORT));
        putAttribute(aDeclMxpMr10DMEPortEqType, 244,
            prepEqTypeName(terms, eEqType.FC4G_PORT));
        aMaps.put(aKey, aDeclMxpMr10DMEPortEqType);

        aKey = "declMxpMr10DMEFCGEISCPortEqType";
        TreeMap<Long, String> aDeclMxpMr10DMEFCGEISCPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 167,
            prepEqTypeName(terms, eEqType.ONE_GE_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 179,
            prepEqTypeName(terms, eEqType.FICON1G_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 176,
            prepEqTypeName(terms, eEqType.FC1G_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 180,
            prepEqTypeName(terms, eEqType.FICON2G_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 177,
            prepEqTypeName(terms, eEqType.FC2G_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 246,
            prepEqTypeName(terms, eEqType.ISC3_1G_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 247,
            prepEqTypeName(terms, eEqType.ISC3_2G_PORT));
        putAttribute(aDeclMxpMr10DMEFCGEISCPortEqType, 175,
            prepEqTypeName(terms, eEqType.ISC_PORT));
        aMaps.put(aKey, aDeclMxpMr10DMEFCGEISCPortEqType);

        aKey = "declMxpMr10DMEFC4GPortEqType";
        TreeMap<Long, String> aDeclMxpMr10DMEFC4GPortEqType = new TreeMap<Long, String>();
        putAttribute(aDeclMxpMr10DMEFC4GPortEqType, 1,
            "UNASSIGNED");
        putAttribute(aDeclMxpMr10DMEFC4GPortEqType, 244,
            EntityModel.eqType2Name(terms, eEqType.FC4G_PORT));
        aMaps.put(aKey, aDeclMxpMr10DMEFC4GPortEqType);

        // Dwdm GCC rates
        aKey = "declDwdmGccRate";
        TreeMap<Long, String> aDeclDwdmGccTable = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmGccTable, 0, "192k");
        putAttribute(aDeclDwdmGccTable, 1, "576k");
        aMaps.put(aKey, aDeclDwdmGccTable);

        // Dwdm Wavelengths
        aKey = "declDwdmWavelength";
        TreeMap<Long, String> aDeclDwdmWaveTable = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmWaveTable, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclDwdmWaveTable, 1,
            "1530.33 nm");
        putAttribute(aDeclDwdmWaveTable, 2,
            "1531.12 nm");
        putAttribute(aDeclDwdmWaveTable, 3,
            "1531.90 nm");
        putAttribute(aDeclDwdmWaveTable, 4,
            "1532.68 nm");
        putAttribute(aDeclDwdmWaveTable, 5,
            "1534.25 nm");
        putAttribute(aDeclDwdmWaveTable, 6,
            "1535.04 nm");
        putAttribute(aDeclDwdmWaveTable, 7,
            "1535.82 nm");
        putAttribute(aDeclDwdmWaveTable, 8,
            "1536.61 nm");
        putAttribute(aDeclDwdmWaveTable, 9,
            "1538.19 nm");
        putAttribute(aDeclDwdmWaveTable, 10,
            "1538.98 nm");
        putAttribute(aDeclDwdmWaveTable, 11,
            "1539.77 nm");
        putAttribute(aDeclDwdmWaveTable, 12,
            "1540.56 nm");
        putAttribute(aDeclDwdmWaveTable, 13,
            "1542.14 nm");
        putAttribute(aDeclDwdmWaveTable, 14,
            "1542.94 nm");
        putAttribute(aDeclDwdmWaveTable, 15,
            "1543.73 nm");
        putAttribute(aDeclDwdmWaveTable, 16,
            "1544.53 nm");
        putAttribute(aDeclDwdmWaveTable, 17,
            "1546.12 nm");
        putAttribute(aDeclDwdmWaveTable, 18,
            "1546.92 nm");
        putAttribute(aDeclDwdmWaveTable, 19,
            "1547.72 nm");
        putAttribute(aDeclDwdmWaveTable, 20,
            "1548.51 nm");
        putAttribute(aDeclDwdmWaveTable, 21,
            "1550.12 nm");
        putAttribute(aDeclDwdmWaveTable, 22,
            "1550.92 nm");
        putAttribute(aDeclDwdmWaveTable, 23,
            "1551.72 nm");
        putAttribute(aDeclDwdmWaveTable, 24,
            "1552.52 nm");
        putAttribute(aDeclDwdmWaveTable, 25,
            "1554.13 nm");
        putAttribute(aDeclDwdmWaveTable, 26,
            "1554.94 nm");
        putAttribute(aDeclDwdmWaveTable, 27,
            "1555.75 nm");
        putAttribute(aDeclDwdmWaveTable, 28,
            "1556.55 nm");
        putAttribute(aDeclDwdmWaveTable, 29,
            "1558.17 nm");
        putAttribute(aDeclDwdmWaveTable, 30,
            "1558.98 nm");
        putAttribute(aDeclDwdmWaveTable, 31,
            "1559.79 nm");
        putAttribute(aDeclDwdmWaveTable, 32,
            "1560.61 nm");
        aMaps.put(aKey, aDeclDwdmWaveTable);

        // All Wavelengths
        aKey = "declAllWavelength";
        TreeMap<Long, String> aDeclAllWaveTable = new TreeMap<Long, String>();
        putAttribute(aDeclAllWaveTable, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclAllWaveTable, 173,
            "1528.77 nm");
        putAttribute(aDeclAllWaveTable, 1,
            "1530.33 nm");
        putAttribute(aDeclAllWaveTable, 2,
            "1531.12 nm");
        putAttribute(aDeclAllWaveTable, 3,
            "1531.90 nm");
        putAttribute(aDeclAllWaveTable, 4,
            "1532.68 nm");
        putAttribute(aDeclAllWaveTable, 88, "1533.47 nm");
        putAttribute(aDeclAllWaveTable, 5,
            "1534.25 nm");
        putAttribute(aDeclAllWaveTable, 6,
            "1535.04 nm");
        putAttribute(aDeclAllWaveTable, 7,
            "1535.82 nm");
        putAttribute(aDeclAllWaveTable, 8,
            "1536.61 nm");
        putAttribute(aDeclAllWaveTable, 94, "1537.40 nm");
        putAttribute(aDeclAllWaveTable, 9,
            "1538.19 nm");
        putAttribute(aDeclAllWaveTable, 10,
            "1538.98 nm");
        putAttribute(aDeclAllWaveTable, 11,
            "1539.77 nm");
        putAttribute(aDeclAllWaveTable, 12,
            "1540.56 nm");
        putAttribute(aDeclAllWaveTable, 100, "1541.35 nm");
        putAttribute(aDeclAllWaveTable, 13,
            "1542.14 nm");
        putAttribute(aDeclAllWaveTable, 14,
            "1542.94 nm");
        putAttribute(aDeclAllWaveTable, 15,
            "1543.73 nm");
        putAttribute(aDeclAllWaveTable, 16,
            "1544.53 nm");
        putAttribute(aDeclAllWaveTable, 106, "1545.32 nm");
        putAttribute(aDeclAllWaveTable, 17,
            "1546.12 nm");
        putAttribute(aDeclAllWaveTable, 18,
            "1546.92 nm");
        putAttribute(aDeclAllWaveTable, 19,
            "1547.72 nm");
        putAttribute(aDeclAllWaveTable, 20,
            "1548.51 nm");
        putAttribute(aDeclAllWaveTable, 112, "1549.32 nm");
        putAttribute(aDeclAllWaveTable, 21,
            "1550.12 nm");
        putAttribute(aDeclAllWaveTable, 22,
            "1550.92 nm");
        putAttribute(aDeclAllWaveTable, 23,
            "1551.72 nm");
        putAttribute(aDeclAllWaveTable, 24,
            "1552.52 nm");
        putAttribute(aDeclAllWaveTable, 118, "1553.33 nm");
        putAttribute(aDeclAllWaveTable, 25,
            "1554.13 nm");
        putAttribute(aDeclAllWaveTable, 26,
            "1554.94 nm");
        putAttribute(aDeclAllWaveTable, 27,
            "1555.75 nm");
        putAttribute(aDeclAllWaveTable, 28,
            "1556.55 nm");
        putAttribute(aDeclAllWaveTable, 124, "1557.36 nm");
        putAttribute(aDeclAllWaveTable, 29,
            "1558.17 nm");
        putAttribute(aDeclAllWaveTable, 30,
            "1558.98 nm");
        putAttribute(aDeclAllWaveTable, 31,
            "1559.79 nm");
        putAttribute(aDeclAllWaveTable, 32,
            "1560.61 nm");
        putAttribute(aDeclAllWaveTable, 170, "1561.42 nm");
        putAttribute(aDeclAllWaveTable, 33,
            "1577.44 nm");
        putAttribute(aDeclAllWaveTable, 34,
            "1577.86 nm");
        putAttribute(aDeclAllWaveTable, 35,
            "1578.27 nm");
        putAttribute(aDeclAllWaveTable, 36,
            "1578.69 nm");
        putAttribute(aDeclAllWaveTable, 37,
            "1579.10 nm");
        putAttribute(aDeclAllWaveTable, 38,
            "1579.52 nm");
        putAttribute(aDeclAllWaveTable, 39,
            "1579.93 nm");
        putAttribute(aDeclAllWaveTable, 40,
            "1580.35 nm");
        putAttribute(aDeclAllWaveTable, 41,
            "1580.77 nm");
        putAttribute(aDeclAllWaveTable, 42,
            "1581.18 nm");
        putAttribute(aDeclAllWaveTable, 43,
            "1581.60 nm");
        putAttribute(aDeclAllWaveTable, 44,
            "1582.02 nm");
        putAttribute(aDeclAllWaveTable, 45,
            "1582.44 nm");
        putAttribute(aDeclAllWaveTable, 46,
            "1582.85 nm");
        putAttribute(aDeclAllWaveTable, 47,
            "1583.27 nm");
        putAttribute(aDeclAllWaveTable, 48,
            "1583.69 nm");
        putAttribute(aDeclAllWaveTable, 49,
            "1584.11 nm");
        putAttribute(aDeclAllWaveTable, 50,
            "1584.53 nm");
        putAttribute(aDeclAllWaveTable, 51,
            "1584.95 nm");
        putAttribute(aDeclAllWaveTable, 52,
            "1585.36 nm");
        putAttribute(aDeclAllWaveTable, 53,
            "1585.78 nm");
        putAttribute(aDeclAllWaveTable, 54,
            "1586.20 nm");
        putAttribute(aDeclAllWaveTable, 55,
            "1586.62 nm");
        putAttribute(aDeclAllWaveTable, 56,
            "1587.04 nm");
        putAttribute(aDeclAllWaveTable, 57,
            "1587.46 nm");
        putAttribute(aDeclAllWaveTable, 58,
            "1587.88 nm");
        putAttribute(aDeclAllWaveTable, 59,
            "1588.30 nm");
        putAttribute(aDeclAllWaveTable, 60,
            "1588.73 nm");
        putAttribute(aDeclAllWaveTable, 61,
            "1589.15 nm");
        putAttribute(aDeclAllWaveTable, 62,
            "1589.57 nm");
        putAttribute(aDeclAllWaveTable, 63,
            "1589.99 nm");
        putAttribute(aDeclAllWaveTable, 64,
            "1590.41 nm");
        putAttribute(aDeclAllWaveTable, 65,
            "1590.83 nm");
        putAttribute(aDeclAllWaveTable, 66,
            "1591.26 nm");
        putAttribute(aDeclAllWaveTable, 67,
            "1591.68 nm");
        putAttribute(aDeclAllWaveTable, 68,
            "1592.10 nm");
        putAttribute(aDeclAllWaveTable, 69,
            "1592.52 nm");
        putAttribute(aDeclAllWaveTable, 70,
            "1592.95 nm");
        putAttribute(aDeclAllWaveTable, 71,
            "1593.37 nm");
        putAttribute(aDeclAllWaveTable, 72,
            "1593.79 nm");

        putAttribute(aDeclAllWaveTable, 172, "850 nm");
        putAttribute(aDeclAllWaveTable, 73, "1310 nm");
        putAttribute(aDeclAllWaveTable, 74, "1550 nm");
        putAttribute(aDeclAllWaveTable, 75, "1470 nm");
        putAttribute(aDeclAllWaveTable, 76, "1490 nm");
        putAttribute(aDeclAllWaveTable, 77, "1510 nm");
        putAttribute(aDeclAllWaveTable, 78, "1530 nm");
        putAttribute(aDeclAllWaveTable, 79, "1570 nm");
        putAttribute(aDeclAllWaveTable, 80, "1590 nm");
        putAttribute(aDeclAllWaveTable, 81, "1610 nm");

        putAttribute(aDeclAllWaveTable, 82, "1529.55 nm");
        putAttribute(aDeclAllWaveTable, 83, "1529.94 nm");
        putAttribute(aDeclAllWaveTable, 84, "1530.72 nm");
        putAttribute(aDeclAllWaveTable, 85, "1531.51 nm");
        putAttribute(aDeclAllWaveTable, 86, "1532.29 nm");
        putAttribute(aDeclAllWaveTable, 87, "1533.07 nm");
        putAttribute(aDeclAllWaveTable, 89, "1533.86 nm");
        putAttribute(aDeclAllWaveTable, 90,
            "1534.64 nm");
        putAttribute(aDeclAllWaveTable, 91,
            "1535.43 nm");
        putAttribute(aDeclAllWaveTable, 92,
            "1536.22 nm");
        putAttribute(aDeclAllWaveTable, 93,
            "1537.00 nm");
        putAttribute(aDeclAllWaveTable, 95,
            "1537.79 nm");
        putAttribute(aDeclAllWaveTable, 96,
            "1538.58 nm");
        putAttribute(aDeclAllWaveTable, 97,
            "1539.37 nm");
        putAttribute(aDeclAllWaveTable, 98,
            "1540.16 nm");
        putAttribute(aDeclAllWaveTable, 99,
            "1540.95 nm");
        putAttribute(aDeclAllWaveTable, 101, "1541.75 nm");
        putAttribute(aDeclAllWaveTable, 102, "1542.54 nm");
        putAttribute(aDeclAllWaveTable, 103, "1543.33 nm");
        putAttribute(aDeclAllWaveTable, 104, "1544.13 nm");
        putAttribute(aDeclAllWaveTable, 105, "1544.92 nm");
        putAttribute(aDeclAllWaveTable, 107, "1545.72 nm");
        putAttribute(aDeclAllWaveTable, 108, "1546.52 nm");
        putAttribute(aDeclAllWaveTable, 109, "1547.32 nm");
        putAttribute(aDeclAllWaveTable, 110, "1548.11 nm");
        putAttribute(aDeclAllWaveTable, 111, "1548.91 nm");
        putAttribute(aDeclAllWaveTable, 113, "1549.72 nm");
        putAttribute(aDeclAllWaveTable, 114, "1550.52 nm");
        putAttribute(aDeclAllWaveTable, 115, "1551.32 nm");
        putAttribute(aDeclAllWaveTable, 116, "1552.12 nm");
        putAttribute(aDeclAllWaveTable, 117, "1552.93 nm");
        putAttribute(aDeclAllWaveTable, 119, "1553.73 nm");
        putAttribute(aDeclAllWaveTable, 120, "1554.54 nm");
        putAttribute(aDeclAllWaveTable, 121, "1555.34 nm");
        putAttribute(aDeclAllWaveTable, 122, "1556.15 nm");
        putAttribute(aDeclAllWaveTable, 123, "1556.96 nm");
        putAttribute(aDeclAllWaveTable, 125, "1557.77 nm");
        putAttribute(aDeclAllWaveTable, 126, "1558.58 nm");
        putAttribute(aDeclAllWaveTable, 127, "1559.39 nm");
        putAttribute(aDeclAllWaveTable, 128, "1560.20 nm");
        putAttribute(aDeclAllWaveTable, 129, "1561.01 nm");
        putAttribute(aDeclAllWaveTable, 171, "1561.83 nm");
        putAttribute(aDeclAllWaveTable, 174, "N/A");
        aMaps.put(aKey, aDeclAllWaveTable);

        // Dwdm C band odd wavelengths
        aKey = "declDwdmCWlOdd";
        TreeMap<Long, String> aDeclDwdmCWlOdd = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmCWlOdd, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclDwdmCWlOdd, 82, "1529.55 nm");
        putAttribute(aDeclDwdmCWlOdd, 1, "1530.33 nm");
        putAttribute(aDeclDwdmCWlOdd, 2, "1531.12 nm");
        putAttribute(aDeclDwdmCWlOdd, 3, "1531.90 nm");
        putAttribute(aDeclDwdmCWlOdd, 4, "1532.68 nm");
        putAttribute(aDeclDwdmCWlOdd, 88, "1533.47 nm");
        putAttribute(aDeclDwdmCWlOdd, 5, "1534.25 nm");
        putAttribute(aDeclDwdmCWlOdd, 6, "1535.04 nm");
        putAttribute(aDeclDwdmCWlOdd, 7, "1535.82 nm");
        putAttribute(aDeclDwdmCWlOdd, 8, "1536.61 nm");
        putAttribute(aDeclDwdmCWlOdd, 94, "1537.40 nm");
        putAttribute(aDeclDwdmCWlOdd, 9, "1538.19 nm");
        putAttribute(aDeclDwdmCWlOdd, 10, "1538.98 nm");
        putAttribute(aDeclDwdmCWlOdd, 11, "1539.77 nm");
        putAttribute(aDeclDwdmCWlOdd, 12, "1540.56 nm");
        putAttribute(aDeclDwdmCWlOdd, 100, "1541.35 nm");
        putAttribute(aDeclDwdmCWlOdd, 13, "1542.14 nm");
        putAttribute(aDeclDwdmCWlOdd, 14, "1542.94 nm");
        putAttribute(aDeclDwdmCWlOdd, 15, "1543.73 nm");
        putAttribute(aDeclDwdmCWlOdd, 16, "1544.53 nm");
        putAttribute(aDeclDwdmCWlOdd, 106, "1545.32 nm");
        putAttribute(aDeclDwdmCWlOdd, 17, "1546.12 nm");
        putAttribute(aDeclDwdmCWlOdd, 18, "1546.92 nm");
        putAttribute(aDeclDwdmCWlOdd, 19, "1547.72 nm");
        putAttribute(aDeclDwdmCWlOdd, 20, "1548.51 nm");
        putAttribute(aDeclDwdmCWlOdd, 112, "1549.32 nm");
        putAttribute(aDeclDwdmCWlOdd, 21, "1550.12 nm");
        putAttribute(aDeclDwdmCWlOdd, 22, "1550.92 nm");
        putAttribute(aDeclDwdmCWlOdd, 23, "1551.72 nm");
        putAttribute(aDeclDwdmCWlOdd, 24, "1552.52 nm");
        putAttribute(aDeclDwdmCWlOdd, 118, "1553.33 nm");
        putAttribute(aDeclDwdmCWlOdd, 25, "1554.13 nm");
        putAttribute(aDeclDwdmCWlOdd, 26, "1554.94 nm");
        putAttribute(aDeclDwdmCWlOdd, 27, "1555.75 nm");
        putAttribute(aDeclDwdmCWlOdd, 28, "1556.55 nm");
        putAttribute(aDeclDwdmCWlOdd, 124, "1557.36 nm");
        putAttribute(aDeclDwdmCWlOdd, 29, "1558.17 nm");
        putAttribute(aDeclDwdmCWlOdd, 30, "1558.98 nm");
        putAttribute(aDeclDwdmCWlOdd, 31, "1559.79 nm");
        putAttribute(aDeclDwdmCWlOdd, 32, "1560.61 nm");
        putAttribute(aDeclDwdmCWlOdd, 170, "1561.42 nm");
        aMaps.put(aKey, aDeclDwdmCWlOdd);

        // Dwdm Wavelengths
        aKey = "declDwdmCWlEven";
        TreeMap<Long, String> aDeclDwdmCWlEven = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmCWlEven, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclDwdmCWlEven, 83, "1529.94 nm");
        putAttribute(aDeclDwdmCWlEven, 84, "1530.72 nm");
        putAttribute(aDeclDwdmCWlEven, 85, "1531.51 nm");
        putAttribute(aDeclDwdmCWlEven, 86, "1532.29 nm");
        putAttribute(aDeclDwdmCWlEven, 87, "1533.07 nm");
        putAttribute(aDeclDwdmCWlEven, 89, "1533.86 nm");
        putAttribute(aDeclDwdmCWlEven, 90, "1534.64 nm");
        putAttribute(aDeclDwdmCWlEven, 91, "1535.43 nm");
        putAttribute(aDeclDwdmCWlEven, 92, "1536.22 nm");
        putAttribute(aDeclDwdmCWlEven, 93, "1537.00 nm");
        putAttribute(aDeclDwdmCWlEven, 95, "1537.79 nm");
        putAttribute(aDeclDwdmCWlEven, 96, "1538.58 nm");
        putAttribute(aDeclDwdmCWlEven, 97, "1539.37 nm");
        putAttribute(aDeclDwdmCWlEven, 98, "1540.16 nm");
        putAttribute(aDeclDwdmCWlEven, 99, "1540.95 nm");
        putAttribute(aDeclDwdmCWlEven, 101, "1541.75 nm");
        putAttribute(aDeclDwdmCWlEven, 102, "1542.54 nm");
        putAttribute(aDeclDwdmCWlEven, 103, "1543.33 nm");
        putAttribute(aDeclDwdmCWlEven, 104, "1544.13 nm");
        putAttribute(aDeclDwdmCWlEven, 105, "1544.92 nm");
        putAttribute(aDeclDwdmCWlEven, 107, "1545.72 nm");
        putAttribute(aDeclDwdmCWlEven, 108, "1546.52 nm");
        putAttribute(aDeclDwdmCWlEven, 109, "1547.32 nm");
        putAttribute(aDeclDwdmCWlEven, 110, "1548.11 nm");
        putAttribute(aDeclDwdmCWlEven, 111, "1548.91 nm");
        putAttribute(aDeclDwdmCWlEven, 113, "1549.72 nm");
        putAttribute(aDeclDwdmCWlEven, 114, "1550.52 nm");
        putAttribute(aDeclDwdmCWlEven, 115, "1551.32 nm");
        putAttribute(aDeclDwdmCWlEven, 116, "1552.12 nm");
        putAttribute(aDeclDwdmCWlEven, 117, "1552.93 nm");
        putAttribute(aDeclDwdmCWlEven, 119, "1553.73 nm");
        putAttribute(aDeclDwdmCWlEven, 120, "1554.54 nm");
        putAttribute(aDeclDwdmCWlEven, 121, "1555.34 nm");
        putAttribute(aDeclDwdmCWlEven, 122, "1556.15 nm");
        putAttribute(aDeclDwdmCWlEven, 123, "1556.96 nm");
        putAttribute(aDeclDwdmCWlEven, 125, "1557.77 nm");
        putAttribute(aDeclDwdmCWlEven, 126, "1558.58 nm");
        putAttribute(aDeclDwdmCWlEven, 127, "1559.39 nm");
        putAttribute(aDeclDwdmCWlEven, 128, "1560.20 nm");
        putAttribute(aDeclDwdmCWlEven, 129, "1561.01 nm");
        putAttribute(aDeclDwdmCWlEven, 171, "1561.83 nm");
        aMaps.put(aKey, aDeclDwdmCWlEven);

        // Dwdm C band wavelengths
        aKey = "declDwdmCWl";
        TreeMap<Long, String> aDeclDwdmCWl = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmCWl, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclDwdmCWl, 82, "1529.55 nm");
        putAttribute(aDeclDwdmCWl, 83, "1529.94 nm");
        putAttribute(aDeclDwdmCWl, 1, "1530.33 nm");
        putAttribute(aDeclDwdmCWl, 84, "1530.72 nm");
        putAttribute(aDeclDwdmCWl, 2, "1531.12 nm");
        putAttribute(aDeclDwdmCWl, 85, "1531.51 nm");
        putAttribute(aDeclDwdmCWl, 3, "1531.90 nm");
        putAttribute(aDeclDwdmCWl, 86, "1532.29 nm");
        putAttribute(aDeclDwdmCWl, 4, "1532.68 nm");
        putAttribute(aDeclDwdmCWl, 87, "1533.07 nm");
        putAttribute(aDeclDwdmCWl, 88, "1533.47 nm");
        putAttribute(aDeclDwdmCWl, 89, "1533.86 nm");
        putAttribute(aDeclDwdmCWl, 5, "1534.25 nm");
        putAttribute(aDeclDwdmCWl, 90, "1534.64 nm");
        putAttribute(aDeclDwdmCWl, 6, "1535.04 nm");
        putAttribute(aDeclDwdmCWl, 91, "1535.43 nm");
        putAttribute(aDeclDwdmCWl, 7, "1535.82 nm");
        putAttribute(aDeclDwdmCWl, 92, "1536.22 nm");
        putAttribute(aDeclDwdmCWl, 8, "1536.61 nm");
        putAttribute(aDeclDwdmCWl, 93, "1537.00 nm");
        putAttribute(aDeclDwdmCWl, 94, "1537.40 nm");
        putAttribute(aDeclDwdmCWl, 95, "1537.79 nm");
        putAttribute(aDeclDwdmCWl, 9, "1538.19 nm");
        putAttribute(aDeclDwdmCWl, 96, "1538.58 nm");
        putAttribute(aDeclDwdmCWl, 10, "1538.98 nm");
        putAttribute(aDeclDwdmCWl, 97, "1539.37 nm");
        putAttribute(aDeclDwdmCWl, 11, "1539.77 nm");
        putAttribute(aDeclDwdmCWl, 98, "1540.16 nm");
        putAttribute(aDeclDwdmCWl, 12, "1540.56 nm");
        putAttribute(aDeclDwdmCWl, 99, "1540.95 nm");
        putAttribute(aDeclDwdmCWl, 100, "1541.35 nm");
        putAttribute(aDeclDwdmCWl, 101, "1541.75 nm");
        putAttribute(aDeclDwdmCWl, 13, "1542.14 nm");
        putAttribute(aDeclDwdmCWl, 102, "1542.54 nm");
        putAttribute(aDeclDwdmCWl, 14, "1542.94 nm");
        putAttribute(aDeclDwdmCWl, 103, "1543.33 nm");
        putAttribute(aDeclDwdmCWl, 15, "1543.73 nm");
        putAttribute(aDeclDwdmCWl, 104, "1544.13 nm");
        putAttribute(aDeclDwdmCWl, 16, "1544.53 nm");
        putAttribute(aDeclDwdmCWl, 105, "1544.92 nm");
        putAttribute(aDeclDwdmCWl, 106, "1545.32 nm");
        putAttribute(aDeclDwdmCWl, 107, "1545.72 nm");
        putAttribute(aDeclDwdmCWl, 17, "1546.12 nm");
        putAttribute(aDeclDwdmCWl, 108, "1546.52 nm");
        putAttribute(aDeclDwdmCWl, 18, "1546.92 nm");
        putAttribute(aDeclDwdmCWl, 109, "1547.32 nm");
        putAttribute(aDeclDwdmCWl, 19, "1547.72 nm");
        putAttribute(aDeclDwdmCWl, 110, "1548.11 nm");
        putAttribute(aDeclDwdmCWl, 20, "1548.51 nm");
        putAttribute(aDeclDwdmCWl, 111, "1548.91 nm");
        putAttribute(aDeclDwdmCWl, 112, "1549.32 nm");
        putAttribute(aDeclDwdmCWl, 113, "1549.72 nm");
        putAttribute(aDeclDwdmCWl, 21, "1550.12 nm");
        putAttribute(aDeclDwdmCWl, 114, "1550.52 nm");
        putAttribute(aDeclDwdmCWl, 22, "1550.92 nm");
        putAttribute(aDeclDwdmCWl, 115, "1551.32 nm");
        putAttribute(aDeclDwdmCWl, 23, "1551.72 nm");
        putAttribute(aDeclDwdmCWl, 116, "1552.12 nm");
        putAttribute(aDeclDwdmCWl, 24, "1552.52 nm");
        putAttribute(aDeclDwdmCWl, 117, "1552.93 nm");
        putAttribute(aDeclDwdmCWl, 118, "1553.33 nm");
        putAttribute(aDeclDwdmCWl, 119, "1553.73 nm");
        putAttribute(aDeclDwdmCWl, 25, "1554.13 nm");
        putAttribute(aDeclDwdmCWl, 120, "1554.54 nm");
        putAttribute(aDeclDwdmCWl, 26, "1554.94 nm");
        putAttribute(aDeclDwdmCWl, 121, "1555.34 nm");
        putAttribute(aDeclDwdmCWl, 27, "1555.75 nm");
        putAttribute(aDeclDwdmCWl, 122, "1556.15 nm");
        putAttribute(aDeclDwdmCWl, 28, "1556.55 nm");
        putAttribute(aDeclDwdmCWl, 123, "1556.96 nm");
        putAttribute(aDeclDwdmCWl, 124, "1557.36 nm");
        putAttribute(aDeclDwdmCWl, 125, "1557.77 nm");
        putAttribute(aDeclDwdmCWl, 29, "1558.17 nm");
        putAttribute(aDeclDwdmCWl, 126, "1558.58 nm");
        putAttribute(aDeclDwdmCWl, 30, "1558.98 nm");
        putAttribute(aDeclDwdmCWl, 127, "1559.39 nm");
        putAttribute(aDeclDwdmCWl, 31, "1559.79 nm");
        putAttribute(aDeclDwdmCWl, 128, "1560.20 nm");
        putAttribute(aDeclDwdmCWl, 32, "1560.61 nm");
        putAttribute(aDeclDwdmCWl, 129, "1561.01 nm");
        putAttribute(aDeclDwdmCWl, 170, "1561.42 nm");
        putAttribute(aDeclDwdmCWl, 171, "1561.83 nm");
        aMaps.put(aKey, aDeclDwdmCWl);

        // Dwdm Wavelengths
        aKey = "declDwdmLWlOdd";
        TreeMap<Long, String> aDeclDwdmLWlOdd = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmLWlOdd, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclDwdmLWlOdd, 130, "1570.83 nm");
        putAttribute(aDeclDwdmLWlOdd, 132, "1571.65 nm");
        putAttribute(aDeclDwdmLWlOdd, 134, "1572.48 nm");
        putAttribute(aDeclDwdmLWlOdd, 136, "1573.30 nm");
        putAttribute(aDeclDwdmLWlOdd, 138, "1574.13 nm");
        putAttribute(aDeclDwdmLWlOdd, 140, "1574.95 nm");
        putAttribute(aDeclDwdmLWlOdd, 142, "1575.78 nm");
        putAttribute(aDeclDwdmLWlOdd, 144, "1576.61 nm");

        putAttribute(aDeclDwdmLWlOdd, 33, "1577.44 nm");
        putAttribute(aDeclDwdmLWlOdd, 35, "1578.27 nm");
        putAttribute(aDeclDwdmLWlOdd, 37, "1579.10 nm");
        putAttribute(aDeclDwdmLWlOdd, 39, "1579.93 nm");
        putAttribute(aDeclDwdmLWlOdd, 41, "1580.77 nm");
        putAttribute(aDeclDwdmLWlOdd, 43, "1581.60 nm");
        putAttribute(aDeclDwdmLWlOdd, 45, "1582.44 nm");
        putAttribute(aDeclDwdmLWlOdd, 47, "1583.27 nm");
        putAttribute(aDeclDwdmLWlOdd, 49, "1584.11 nm");
        putAttribute(aDeclDwdmLWlOdd, 51, "1584.95 nm");
        putAttribute(aDeclDwdmLWlOdd, 53, "1585.78 nm");
        putAttribute(aDeclDwdmLWlOdd, 55, "1586.62 nm");
        putAttribute(aDeclDwdmLWlOdd, 57, "1587.46 nm");
        putAttribute(aDeclDwdmLWlOdd, 59, "1588.30 nm");
        putAttribute(aDeclDwdmLWlOdd, 61, "1589.15 nm");
        putAttribute(aDeclDwdmLWlOdd, 63, "1589.99 nm");
        putAttribute(aDeclDwdmLWlOdd, 65, "1590.83 nm");
        putAttribute(aDeclDwdmLWlOdd, 67, "1591.68 nm");
        putAttribute(aDeclDwdmLWlOdd, 69, "1592.52 nm");
        putAttribute(aDeclDwdmLWlOdd, 71, "1593.37 nm");

        putAttribute(aDeclDwdmLWlOdd, 146, "1594.22 nm");
        putAttribute(aDeclDwdmLWlOdd, 148, "1595.06 nm");
        putAttribute(aDeclDwdmLWlOdd, 150, "1595.91 nm");
        putAttribute(aDeclDwdmLWlOdd, 152, "1596.76 nm");
        putAttribute(aDeclDwdmLWlOdd, 154, "1597.62 nm");
        putAttribute(aDeclDwdmLWlOdd, 156, "1598.47 nm");
        putAttribute(aDeclDwdmLWlOdd, 158, "1599.32 nm");
        putAttribute(aDeclDwdmLWlOdd, 160, "1600.17 nm");
        putAttribute(aDeclDwdmLWlOdd, 162, "1601.03 nm");
        putAttribute(aDeclDwdmLWlOdd, 164, "1601.88 nm");
        putAttribute(aDeclDwdmLWlOdd, 166, "1602.74 nm");
        putAttribute(aDeclDwdmLWlOdd, 168, "1603.60 nm");
        aMaps.put(aKey, aDeclDwdmLWlOdd);

        // Dwdm Wavelengths
        aKey = "declDwdmLWlEven";
        TreeMap<Long, String> aDeclDwdmLWlEven = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmLWlEven, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclDwdmLWlEven, 131, "1571.24 nm");
        putAttribute(aDeclDwdmLWlEven, 133, "1572.06 nm");
        putAttribute(aDeclDwdmLWlEven, 135, "1572.89 nm");
        putAttribute(aDeclDwdmLWlEven, 137, "1573.71 nm");
        putAttribute(aDeclDwdmLWlEven, 139, "1574.54 nm");
        putAttribute(aDeclDwdmLWlEven, 141, "1575.37 nm");
        putAttribute(aDeclDwdmLWlEven, 143, "1576.20 nm");
        putAttribute(aDeclDwdmLWlEven, 145, "1577.03 nm");

        putAttribute(aDeclDwdmLWlEven, 34, "1577.86 nm");
        putAttribute(aDeclDwdmLWlEven, 36, "1578.69 nm");
        putAttribute(aDeclDwdmLWlEven, 38, "1579.52 nm");
        putAttribute(aDeclDwdmLWlEven, 40, "1580.35 nm");
        putAttribute(aDeclDwdmLWlEven, 42, "1581.18 nm");
        putAttribute(aDeclDwdmLWlEven, 44, "1582.02 nm");
        putAttribute(aDeclDwdmLWlEven, 46, "1582.85 nm");
        putAttribute(aDeclDwdmLWlEven, 48, "1583.69 nm");
        putAttribute(aDeclDwdmLWlEven, 50, "1584.53 nm");
        putAttribute(aDeclDwdmLWlEven, 52, "1585.36 nm");
        putAttribute(aDeclDwdmLWlEven, 54, "1586.20 nm");
        putAttribute(aDeclDwdmLWlEven, 56, "1587.04 nm");
        putAttribute(aDeclDwdmLWlEven, 58, "1587.88 nm");
        putAttribute(aDeclDwdmLWlEven, 60, "1588.73 nm");
        putAttribute(aDeclDwdmLWlEven, 62, "1589.57 nm");
        putAttribute(aDeclDwdmLWlEven, 64, "1590.41 nm");
        putAttribute(aDeclDwdmLWlEven, 66, "1591.26 nm");
        putAttribute(aDeclDwdmLWlEven, 68, "1592.10 nm");
        putAttribute(aDeclDwdmLWlEven, 70, "1592.95 nm");
        putAttribute(aDeclDwdmLWlEven, 72, "1593.79 nm");

        putAttribute(aDeclDwdmLWlEven, 147, "1594.64 nm");
        putAttribute(aDeclDwdmLWlEven, 149, "1595.49 nm");
        putAttribute(aDeclDwdmLWlEven, 151, "1596.34 nm");
        putAttribute(aDeclDwdmLWlEven, 153, "1597.19 nm");
        putAttribute(aDeclDwdmLWlEven, 155, "1598.04 nm");
        putAttribute(aDeclDwdmLWlEven, 157, "1598.89 nm");
        putAttribute(aDeclDwdmLWlEven, 159, "1599.75 nm");
        putAttribute(aDeclDwdmLWlEven, 161, "1600.60 nm");
        putAttribute(aDeclDwdmLWlEven, 163, "1601.46 nm");
        putAttribute(aDeclDwdmLWlEven, 165, "1602.31 nm");
        putAttribute(aDeclDwdmLWlEven, 167, "1603.17 nm");
        putAttribute(aDeclDwdmLWlEven, 169, "1604.03 nm");
        aMaps.put(aKey, aDeclDwdmLWlEven);

        // Dwdm Band
        aKey = "BandC";
        TreeMap<Long, String> aDeclBandTable = new TreeMap<Long, String>();
        putAttribute(aDeclBandTable, 0, "C");
        aMaps.put(aKey, aDeclBandTable);

        // Dwdm Band
        aKey = "Band";
        TreeMap<Long, String> aDeclCLbandTable = new TreeMap<Long, String>();
        putAttribute(aDeclCLbandTable, 0, "C");
        putAttribute(aDeclCLbandTable, 1, "L");
        aMaps.put(aKey, aDeclCLbandTable);

        // Dwdm Even/Odd channel
        aKey = "Even/Odd";
        TreeMap<Long, String> aDeclBandEvenOddTable = new TreeMap<Long, String>();
        putAttribute(aDeclBandEvenOddTable, 0, "Odd");
        putAttribute(aDeclBandEvenOddTable, 1, "Even");
        aMaps.put(aKey, aDeclBandEvenOddTable);

        // Dwdm Wavelengths for C and L band
        aKey = "declDwdmWLBandWavelength";
        TreeMap<Long, String> aDeclWavelengthBandTable = new TreeMap<Long, String>();
        putAttribute(aDeclWavelengthBandTable, 0,
            "First Tunable Wavelength");
        putAttribute(aDeclWavelengthBandTable, 1,
            "1530.33 nm");
        putAttribute(aDeclWavelengthBandTable, 2,
            "1531.12 nm");
        putAttribute(aDeclWavelengthBandTable, 3,
            "1531.90 nm");
        putAttribute(aDeclWavelengthBandTable, 4,
            "1532.68 nm");
        putAttribute(aDeclWavelengthBandTable, 5,
            "1534.25 nm");
        putAttribute(aDeclWavelengthBandTable, 6,
            "1535.04 nm");
        putAttribute(aDeclWavelengthBandTable, 7,
            "1535.82 nm");
        putAttribute(aDeclWavelengthBandTable, 8,
            "1536.61 nm");
        putAttribute(aDeclWavelengthBandTable, 9,
            "1538.19 nm");
        putAttribute(aDeclWavelengthBandTable, 10,
            "1538.98 nm");
        putAttribute(aDeclWavelengthBandTable, 11,
            "1539.77 nm");
        putAttribute(aDeclWavelengthBandTable, 12,
            "1540.56 nm");
        putAttribute(aDeclWavelengthBandTable, 13,
            "1542.14 nm");
        putAttribute(aDeclWavelengthBandTable, 14,
            "1542.94 nm");
        putAttribute(aDeclWavelengthBandTable, 15,
            "1543.73 nm");
        putAttribute(aDeclWavelengthBandTable, 16,
            "1544.53 nm");
        putAttribute(aDeclWavelengthBandTable, 17,
            "1546.12 nm");
        putAttribute(aDeclWavelengthBandTable, 18,
            "1546.92 nm");
        putAttribute(aDeclWavelengthBandTable, 19,
            "1547.72 nm");
        putAttribute(aDeclWavelengthBandTable, 20,
            "1548.51 nm");
        putAttribute(aDeclWavelengthBandTable, 21,
            "1550.12 nm");
        putAttribute(aDeclWavelengthBandTable, 22,
            "1550.92 nm");
        putAttribute(aDeclWavelengthBandTable, 23,
            "1551.72 nm");
        putAttribute(aDeclWavelengthBandTable, 24,
            "1552.52 nm");
        putAttribute(aDeclWavelengthBandTable, 25,
            "1554.13 nm");
        putAttribute(aDeclWavelengthBandTable, 26,
            "1554.94 nm");
        putAttribute(aDeclWavelengthBandTable, 27,
            "1555.75 nm");
        putAttribute(aDeclWavelengthBandTable, 28,
            "1556.55 nm");
        putAttribute(aDeclWavelengthBandTable, 29,
            "1558.17 nm");
        putAttribute(aDeclWavelengthBandTable, 30,
            "1558.98 nm");
        putAttribute(aDeclWavelengthBandTable, 31,
            "1559.79 nm");
        putAttribute(aDeclWavelengthBandTable, 32,
            "1560.61 nm");
        putAttribute(aDeclWavelengthBandTable, 33,
            "1577.44 nm");
        putAttribute(aDeclWavelengthBandTable, 34,
            "1577.86 nm");
        putAttribute(aDeclWavelengthBandTable, 35,
            "1578.27 nm");
        putAttribute(aDeclWavelengthBandTable, 36,
            "1578.69 nm");
        putAttribute(aDeclWavelengthBandTable, 37,
            "1579.10 nm");
        putAttribute(aDeclWavelengthBandTable, 38,
            "1579.52 nm");
        putAttribute(aDeclWavelengthBandTable, 39,
            "1579.93 nm");
        putAttribute(aDeclWavelengthBandTable, 40,
            "1580.35 nm");
        putAttribute(aDeclWavelengthBandTable, 41,
            "1580.77 nm");
        putAttribute(aDeclWavelengthBandTable, 42,
            "1581.18 nm");
        putAttribute(aDeclWavelengthBandTable, 43,
            "1581.60 nm");
        putAttribute(aDeclWavelengthBandTable, 44,
            "1582.02 nm");
        putAttribute(aDeclWavelengthBandTable, 45,
            "1582.44 nm");
        putAttribute(aDeclWavelengthBandTable, 46,
            "1582.85 nm");
        putAttribute(aDeclWavelengthBandTable, 47,
            "1583.27 nm");
        putAttribute(aDeclWavelengthBandTable, 48,
            "1583.69 nm");
        putAttribute(aDeclWavelengthBandTable, 49,
            "1584.11 nm");
        putAttribute(aDeclWavelengthBandTable, 50,
            "1584.53 nm");
        putAttribute(aDeclWavelengthBandTable, 51,
            "1584.95 nm");
        putAttribute(aDeclWavelengthBandTable, 52,
            "1585.36 nm");
        putAttribute(aDeclWavelengthBandTable, 53,
            "1585.78 nm");
        putAttribute(aDeclWavelengthBandTable, 54,
            "1586.20 nm");
        putAttribute(aDeclWavelengthBandTable, 55,
            "1586.62 nm");
        putAttribute(aDeclWavelengthBandTable, 56,
            "1587.04 nm");
        putAttribute(aDeclWavelengthBandTable, 57,
            "1587.46 nm");
        putAttribute(aDeclWavelengthBandTable, 58,
            "1587.88 nm");
        putAttribute(aDeclWavelengthBandTable, 59,
            "1588.30 nm");
        putAttribute(aDeclWavelengthBandTable, 60,
            "1588.73 nm");
        putAttribute(aDeclWavelengthBandTable, 61,
            "1589.15 nm");
        putAttribute(aDeclWavelengthBandTable, 62,
            "1589.57 nm");
        putAttribute(aDeclWavelengthBandTable, 63,
            "1589.99 nm");
        putAttribute(aDeclWavelengthBandTable, 64,
            "1590.41 nm");
        putAttribute(aDeclWavelengthBandTable, 65,
            "1590.83 nm");
        putAttribute(aDeclWavelengthBandTable, 66,
            "1591.26 nm");
        putAttribute(aDeclWavelengthBandTable, 67,
            "1591.68 nm");
        putAttribute(aDeclWavelengthBandTable, 68,
            "1592.10 nm");
        putAttribute(aDeclWavelengthBandTable, 69,
            "1592.52 nm");
        putAttribute(aDeclWavelengthBandTable, 70,
            "1592.95 nm");
        putAttribute(aDeclWavelengthBandTable, 71,
            "1593.37 nm");
        putAttribute(aDeclWavelengthBandTable, 72,
            "1593.79 nm");
        aMaps.put(aKey, aDeclWavelengthBandTable);

        aKey = "otuMappingType";
        TreeMap<Long, String> aDeclMappingTable = new TreeMap<Long, String>();
        putAttribute(aDeclMappingTable, 0, "N/A");
        aMaps.put(aKey, aDeclMappingTable);

        aKey = "mxpMappingType";
        TreeMap<Long, String> aDeclMxpMappingTable = new TreeMap<Long, String>();
        putAttribute(aDeclMxpMappingTable, 3,
            "ODU Multiplex");
        aMaps.put(aKey, aDeclMxpMappingTable);

        aKey = "txpMappingType";
        TreeMap<Long, String> aDeclTxpMappingTable = new TreeMap<Long, String>();
        putAttribute(aDeclTxpMappingTable, 2,
            "Synch Mapping");
        putAttribute(aDeclTxpMappingTable, 1,
            "Asynch mapping");
        aMaps.put(aKey, aDeclTxpMappingTable);

        aKey = "mappingTypeSynch";
        TreeMap<Long, String> aDeclMappingSynchTable = new TreeMap<Long, String>();
        putAttribute(aDeclMappingSynchTable, 2,
            "Synch Mapping");
        aMaps.put(aKey, aDeclMappingSynchTable);

        aKey = "otu2xpMappingType";
        TreeMap<Long, String> aDeclOtu2xpMappingTable = new TreeMap<Long, String>();
        putAttribute(aDeclOtu2xpMappingTable, 2, "Disable");
        putAttribute(aDeclOtu2xpMappingTable, 4, "Enable");
        aMaps.put(aKey, aDeclOtu2xpMappingTable);

        aKey = "disableAisSquelch";
        TreeMap<Long, String> aDeclDisableAisSquelchTable = new TreeMap<Long, String>();
        putAttribute(aDeclDisableAisSquelchTable, 0, "Disable");
        putAttribute(aDeclDisableAisSquelchTable, 1, "Ais");
        putAttribute(aDeclDisableAisSquelchTable, 2, "Squelch");
        aMaps.put(aKey, aDeclDisableAisSquelchTable);

        aKey = "aisSquelch";
        TreeMap<Long, String> aDeclAisSquelchTable = new TreeMap<Long, String>();
        putAttribute(aDeclAisSquelchTable, 1, "Ais");
        putAttribute(aDeclAisSquelchTable, 2, "Squelch");
        aMaps.put(aKey, aDeclAisSquelchTable);

        aKey = "disableSquelch";
        TreeMap<Long, String> aDeclDisableSquelchTable = new TreeMap<Long, String>();
        putAttribute(aDeclDisableSquelchTable, 0, "Disable");
        putAttribute(aDeclDisableSquelchTable, 2, "Squelch");
        aMaps.put(aKey, aDeclDisableSquelchTable);

        aKey = "odukOHMode";
        TreeMap<Long, String> aDeclOdukOHModeTable = new TreeMap<Long, String>();
        putAttribute(aDeclOdukOHModeTable, 1,
            "Cisco extended use");
        putAttribute(aDeclOdukOHModeTable, 0,
            "ITU-T G.709 Transparent");
        aMaps.put(aKey, aDeclOdukOHModeTable);

        aKey = "G%7%0%9OTN";
        TreeMap<Long, String> aDeclOtnTable = new TreeMap<Long, String>();
        putAttribute(aDeclOtnTable, 0, "Disable");
        putAttribute(aDeclOtnTable, 1, "Enable");
        aMaps.put(aKey, aDeclOtnTable);

        aKey = "G%7%0%9ENABLE";
        TreeMap<Long, String> aDeclEnableOnlyTable = new TreeMap<Long, String>();
        putAttribute(aDeclEnableOnlyTable, 1, "Enable");
        aMaps.put(aKey, aDeclEnableOnlyTable);

        aKey = "G%7%0%9DISABLE";
        TreeMap<Long, String> aDeclDisableOnlyTable = new TreeMap<Long, String>();
        putAttribute(aDeclDisableOnlyTable, 0, "Disable");
        aMaps.put(aKey, aDeclDisableOnlyTable);

        aKey = "Fec";
        TreeMap<Long, String> aDeclFecTable = new TreeMap<Long, String>();
        putAttribute(aDeclFecTable, 0, "Disable");
        putAttribute(aDeclFecTable, 1, "Enable");
        aMaps.put(aKey, aDeclFecTable);

        aKey = "EFec";
        TreeMap<Long, String> aDeclEFecTable = new TreeMap<Long, String>();
        putAttribute(aDeclEFecTable, 0, "Disable");
        putAttribute(aDeclEFecTable, 1, "Standard");
        putAttribute(aDeclEFecTable, 2, "Enhanced");
        aMaps.put(aKey, aDeclEFecTable);

        aKey = "DWDMFecDisabled";
        TreeMap<Long, String> aDeclDwdmFecTable = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmFecTable, 0, "Disable");
        aMaps.put(aKey, aDeclDwdmFecTable);

        // Dwdm Termination mode
        aKey = "dwdmTermMode";
        TreeMap<Long, String> aDeclTermModeTable = new TreeMap<Long, String>();
        putAttribute(aDeclTermModeTable, 0, "Transparent");
        putAttribute(aDeclTermModeTable, 2,
            terms.getGeneralTerms(2));
        aMaps.put(aKey, aDeclTermModeTable);

        aKey = "declTermModeFullSet";
        TreeMap<Long, String> aDeclTermModeFullSetTable = new TreeMap<Long, String>();
        putAttribute(aDeclTermModeFullSetTable, 0,
            "Transparent");
        putAttribute(aDeclTermModeFullSetTable, 1,
            terms.getGeneralTerms(3));
        putAttribute(aDeclTermModeFullSetTable, 2,
            terms.getGeneralTerms(2));
        aMaps.put(aKey, aDeclTermModeFullSetTable);

        aKey = "declTermModeTransparentSection";
        TreeMap<Long, String> aDeclTermModeTransparentSectionTable = new TreeMap<Long, String>();
        putAttribute(aDeclTermModeTransparentSectionTable, 0,
            "Transparent");
        putAttribute(aDeclTermModeTransparentSectionTable, 2,
            terms.getGeneralTerms(2));
        aMaps.put(aKey, aDeclTermModeTransparentSectionTable);

        // Mxp 25G Termination mode
        aKey = "mxp25GTermMode";
        TreeMap<Long, String> aDeclMxp25GTermModeTable = new TreeMap<Long, String>();
        putAttribute(aDeclMxp25GTermModeTable, 0,
            "Transparent");
        putAttribute(aDeclMxp25GTermModeTable, 1,
            terms.getGeneralTerms(3));
        aMaps.put(aKey, aDeclMxp25GTermModeTable);

        // Transparent termination mode only
        aKey = "declTermModeTransparent";
        TreeMap<Long, String> aDeclMxpTermModeTable = new TreeMap<Long, String>();
        putAttribute(aDeclMxpTermModeTable, 0,
            "Transparent");
        aMaps.put(aKey, aDeclMxpTermModeTable);

        // Loopback type
        aKey = "DWDM." + eLoopback.class.getName();
        TreeMap<Long, String> aDeclLoopbackTable = new TreeMap<Long, String>();
        putAttribute(aDeclLoopbackTable, 0, "None");
        putAttribute(aDeclLoopbackTable, 1, "Terminal (Inward)");
        putAttribute(aDeclLoopbackTable, 2, "Facility (Line)");
        aMaps.put(aKey, aDeclLoopbackTable);

        // mxp-mr-2.5g card modes
        aKey = "mxpMr25GCardMode";
        TreeMap<Long, String> aMxpMr25GCardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GCardMode, 0x1, "FC_GE");
        putAttribute(aMxpMr25GCardMode, 0x2, "MIXED");
        putAttribute(aMxpMr25GCardMode, 0x03, "ESCON");
        aMaps.put(aKey, aMxpMr25GCardMode);

        aKey = "mxpMr25GFCGECardMode";
        TreeMap<Long, String> aMxpMr25GFCGECardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GFCGECardMode, 0x1, "FC_GE");
        aMaps.put(aKey, aMxpMr25GFCGECardMode);

        aKey = "mxpMr25GMixedCardMode";
        TreeMap<Long, String> aMxpMr25GMixedCardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GMixedCardMode, 0x02, "MIXED");
        aMaps.put(aKey, aMxpMr25GMixedCardMode);

        aKey = "mxpMr25GESCONCardMode";
        TreeMap<Long, String> aMxpMr25GESCONCardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr25GESCONCardMode, 0x03, "ESCON");
        aMaps.put(aKey, aMxpMr25GESCONCardMode);

        aKey = "mxpMr10DMEPortGroupMode";
        TreeMap<Long, String> aMxpMr10DMEPortGroupMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr10DMEPortGroupMode, 0, "FC_GE_ISC");
        putAttribute(aMxpMr10DMEPortGroupMode, 1, "FC4G");
        aMaps.put(aKey, aMxpMr10DMEPortGroupMode);

        aKey = "mxpMr10DMECardMode";
        TreeMap<Long, String> aMxpMr10DMECardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr10DMECardMode, 0x0D,
            "Port 1-8: FC_GE_ISC");
        putAttribute(aMxpMr10DMECardMode, 0x10,
            "Port 1-8: FC4G");
        putAttribute(aMxpMr10DMECardMode, 0x0E,
            "Port 1-4: FC_GE_ISC, Port 5-8: FC4G");
        putAttribute(aMxpMr10DMECardMode, 0x0F,
            "Port 1-4: FC4G, Port 5-8: FC_GE_ISC");
        aMaps.put(aKey, aMxpMr10DMECardMode);

        aKey = "mxpMr10DMEFCGEISCCardMode";
        TreeMap<Long, String> aMxpMr10DMEFCGEISCCardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr10DMEFCGEISCCardMode, 0x0D,
            "Port 1-8: FC_GE_ISC");
        aMaps.put(aKey, aMxpMr10DMEFCGEISCCardMode);

        aKey = "mxpMr10DMEFC4GCardMode";
        TreeMap<Long, String> aMxpMr10DMEFC4GCardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr10DMEFC4GCardMode, 0x10,
            "Port 1-8: FC4G");
        aMaps.put(aKey, aMxpMr10DMEFC4GCardMode);

        aKey = "mxpMr10DMEFCGEISCFC4GCardMode";
        TreeMap<Long, String> aMxpMr10DMEFCGEISCFC4GCardMode = new TreeMap<Long, String>();
        putAttribute(aMxpMr10DMEFCGEISCFC4GCardMode, 0x0E,
            "Port 1-4: FC_GE_ISC, Port 5-8: FC4G");
        putAttribute(aMxpMr10DMEFCGEISCFC4GCardMode, 0x0F,
            "Port 1-4: FC4G, Port 5-8: FC_GE_ISC");
        aMaps.put(aKey, aMxpMr10DMEFCGEISCFC4GCardMode);

        // Dwdm Card Mode
        aKey = "dwdmLAmpliCardMode";
        TreeMap<Long, String> aDwdmAmpliTable = new TreeMap<Long, String>();
        putAttribute(aDwdmAmpliTable, 1, "OPT-PRE");
        putAttribute(aDwdmAmpliTable, 2, "OPT-LINE");

        aMaps.put(aKey, aDwdmAmpliTable);

        // WXC card pilot tone
        aKey = "wxcPilotTone";
        TreeMap<Long, String> aWxcPTone1 = new TreeMap<Long, String>();
        putAttribute(aWxcPTone1, 0, "NULL TONE");
        putAttribute(aWxcPTone1, 1, "TONE 1");
        putAttribute(aWxcPTone1, 2, "TONE 2");
        putAttribute(aWxcPTone1, 3, "TONE 3");

        aMaps.put(aKey, aWxcPTone1);

        // Admin State
        aKey = "DWDM." + eAdminState.class.getName();
        TreeMap<Long, String> aAdminStateTable = new TreeMap<Long, String>();
        ElementDefaults.initializeAdminStateMap(aAdminStateTable, terms);
        aMaps.put(aKey, aAdminStateTable);

        // No Auto Als Mode
        aKey = "NoAutoAlsMode";
        TreeMap<Long, String> aDwdmNoAutoTable = new TreeMap<Long, String>();
        putAttribute(aDwdmNoAutoTable, 0, "Disabled");
        putAttribute(aDwdmNoAutoTable, 2, "Manual Restart");
        putAttribute(aDwdmNoAutoTable, 3, "Manual Restart for Test");
        aMaps.put(aKey, aDwdmNoAutoTable);

        aKey = "declDwdmReach";
        TreeMap<Long, String> aDeclDwdmReachTable = new TreeMap<Long, String>();
        putAttribute(aDeclDwdmReachTable, 0, "N/A");
        putAttribute(aDeclDwdmReachTable, 1, "Auto Provision");
        putAttribute(aDeclDwdmReachTable, 2, "SR");
        putAttribute(aDeclDwdmReachTable, 3, "SR 1");
        putAttribute(aDeclDwdmReachTable, 4, "SR 2");
        putAttribute(aDeclDwdmReachTable, 5, "SR 3");
        putAttribute(aDeclDwdmReachTable, 6, "SR 5");
        putAttribute(aDeclDwdmReachTable, 7, "IR 1");
        putAttribute(aDeclDwdmReachTable, 8, "IR 2");
        putAttribute(aDeclDwdmReachTable, 9, "IR 3");
        putAttribute(aDeclDwdmReachTable, 10, "IR 5");
        putAttribute(aDeclDwdmReachTable, 11, "LR");
        putAttribute(aDeclDwdmReachTable, 12, "LR 1");
        putAttribute(aDeclDwdmReachTable, 13, "LR 2");
        putAttribute(aDeclDwdmReachTable, 14, "LR 3");
        putAttribute(aDeclDwdmReachTable, 15, "LR 5");
        putAttribute(aDeclDwdmReachTable, 16, "P1L1");
        putAttribute(aDeclDwdmReachTable, 17, "V2");
        putAttribute(aDeclDwdmReachTable, 18, "V3");
        putAttribute(aDeclDwdmReachTable, 19, "I1");
        putAttribute(aDeclDwdmReachTable, 20, "I2");
        putAttribute(aDeclDwdmReachTable, 21, "I3");
        putAttribute(aDeclDwdmReachTable, 22, "I5");
        putAttribute(aDeclDwdmReachTable, 23, "S1");
        putAttribute(aDeclDwdmReachTable, 24, "S2");
        putAttribute(aDeclDwdmReachTable, 25, "S3");
        putAttribute(aDeclDwdmReachTable, 26, "S5");
        putAttribute(aDeclDwdmReachTable, 27, "L1");
        putAttribute(aDeclDwdmReachTable, 28, "L2");
        putAttribute(aDeclDwdmReachTable, 29, "L3");
        putAttribute(aDeclDwdmReachTable, 30, "L5");
        putAttribute(aDeclDwdmReachTable, 31, "SX");
        putAttribute(aDeclDwdmReachTable, 32, "LX");
        putAttribute(aDeclDwdmReachTable, 33, "CX");
        putAttribute(aDeclDwdmReachTable, 34, "T");
        putAttribute(aDeclDwdmReachTable, 35, "DX");
        putAttribute(aDeclDwdmReachTable, 36, "HX");
        putAttribute(aDeclDwdmReachTable, 37, "ZX");
        putAttribute(aDeclDwdmReachTable, 38, "VX");
        putAttribute(aDeclDwdmReachTable, 39, "EW");
        putAttribute(aDeclDwdmReachTable, 40, "LW");
        putAttribute(aDeclDwdmReachTable, 41, "SW");
        putAttribute(aDeclDwdmReachTable, 42, "LRM");
        putAttribute(aDeclDwdmReachTable, 43, "ER");
        putAttribute(aDeclDwdmReachTable, 44, "SM");
        putAttribute(aDeclDwdmReachTable, 45, "MM");
        putAttribute(aDeclDwdmReachTable, 46, "MX");
        putAttribute(aDeclDwdmReachTable, 47, "ZR");
        putAttribute(aDeclDwdmReachTable, 48, "CWDM");
        putAttribute(aDeclDwdmReachTable, 49, "DWDM");
        aMaps.put(aKey, aDeclDwdmReachTable);

        // ODU Transparency
        aKey = "OduTransparencyValue";
        TreeMap<Long, String> aDeclOduTransparencyValuePortTypes = new TreeMap<Long, String>();
        putAttribute(aDeclOduTransparencyValuePortTypes, 0x1,
            "Cisco Extended Use");
        putAttribute(aDeclOduTransparencyValuePortTypes, 0x0,
            "Transparent Standard Use");
        aMaps.put(aKey, aDeclOduTransparencyValuePortTypes);

        // Otu2x Card Modes
        aKey = "Otu2xpCardModes";
        TreeMap<Long, String> aDeclOtu2xpCardModesTypes = new TreeMap<Long, String>();
        putAttribute(aDeclOtu2xpCardModesTypes, 0x0,
            "Transponder");
        putAttribute(aDeclOtu2xpCardModesTypes, 0x1,
            "Standard Regen");
        putAttribute(aDeclOtu2xpCardModesTypes, 0x2,
            "Enhanced FEC");
        putAttribute(aDeclOtu2xpCardModesTypes, 0x3,
            "Mixed");
        putAttribute(aDeclOtu2xpCardModesTypes, 0x04,
            "10GE LAN to WAN");
        aMaps.put(aKey, aDeclOtu2xpCardModesTypes);

        // TDCU compensation values
        aKey = "cTdcuComp";
        TreeMap<Long, String> aDecTCTable = new TreeMap<Long, String>();
        putAttribute(aDecTCTable, 0, "0 ps/nm");
        putAttribute(aDecTCTable, 1, "-110 ps/nm");
        putAttribute(aDecTCTable, 2, "-220 ps/nm");
        putAttribute(aDecTCTable, 3, "-330 ps/nm");
        putAttribute(aDecTCTable, 4, "-440 ps/nm");
        putAttribute(aDecTCTable, 5, "-550 ps/nm");
        putAttribute(aDecTCTable, 6, "-660 ps/nm");
        putAttribute(aDecTCTable, 7, "-770 ps/nm");
        putAttribute(aDecTCTable, 8, "-880 ps/nm");
        putAttribute(aDecTCTable, 9, "-990 ps/nm");
        putAttribute(aDecTCTable, 10, "-1100 ps/nm");
        putAttribute(aDecTCTable, 11, "-1210 ps/nm");
        putAttribute(aDecTCTable, 12, "-1320 ps/nm");
        putAttribute(aDecTCTable, 13, "-1430 ps/nm");
        putAttribute(aDecTCTable, 14, "-1540 ps/nm");
        putAttribute(aDecTCTable, 15, "-1650 ps/nm");
        aMaps.put(aKey, aDecTCTable);

        // TDCU compensation values
        aKey = "fTdcuComp";
        TreeMap<Long, String> aDecFTable = new TreeMap<Long, String>();
        putAttribute(aDecFTable, 0, "0 ps/nm");
        putAttribute(aDecFTable, 1, "-45 ps/nm");
        putAttribute(aDecFTable, 2, "-90 ps/nm");
        putAttribute(aDecFTable, 3, "-135 ps/nm");
        putAttribute(aDecFTable, 4, "-180 ps/nm");
        putAttribute(aDecFTable, 5, "-225 ps/nm");
        putAttribute(aDecFTable, 6, "-270 ps/nm");
        putAttribute(aDecFTable, 7, "-315 ps/nm");
        putAttribute(aDecFTable, 8, "-360 ps/nm");
        putAttribute(aDecFTable, 9, "-405 ps/nm");
        putAttribute(aDecFTable, 10, "-450 ps/nm");
        putAttribute(aDecFTable, 11, "-495 ps/nm");
        putAttribute(aDecFTable, 12, "-540 ps/nm");
        putAttribute(aDecFTable, 13, "-585 ps/nm");
        putAttribute(aDecFTable, 14, "-630 ps/nm");
        putAttribute(aDecFTable, 15, "-675 ps/nm");
        aMaps.put(aKey, aDecFTable);

        // WXC-80
        aKey = "Wxc80CardMode";
        TreeMap<Long, String> aWxc80CardMode = new TreeMap<Long, String>();
        putAttribute(aWxc80CardMode, 0x1E, "BIDIRECTIONAL");
        putAttribute(aWxc80CardMode, 0x1F, "MULTIPLEXER");
        putAttribute(aWxc80CardMode, 0x20, "DE-MULTIPLEXER");
        aMaps.put(aKey, aWxc80CardMode);

        // PSM card modes
        aKey = "PsmCardMode";
        TreeMap<Long, String> aDecPsmCardMode = new TreeMap<Long, String>();
        putAttribute(aDecPsmCardMode, 0x21, "NORMAL");
        putAttribute(aDecPsmCardMode, 0x22, "STANDALONE");
        aMaps.put(aKey, aDecPsmCardMode);

        // Ethernet Media Type
        aKey = "EtherMediaType";
        TreeMap<Long, String> aEtherMediaTypeTable = new TreeMap<Long, String>();
        putAttribute(aEtherMediaTypeTable, 0, "Ethernet");
        if (isMps) {
            putAttribute(aEtherMediaTypeTable, 1,
                "DS1 Over Ethernet");
            putAttribute(aEtherMediaTypeTable, 3,
                "Ethernet Over DS1");
            putAttribute(aEtherMediaTypeTable, 4,
                "Ethernet Over DS3");
        } else {
            putAttribute(aEtherMediaTypeTable, 2,
                "E1 Over Ethernet");
            putAttribute(aEtherMediaTypeTable, 5,
                "Ethernet Over E1");
            putAttribute(aEtherMediaTypeTable, 6,
                "Ethernet Over E3");
        }
        aMaps.put(aKey, aEtherMediaTypeTable);

        aKey = "EthernetMedia";
        TreeMap<Long, String> aEtherMediaTable = new TreeMap<Long, String>();
        putAttribute(aEtherMediaTable, 0, "Ethernet");
        aMaps.put(aKey, aEtherMediaTable);

        aKey = "RadFlowControl";
        TreeMap<Long, String> aRadFlowControlTable = new TreeMap<Long, String>();
        putAttribute(aRadFlowControlTable, 0, "OFF");
        aMaps.put(aKey, aRadFlowControlTable);

        aKey = "RadSquelch";
        TreeMap<Long, String> aRadSquelchTable = new TreeMap<Long, String>();
        putAttribute(aRadSquelchTable, 0, "None");

        aMaps.put(aKey, aRadSquelchTable);

        aKey = "E1FramingType";
        TreeMap<Long, String> aE1FramingTypeTable = new TreeMap<Long, String>();
        putAttribute(aE1FramingTypeTable, 0x10, "Framed");
        putAttribute(aE1FramingTypeTable, 0x05, "Unframed");
        aMaps.put(aKey, aE1FramingTypeTable);

        aKey = "DS1FramingType";
        TreeMap<Long, String> aDS1FramingTypeTable = new TreeMap<Long, String>();
        putAttribute(aDS1FramingTypeTable, 0x0, "ESF");
        putAttribute(aDS1FramingTypeTable, 0x5, "Unframed");
        aMaps.put(aKey, aDS1FramingTypeTable);

        aKey = "E1LineCoding";
        TreeMap<Long, String> aE1LineCodingTable = new TreeMap<Long, String>();
        putAttribute(aE1LineCodingTable, 0x2, "HDB3");
        putAttribute(aE1LineCodingTable, 0x3, "AMI");
        aMaps.put(aKey, aE1LineCodingTable);

        aKey = "DS1LineCoding";
        TreeMap<Long, String> aDS1LineCodingTable = new TreeMap<Long, String>();
        putAttribute(aDS1LineCodingTable, 0x1, "B8ZS");

        putAttribute(aDS1LineCodingTable, 0x3, "AMI");
        aMaps.put(aKey, aDS1LineCodingTable);

        aKey = "TxClockSource";
        TreeMap<Long, String> aLoopTimingTable = new TreeMap<Long, String>();
        putAttribute(aLoopTimingTable, 0x1, "Internal");
        putAttribute(aLoopTimingTable, 0x2, "Adaptive");
        putAttribute(aLoopTimingTable, 0x0, "Loopback Timing");
        aMaps.put(aKey, aLoopTimingTable);

        aKey = "MiTopLineLength";
        TreeMap<Long, String> aMiTopLineLengthTable = new TreeMap<Long, String>();
        putAttribute(aMiTopLineLengthTable, 0x85, "0-133 ft");
        putAttribute(aMiTopLineLengthTable, 0x10A, "133-266 ft");
        putAttribute(aMiTopLineLengthTable, 0x18F, "266-399 ft");
        putAttribute(aMiTopLineLengthTable, 0x215, "399-533 ft");
        putAttribute(aMiTopLineLengthTable, 0x28F, "533-655 ft");
        aMaps.put(aKey, aMiTopLineLengthTable);
    }

    private static void initializeCircuits( ElAttributeMaps map,
				    TDMTerminology terminology,
				    boolean isSonet) {
	String key = CIRCUIT_SIZE_STRING;
	TreeMap tm = new TreeMap();
	if(isSonet) {
	    initCircuitSize(tm, 0);
	    initCircuitSize(tm, 30);
	    initCircuitSize(tm, 1);
	    initCircuitSize(tm, 2);
	    initCircuitSize(tm, 3);
	    initCircuitSize(tm, 7);
	    initCircuitSize(tm, 4);
	    initCircuitSize(tm, 8);
	    initCircuitSize(tm, 5);
	    initCircuitSize(tm, 32);
	    initCircuitSize(tm, 6);
	} else {
	    initCircuitSize(tm, 9);
	    initCircuitSize(tm, 10);
	    initCircuitSize(tm, 11);
	    initCircuitSize(tm, 12);
	    initCircuitSize(tm, 13);
	    initCircuitSize(tm, 14); 
	    initCircuitSize(tm, 15);
	    initCircuitSize(tm, 16);
	    initCircuitSize(tm, 17);
	    initCircuitSize(tm, 33);
	    initCircuitSize(tm, 18);
	}
	map.put(key, tm);

	key = CIRCUIT_TYPE_STRING;
	tm = new TreeMap();
	if(isSonet) {
	    initCircuitType(tm, 1, terminology);
	    initCircuitType(tm, 2, terminology);
	    initCircuitType(tm, 3, terminology);
	} else {
	    initCircuitType(tm, 4, terminology);
	    initCircuitType(tm, 5, terminology);
	    initCircuitType(tm, 6, terminology);
	}
	map.put(key, tm);
    }

    private static void initializeUcp( ElAttributeMaps map,
				        TDMTerminology terminology ) {
	addMap(map, "adminState", adminState);
	addMap(map, "crcMode", crcMode);
	addMap(map, "ipccType", ipccType);
	addMap(map, "tnaType", tnaType);
	addMap(map, "ucpCircuitState", ucpCircuitState);
    }

    private static final String[] envAlarms = new String[] {
	null,
	"Compressor Failure",
	"Air Cond Fail",
	"Air Dryer Fail",
	"Battery Discharge",
	"Battery Fail",
	"Cool Fan Fail",
	"Ctrl PwrMaj fail",
	"Ctrl PwrMin fail",
	"Engine fail", 
	"Engine Operating",
	"Explosive Gas",
	"Fire Detector fail",
	"Fire",
	"Flood",
	"Fuse Fail",
	"Generator Fail",
	"High airflow",
	"High Humidity",
	"High Temp",
	"High water",
	"Intrusion",
	"Low Batt",
	"Low fuel",
	"Low Humidity",
	"Low Cable Press",
	"Low Temp",
	"Low Water",
	"Misc",
	"Open Door",
	"Comm. Pwr Fail",
	"Pump Fail",
	"48 Power supp fail",
	"Rectifier fail",
	"Rectifier high volt",
	"Rectifier low volt",
	"Smoke",
	"Toxic gas",
	"Ventilation fail",
	"Standby engine transfer",
	"Fuel leak",
	"Explosive gas, toxic gas, ventilation fail, or gas monitor fail",
	"CEV hatch fail",
	"Level converter",
	"Secondary ADSL low voltage disconnect",
	"Low voltage disconnect bypass",
	"-139V power converter",
	"-190V power converter",
	"Power supply major",
	"Power supply minor",
	"Ringing generator major",
	"Ringing generator minor",
	"AC or AC/rectifier power fail ADSL equipment",
	"AC or AC/rectifier power fail DCL equipment critical site",
	"AC or AC/rectifier power fail DCL equipment",
	"Commercial AC fail, site equipped with standby engine",
	"AC power loss distributed power RT bay",
	"Retrieve standby engine, commercial AC restored",
	"High-low temperature",
	"T-repeater shelf"
    };

    final private static String[] alarmSeverities = new String[] {
	"Not Reported", "Not Alarmed", "Minor", "Major", "Critical" };

    final private static String[] virtualWires = new String[] {
	"None", "Wire 1", "Wire 2", "Wire 3", "Wire 4" };

    final private static String[] ctrlModes = new String[] {
	"Auto ", "Manual Open", "Manual Closed",  "Momentary Closed" };

    protected final static String[] ctrlTypes = new String[] {
	null, "Air conditioning", "Engine", "Fan", "Generator", "Heat",
	"Light", "Miscellaneous", "Sprinkler" };

    public static String[] finalAlarmTypeList;

    private static void updateAlarmTypeList( ElAttributeMaps map,
				   TDMTerminology terminology) {
	String key = "AICEnvAlarm." +eEnvAlrmType.class.getName();
	
	ArrayList<String> userdefList=null;
	try{
	  userdefList = new ArrayList<String>(Arrays.asList(alarmModel.getUserdefEnvAlrmList()));
	}catch (Exception e){
	  userdefList = new ArrayList<String>(); // userdefList is empty
	  if (db.on()) db.println("Element Defaults: Exception in Get User Defined Alarm List");
	}
	finalAlarmTypeList = new String[110]; // 110: max number of Aic alarm
	// Put the built-in alarms first
	for (int i=0; i<envAlarms.length; i++){
	  finalAlarmTypeList[i]=envAlarms[i];
	}
	// Put UserDefined Alarms in correct place
	
	for (int i=0; i<userdefList.size(); i++){

	  int enumValue = alarmModel.getEnvAlrmType(userdefList.get(i)).value();
	  finalAlarmTypeList[enumValue] = userdefList.get(i);
	}
	
	addMap( map, key, finalAlarmTypeList);
    }


    private static void updateAIC( ElAttributeMaps map,
				TDMTerminology terminology, boolean isSonet) {
      if( alarmModel != null && alarmModel.hasChanged() ) {
	updateAlarmTypeList(map, terminology);
	alarmModel.clearChanged();
      }
      if( isSonet ) {
        SonetAttributeMap = map;
      } else {
        SdhAttributeMap = map;
      }
    }

    private static void initializeAIC( ElAttributeMaps map,
				TDMTerminology terminology) {
	String prefix = "AICEnvAlarm.";
	String suffix = "";
	updateAlarmTypeList(map, terminology);
	addMap(map, prefix + eSeverity.class.getName(), alarmSeverities);
	addMap(map, prefix + eVirtWire.class.getName(), virtualWires);
	prefix = "AICControl.";
	addMap(map, prefix + eEnvCtrlMode.class.getName(), ctrlModes );
	addMap(map, prefix + eEnvCtrlType.class.getName(), ctrlTypes );
    }

    private static void initializeDcc( ElAttributeMaps map,
				       TDMTerminology terminology) {
	String key = "DCC." + eAdminState.class.getName();
	TreeMap tm = new TreeMap();
	initializeAdminStateMap(tm, terminology);
	map.put(key, tm);
    }

    /** Return a <code>String</code> object for the supplied
    security level.  */
    public static String securityLevelToString( int securityLevel ) {
	String securityLevelString = "Unknown";
	switch( securityLevel ) {
	case 0: securityLevelString = "Retrieve"; break;
	case 1: securityLevelString = "Maintenance"; break;
	case 2: securityLevelString = "Provisioning"; break;
	case 3: securityLevelString = "Superuser"; break;
	};
	return securityLevelString;
    }

    public static String securityLevelToString( SecurityLevel level) {
	return securityLevelToString(level.value());
    }

    /** Return a <code>String</code> object for the supplied equipment
     state.  */
    public static String eqStateToString( eEqState state ) {
	if (state == null) {
	    return null;
	}

	String stateString;
	switch( state.value() ) {
	case 0: 
	    stateString = "Not Present"; break;
	case 1: 
	    stateString = "Mismatch"; break;
	case 2: 
	    stateString = "Loading"; break;
	case 3: 
	    stateString = "Failed"; break;
	case 4: 
	    stateString = "Standby"; break;
	case 5: 
	    stateString = "Active"; break;
	case 6: 
	    stateString = "Deleted"; break;
	default:
	    stateString = "Unknown"; break;
	};
	return stateString;
    }
    
    /** Return a <code>String</code> object for the supplied equipment
     state, reporting standby and active as present.  */
    public static String eqStateToOCNString( eEqState state ) {
	String stateString;
	switch( state.value() ) {
	case 0: 
	    stateString = "Not Present"; break;
	case 1: 
	    stateString = "Mismatch"; break;
	case 2: 
	    stateString = "Loading"; break;
	case 3: 
	    stateString = "Failed"; break;
	case 4: 
	case 5: 
	    stateString = "Present"; break;
	default:
	    stateString = "Unknown"; break;
	};
	return stateString;
    }
    
    /** Return a <code>String</code> object for the supplied medium
    type.  */
    public static String getPortMediumString( int mediumType ) { 
	if (mediumType == -1) {
	  return null;
	} else {
	  return EnumStrings.getStrings(eMediumType.class)[mediumType];
	}
    }

    public static final String[] dccStrings = EnumStrings.getStrings(eDccSubChannel.class);
    static {
	for (int i=0; i<dccStrings.length; i++) {
	    dccStrings[i] = dccStrings[i].substring(4);  // strip the enum prefix
	}
    }

    // get the strings and remove prefixes
    public static final String[] owStrings = EnumStrings.getStrings(eOwireSubChannel.class);
    static {
	for (int i=0; i<owStrings.length; i++) {
	    owStrings[i] = owStrings[i].substring(11);
	}
    }

    public static final String[] protectionOpStrings =
	    EnumStrings.getStrings(eProtectionOp.class);

    private static void initializeAdminStateMap(TreeMap tm, TDMTerminology terminology) {
	setAdminStateMap(tm, AdminState.getDefaultAdminStates(AdminState.isANSI(terminology)));
    }

    private static void initializeIsOosMtOosAdminStateMap(TreeMap tm, TDMTerminology terminology) {
	setAdminStateMap(tm, AdminState.getAdminStatesNoAINS(
					AdminState.isANSI(terminology)));
    }
    
    private static void initializeIsOosAdminStateMap(TreeMap tm, TDMTerminology terminology) {
	setAdminStateMap(tm, AdminState.getAdminStatesIS_DSBLD(
					AdminState.isANSI(terminology)));
    }
    
    private static void initializeOosAdminStateMap(TreeMap tm, TDMTerminology terminology) {
	setAdminStateMap(tm, AdminState.getAdminStatesDSBLD(
					AdminState.isANSI(terminology)));
    }
    
    private static void setAdminStateMap(TreeMap tm, AdminState states[]) {
	for(int i=0; i<states.length; i++) {
	    putAttribute(tm, states[i].getAdminStateEnum().value(), states[i].toString());
	}
    }

    static public String protectionOpToString( int op ) {
	if (op == -1) {
	  return null;
	} else {
	  return protectionOpStrings[op];
	}
    }
    
    static public String protectionOpStringForOnePlusOneOpt( int op ) {
	String protectionOpName = null;
	if(op==1 || op==2) {
	    protectionOpName = "LOCKOUT_OF_SWITCHING";
	}else if (op != -1){
	    protectionOpName = protectionOpStrings[op];
	}
	return protectionOpName;
    }
    
    static public int protectionOpFromString( String s ) {
      for( int i=0; i<protectionOpStrings.length; i++) {
	if( s != null && s.equals(protectionOpStrings[i]) ) {
	  return i;
	}
      }
      return -1;
    }

    protected ElementDefaults(){
      return;
    }

    /**
      converts the string array to a map/attribute
    */
    public static void addMap( AttributeMaps map, String key, String[] strs ) {
	TreeMap tm = new TreeMap();
	for (int i=0; i<strs.length; i++) {
	    if (strs[i] != null) {
		putAttribute(tm, i, strs[i]);
	    }
	}
	map.put(key, tm); 
    }

    /** The 15 min, 1 day, 1 min and 1 hour interval types */
    public final static Attribute[] PM_INTERVAL_TYPES =
	    new Attribute[] { 
		new Attribute("15 min", 0),
		new Attribute("1 day", 1),
		new Attribute("1 min", 2), 
		new Attribute("1 hour", 3) };

    public final static String[] CURR_PREV_60_COLUMN_NAMES = new String[61];
    public final static String[] PREV_60_COLUMN_NAMES = new String[60];

    static {
	CURR_PREV_60_COLUMN_NAMES[0] = PREV_60_COLUMN_NAMES[0] = "Curr";
	CURR_PREV_60_COLUMN_NAMES[1] = PREV_60_COLUMN_NAMES[0] = "Prev";
	for (int i=1; i < PREV_60_COLUMN_NAMES.length; i++) {
	    CURR_PREV_60_COLUMN_NAMES[i+1] = PREV_60_COLUMN_NAMES[i] = "Prev-" + i; 
	}
    }

    public static String[] getPmColumnNames(int pmLayer,
						  TDMTerminology terminology) {
	return getPmColumnNames(pmLayer, terminology, true);
    }

    public static String[] getPmColumnNames(int pmLayer,
						  TDMTerminology terminology,
						  boolean isSonet) {
	int maxColumn = 5;
	switch (pmLayer) {
	case 10:
	case 85:
	  if (isSonet) {
	    maxColumn += 4;
	  }
	  break;
	case 9:
	case 106:
	case 157:
	case 232:
	  if( isSonet ) {
	    maxColumn = 7;
	  }
	  break;
	case 12:
	case 185:
	case 233:
	case 234:
	case 235:
	  // 5 columns are enough.
	  break;
	default:
	  if( isSonet ) {
	    maxColumn = 13;	
	  }
	  break;
	};

	String columnNames[] = new String[maxColumn + 1];
	try {
	    columnNames[0] = "Port ";
	    columnNames[1] = terminology.getPmStat(1);
	    columnNames[2] = terminology.getPmStat(2);
	    columnNames[3] = terminology.getPmStat(3);
	    if (terminology instanceof SDHTDMTerminology) {
		columnNames[4] = terminology.getPmStat(5);
	    } else {
		columnNames[4] = terminology.getPmStat(0);
	    }
	    columnNames[5] = terminology.getPmStat(9);

	    if (6 < maxColumn) {
		// sonet only
		columnNames[6] = terminology.getPmStat(14);
		columnNames[7] = terminology.getPmStat(15);
	    }

	    if (8 < maxColumn) {
		// sonet only, .. 2 more columns.
		columnNames[8] = terminology.getPmStat(16);
		columnNames[9] = terminology.getPmStat(17);
	    }

	    if (10 < maxColumn) {
		// sonet only, .. 4 more columns.
		columnNames[10] = terminology.getPmStat(18);
		columnNames[11] = terminology.getPmStat(19);
		columnNames[12] = terminology.getPmStat(20);
		columnNames[13] = terminology.getPmStat(21);
	    }

	} catch (Exception e) {
	    // the PM columns will be blank
	}
	return columnNames;
    }

    /**
      Maximum number of PM stat buckets kept for the given interval type.
    */
    public static short getMaxBuckets(int layer) {
	switch(layer) {
	case 1: return 7;
	case 2: return 60;
	case 3: return 24;
	case 0: return 32;
	default: return 0;
	}
    }

    private static final SDebug db = new SDebug("ElementDefaults");

    public static Attribute getAttributeForCardOperMode(ModuleModel model, String key) {
	return getAttributeMap(model).getAttributeForVal(key,  model.getCardOperMode().value());
    }

}
