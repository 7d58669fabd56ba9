/*
 * Two-value enumeration held as singleton instances with ordinals 0 and 1. Wire ordinals are
 * looked up through a static array, which each constant's constructor fills during class
 * initialization.
 */
package sellatix.cms.idl.If;


//
// IDL:If/eUdcRate:1.0
//

public class eUdcRate implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared above the constants so the array exists before their constructors store into it.
   */
  private static sellatix.cms.idl.If.eUdcRate[] __array = new sellatix.cms.idl.If.eUdcRate [__size];

  public static final int _UDC_64K = 0;
  public static final sellatix.cms.idl.If.eUdcRate UDC_64K = new sellatix.cms.idl.If.eUdcRate(_UDC_64K);
  public static final int _UDC_128K = 1;
  public static final sellatix.cms.idl.If.eUdcRate UDC_128K = new sellatix.cms.idl.If.eUdcRate(_UDC_128K);

  public int value ()
  {
    return __value;
  }

  /**
   * from_int(1) yields UDC_128K; any value other than 0 or 1 throws BAD_PARAM.
   */
  public static sellatix.cms.idl.If.eUdcRate from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eUdcRate (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
