/*
 * Represents the card operating modes as a fixed set of shared instances, each pairing a mode name
 * with an int code from 0 to 34. Callers compare modes by identity or by value(). from_int turns a
 * received code back into the matching shared instance, and eCardOperModeHelper writes value()
 * onto CORBA streams and reads it back through from_int. The class keeps one instance per code,
 * and readResolve keeps that true across Java serialization, so a deserialized mode is the same
 * object as its constant.
 */
package sellatix.cms.idl.Equipment;

public final class eCardOperMode implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The wire code of this mode. The constructor replaces the -1 initializer before any caller can
   * see the object, so each constant holds its own code; -1 is not among the codes from_int
   * accepts.
   */
  private        int __value = -1;

  /**
   * Each mode comes as a pair: an int code for switch statements and streams, then the shared
   * instance built from it. The codes run without gaps from 0 upward. Each must equal the mode's
   * position in the name list of eCardOperModeHelper.type(), because CORBA encodes an enum as that
   * index. Adding a mode means adding a pair here, a case in from_int and a name at the same
   * position there.
   */
  public static final int _OPER_MODE_UNDEFINED = 0;
  public static final eCardOperMode OPER_MODE_UNDEFINED = new eCardOperMode(_OPER_MODE_UNDEFINED);
  public static final int _OPER_MODE_MXPMR25G_FCGE = 1;
  public static final eCardOperMode OPER_MODE_MXPMR25G_FCGE = new eCardOperMode(_OPER_MODE_MXPMR25G_FCGE);
  public static final int _OPER_MODE_MXPMR25G_MIXED = 2;
  public static final eCardOperMode OPER_MODE_MXPMR25G_MIXED = new eCardOperMode(_OPER_MODE_MXPMR25G_MIXED);
  public static final int _OPER_MODE_MXPMR25G_ESCON = 3;
  public static final eCardOperMode OPER_MODE_MXPMR25G_ESCON = new eCardOperMode(_OPER_MODE_MXPMR25G_ESCON);
  public static final int _OPER_MODE_FCMR_NO_DIST_EXTN = 4;
  public static final eCardOperMode OPER_MODE_FCMR_NO_DIST_EXTN = new eCardOperMode(_OPER_MODE_FCMR_NO_DIST_EXTN);
  public static final int _OPER_MODE_FCMR_DIST_EXTN = 5;
  public static final eCardOperMode OPER_MODE_FCMR_DIST_EXTN = new eCardOperMode(_OPER_MODE_FCMR_DIST_EXTN);
  public static final int _OPER_MODE_FCMR_ESCON = 6;
  public static final eCardOperMode OPER_MODE_FCMR_ESCON = new eCardOperMode(_OPER_MODE_FCMR_ESCON);
  public static final int _OPER_MODE_ML_HDLC = 7;
  public static final eCardOperMode OPER_MODE_ML_HDLC = new eCardOperMode(_OPER_MODE_ML_HDLC);
  public static final int _OPER_MODE_ML_GFP_F = 8;
  public static final eCardOperMode OPER_MODE_ML_GFP_F = new eCardOperMode(_OPER_MODE_ML_GFP_F);
  public static final int _OPER_MODE_ML2_MAPPER = 9;
  public static final eCardOperMode OPER_MODE_ML2_MAPPER = new eCardOperMode(_OPER_MODE_ML2_MAPPER);
  public static final int _OPER_MODE_ML2_L2L3 = 10;
  public static final eCardOperMode OPER_MODE_ML2_L2L3 = new eCardOperMode(_OPER_MODE_ML2_L2L3);
  public static final int _OPER_MODE_DS1E1_DS1_ONLY = 11;
  public static final eCardOperMode OPER_MODE_DS1E1_DS1_ONLY = new eCardOperMode(_OPER_MODE_DS1E1_DS1_ONLY);
  public static final int _OPER_MODE_DS1E1_E1_ONLY = 12;
  public static final eCardOperMode OPER_MODE_DS1E1_E1_ONLY = new eCardOperMode(_OPER_MODE_DS1E1_E1_ONLY);
  public static final int _OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_FCGEISC = 13;
  public static final eCardOperMode OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_FCGEISC = new eCardOperMode(_OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_FCGEISC);
  public static final int _OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_4GFC = 14;
  public static final eCardOperMode OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_4GFC = new eCardOperMode(_OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_4GFC);
  public static final int _OPER_MODE_MXPMR10DME_PG1_4GFC_PG2_FCGEISC = 15;
  public static final eCardOperMode OPER_MODE_MXPMR10DME_PG1_4GFC_PG2_FCGEISC = new eCardOperMode(_OPER_MODE_MXPMR10DME_PG1_4GFC_PG2_FCGEISC);
  public static final int _OPER_MODE_MXPMR10DME_PG1_4GFC_PG2_4GFC = 16;
  public static final eCardOperMode OPER_MODE_MXPMR10DME_PG1_4GFC_PG2_4GFC = new eCardOperMode(_OPER_MODE_MXPMR10DME_PG1_4GFC_PG2_4GFC);
  public static final int _OPER_MODE_ML_802_17_RPR = 17;
  public static final eCardOperMode OPER_MODE_ML_802_17_RPR = new eCardOperMode(_OPER_MODE_ML_802_17_RPR);
  public static final int _OPER_MODE_GEXP_MXP = 18;
  public static final eCardOperMode OPER_MODE_GEXP_MXP = new eCardOperMode(_OPER_MODE_GEXP_MXP);
  public static final int _OPER_MODE_GEXP_2MXP = 19;
  public static final eCardOperMode OPER_MODE_GEXP_2MXP = new eCardOperMode(_OPER_MODE_GEXP_2MXP);
  public static final int _OPER_MODE_GEXP_MXP_L2_SWITCH = 20;
  public static final eCardOperMode OPER_MODE_GEXP_MXP_L2_SWITCH = new eCardOperMode(_OPER_MODE_GEXP_MXP_L2_SWITCH);
  public static final int _OPER_MODE_10GEXP_TXP = 21;
  public static final eCardOperMode OPER_MODE_10GEXP_TXP = new eCardOperMode(_OPER_MODE_10GEXP_TXP);
  public static final int _OPER_MODE_10GEXP_TXP_L2_SWITCH = 22;
  public static final eCardOperMode OPER_MODE_10GEXP_TXP_L2_SWITCH = new eCardOperMode(_OPER_MODE_10GEXP_TXP_L2_SWITCH);
  public static final int _OPER_MODE_CEMR_AUTO_PROVISION = 23;
  public static final eCardOperMode OPER_MODE_CEMR_AUTO_PROVISION = new eCardOperMode(_OPER_MODE_CEMR_AUTO_PROVISION);
  public static final int _OPER_MODE_CEMR_MANUAL_PROVISION = 24;
  public static final eCardOperMode OPER_MODE_CEMR_MANUAL_PROVISION = new eCardOperMode(_OPER_MODE_CEMR_MANUAL_PROVISION);
  public static final int _OPER_MODE_OTU2XP_2XP = 25;
  public static final eCardOperMode OPER_MODE_OTU2XP_2XP = new eCardOperMode(_OPER_MODE_OTU2XP_2XP);
  public static final int _OPER_MODE_OTU2XP_EFEC_REG = 26;
  public static final eCardOperMode OPER_MODE_OTU2XP_EFEC_REG = new eCardOperMode(_OPER_MODE_OTU2XP_EFEC_REG);
  public static final int _OPER_MODE_OTU2XP_SPLITTER = 27;
  public static final eCardOperMode OPER_MODE_OTU2XP_SPLITTER = new eCardOperMode(_OPER_MODE_OTU2XP_SPLITTER);
  public static final int _OPER_MODE_OTU2XP_LANWAN = 28;
  public static final eCardOperMode OPER_MODE_OTU2XP_LANWAN = new eCardOperMode(_OPER_MODE_OTU2XP_LANWAN);
  public static final int _OPER_MODE_OTU2XP_LANWAN_SPLITTER = 29;
  public static final eCardOperMode OPER_MODE_OTU2XP_LANWAN_SPLITTER = new eCardOperMode(_OPER_MODE_OTU2XP_LANWAN_SPLITTER);
  public static final int _OPER_MODE_WXC80_BIDI = 30;
  public static final eCardOperMode OPER_MODE_WXC80_BIDI = new eCardOperMode(_OPER_MODE_WXC80_BIDI);
  public static final int _OPER_MODE_WXC80_MUX = 31;
  public static final eCardOperMode OPER_MODE_WXC80_MUX = new eCardOperMode(_OPER_MODE_WXC80_MUX);
  public static final int _OPER_MODE_WXC80_DMX = 32;
  public static final eCardOperMode OPER_MODE_WXC80_DMX = new eCardOperMode(_OPER_MODE_WXC80_DMX);
  public static final int _OPER_MODE_PSM_NORMAL = 33;
  public static final eCardOperMode OPER_MODE_PSM_NORMAL = new eCardOperMode(_OPER_MODE_PSM_NORMAL);
  public static final int _OPER_MODE_PSM_STANDALONE = 34;
  /**
   * The last mode, code 34; any higher code fails in from_int.
   */
  public static final eCardOperMode OPER_MODE_PSM_STANDALONE = new eCardOperMode(_OPER_MODE_PSM_STANDALONE);

  /**
   * Returns the int code, for example 7 for OPER_MODE_ML_HDLC. This is the number
   * eCardOperModeHelper.write puts on the stream and the key that from_int accepts.
   */
  public int value ()
  {
    return __value;
  }

  /**
   * Maps a code to its shared instance, so from_int(x.value()) returns x itself for every constant
   * and results can be compared with ==. Example: from_int(12) returns OPER_MODE_DS1E1_E1_ONLY.
   */
  public static eCardOperMode from_int (int value)
  {
    // The case labels are the static final int constants above, which is what lets them serve as
    // switch labels. Each case returns the existing static instance rather than building a new
    // one.
    switch (value)
    {
      case _OPER_MODE_UNDEFINED:
        return OPER_MODE_UNDEFINED;
      case _OPER_MODE_MXPMR25G_FCGE:
        return OPER_MODE_MXPMR25G_FCGE;
      case _OPER_MODE_MXPMR25G_MIXED:
        return OPER_MODE_MXPMR25G_MIXED;
      case _OPER_MODE_MXPMR25G_ESCON:
        return OPER_MODE_MXPMR25G_ESCON;
      case _OPER_MODE_FCMR_NO_DIST_EXTN:
        return OPER_MODE_FCMR_NO_DIST_EXTN;
      case _OPER_MODE_FCMR_DIST_EXTN:
        return OPER_MODE_FCMR_DIST_EXTN;
      case _OPER_MODE_FCMR_ESCON:
        return OPER_MODE_FCMR_ESCON;
      case _OPER_MODE_ML_HDLC:
        return OPER_MODE_ML_HDLC;
      case _OPER_MODE_ML_GFP_F:
        return OPER_MODE_ML_GFP_F;
      case _OPER_MODE_ML2_MAPPER:
        return OPER_MODE_ML2_MAPPER;
      case _OPER_MODE_ML2_L2L3:
        return OPER_MODE_ML2_L2L3;
      case _OPER_MODE_DS1E1_DS1_ONLY:
        return OPER_MODE_DS1E1_DS1_ONLY;
      case _OPER_MODE_DS1E1_E1_ONLY:
        return OPER_MODE_DS1E1_E1_ONLY;
      case _OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_FCGEISC:
        return OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_FCGEISC;
      case _OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_4GFC:
        return OPER_MODE_MXPMR10DME_PG1_FCGEISC_PG2_4GFC;
      case _OPER_MODE_MXPMR10DME_PG1_4GFC_PG2_FCGEISC:
        return OPER_MODE_MXPMR10DME_PG1_4GFC_PG2_FCGEISC;
      case _OPER_MODE_MXPMR10DME_PG1_4GFC_PG2_4GFC:
        return OPER_MODE_MXPMR10DME_PG1_4GFC_PG2_4GFC;
      case _OPER_MODE_ML_802_17_RPR:
        return OPER_MODE_ML_802_17_RPR;
      case _OPER_MODE_GEXP_MXP:
        return OPER_MODE_GEXP_MXP;
      case _OPER_MODE_GEXP_2MXP:
        return OPER_MODE_GEXP_2MXP;
      case _OPER_MODE_GEXP_MXP_L2_SWITCH:
        return OPER_MODE_GEXP_MXP_L2_SWITCH;
      case _OPER_MODE_10GEXP_TXP:
        return OPER_MODE_10GEXP_TXP;
      case _OPER_MODE_10GEXP_TXP_L2_SWITCH:
        return OPER_MODE_10GEXP_TXP_L2_SWITCH;
      case _OPER_MODE_CEMR_AUTO_PROVISION:
        return OPER_MODE_CEMR_AUTO_PROVISION;
      case _OPER_MODE_CEMR_MANUAL_PROVISION:
        return OPER_MODE_CEMR_MANUAL_PROVISION;
      case _OPER_MODE_OTU2XP_2XP:
        return OPER_MODE_OTU2XP_2XP;
      case _OPER_MODE_OTU2XP_EFEC_REG:
        return OPER_MODE_OTU2XP_EFEC_REG;
      case _OPER_MODE_OTU2XP_SPLITTER:
        return OPER_MODE_OTU2XP_SPLITTER;
      case _OPER_MODE_OTU2XP_LANWAN:
        return OPER_MODE_OTU2XP_LANWAN;
      case _OPER_MODE_OTU2XP_LANWAN_SPLITTER:
        return OPER_MODE_OTU2XP_LANWAN_SPLITTER;
      case _OPER_MODE_WXC80_BIDI:
        return OPER_MODE_WXC80_BIDI;
      case _OPER_MODE_WXC80_MUX:
        return OPER_MODE_WXC80_MUX;
      case _OPER_MODE_WXC80_DMX:
        return OPER_MODE_WXC80_DMX;
      case _OPER_MODE_PSM_NORMAL:
        return OPER_MODE_PSM_NORMAL;
      case _OPER_MODE_PSM_STANDALONE:
        return OPER_MODE_PSM_STANDALONE;
      // Any code outside 0 to 34, such as -1 or 35, raises the unchecked CORBA BAD_PARAM exception
      // instead of returning null, so a bad value read from a stream fails at once.
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * In this file it is called only by the constant initializers. Because the class is final,
   * protected acts as package access, so code outside this package cannot create extra instances
   * that would share a code with a constant yet fail an == test.
   */
  protected eCardOperMode (int value)
  {
    __value = value;
  }
  /**
   * Java serialization calls this after reading an object, since IDLEntity extends Serializable,
   * and uses the returned object instead. Passing the stored code through from_int swaps a
   * deserialized copy with code 5 for the OPER_MODE_FCMR_DIST_EXTN constant; a stream carrying an
   * unknown code makes deserialization fail with BAD_PARAM.
   */
  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class eCardOperMode
