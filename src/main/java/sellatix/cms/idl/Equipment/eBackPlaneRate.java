/*
 * Represents a three-valued CORBA enumeration of backplane rates as one shared instance per
 * integer 0..2. Values decoded through from_int are the same objects as the constants.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eBackPlaneRate:1.0
//

public class eBackPlaneRate implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Must be created before the constants below, because their constructors fill it.
   */
  private static sellatix.cms.idl.Equipment.eBackPlaneRate[] __array = new sellatix.cms.idl.Equipment.eBackPlaneRate [__size];

  public static final int _BACKPLANE_RATE_DEFAULT = 0;
  public static final sellatix.cms.idl.Equipment.eBackPlaneRate BACKPLANE_RATE_DEFAULT = new sellatix.cms.idl.Equipment.eBackPlaneRate(_BACKPLANE_RATE_DEFAULT);
  public static final int _STS12 = 1;
  public static final sellatix.cms.idl.Equipment.eBackPlaneRate STS12 = new sellatix.cms.idl.Equipment.eBackPlaneRate(_STS12);
  public static final int _STS48 = 2;
  public static final sellatix.cms.idl.Equipment.eBackPlaneRate STS48 = new sellatix.cms.idl.Equipment.eBackPlaneRate(_STS48);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eBackPlaneRate from_int (int value)
  {
    // A decoded long of 1 maps to STS12 and 2 maps to STS48; anything outside 0..2 raises
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Each value must lie in 0..__size-1, or the array store throws; a repeated value replaces what
   * from_int returns for it.
   */
  protected eBackPlaneRate (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
