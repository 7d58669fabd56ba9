/*
 * Class-based enumeration of four alarm kinds numbered 0 to 3, from NO_ALARM to
 * RISING_OR_FALLING_ALARM. The constructor stores each instance at its number in __array so
 * from_int can return the shared instance.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/eAlarmType:1.0
//

public class eAlarmType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * Must be initialised before the constants below, because their constructors write into it.
   */
  private static sellatix.cms.idl.Rmon.eAlarmType[] __array = new sellatix.cms.idl.Rmon.eAlarmType [__size];

  public static final int _NO_ALARM = 0;
  public static final sellatix.cms.idl.Rmon.eAlarmType NO_ALARM = new sellatix.cms.idl.Rmon.eAlarmType(_NO_ALARM);
  public static final int _RISING_ALARM = 1;
  public static final sellatix.cms.idl.Rmon.eAlarmType RISING_ALARM = new sellatix.cms.idl.Rmon.eAlarmType(_RISING_ALARM);
  public static final int _FALLING_ALARM = 2;
  public static final sellatix.cms.idl.Rmon.eAlarmType FALLING_ALARM = new sellatix.cms.idl.Rmon.eAlarmType(_FALLING_ALARM);
  public static final int _RISING_OR_FALLING_ALARM = 3;
  public static final sellatix.cms.idl.Rmon.eAlarmType RISING_OR_FALLING_ALARM = new sellatix.cms.idl.Rmon.eAlarmType(_RISING_OR_FALLING_ALARM);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Rmon.eAlarmType from_int (int value)
  {
    // For example, 2 gives FALLING_ALARM, while 4 or -1 throw BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eAlarmType (int value)
  {
    __value = value;
    // Numbers must be unique and below __size; a value of 4 would fall outside the array.
    __array[__value] = this;
  }
}
