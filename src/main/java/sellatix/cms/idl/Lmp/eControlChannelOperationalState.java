/*
 * Models a fixed CORBA enum as a class with seven shared instances, one for each integer code from
 * 0 to 6. Each constructor call registers its instance in a static lookup table. from_int maps a
 * decoded integer back to that same instance, so two values with the same code are always the same
 * object and can be compared with ==.
 */
package sellatix.cms.idl.Lmp;

public class eControlChannelOperationalState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Sets the valid code range for from_int: codes run from 0 to __size - 1, which is 0 to 6.
   */
  private static int __size = 7;
  /**
   * Must come before the constants, because Java runs static initializers in source order and each
   * constructor stores into this array; declared lower, it would still be null when the
   * constructors run.
   */
  private static sellatix.cms.idl.Lmp.eControlChannelOperationalState[] __array = new sellatix.cms.idl.Lmp.eControlChannelOperationalState [__size];

  /**
   * Each integer code is both the array slot and the wire value, and must match the name's
   * position in the helper's type code list.
   */
  public static final int _CC_OPER_UNKNOWN = 0;
  public static final sellatix.cms.idl.Lmp.eControlChannelOperationalState CC_OPER_UNKNOWN = new sellatix.cms.idl.Lmp.eControlChannelOperationalState(_CC_OPER_UNKNOWN);
  public static final int _CC_OPER_UP = 1;
  public static final sellatix.cms.idl.Lmp.eControlChannelOperationalState CC_OPER_UP = new sellatix.cms.idl.Lmp.eControlChannelOperationalState(_CC_OPER_UP);
  public static final int _CC_OPER_DOWN = 2;
  public static final sellatix.cms.idl.Lmp.eControlChannelOperationalState CC_OPER_DOWN = new sellatix.cms.idl.Lmp.eControlChannelOperationalState(_CC_OPER_DOWN);
  public static final int _CC_OPER_CONFIG_SEND = 3;
  public static final sellatix.cms.idl.Lmp.eControlChannelOperationalState CC_OPER_CONFIG_SEND = new sellatix.cms.idl.Lmp.eControlChannelOperationalState(_CC_OPER_CONFIG_SEND);
  public static final int _CC_OPER_CONFIG_RECEIVE = 4;
  public static final sellatix.cms.idl.Lmp.eControlChannelOperationalState CC_OPER_CONFIG_RECEIVE = new sellatix.cms.idl.Lmp.eControlChannelOperationalState(_CC_OPER_CONFIG_RECEIVE);
  public static final int _CC_OPER_ACTIVE = 5;
  public static final sellatix.cms.idl.Lmp.eControlChannelOperationalState CC_OPER_ACTIVE = new sellatix.cms.idl.Lmp.eControlChannelOperationalState(_CC_OPER_ACTIVE);
  public static final int _CC_OPER_GOING_DOWN = 6;
  public static final sellatix.cms.idl.Lmp.eControlChannelOperationalState CC_OPER_GOING_DOWN = new sellatix.cms.idl.Lmp.eControlChannelOperationalState(_CC_OPER_GOING_DOWN);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Lmp.eControlChannelOperationalState from_int (int value)
  {
    // Only 0 to 6 pass: from_int(5) returns CC_OPER_ACTIVE, while 7 or -1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eControlChannelOperationalState (int value)
  {
    __value = value;
    // Registers the instance under its own code; a code of __size or more would throw
    // ArrayIndexOutOfBoundsException here.
    __array[__value] = this;
  }
} // class eControlChannelOperationalState
