/*
 * Two-valued IDL enum coded 0 and 1. The constructor files each instance in __array at its code,
 * so from_int hands back these same constants.
 */
package sellatix.cms.idl.Dwdm;



public class eGccRate implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Must precede the constants, whose constructors write into it during static initialization.
   */
  private static sellatix.cms.idl.Dwdm.eGccRate[] __array = new sellatix.cms.idl.Dwdm.eGccRate [__size];

  public static final int _GCC_RATE_192K = 0;
  public static final sellatix.cms.idl.Dwdm.eGccRate GCC_RATE_192K = new sellatix.cms.idl.Dwdm.eGccRate(_GCC_RATE_192K);
  public static final int _GCC_RATE_576K = 1;
  public static final sellatix.cms.idl.Dwdm.eGccRate GCC_RATE_576K = new sellatix.cms.idl.Dwdm.eGccRate(_GCC_RATE_576K);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Dwdm.eGccRate from_int (int value)
  {
    // Example: from_int(1) returns GCC_RATE_576K, and 2 raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eGccRate (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eGccRate
