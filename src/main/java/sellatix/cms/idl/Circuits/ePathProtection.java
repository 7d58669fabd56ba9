/*
 * Represents the two path protection states as shared singletons numbered 0 and 1, looked up by
 * number through from_int.
 */
package sellatix.cms.idl.Circuits;

public class ePathProtection implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared ahead of the constants so the array exists when their constructors store themselves
   * into it.
   */
  private static sellatix.cms.idl.Circuits.ePathProtection[] __array = new sellatix.cms.idl.Circuits.ePathProtection [__size];

  public static final int _PATH_UNPROTECTED = 0;
  public static final sellatix.cms.idl.Circuits.ePathProtection PATH_UNPROTECTED = new sellatix.cms.idl.Circuits.ePathProtection(_PATH_UNPROTECTED);
  public static final int _PATH_PROTECTED = 1;
  public static final sellatix.cms.idl.Circuits.ePathProtection PATH_PROTECTED = new sellatix.cms.idl.Circuits.ePathProtection(_PATH_PROTECTED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Circuits.ePathProtection from_int (int value)
  {
    // Only 0 and 1 are accepted; any other value, such as 2, throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected ePathProtection (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class ePathProtection
