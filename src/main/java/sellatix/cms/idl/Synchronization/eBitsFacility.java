/*
 * Represents the four-valued eBitsFacility IDL enum as fixed shared instances numbered 0 to 3.
 * Each constructor places its instance in __array under its value. from_int uses that array to
 * turn a wire number back into the same object, so callers can compare with ==.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eBitsFacility:1.0
//

public class eBitsFacility implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * The array is sized from __size and has to exist before the constants are constructed, so it
   * stays above them.
   */
  private static sellatix.cms.idl.Synchronization.eBitsFacility[] __array = new sellatix.cms.idl.Synchronization.eBitsFacility [__size];

  public static final int _BITS_T1 = 0;
  public static final sellatix.cms.idl.Synchronization.eBitsFacility BITS_T1 = new sellatix.cms.idl.Synchronization.eBitsFacility(_BITS_T1);
  public static final int _BITS_E1 = 1;
  public static final sellatix.cms.idl.Synchronization.eBitsFacility BITS_E1 = new sellatix.cms.idl.Synchronization.eBitsFacility(_BITS_E1);
  public static final int _BITS_64K = 2;
  public static final sellatix.cms.idl.Synchronization.eBitsFacility BITS_64K = new sellatix.cms.idl.Synchronization.eBitsFacility(_BITS_64K);
  public static final int _BITS_2MHZ = 3;
  public static final sellatix.cms.idl.Synchronization.eBitsFacility BITS_2MHZ = new sellatix.cms.idl.Synchronization.eBitsFacility(_BITS_2MHZ);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eBitsFacility from_int (int value)
  {
    // For example, 2 returns BITS_64K, while 4 or any negative value raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eBitsFacility (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
