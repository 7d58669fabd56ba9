/*
 * Sixteen-member IDL enumeration, CTDCU0 through CTDCU15, with one shared instance per member.
 * Each instance carries its integer, from_int turns an integer back into the shared instance, and
 * readResolve keeps serialization from creating duplicates. Each member's integer equals its
 * position, so value() and from_int are exact inverses over 0 to 15.
 */
package sellatix.cms.idl.Optics;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eCtdcu_comp
    implements IDLEntity
{
  /**
   * The constructor sets this to the member's integer, so the -1 initializer is always overwritten
   * before use.
   */
  private int value = -1;
  public static final int _CTDCU0 = 0;
  public static final eCtdcu_comp CTDCU0 = new eCtdcu_comp(_CTDCU0);
  public static final int _CTDCU1 = 1;
  public static final eCtdcu_comp CTDCU1 = new eCtdcu_comp(_CTDCU1);
  public static final int _CTDCU2 = 2;
  public static final eCtdcu_comp CTDCU2 = new eCtdcu_comp(_CTDCU2);
  public static final int _CTDCU3 = 3;
  public static final eCtdcu_comp CTDCU3 = new eCtdcu_comp(_CTDCU3);
  public static final int _CTDCU4 = 4;
  public static final eCtdcu_comp CTDCU4 = new eCtdcu_comp(_CTDCU4);
  public static final int _CTDCU5 = 5;
  public static final eCtdcu_comp CTDCU5 = new eCtdcu_comp(_CTDCU5);
  public static final int _CTDCU6 = 6;
  public static final eCtdcu_comp CTDCU6 = new eCtdcu_comp(_CTDCU6);
  public static final int _CTDCU7 = 7;
  public static final eCtdcu_comp CTDCU7 = new eCtdcu_comp(_CTDCU7);
  public static final int _CTDCU8 = 8;
  public static final eCtdcu_comp CTDCU8 = new eCtdcu_comp(_CTDCU8);
  public static final int _CTDCU9 = 9;
  public static final eCtdcu_comp CTDCU9 = new eCtdcu_comp(_CTDCU9);
  public static final int _CTDCU10 = 10;
  public static final eCtdcu_comp CTDCU10 = new eCtdcu_comp(_CTDCU10);
  public static final int _CTDCU11 = 11;
  public static final eCtdcu_comp CTDCU11 = new eCtdcu_comp(_CTDCU11);
  public static final int _CTDCU12 = 12;
  public static final eCtdcu_comp CTDCU12 = new eCtdcu_comp(_CTDCU12);
  public static final int _CTDCU13 = 13;
  public static final eCtdcu_comp CTDCU13 = new eCtdcu_comp(_CTDCU13);
  public static final int _CTDCU14 = 14;
  public static final eCtdcu_comp CTDCU14 = new eCtdcu_comp(_CTDCU14);
  public static final int _CTDCU15 = 15;
  public static final eCtdcu_comp CTDCU15 = new eCtdcu_comp(_CTDCU15);

  public int value() { return value; }

  /**
   * Switches over the sixteen members. For example, from_int(15) returns CTDCU15, while 16 or -1
   * fall through to BAD_PARAM; this is also how an out-of-range integer read from a stream is
   * rejected.
   */
  public static eCtdcu_comp from_int(int i)
  {
    switch (i) {
      case 0:
        return CTDCU0;
      case 1:
        return CTDCU1;
      case 2:
        return CTDCU2;
      case 3:
        return CTDCU3;
      case 4:
        return CTDCU4;
      case 5:
        return CTDCU5;
      case 6:
        return CTDCU6;
      case 7:
        return CTDCU7;
      case 8:
        return CTDCU8;
      case 9:
        return CTDCU9;
      case 10:
        return CTDCU10;
      case 11:
        return CTDCU11;
      case 12:
        return CTDCU12;
      case 13:
        return CTDCU13;
      case 14:
        return CTDCU14;
      case 15:
        return CTDCU15;
    }
    throw new BAD_PARAM();
  }

  /**
   * The constructor is protected and the class is final, so beyond the constants above only code
   * in this package could create instances.
   */
  protected eCtdcu_comp(int i) { this.value = i; }

  Object readResolve()
      throws ObjectStreamException
  {
    return from_int(value());
  }
}
