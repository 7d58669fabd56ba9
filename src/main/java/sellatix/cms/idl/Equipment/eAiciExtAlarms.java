/*
 * Represents a two-valued CORBA enumeration as a class with one shared instance per integer, so
 * from_int returns the constant objects themselves and values can be compared with ==.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eAiciExtAlarms:1.0
//

public class eAiciExtAlarms implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared before the constants because each constant's constructor stores itself in this array
   * while the class initializes.
   */
  private static sellatix.cms.idl.Equipment.eAiciExtAlarms[] __array = new sellatix.cms.idl.Equipment.eAiciExtAlarms [__size];

  public static final int _AICI_DEFAULT = 0;
  public static final sellatix.cms.idl.Equipment.eAiciExtAlarms AICI_DEFAULT = new sellatix.cms.idl.Equipment.eAiciExtAlarms(_AICI_DEFAULT);
  public static final int _AICI_ALL_INPUTS = 1;
  public static final sellatix.cms.idl.Equipment.eAiciExtAlarms AICI_ALL_INPUTS = new sellatix.cms.idl.Equipment.eAiciExtAlarms(_AICI_ALL_INPUTS);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eAiciExtAlarms from_int (int value)
  {
    // Valid range is 0..1: from_int(1) gives AICI_ALL_INPUTS, while 2 or -1 raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eAiciExtAlarms (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
