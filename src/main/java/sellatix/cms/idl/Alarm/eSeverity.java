/*
 * Maps the five IDL severity values to one instance per integer, so from_int returns the same
 * object each time and instances compare by identity.
 */
package sellatix.cms.idl.Alarm;


//
// IDL:Alarm/eSeverity:1.0
//

public class eSeverity implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 5;
  /**
   * Must precede the constants, because each constructor stores into this array during static
   * initialisation, which runs in declaration order.
   */
  private static sellatix.cms.idl.Alarm.eSeverity[] __array = new sellatix.cms.idl.Alarm.eSeverity [__size];

  public static final int _NOT_REPORTED = 0;
  public static final sellatix.cms.idl.Alarm.eSeverity NOT_REPORTED = new sellatix.cms.idl.Alarm.eSeverity(_NOT_REPORTED);
  public static final int _NOT_ALARMED = 1;
  public static final sellatix.cms.idl.Alarm.eSeverity NOT_ALARMED = new sellatix.cms.idl.Alarm.eSeverity(_NOT_ALARMED);
  public static final int _MINOR = 2;
  public static final sellatix.cms.idl.Alarm.eSeverity MINOR = new sellatix.cms.idl.Alarm.eSeverity(_MINOR);
  public static final int _MAJOR = 3;
  public static final sellatix.cms.idl.Alarm.eSeverity MAJOR = new sellatix.cms.idl.Alarm.eSeverity(_MAJOR);
  public static final int _CRITICAL = 4;
  public static final sellatix.cms.idl.Alarm.eSeverity CRITICAL = new sellatix.cms.idl.Alarm.eSeverity(_CRITICAL);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Alarm.eSeverity from_int (int value)
  {
    // Accepts 0 to 4; for example 3 returns MAJOR, while 5 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eSeverity (int value)
  {
    __value = value;
    // Registers the instance so that from_int finds it by value.
    __array[__value] = this;
  }
}
