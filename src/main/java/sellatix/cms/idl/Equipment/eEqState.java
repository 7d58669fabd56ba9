/*
 * Defines eEqState as a closed set of seven shared instances, each carrying an integer code from 0
 * to 6, with from_int mapping a code back to its instance.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eEqState:1.0
//

public class eEqState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 7;
  /**
   * Declared before the constants so the array exists when their constructors run and register
   * themselves in it.
   */
  private static sellatix.cms.idl.Equipment.eEqState[] __array = new sellatix.cms.idl.Equipment.eEqState [__size];

  public static final int _NOT_PRESENT = 0;
  public static final sellatix.cms.idl.Equipment.eEqState NOT_PRESENT = new sellatix.cms.idl.Equipment.eEqState(_NOT_PRESENT);
  public static final int _MISMATCH = 1;
  public static final sellatix.cms.idl.Equipment.eEqState MISMATCH = new sellatix.cms.idl.Equipment.eEqState(_MISMATCH);
  public static final int _LOADING = 2;
  public static final sellatix.cms.idl.Equipment.eEqState LOADING = new sellatix.cms.idl.Equipment.eEqState(_LOADING);
  public static final int _FAILED = 3;
  public static final sellatix.cms.idl.Equipment.eEqState FAILED = new sellatix.cms.idl.Equipment.eEqState(_FAILED);
  public static final int _STANDBY = 4;
  public static final sellatix.cms.idl.Equipment.eEqState STANDBY = new sellatix.cms.idl.Equipment.eEqState(_STANDBY);
  public static final int _ACTIVE = 5;
  public static final sellatix.cms.idl.Equipment.eEqState ACTIVE = new sellatix.cms.idl.Equipment.eEqState(_ACTIVE);
  public static final int _DELETED = 6;
  public static final sellatix.cms.idl.Equipment.eEqState DELETED = new sellatix.cms.idl.Equipment.eEqState(_DELETED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eEqState from_int (int value)
  {
    // The range check guards the lookup: from_int(5) returns ACTIVE, while from_int(7) or
    // from_int(-1) throws BAD_PARAM instead of an array index error.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eEqState (int value)
  {
    __value = value;
    // Self-registration makes from_int return the same instance every time, so instances can be
    // compared with ==. A code outside 0 to __size-1 would fail here.
    __array[__value] = this;
  }
}
