/*
 * Defines a closed set of 51 optics kinds as shared singleton objects. Each one pairs a public int
 * code with a same-named constant prefixed by an underscore, so callers can switch on the code or
 * compare objects with ==. value() yields the code that the helper writes to a CORBA stream, and
 * from_int turns a received code back into the one shared instance. readResolve does the same
 * after Java deserialization, so identity comparisons keep working. Codes run from 0 to 50 without
 * gaps, and anything else is rejected with BAD_PARAM.
 */
package sellatix.cms.idl.EtherMedia;

public final class eGigEtherOptics implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Holds the int code. The constructor replaces the -1 initialiser, so every constant declared
   * here carries a code from 0 to 50.
   */
  private int value = -1;
  /**
   * The int form is a compile-time constant, so from_int and outside callers can use it as a case
   * label, while the object form below wraps the same number.
   */
  public static final int _O_UNKNOWN = 0;

  /**
   * There is one shared instance per code, and from_int hands back this same object, so O_UNKNOWN
   * == eGigEtherOptics.from_int(0) holds.
   */
  public static final eGigEtherOptics O_UNKNOWN = new eGigEtherOptics(_O_UNKNOWN);

  public static final int _O_1000_BASE_SX = 1;

  public static final eGigEtherOptics O_1000_BASE_SX = new eGigEtherOptics(_O_1000_BASE_SX);

  public static final int _O_1000_BASE_LX = 2;

  public static final eGigEtherOptics O_1000_BASE_LX = new eGigEtherOptics(_O_1000_BASE_LX);

  public static final int _O_1000_BASE_ZX = 3;

  public static final eGigEtherOptics O_1000_BASE_ZX = new eGigEtherOptics(_O_1000_BASE_ZX);

  public static final int _O_UNPLUGGED = 4;

  public static final eGigEtherOptics O_UNPLUGGED = new eGigEtherOptics(_O_UNPLUGGED);

  public static final int _O_1000_BASE_CX = 5;

  public static final eGigEtherOptics O_1000_BASE_CX = new eGigEtherOptics(_O_1000_BASE_CX);

  /**
   * Codes 6 to 13 form the CWDM_ group. The digits in these names play no part in the int code,
   * which just continues the count from O_1000_BASE_CX at 5.
   */
  public static final int _CWDM_1470 = 6;

  public static final eGigEtherOptics CWDM_1470 = new eGigEtherOptics(_CWDM_1470);

  public static final int _CWDM_1490 = 7;

  public static final eGigEtherOptics CWDM_1490 = new eGigEtherOptics(_CWDM_1490);

  public static final int _CWDM_1510 = 8;

  public static final eGigEtherOptics CWDM_1510 = new eGigEtherOptics(_CWDM_1510);

  public static final int _CWDM_1530 = 9;

  public static final eGigEtherOptics CWDM_1530 = new eGigEtherOptics(_CWDM_1530);

  public static final int _CWDM_1550 = 10;

  public static final eGigEtherOptics CWDM_1550 = new eGigEtherOptics(_CWDM_1550);

  public static final int _CWDM_1570 = 11;

  public static final eGigEtherOptics CWDM_1570 = new eGigEtherOptics(_CWDM_1570);

  public static final int _CWDM_1590 = 12;

  public static final eGigEtherOptics CWDM_1590 = new eGigEtherOptics(_CWDM_1590);

  public static final int _CWDM_1610 = 13;

  public static final eGigEtherOptics CWDM_1610 = new eGigEtherOptics(_CWDM_1610);

  /**
   * Codes 14 to 45 form the 32 ITU_100G_ entries, numbered consecutively. The digits in each name
   * do not feed into the code, so ITU_100G_1530_33 is simply 14 and ITU_100G_1560_61 is 45.
   */
  public static final int _ITU_100G_1530_33 = 14;

  public static final eGigEtherOptics ITU_100G_1530_33 = new eGigEtherOptics(_ITU_100G_1530_33);

  public static final int _ITU_100G_1531_12 = 15;

  public static final eGigEtherOptics ITU_100G_1531_12 = new eGigEtherOptics(_ITU_100G_1531_12);

  public static final int _ITU_100G_1531_90 = 16;

  public static final eGigEtherOptics ITU_100G_1531_90 = new eGigEtherOptics(_ITU_100G_1531_90);

  public static final int _ITU_100G_1532_68 = 17;

  public static final eGigEtherOptics ITU_100G_1532_68 = new eGigEtherOptics(_ITU_100G_1532_68);

  public static final int _ITU_100G_1534_25 = 18;

  public static final eGigEtherOptics ITU_100G_1534_25 = new eGigEtherOptics(_ITU_100G_1534_25);

  public static final int _ITU_100G_1535_04 = 19;

  public static final eGigEtherOptics ITU_100G_1535_04 = new eGigEtherOptics(_ITU_100G_1535_04);

  public static final int _ITU_100G_1535_82 = 20;

  public static final eGigEtherOptics ITU_100G_1535_82 = new eGigEtherOptics(_ITU_100G_1535_82);

  public static final int _ITU_100G_1536_61 = 21;

  public static final eGigEtherOptics ITU_100G_1536_61 = new eGigEtherOptics(_ITU_100G_1536_61);

  public static final int _ITU_100G_1538_19 = 22;

  public static final eGigEtherOptics ITU_100G_1538_19 = new eGigEtherOptics(_ITU_100G_1538_19);

  public static final int _ITU_100G_1538_98 = 23;

  public static final eGigEtherOptics ITU_100G_1538_98 = new eGigEtherOptics(_ITU_100G_1538_98);

  public static final int _ITU_100G_1539_77 = 24;

  public static final eGigEtherOptics ITU_100G_1539_77 = new eGigEtherOptics(_ITU_100G_1539_77);

  public static final int _ITU_100G_1540_56 = 25;

  public static final eGigEtherOptics ITU_100G_1540_56 = new eGigEtherOptics(_ITU_100G_1540_56);

  public static final int _ITU_100G_1542_14 = 26;

  public static final eGigEtherOptics ITU_100G_1542_14 = new eGigEtherOptics(_ITU_100G_1542_14);

  public static final int _ITU_100G_1542_94 = 27;

  public static final eGigEtherOptics ITU_100G_1542_94 = new eGigEtherOptics(_ITU_100G_1542_94);

  public static final int _ITU_100G_1543_73 = 28;

  public static final eGigEtherOptics ITU_100G_1543_73 = new eGigEtherOptics(_ITU_100G_1543_73);

  public static final int _ITU_100G_1544_53 = 29;

  public static final eGigEtherOptics ITU_100G_1544_53 = new eGigEtherOptics(_ITU_100G_1544_53);

  public static final int _ITU_100G_1546_12 = 30;

  public static final eGigEtherOptics ITU_100G_1546_12 = new eGigEtherOptics(_ITU_100G_1546_12);

  public static final int _ITU_100G_1546_92 = 31;

  public static final eGigEtherOptics ITU_100G_1546_92 = new eGigEtherOptics(_ITU_100G_1546_92);

  public static final int _ITU_100G_1547_72 = 32;

  public static final eGigEtherOptics ITU_100G_1547_72 = new eGigEtherOptics(_ITU_100G_1547_72);

  public static final int _ITU_100G_1548_51 = 33;

  public static final eGigEtherOptics ITU_100G_1548_51 = new eGigEtherOptics(_ITU_100G_1548_51);

  public static final int _ITU_100G_1550_12 = 34;

  public static final eGigEtherOptics ITU_100G_1550_12 = new eGigEtherOptics(_ITU_100G_1550_12);

  public static final int _ITU_100G_1550_92 = 35;

  public static final eGigEtherOptics ITU_100G_1550_92 = new eGigEtherOptics(_ITU_100G_1550_92);

  public static final int _ITU_100G_1551_72 = 36;

  public static final eGigEtherOptics ITU_100G_1551_72 = new eGigEtherOptics(_ITU_100G_1551_72);

  public static final int _ITU_100G_1552_52 = 37;

  public static final eGigEtherOptics ITU_100G_1552_52 = new eGigEtherOptics(_ITU_100G_1552_52);

  public static final int _ITU_100G_1554_13 = 38;

  public static final eGigEtherOptics ITU_100G_1554_13 = new eGigEtherOptics(_ITU_100G_1554_13);

  public static final int _ITU_100G_1554_94 = 39;

  public static final eGigEtherOptics ITU_100G_1554_94 = new eGigEtherOptics(_ITU_100G_1554_94);

  public static final int _ITU_100G_1555_75 = 40;

  public static final eGigEtherOptics ITU_100G_1555_75 = new eGigEtherOptics(_ITU_100G_1555_75);

  public static final int _ITU_100G_1556_55 = 41;

  public static final eGigEtherOptics ITU_100G_1556_55 = new eGigEtherOptics(_ITU_100G_1556_55);

  public static final int _ITU_100G_1558_17 = 42;

  public static final eGigEtherOptics ITU_100G_1558_17 = new eGigEtherOptics(_ITU_100G_1558_17);

  public static final int _ITU_100G_1558_98 = 43;

  public static final eGigEtherOptics ITU_100G_1558_98 = new eGigEtherOptics(_ITU_100G_1558_98);

  public static final int _ITU_100G_1559_79 = 44;

  public static final eGigEtherOptics ITU_100G_1559_79 = new eGigEtherOptics(_ITU_100G_1559_79);

  public static final int _ITU_100G_1560_61 = 45;

  public static final eGigEtherOptics ITU_100G_1560_61 = new eGigEtherOptics(_ITU_100G_1560_61);

  /**
   * Codes 46 to 50 follow the ITU_100G_ block rather than sitting beside O_1000_BASE_CX. A new
   * entry takes the next free code, 51, and needs a matching case in from_int and a name at the
   * same index in the helper's array.
   */
  public static final int _O_100_BASE_FX = 46;

  public static final eGigEtherOptics O_100_BASE_FX = new eGigEtherOptics(_O_100_BASE_FX);

  public static final int _O_100_BASE_LX = 47;

  public static final eGigEtherOptics O_100_BASE_LX = new eGigEtherOptics(_O_100_BASE_LX);

  public static final int _O_1000_BASE_T = 48;

  public static final eGigEtherOptics O_1000_BASE_T = new eGigEtherOptics(_O_1000_BASE_T);

  public static final int _O_100_BASE_BX_U = 49;

  public static final eGigEtherOptics O_100_BASE_BX_U = new eGigEtherOptics(_O_100_BASE_BX_U);

  public static final int _O_100_BASE_BX_D = 50;

  public static final eGigEtherOptics O_100_BASE_BX_D = new eGigEtherOptics(_O_100_BASE_BX_D);

  /**
   * Returns the int code that the helper sends as a CDR long and that from_int accepts back, so
   * from_int(x.value()) returns x for every constant declared here.
   */
  public int value()
  {
    return value;
  }

  /**
   * Maps a code back to its shared instance by switching on the int constants; for example, 7
   * gives CWDM_1490 and 48 gives O_1000_BASE_T. It creates no objects, so callers get the same
   * references as the static fields.
   */
  public static eGigEtherOptics from_int(int value)
  {
    switch (value) {
    case _O_UNKNOWN:
      return O_UNKNOWN;
    case _O_1000_BASE_SX:
      return O_1000_BASE_SX;
    case _O_1000_BASE_LX:
      return O_1000_BASE_LX;
    case _O_1000_BASE_ZX:
      return O_1000_BASE_ZX;
    case _O_UNPLUGGED:
      return O_UNPLUGGED;
    case _O_1000_BASE_CX:
      return O_1000_BASE_CX;
    case _CWDM_1470:
      return CWDM_1470;
    case _CWDM_1490:
      return CWDM_1490;
    case _CWDM_1510:
      return CWDM_1510;
    case _CWDM_1530:
      return CWDM_1530;
    case _CWDM_1550:
      return CWDM_1550;
    case _CWDM_1570:
      return CWDM_1570;
    case _CWDM_1590:
      return CWDM_1590;
    case _CWDM_1610:
      return CWDM_1610;
    case _ITU_100G_1530_33:
      return ITU_100G_1530_33;
    case _ITU_100G_1531_12:
      return ITU_100G_1531_12;
    case _ITU_100G_1531_90:
      return ITU_100G_1531_90;
    case _ITU_100G_1532_68:
      return ITU_100G_1532_68;
    case _ITU_100G_1534_25:
      return ITU_100G_1534_25;
    case _ITU_100G_1535_04:
      return ITU_100G_1535_04;
    case _ITU_100G_1535_82:
      return ITU_100G_1535_82;
    case _ITU_100G_1536_61:
      return ITU_100G_1536_61;
    case _ITU_100G_1538_19:
      return ITU_100G_1538_19;
    case _ITU_100G_1538_98:
      return ITU_100G_1538_98;
    case _ITU_100G_1539_77:
      return ITU_100G_1539_77;
    case _ITU_100G_1540_56:
      return ITU_100G_1540_56;
    case _ITU_100G_1542_14:
      return ITU_100G_1542_14;
    case _ITU_100G_1542_94:
      return ITU_100G_1542_94;
    case _ITU_100G_1543_73:
      return ITU_100G_1543_73;
    case _ITU_100G_1544_53:
      return ITU_100G_1544_53;
    case _ITU_100G_1546_12:
      return ITU_100G_1546_12;
    case _ITU_100G_1546_92:
      return ITU_100G_1546_92;
    case _ITU_100G_1547_72:
      return ITU_100G_1547_72;
    case _ITU_100G_1548_51:
      return ITU_100G_1548_51;
    case _ITU_100G_1550_12:
      return ITU_100G_1550_12;
    case _ITU_100G_1550_92:
      return ITU_100G_1550_92;
    case _ITU_100G_1551_72:
      return ITU_100G_1551_72;
    case _ITU_100G_1552_52:
      return ITU_100G_1552_52;
    case _ITU_100G_1554_13:
      return ITU_100G_1554_13;
    case _ITU_100G_1554_94:
      return ITU_100G_1554_94;
    case _ITU_100G_1555_75:
      return ITU_100G_1555_75;
    case _ITU_100G_1556_55:
      return ITU_100G_1556_55;
    case _ITU_100G_1558_17:
      return ITU_100G_1558_17;
    case _ITU_100G_1558_98:
      return ITU_100G_1558_98;
    case _ITU_100G_1559_79:
      return ITU_100G_1559_79;
    case _ITU_100G_1560_61:
      return ITU_100G_1560_61;
    case _O_100_BASE_FX:
      return O_100_BASE_FX;
    case _O_100_BASE_LX:
      return O_100_BASE_LX;
    case _O_1000_BASE_T:
      return O_1000_BASE_T;
    case _O_100_BASE_BX_U:
      return O_100_BASE_BX_U;
    case _O_100_BASE_BX_D:
      return O_100_BASE_BX_D;
    // Any code outside 0 to 50, such as -1 or 51, lands here and raises the unchecked
    // org.omg.CORBA.BAD_PARAM. A read through the helper passes this on to its caller instead of
    // returning null.
    default:
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  /**
   * The class is final, so this protected constructor is reachable only from this class and its
   * package. Extra instances built there would equal no constant under ==.
   */
  protected eGigEtherOptics(int value)
  {
    this.value = value;
  }

  /**
   * Java serialization calls this after an instance is read from a byte stream. Swapping the fresh
   * copy for the shared constant with the same code keeps == comparisons valid, and a code outside
   * 0 to 50 makes from_int throw BAD_PARAM during deserialization.
   */
  Object readResolve()
    throws java.io.ObjectStreamException
  {
    return from_int(value());
  }

}
