package sellatix.cms.model;

/**
 * Holds only static keys, message texts and numeric constants. Being abstract, it can't be
 * instantiated directly. Every String here is built only from literals and other constants, so
 * each one is a compile-time constant that Java copies into the classes using it. After changing a
 * value, recompile those classes too, or they keep the old text.
 */
public abstract class ElementDefaults {
  /**
   * Starts as null. Code reading it must allow for the null case until it is assigned.
   */
  private static AlarmModel alarmModel = null;

  public static final String LINES_REMOVE_LPBK = "Some lines will be removed from loopback since their new state does not allow loopback.";

  public static final String MEDIA_CHANGED = "Some lines have their media changed.";
  /**
   * The text contains a double space between "auto" and "negotiation". Code that compares this
   * message must use it exactly as written.
   */
  public static final String AUTO_NEGOTIATION_CHANGED = "Some lines have their auto  negotiation control changed.";
  public static final String FLOW_CONTROL_CHANGED = "Some lines have their flow control changed.";

  public static final String LINES_IN_LPBK = "Some lines are being placed in Loopback.";
  /**
   * Contains a '\n', so the message is shown as two lines.
   */
  public static final String LINES_IN_FAC_LPBK = "Changing to Facility (Line) loopback may cause a timing loop\n"
                + "if line is used as a timing reference by far-end equipment.";
  /**
   * The '\n' splits the message after "a line is".
   */
  public static final String TERM_LPBK_WHILE_TXP = "Terminal loopback has no effect if a line is\n"
      + "in transponder mode.";

  public static final String APPLY_CHANGE_NSA = "Is it OK to apply the changes?";
  /**
   * The double '\n' leaves a blank line between the warning and the question. APPLY_CHANGE_NSA is
   * the same question without the warning.
   */
  public static final String APPLY_CHANGE_SA = "Service may be affected.\n\nIs it OK to apply the changes?";

  public static final String BOOLEAN_STRING = "boolean";
  //~--- BOOLEAN VALUE
  public static final String TRUE_BOOLEAN_STRING = "booleanTRUE";
  public static final String FALSE_BOOLEAN_STRING = "booleanFALSE";
  public static final String SUPERUSER_GRANT_PERMISSION = "superuserGrantPermission";

  // ====================================================
  // Security access defaults
  // ====================================================
  private static final String SECURITY_STRING = "S%E%C%U%R%I%T%Y";
  /**
   * The security keys share the SECURITY_STRING prefix, e.g. this one is "S%E%C%U%R%I%T%Y" +
   * "ShellAccess". Changing the prefix changes all five keys at once.
   */
  public static final String SECURITY_SHELL_ACCESS_STATE_STRING = ElementDefaults.SECURITY_STRING
                                                                + "ShellAccess";
  public static final String SECURITY_PCLI_ACCESS_STATE_STRING = ElementDefaults.SECURITY_STRING
                                                                   + "PsuedoIOSAccess";
  public static final String SECURITY_TL1_ACCESS_STATE_STRING = ElementDefaults.SECURITY_STRING
                                                                  + "Tl1Access";
  public static final String SECURITY_EMS_ACCESS_STATE_STRING = ElementDefaults.SECURITY_STRING
                                                                  + "EmsAccess";
  public static final String SECURITY_SNMP_ACCESS_STATE_STRING = ElementDefaults.SECURITY_STRING
                                                                   + "SnmpAccess";
  /**
   * Unlike the access-state keys above, this one and the next are plain literals without the
   * shared prefix.
   */
  public static final String SECURITY_LCD_BACKPLANE_IP_SETTING = "SECURITY_LCD_BACKPLANE_IP_SETTING";
  public static final String SECURITY_UNSUPPORTED = "SECURITY_UNSUPPORTED";
  // ================================================
  // Protection group defaults
  // ================================================
  public static final String MODULE_OP_STRING = "moduleOp";

  public static final String PROT_STATE_STRING = "protectionState";

