/*
 * Represents an IDL enumeration as a class with eight fixed instances, each paired with an int
 * ordinal from 0 to 7. Each constructor registers its instance in a static table, so from_int can
 * map a wire ordinal back to the shared instance. value gives the ordinal for writing, and because
 * instances are shared they can be compared with ==.
 */
package sellatix.cms.idl.Optics;

public class eBand implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 8;
  /**
   * Declared before the constants so the table already exists when their constructors run; if the
   * constants came first, static initialisation would throw a NullPointerException.
   */
  private static sellatix.cms.idl.Optics.eBand[] __array = new sellatix.cms.idl.Optics.eBand [__size];

  public static final int _BN_1530_33 = 0;
  public static final sellatix.cms.idl.Optics.eBand BN_1530_33 = new sellatix.cms.idl.Optics.eBand(_BN_1530_33);
  public static final int _BN_1534_25 = 1;
  public static final sellatix.cms.idl.Optics.eBand BN_1534_25 = new sellatix.cms.idl.Optics.eBand(_BN_1534_25);
  public static final int _BN_1538_19 = 2;
  public static final sellatix.cms.idl.Optics.eBand BN_1538_19 = new sellatix.cms.idl.Optics.eBand(_BN_1538_19);
  public static final int _BN_1542_14 = 3;
  public static final sellatix.cms.idl.Optics.eBand BN_1542_14 = new sellatix.cms.idl.Optics.eBand(_BN_1542_14);
  public static final int _BN_1546_12 = 4;
  public static final sellatix.cms.idl.Optics.eBand BN_1546_12 = new sellatix.cms.idl.Optics.eBand(_BN_1546_12);
  public static final int _BN_1550_12 = 5;
  public static final sellatix.cms.idl.Optics.eBand BN_1550_12 = new sellatix.cms.idl.Optics.eBand(_BN_1550_12);
  public static final int _BN_1554_13 = 6;
  public static final sellatix.cms.idl.Optics.eBand BN_1554_13 = new sellatix.cms.idl.Optics.eBand(_BN_1554_13);
  public static final int _BN_1558_17 = 7;
  public static final sellatix.cms.idl.Optics.eBand BN_1558_17 = new sellatix.cms.idl.Optics.eBand(_BN_1558_17);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: from_int(2) returns BN_1538_19, while -1 or 8 throw BAD_PARAM.
   */
  public static sellatix.cms.idl.Optics.eBand from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Stores this instance at its ordinal. A second instance with the same ordinal would replace the
   * first in from_int lookups.
   */
  protected eBand (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eBand
