/*
 * Represents an IDL enumeration of sixteen members, FTDCU0 through FTDCU15, as a final class
 * holding one shared instance per member. Each instance carries its integer code, which value()
 * reports and from_int maps back to the shared instance. Values that come from the constants or
 * from from_int can therefore be compared with ==. Codes outside 0 to 15 are rejected with
 * BAD_PARAM.
 */
package sellatix.cms.idl.Optics;

import java.io.ObjectStreamException;

public final class eFtdcu_comp implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Integer code of this member. The -1 initializer is replaced by the constructor argument, so
   * each constant shown holds a code from 0 to 15.
   */
  private        int __value = -1;

  /**
   * Each int code is paired with the shared instance declared right after it. The codes run 0 to
   * 15 in declaration order, which matches the member order the helper gives its type code.
   */
  public static final int _FTDCU0 = 0;
  public static final eFtdcu_comp FTDCU0 = new eFtdcu_comp(_FTDCU0);
  public static final int _FTDCU1 = 1;
  public static final eFtdcu_comp FTDCU1 = new eFtdcu_comp(_FTDCU1);
  public static final int _FTDCU2 = 2;
  public static final eFtdcu_comp FTDCU2 = new eFtdcu_comp(_FTDCU2);
  public static final int _FTDCU3 = 3;
  public static final eFtdcu_comp FTDCU3 = new eFtdcu_comp(_FTDCU3);
  public static final int _FTDCU4 = 4;
  public static final eFtdcu_comp FTDCU4 = new eFtdcu_comp(_FTDCU4);
  public static final int _FTDCU5 = 5;
  public static final eFtdcu_comp FTDCU5 = new eFtdcu_comp(_FTDCU5);
  public static final int _FTDCU6 = 6;
  public static final eFtdcu_comp FTDCU6 = new eFtdcu_comp(_FTDCU6);
  public static final int _FTDCU7 = 7;
  public static final eFtdcu_comp FTDCU7 = new eFtdcu_comp(_FTDCU7);
  public static final int _FTDCU8 = 8;
  public static final eFtdcu_comp FTDCU8 = new eFtdcu_comp(_FTDCU8);
  public static final int _FTDCU9 = 9;
  public static final eFtdcu_comp FTDCU9 = new eFtdcu_comp(_FTDCU9);
  public static final int _FTDCU10 = 10;
  public static final eFtdcu_comp FTDCU10 = new eFtdcu_comp(_FTDCU10);
  public static final int _FTDCU11 = 11;
  public static final eFtdcu_comp FTDCU11 = new eFtdcu_comp(_FTDCU11);
  public static final int _FTDCU12 = 12;
  public static final eFtdcu_comp FTDCU12 = new eFtdcu_comp(_FTDCU12);
  public static final int _FTDCU13 = 13;
  public static final eFtdcu_comp FTDCU13 = new eFtdcu_comp(_FTDCU13);
  public static final int _FTDCU14 = 14;
  public static final eFtdcu_comp FTDCU14 = new eFtdcu_comp(_FTDCU14);
  public static final int _FTDCU15 = 15;
  public static final eFtdcu_comp FTDCU15 = new eFtdcu_comp(_FTDCU15);

  public int value ()
  {
    return __value;
  }

  /**
   * Maps a code to its shared instance by switch. For example, 3 returns FTDCU3, while 16 or -1
   * fall to the default and raise BAD_PARAM. The helper's read goes through this method, so an
   * unknown code arriving on a stream fails here.
   */
  public static eFtdcu_comp from_int (int value)
  {
    switch (value)
    {
      case _FTDCU0:
        return FTDCU0;
      case _FTDCU1:
        return FTDCU1;
      case _FTDCU2:
        return FTDCU2;
      case _FTDCU3:
        return FTDCU3;
      case _FTDCU4:
        return FTDCU4;
      case _FTDCU5:
        return FTDCU5;
      case _FTDCU6:
        return FTDCU6;
      case _FTDCU7:
        return FTDCU7;
      case _FTDCU8:
        return FTDCU8;
      case _FTDCU9:
        return FTDCU9;
      case _FTDCU10:
        return FTDCU10;
      case _FTDCU11:
        return FTDCU11;
      case _FTDCU12:
        return FTDCU12;
      case _FTDCU13:
        return FTDCU13;
      case _FTDCU14:
        return FTDCU14;
      case _FTDCU15:
        return FTDCU15;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eFtdcu_comp (int value)
  {
    __value = value;
  }

  /**
   * Called by Java deserialization to swap the freshly read copy for the shared instance with the
   * same code, so identity comparison still holds after a round trip.
   */
  Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
}
