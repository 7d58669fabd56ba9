/*
 * A CORBA enum with exactly two fixed instances, CRC_MODE_16BIT at 0 and CRC_MODE_32BIT at 1, so
 * values can be compared by identity.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/eCrcMode:1.0
//

public class eCrcMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared before the constants so the array already exists when their constructors register
   * themselves in it.
   */
  private static sellatix.cms.idl.Ucp.eCrcMode[] __array = new sellatix.cms.idl.Ucp.eCrcMode [__size];

  public static final int _CRC_MODE_16BIT = 0;
  public static final sellatix.cms.idl.Ucp.eCrcMode CRC_MODE_16BIT = new sellatix.cms.idl.Ucp.eCrcMode(_CRC_MODE_16BIT);
  public static final int _CRC_MODE_32BIT = 1;
  public static final sellatix.cms.idl.Ucp.eCrcMode CRC_MODE_32BIT = new sellatix.cms.idl.Ucp.eCrcMode(_CRC_MODE_32BIT);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Ucp.eCrcMode from_int (int value)
  {
    // For example, from_int(1) returns CRC_MODE_32BIT, while 2 or -1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eCrcMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