  // ================================================
  // Timing defaults
  // ================================================
  public static final String TIMING_GENERATION = "TimingGeneration";
  public static final String TIMING_STANDARD = "TimingStandard";
  public static final String SONET_TIMING_STANDARD = "SONETTimingStandard";
  public static final String SDH_TIMING_STANDARD = "SDHTimingStandard";
  /**
   * The char literal joins as text here only because TIMING_GENERATION is a String, giving
   * "1TimingGeneration1". Two char operands in a row would be added as int codes instead.
   */
  public static final String TIMING_GENERATION_1_ONLY = '1' + TIMING_GENERATION + '1';
  /**
   * Gives "NATimingGenerationNA", following the same prefix-and-suffix pattern as the numbered
   * generation keys.
   */
  public static final String TIMING_GENERATION_NOT_APPLICABLE = "NA" + TIMING_GENERATION
                                                                  + "NA";
  /**
   * Same char-to-String joining as above, giving "2TimingGeneration2".
   */
  public static final String TIMING_GENERATION_2_ONLY = '2' + TIMING_GENERATION + '2';
  public static final String QUALITY_OF_RES_NOT_APPLICABLE = "NAQualityOfResNA";
  /**
   * The '1' becomes text because the next operand is a String, giving "1QualityTimingGeneration1".
   */
  public static final String TIMING_GENERATION_1_QUALITY_STRING = '1' + "Quality" + TIMING_GENERATION + '1';
  /**
   * Gives "2QualityTimingGeneration2". Keep a String right after the char so the + stays
   * concatenation.
   */
  public static final String TIMING_GENERATION_2_QUALITY_STRING = '2' + "Quality" + TIMING_GENERATION + '2';
  public static final String TIMING_MAN_SWITCH_STRING = "timingManSwitchType";
  public static final String TIMING_REF_STRING = "timingRef";
  public static final String TIMING_STATE_STRING = "timingState";
  public static final String TIMING_ADMIN_STATE_STRING = "timingAdminState";
  public static final String TIMING_REFERENCE_CONDITION_STRING = "timingReferenceCondition";
  public static final String TIMING_SSM_QUALITY_STRING = "timingSsmQuality";
  public static final String TIMING_SONET_G1_SSM_QUALITY_STRING = "timingSonetSsmQuality";
  public static final String TIMING_SONET_G2_SSM_QUALITY_STRING = "timingSonetG2SsmQuality";
  public static final String TIMING_SDH_SSM_QUALITY_STRING = "timingSdhSsmQuality";
  /**
   * Gives "STUSDHtimingSdhSsmQuality". This is TIMING_SDH_SSM_QUALITY_STRING's text with "STUSDH"
   * in front, written out rather than built from that constant.
   */
  public static final String TIMING_STU_SDH_ONLY_SSM_QUALITY_STRING = "STUSDH" + "timingSdhSsmQuality";
  public static final String TIMING_BITS_LBO_STRING = "timingBitsLineBuildout";
  public static final String TIMING_BITS_FACILITY_TYPE_STRING = "timingBitsFacilityType";
  public static final String TIMING_BITS_SDH_FACILITY_TYPE_STRING = "timingBitsSDHFacilityType";
  public static final String TIMING_BITS_FACILITY_TYPE_OUT_STRING = "timingBitsFacilityTypeOut";
  public static final String TIMING_BITS_SDH_FACILITY_TYPE_OUT_STRING = "timingBitsSDHFacilityTypeOut";
  public static final String TIMING_BITS_FACILITY_TYPE_STRING_E1_2MHZ = "timingBitsFacilityTypeE12MHZ";
  /**
   * These facility-type keys are spelled "FaciltyType", unlike the "FacilityType" keys at 76 and
   * 100. Matching on them needs this exact spelling.
   */
  public static final String TIMING_BITS_FACILITY_TYPE_DS1_STRING = "ds1" + "TimingBitsFaciltyType";
  public static final String TIMING_BITS_FACILITY_TYPE_E1_STRING = "e1" + "TimingBitsFaciltyType";
  public static final String TIMING_BITS_FACILITY_TYPE_64K_STRING = "64K" + "TimingBitsFaciltyType";
  public static final String TIMING_BITS_FACILITY_TYPE_6M_STRING = "6M" + "TimingBitsFaciltyType";
  public static final String TIMING_BITS_FACILITY_TYPE_2M_STRING = "2M" + "TimingBitsFaciltyType";
  public static final String TIMING_BITS_CODING_FULL_SET_STRING = "fullSetTimingBitsCoding";
  public static final String TIMING_BITS_CODING_SDH_FULL_SET_STRING = "fullSetTimingSdhBitsCoding";
  public static final String TIMING_BITS_CODING_64K_STRING = "64K" + "TimingBitsCoding";
  public static final String TIMING_BITS_CODING_2M_STRING = "2M" + "TimingBitsCoding";
  public static final String TIMING_BITS_FRAMING_FULL_SET_STRING = "fullSetTimingBitsFraming";
  public static final String TIMING_BITS_FRAMING_SDH_FULL_SET_STRING = "fullSetSDHTimingBitsFraming";
  public static final String TIMING_BITS_FRAMING_64K_STRING = "64K" + "TimingBitsFraming";
  public static final String TIMING_BITS_FRAMING_2M_STRING = "2M" + "TimingBitsFraming";
  public static final String TIMING_BITS_SABIT_FULL_SET_STRING = "fullSetTimingBitsSabit";
  public static final String TIMING_BITS_SABIT_NA_STRING = "NATimingBitsSabit";
  /**
   * Derived from the base facility-type key, giving "timingBitsFacilityType600". Renaming the base
   * key changes this one too.
   */
  public static final String TIMING_BITS_FACILITY_TYPE_600_STRING = TIMING_BITS_FACILITY_TYPE_STRING
          + "600";
  /**
   * Derived as "timingBitsFacilityTypeOut600" and follows any change to the base OUT key.
   */
  public static final String TIMING_BITS_FACILITY_TYPE_OUT_600_STRING = TIMING_BITS_FACILITY_TYPE_OUT_STRING
          + "600";
  /**
   * This is a separate literal, not built from TIMING_BITS_FACILITY_TYPE_600_STRING. Changing that
   * key does not change this one.
   */
  public static final String TIMING_BITS_FACILITY_TYPE_DS1_600_STRING = "ds1" + "TimingBitsFacilityType600";
  public static final String TIMING_BITS_FACILITY_TYPE_E1_600_STRING = "e1" + "TimingBitsFacilityType600";
  public static final String TIMING_BITS_CODING_DS1_STRING = "ds1" + "TimingBitsCoding";
  public static final String TIMING_BITS_CODING_E1_STRING = "e1" + "TimingBitsCoding";
  public static final String TIMING_BITS_FRAMING_DS1_STRING = "ds1" + "TimingBitsFraming";
  public static final String TIMING_BITS_FRAMING_E1_STRING = "e1" + "TimingBitsFraming";
  /**
   * Standalone literal. Its "On600" ending differs from the "600" ending of the facility-type 600
   * keys.
   */
  public static final String TIMING_BITS_FRAMING_64K_600_STRING = "64KTimingBitsFramingOn600";
  public static final String TIMING_BITS_CABLE_TYPE_E1_STRING = "e1BitsCableType";
  public static final String TIMING_BITS_CABLE_TYPE_DS1_STRING = "ds1BitsCableType";
  public static final String TIMING_BITS_CABLE_TYPE_OTHER_STRING = "otherBitsCableType";
  public static final String TIMING_BITS_CABLE_TYPE_FULL_SET_STRING = "fullSetBitsCableType";

