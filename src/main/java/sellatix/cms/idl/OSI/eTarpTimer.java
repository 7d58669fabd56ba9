/*
 * Four-valued enumeration in which TARP_T1 to TARP_T4 carry codes 0 to 3, so each code is one less
 * than the number in the constant's name.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/eTarpTimer:1.0
//

public class eTarpTimer implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * Each constant's constructor writes itself into this table, so the field must be initialised
   * before the constants that follow.
   */
  private static sellatix.cms.idl.OSI.eTarpTimer[] __array = new sellatix.cms.idl.OSI.eTarpTimer [__size];

  public static final int _TARP_T1 = 0;
  public static final sellatix.cms.idl.OSI.eTarpTimer TARP_T1 = new sellatix.cms.idl.OSI.eTarpTimer(_TARP_T1);
  public static final int _TARP_T2 = 1;
  public static final sellatix.cms.idl.OSI.eTarpTimer TARP_T2 = new sellatix.cms.idl.OSI.eTarpTimer(_TARP_T2);
  public static final int _TARP_T3 = 2;
  public static final sellatix.cms.idl.OSI.eTarpTimer TARP_T3 = new sellatix.cms.idl.OSI.eTarpTimer(_TARP_T3);
  public static final int _TARP_T4 = 3;
  public static final sellatix.cms.idl.OSI.eTarpTimer TARP_T4 = new sellatix.cms.idl.OSI.eTarpTimer(_TARP_T4);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OSI.eTarpTimer from_int (int value)
  {
    // Example: from_int(3) yields TARP_T4, while from_int(4) raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTarpTimer (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
