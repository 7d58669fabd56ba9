/*
 * Three-valued enumeration with codes 0, 1 and 2. The constructor files each constant under its
 * code, so from_int can hand back the shared instance.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/eOsiMode:1.0
//

public class eOsiMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Sizes the lookup table and is the upper bound that from_int checks, so it must track the
   * number of constants.
   */
  private static int __size = 3;
  private static sellatix.cms.idl.OSI.eOsiMode[] __array = new sellatix.cms.idl.OSI.eOsiMode [__size];

  public static final int _OSI_MODE_ES = 0;
  public static final sellatix.cms.idl.OSI.eOsiMode OSI_MODE_ES = new sellatix.cms.idl.OSI.eOsiMode(_OSI_MODE_ES);
  public static final int _OSI_MODE_IS_L1 = 1;
  public static final sellatix.cms.idl.OSI.eOsiMode OSI_MODE_IS_L1 = new sellatix.cms.idl.OSI.eOsiMode(_OSI_MODE_IS_L1);
  public static final int _OSI_MODE_IS_L1L2 = 2;
  public static final sellatix.cms.idl.OSI.eOsiMode OSI_MODE_IS_L1L2 = new sellatix.cms.idl.OSI.eOsiMode(_OSI_MODE_IS_L1L2);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OSI.eOsiMode from_int (int value)
  {
    // Example: 2 returns OSI_MODE_IS_L1L2, while 3 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eOsiMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
