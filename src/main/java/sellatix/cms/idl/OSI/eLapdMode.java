/*
 * Two-valued enumeration with fixed integer codes 0 and 1. Each constant registers itself in a
 * static table, so from_int returns the same instance and == comparisons hold.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/eLapdMode:1.0
//

public class eLapdMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Filled by the constructor, so it is declared before the constants and exists when they are
   * built.
   */
  private static sellatix.cms.idl.OSI.eLapdMode[] __array = new sellatix.cms.idl.OSI.eLapdMode [__size];

  public static final int _LAPD_MODE_NETWORK = 0;
  public static final sellatix.cms.idl.OSI.eLapdMode LAPD_MODE_NETWORK = new sellatix.cms.idl.OSI.eLapdMode(_LAPD_MODE_NETWORK);
  public static final int _LAPD_MODE_USER = 1;
  public static final sellatix.cms.idl.OSI.eLapdMode LAPD_MODE_USER = new sellatix.cms.idl.OSI.eLapdMode(_LAPD_MODE_USER);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OSI.eLapdMode from_int (int value)
  {
    // Only codes 0 and 1 pass this check; 2 or -1 raise BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eLapdMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
