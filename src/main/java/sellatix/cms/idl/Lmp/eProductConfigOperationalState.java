/*
 * Represents a six-valued CORBA enum, codes 0 to 5, with one shared instance per code.
 * Constructors register each instance in a static table, and from_int returns the registered
 * instance for a decoded code, so states can be compared with ==.
 */
package sellatix.cms.idl.Lmp;

public class eProductConfigOperationalState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 6;
  /**
   * Must precede the constants, because their constructors store into it while static initializers
   * run top to bottom.
   */
  private static sellatix.cms.idl.Lmp.eProductConfigOperationalState[] __array = new sellatix.cms.idl.Lmp.eProductConfigOperationalState [__size];

  /**
   * Each code is both the wire value and the array index, and has to match the name's position in
   * eProductConfigOperationalStateHelper's list.
   */
  public static final int _PC_OPER_UNKNOWN = 0;
  public static final sellatix.cms.idl.Lmp.eProductConfigOperationalState PC_OPER_UNKNOWN = new sellatix.cms.idl.Lmp.eProductConfigOperationalState(_PC_OPER_UNKNOWN);
  public static final int _PC_OPER_UP = 1;
  public static final sellatix.cms.idl.Lmp.eProductConfigOperationalState PC_OPER_UP = new sellatix.cms.idl.Lmp.eProductConfigOperationalState(_PC_OPER_UP);
  public static final int _PC_OPER_DOWN = 2;
  public static final sellatix.cms.idl.Lmp.eProductConfigOperationalState PC_OPER_DOWN = new sellatix.cms.idl.Lmp.eProductConfigOperationalState(_PC_OPER_DOWN);
  public static final int _PC_OPER_GOING_UP = 3;
  public static final sellatix.cms.idl.Lmp.eProductConfigOperationalState PC_OPER_GOING_UP = new sellatix.cms.idl.Lmp.eProductConfigOperationalState(_PC_OPER_GOING_UP);
  public static final int _PC_OPER_GOING_DOWN = 4;
  public static final sellatix.cms.idl.Lmp.eProductConfigOperationalState PC_OPER_GOING_DOWN = new sellatix.cms.idl.Lmp.eProductConfigOperationalState(_PC_OPER_GOING_DOWN);
  public static final int _PC_OPER_ACTIVATION_FAILED = 5;
  public static final sellatix.cms.idl.Lmp.eProductConfigOperationalState PC_OPER_ACTIVATION_FAILED = new sellatix.cms.idl.Lmp.eProductConfigOperationalState(_PC_OPER_ACTIVATION_FAILED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Lmp.eProductConfigOperationalState from_int (int value)
  {
    // from_int(5) returns PC_OPER_ACTIVATION_FAILED; 6 or any negative value throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eProductConfigOperationalState (int value)
  {
    __value = value;
    // Registers the instance under its code; a code of 6 or more would fail here with
    // ArrayIndexOutOfBoundsException.
    __array[__value] = this;
  }
} // class eProductConfigOperationalState
