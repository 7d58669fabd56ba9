/*
 * Marshals the eEqType enumeration for CORBA. type builds an enum TypeCode from the repository id
 * and an ordered list of labels, then caches it. write and read move a value as a single 32-bit
 * long, and insert and extract wrap those two around an Any. A label's position in the list is the
 * integer a peer reading the TypeCode matches it to, so the list order and the integers eEqType
 * carries have to stay in step.
 */
package sellatix.cms.idl.Equipment;

public final class eEqTypeHelper
{
  /**
   * Cached TypeCode. It is null until the first call to type, and from then on every method here
   * reuses that same object.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on first use, so no ORB is touched until a TypeCode is actually needed.
    if (_type == null)
      {
        // ORB.init() with no arguments gives the singleton ORB, which is enough to create
        // TypeCodes. Labels are listed in ordinal order: INVALID is member 0, UNPROVISIONED member
        // 1, and so on to UNKNOWN last. Inserting, removing or reordering a label changes which
        // label a peer sees for every integer after that point.
        _type = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Equipment.eEqTypeHelper.id (), "eEqType", new String[] { "INVALID", "UNPROVISIONED", "TCC_CARD", "XC_CARD", "DS1_LINE_CARD", "DS1N_LINE_CARD", "DS3_LINE_CARD", "DS3N_LINE_CARD", "DS3XM_LINE_CARD", "OC3_LINE_CARD", "OC12_LINE_CARD", "OC48_LINE_CARD", "EC1_LINE_CARD", "EC1N_LINE_CARD", "EPOS_100_LINE_CARD", "EPOS_1000_LINE_CARD", "AIP", "BIC_SMB", "BIC_BNC", "FCB", "CHASSIS_454", "IO_SLOT", "TCC_SLOT", "XC_SLOT", "AIC_SLOT", "FAN_TRAY_SLOT", "BACKPLANE_454", "FAN_TRAY", "OC3_PORT", "OC12_PORT", "OC48_PORT", "EC1_PORT", "DS3", "DS3_TRANS_MUX", "DS1_VT_MAPPED", "ETHER_10_100_T", "ETHER_1000_F", "AIC_CARD", "ENVIRONMENT_ALARM", "ENVIRONMENT_CONTROL", "TEMPERATURE_SENSOR", "LED_INDICATOR", "AUDIBLE_ALARM", "XCVT_CARD", "ORDER_WIRE", "CHASSIS_15327", "BACKPLANE_15327", "XTC_CARD", "MIC_CARD", "MIC_EXT_CARD", "XTC_SLOT", "MIC_SLOT", "VIC_ENCODER_LINE_CARD", "VIC_DECODER_LINE_CARD", "VIC_ENCODER_PORT", "VIC_DECODER_PORT", "VIC_TEST_PORT", "DS3E_LINE_CARD", "DS3NE_LINE_CARD", "XC192_CARD", "OC192_LINE_CARD", "OC192_PORT", "G1000_LINE_CARD", "ETHER_1000_HDGE", "E1N_LINE_CARD", "E3_LINE_CARD", "DS3I_LINE_CARD", "DS3IN_LINE_CARD", "E1_PORT", "E3_PORT", "DS3I_PORT", "CHASSIS_454SDH", "BACKPLANE_454SDH", "EFCA_454SDH", "FMEC_SMZ_E1_CARD", "FMEC_SMZ_E3_CARD", "FMEC_DB_CARD", "FMEC_BLANK_CARD", "FMEC_SLOT", "ALM_PWR_SLOT", "CRFT_TMG_SLOT", "ALM_PWR_CARD", "CRFT_TMG_CARD", "E1_LINE_CARD", "XCVXL_CARD", "OC12_4_LINE_CARD", "OC192_4_LINE_CARD", "OC48_16_LINE_CARD", "CONTROLLER_SLOT", "TSC_CARD", "CXC_SLOT", "CXC_CARD", "CHASSIS_600", "BACKPLANE_600", "CAP", "UNKNOWN_CARD", "APE", "AICI_CARD", "F_UDC_PORT", "MS_UDC_PORT", "ALM_EXP_PANEL", "ALM_IF_EXTNSN", "L2SC_100_LINE_CARD", "L2SC_GIG_LINE_CARD", "L2SC_ETHER_PORT", "L2SC_POS_PORT", "OC3_8_LINE_CARD", "XCVXL25G_CARD", "E1_42_LINE_CARD", "E1N_42_LINE_CARD", "FMEC_E1_42_UNPROT_120_CARD", "FMEC_E1_42_1TO3_120A_CARD", "FMEC_E1_42_1TO3_120B_CARD", "STM1E_12_LINE_CARD", "STM1E_PORT", "FMEC_155E_CARD_UNPROT", "FMEC_155E_CARD_1TO1", "FMEC_155E_CARD_1TO3", "TXP_MR_10G_LINE_CARD", "MXP_2_5G_10G_LINE_CARD", "TXP_MR_2_5G_LINE_CARD", "TXPP_MR_2_5G_LINE_CARD", "DWDM_CLIENT_PORT", "DWDM_TRUNK_PORT", "OC3_1_LINE_CARD", "FILLER_CARD", "OC48_8_LINE_CARD", "OSCM_CARD", "OSC_CSM_CARD", "OPT_PRE", "OPT_BST", "MUX32_O_CARD", "DMX32_O_CARD", "MUX_DMX4_CARD", "AD_1C_CARD", "AD_2C_CARD", "AD_4C_CARD", "AD_1B_CARD", "AD_4B_CARD", "UNUSED_MUX_DMX_PORT", "UNUSED_AMP_PORT", "UNUSED_OADM_PORT", "UNUSED_OSCM_PORT", "FCMR_LINE_CARD", "FCMR_PORT", "DS3XM12_LINE_CARD", "ASAP_4_LINE_CARD", "PIM_SLOT", "PIM_4_PPM", "PPM_SLOT", "PPM_1_PORT", "BACKPLANE_15310_CL", "BACKPLANE_15310_MA_ANSI", "BACKPLANE_15310_MA_ETSI", "CHASSIS_15310_CL", "CHASSIS_15310_MA_ANSI", "CHASSIS_15310_MA_ETSI", "CTX_CARD", "CTX_SLOT", "BBE_SLOT", "BBE_LINE_CARD", "WBE_SLOT", "WBE_LINE_CARD", "ML2_MAPPER_LINE_CARD", "ML2_L2L3_LINE_CARD", "L1P_POS_PORT", "L1P_ETHER_PORT", "ONE_GE_PORT", "TEN_GE_PORT", "ESCON_PORT", "DV6000_PORT", "SDI_D1_VIDEO_PORT", "HDTV_PORT", "PASS_THRU_PORT", "ETR_CLO_PORT", "ISC_PORT", "FC1G_PORT", "FC2G_PORT", "FC10G_PORT", "FICON1G_PORT", "FICON2G_PORT", "TXP_MR_10E_LINE_CARD", "MXP_2_5G_10E_LINE_CARD", "MXP_MR_2_5G_LINE_CARD", "MXPP_MR_2_5G_LINE_CARD", "DS3_EC1_48_LINE_CARD", "GFP_PORT", "ML2_EXIGE_MAPPER_CARD", "PWR", "BIC_UNIV", "BIC_UNKNOWN", "WSS_32_CARD", "DMX32_R_CARD", "MR_SLOT", "ISC3_PORT", "BACKPLANE_454_HD", "OPT_BST_E", "DS1I_LINE_CARD", "FMEC_DB_DS1I_CARD", "CHASSIS_305", "BACKPLANE_305", "STM1_2_CARD", "STM4_2_CARD", "STM16_1_CARD", "GE_2_CARD", "E100_8_CARD", "E3T3_6_CARD", "E1_8_CARD", "E1_63_CARD", "STM1_2_E1_21_CARD", "NxFE_MAP_CARD", "NxGE_MAP_CARD", "WAN_PORT", "ETH_MAP_PORT", "WAN_MAP_PORT", "STM1_WAN_8_CARD", "XCVXC_CARD", "XCVXC25G_CARD", "DS1_E1_56_LINE_CARD", "MRC_12_LINE_CARD", "OC192_XFP_LINE_CARD", "ML_FX_100_LINE_CARD", "ETH_MAP_1000_PORT", "WAN_MAP_1000_PORT", "MGMT_PORT", "AUX_PORT", "SYNC_PORT", "MM_850_PORT", "SM_1310_PORT", "CE1000_4_CARD", "CE_1000_ETHER_PORT", "CE_1000_POS_PORT", "CTX_2500_CARD", "DS1_28_DS3_EC1_3_LINE_CARD", "DS1_84_DS3_EC1_3_LINE_CARD", "DS3_EC1_6_LINE_CARD", "BIC_TELCO", "BIC_CMN", "MS_ISC_100T_CARD", "OPT_BST_L", "OPT_AMP_L", "DMX32_L_CARD", "WSS32_L_CARD", "MXP_MR_10DME_LINE_CARD", "FC4G_PORT", "FICON4G_PORT", "ISC3_1G_PORT", "ISC3_2G_PORT", "RAN_SVC_LINE_CARD", "MMU_CARD", "PIM_1_PPM", "OC192_4_DWDM_LINE_CARD", "STM4E_4_LINE_CARD", "MRC25G_12_LINE_CARD", "MRC25G_4_LINE_CARD", "FEX0_16XMAP_CARD", "FEX2_14XMAP_CARD", "FEX8_8XMAP_CARD", "FEX8_L1_CARD", "GEX0_2XMAP_CARD", "GEX2_1XMAP_CARD", "GEX2_L1_CARD", "GEX2_L2_CARD", "WSS40_LINE_CARD", "DMX40_LINE_CARD", "MUX40_LINE_CARD", "WXC40_LINE_CARD", "WSS40_L_LINE_CARD", "DMX40_L_LINE_CARD", "MUX40_L_LINE_CARD", "WXC40_L_LINE_CARD", "XP_10GE_LINE_CARD", "XP_GE_LINE_CARD", "ADM_10G_LINE_CARD", "TXP_MR_10EX_LINE_CARD", "TXPP_MR_10EX_LINE_CARD", "MXP_2_5G_10X_LINE_CARD", "OPT_AMP_17_C_LINE_CARD", "OPT_AMP_23_C_LINE_CARD", "OTU2_PORT", "INTERLINK_TRUNK_PORT", "OPT_AMP_C", "MXP_MR_10DMEX_LINE_CARD", "CEMR_454_CARD", "CEMR_310_CARD", "MLMR_454_CARD", "PSM_LINE_CARD", "OPT_RAMP_CARD", "CHASSIS_CRS", "CRS_SLOT", "FOUR_10GE_PLIM", "PLIM_Optic_Port", "OC768_PLIM", "XP_4_10G_LINE_CARD", "SMR1_40_C_LINE_CARD", "SMR2_40_C_LINE_CARD", "SMR1_80_C_LINE_CARD", "WXC80_C_LINE_CARD", "FTDCU_CARD", "CTDCU_CARD", "XT_40G_LINE_CARD", "XM_40G_LINE_CARD", "OC768_PORT", "FORTY_GE_PORT", "OTS_PORT", "AOTS_PORT", "OCH_PORT", "OMS_PORT", "PASSIVE_MD_40_ODD", "PASSIVE_MD_40_EVEN", "PASSIVE_MD_ID_50", "PASSIVE_PP_4_SMR", "PASSIVE_DCU", "PASSIVE_PP_MESH_4", "PASSIVE_PP_MESH_8", "IB_PORT", "FE_PORT", "E1_T1_PORT", "E3_T3_PORT", "OC3_GE_PORT", "OC768DPSK_PLIM", "OPT_RAMP_CARD_E", "DVB_ASI_PORT", "ISC1_PORT", "PASSIVE_CHASSIS", "IB_5G_PORT", "OTU3_PORT", "FC8G_PORT", "MECH_UNIT", "UNKNOWN" });
      }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.eEqType that)
  {
    // The value is encoded into a stream taken from the Any itself, and then read back into the
    // Any below.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The type is set here, and read_value is given the same TypeCode, so the Any ends up
    // describing an eEqType.
    a.type (type ());
    // A null value fails here with NullPointerException, because write calls value() on it.
    write (out, that);
    // Copies the just-written long into the Any; without this step the Any would carry the
    // TypeCode but no value.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.eEqType extract (org.omg.CORBA.Any a)
  {
    // Decodes through read, so the same integer-to-value mapping applies as for a plain stream.
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    // Used as the id of the TypeCode built in type, which is how peers identify this enum;
    // changing it changes the type's identity on the wire.
    return "IDL:Equipment/eEqType:1.0";
  }

  public static sellatix.cms.idl.Equipment.eEqType read (org.omg.CORBA.portable.InputStream istream)
  {
    // The wire form is one 32-bit CORBA long, which eEqType.from_int turns back into an eEqType.
    return sellatix.cms.idl.Equipment.eEqType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eEqType value)
  {
    // Sends value() as a CORBA long; this is the counterpart of read.
    ostream.write_long (value.value ());
  }

}