  public static final String DECLARE_VT_SD_BERLEVEL_STRING = "declareVTSdBerLevel";

  public static final String DECLARE_SD_BERLEVEL_STRING = "declareSdBerLevel";
  public static final String DECLARE_SF_BERLEVEL_STRING = "declareSfBerLevel";

  public static final String PROTECTION_OP_STRING = "protectionOp";
  /**
   * Built from PROTECTION_OP_STRING, giving "protectionOpApsClear".
   */
  public static final String PROTECTION_OP_STRING_APS_CLEAR = ElementDefaults.PROTECTION_OP_STRING
                                                                + "ApsClear";
  /**
   * Unlike the other protection keys, this is a standalone literal that does not start with
   * "protectionOp".
   */
  public static final String PROTECTION_OP_STRING_LOCKOUT_OF_SWITCHING = "LOCKOUT_OF_SWITCHING";

  public static final String BLSR_TYPE_STRING = "blsrType";

  public static final String BLSR_CHANNEL_STATE_STRING = "blsrChannelState";

  /**
   * BLSR operation keys are dot-separated pieces: "blsrOp", then the fiber count (".2F" or ".4F"),
   * then an optional operation, then ".min" or ".full". For example, 2F manual ring minimal is
   * "blsrOp.2F.manRing.min".
   */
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
  /**
   * The clear key leaves out the fiber count and the min/full piece, giving "blsrOp.clear".
   */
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
  /**
   * Despite the 4F_FULL name, this value carries neither ".4F" nor ".full". It is
   * "blsrOp.apsClear".
   */
  public static final String BLSR_OP_STRING_4F_FULL_APS_CLEAR = "blsrOp" + ".apsClear";

  public static final String LINE_LENGTH_STRING = "Line Length";

  public static final String FDL_MODE_MASK_STRING = "FdlModeMask";
  /**
   * Gives "T1403OnlyFdlModeMask". Changing FDL_MODE_MASK_STRING also changes this one.
   */
  public static final String FDL_T1_403_ONLY_MODE_MASK_STRING = "T1403Only"
                                                                  + ElementDefaults.FDL_MODE_MASK_STRING;

