/*
 * Moves eCardOperMode values between Java and CORBA. write and read carry a mode as its 32-bit int
 * code, insert and extract route the same encoding through an Any, and type builds the enum
 * TypeCode that labels it.
 */
package sellatix.cms.idl.Equipment;

public final class eCardOperModeHelper
{

  /**
   * Sets the Any's type before loading the value, then fills the Any from a stream holding the
   * written code, so the Any carries both the type and the mode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.eCardOperMode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.eCardOperMode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode: null until the first type() call, then reused.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The no-argument ORB.init() gives the singleton ORB used as a TypeCode factory. Names are
      // listed in code order, so position 13 is OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_FCGEISC.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Equipment.eCardOperModeHelper.id (), "eCardOperMode", new String[] { "OPER_MODE_UNDEFINED", "OPER_MODE_MXPMR25G_FCGE", "OPER_MODE_MXPMR25G_MIXED", "OPER_MODE_MXPMR25G_ESCON", "OPER_MODE_FCMR_NO_DIST_EXTN", "OPER_MODE_FCMR_DIST_EXTN", "OPER_MODE_FCMR_ESCON", "OPER_MODE_ML_HDLC", "OPER_MODE_ML_GFP_F", "OPER_MODE_ML2_MAPPER", "OPER_MODE_ML2_L2L3", "OPER_MODE_DS1E1_DS1_ONLY", "OPER_MODE_DS1E1_E1_ONLY", "OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_FCGEISC", "OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_4GFC", "OPER_MODE_MXPMR10DME_PG1_4GFC_PG2_FCGEISC", "OPER_MODE_MXPMR10DME_PG1_4GFC_PG2_4GFC", "OPER_MODE_ML_802_17_RPR", "OPER_MODE_GEXP_MXP", "OPER_MODE_GEXP_2MXP", "OPER_MODE_GEXP_MXP_L2_SWITCH", "OPER_MODE_10GEXP_TXP", "OPER_MODE_10GEXP_TXP_L2_SWITCH", "OPER_MODE_CEMR_AUTO_PROVISION", "OPER_MODE_CEMR_MANUAL_PROVISION", "OPER_MODE_OTU2XP_2XP", "OPER_MODE_OTU2XP_EFEC_REG", "OPER_MODE_OTU2XP_SPLITTER", "OPER_MODE_OTU2XP_LANWAN", "OPER_MODE_OTU2XP_LANWAN_SPLITTER", "OPER_MODE_WXC80_BIDI", "OPER_MODE_WXC80_MUX", "OPER_MODE_WXC80_DMX", "OPER_MODE_PSM_NORMAL", "OPER_MODE_PSM_STANDALONE" });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Equipment/eCardOperMode:1.0";
  }

  public static sellatix.cms.idl.Equipment.eCardOperMode read (org.omg.CORBA.portable.InputStream istream)
  {
    // An unknown code read here raises BAD_PARAM from from_int.
    return sellatix.cms.idl.Equipment.eCardOperMode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eCardOperMode value)
  {
    ostream.write_long (value.value ());
  }

}