  public static final String SYSTEM_STRING = "SYSTEM";
  /**
   * The '%' characters are part of the key itself, as in SECURITY_STRING.
   */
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
  /**
   * Gives "NoSyncMsgInLineTypes". This is SYNC_MSG_IN_LINE_TYPES with "No" in front.
   */
  public static final String NO_SYNC_MSG_IN_LINE_TYPES = "No" + "SyncMsg" + "InLineTypes";
  public static final String SYNC_MSG_IN_LINE_TYPES = "SyncMsg" + "InLineTypes";
  public static final String MULTIMODE_LINE_TYPES = "MULTIMODE_LINE_TYPES";
  /**
   * Gives "AutoFrame%%LineType". This is the shared suffix that the two port-specific
   * non-auto-frame keys build on.
   */
  public static final String AUTO_FRAME_LINE_TYPE = "AutoFrame" + "%%LineType";
  /**
   * Gives "DS1-PORT--NonAutoFrame%%LineType". The DS1 and E1 variants differ in the port prefix
   * and in the "--" versus "++" separator.
   */
  public static final String NON_AUTO_FRAME_DS1_PORT_LINE_TYPES = ElementDefaults.DS1_PORT_STRING
          + "--NonAutoFrame" + "%%LineType";
  /**
   * Gives "E1-PORT++NonAutoFrame%%LineType". It follows any change to E1_PORT_STRING.
   */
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

  /**
   * The only E1 length value, and it is zero.
   */
  public static final int E1_LINE_LENGTH_1 = 0;
  /**
   * The DS1 line lengths step by 131 (131, 262, 393, 524, 655), so DS1_LINE_LENGTH_n is 131 * n.
   */
  public static final int DS1_LINE_LENGTH_1 = 131;
  public static final int DS1_LINE_LENGTH_2 = 262;
  public static final int DS1_LINE_LENGTH_3 = 393;
  public static final int DS1_LINE_LENGTH_4 = 524;
  public static final int DS1_LINE_LENGTH_5 = 655;

  /**
   * DS3 lengths step by 225 (225, 450). EC1 below uses the same two values.
   */
  public static final int DS3_LINE_LENGTH_1 = 225;
  public static final int DS3_LINE_LENGTH_2 = 450;

  public static final int EC1_LINE_LENGTH_1 = 225;
  public static final int EC1_LINE_LENGTH_2 = 450;

  /**
   * The *_INDEX values are column positions in one row, counting from 0 with the line number
   * first.
   */
  public static final int LINENUMBER_INDEX = 0;

  public static final int CV_INDEX = 1;

  public static final int ES_INDEX = 2;

  public static final int SES_INDEX = 3;

  // FC_INDEX and BBE_INDEX share the same column
  public static final int FC_INDEX = 4;

  /**
   * Same value as FC_INDEX, so a row holds either an FC value or a BBE value in column 4, never
   * both.
   */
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
  /**
   * Equals PSDR_INDEX, the highest index, so a full row needs LAST_INDEX + 1 = 14 columns.
   */
  public static final int LAST_INDEX = 13;

  public static final String DWDM_EQTYPE_STRING = "DWDM";

  /**
   * Gives "declFullSetDwdmFramingType". The per-card keys below follow "decl" + card kind + rate +
   * "DwdmFramingType".
   */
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
  /**
   * Unlike the other declared framing-type keys, the 2.5G key has no "Dwdm" piece, giving
   * "declTXP25GFramingType".
   */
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

  /**
   * Port-assignment keys follow "decl" + card kind + rate + "PortEqType", e.g.
   * "declMXP10GPortEqType".
   */
  public static final String DECLARE_MXP_10G_PORT_ASSIGNMENT_STRING = "declMXP" + "10G"
                                                                        + "PortEqType";
  public static final String DECLARE_TXP_10G_PORT_ASSIGNMENT_STRING = "declTXP" + "10G"
                                                                        + "PortEqType";
  /**
   * Gives "declTXP10GFullSetPortEqType". The admin-state set name goes between the rate and
   * "PortEqType".
   */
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
  /**
   * For 2.5G the set name comes after "PortEqType" instead, giving "declTXP25GPortEqTypeFullSet".
   */
  public static final String DECLARE_TXP_2_5G_FULL_SET_ADMIN_STATES_PORT_ASSIGNMENT_STRING =
                                                                                "declTXP" + "25G"
                                                                                    + "PortEqTypeFullSet";
  /**
   * Gives "declTXP25GPortEqTypeTransparent". The word "Transparent" stands where the other rates
   * use "IsOosMtOos".
   */
  public static final String DECLARE_TXP_2_5G_IS_OOS_MT_OOS_ADMIN_STATES_PORT_ASSIGNMENT_STRING =
                                                                                "declTXP" + "25G"
                                                                                    + "PortEqTypeTransparent";
  /**
   * Uses "declMxp" with a lower-case "xp", unlike the "declMXP" keys, so it does not share their
   * prefix.
   */
  public static final String DECLARE_MXP_2_5G_10E_PORT_ASSIGNMENT_STRING = "declMxp" + "25G_10G"
                                                                             + "PortEqType";

}
