/*
 * Maps the two IDL service values to one instance per integer, so instances compare by identity
 * and from_int turns an int back into the same object.
 */
package sellatix.cms.idl.Alarm;


//
// IDL:Alarm/eService:1.0
//

public class eService implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Filled by the constructor; it must be declared before the constants below, since static fields
   * initialise in order and each constant's constructor writes into it.
   */
  private static sellatix.cms.idl.Alarm.eService[] __array = new sellatix.cms.idl.Alarm.eService [__size];

  public static final int _NonServiceAffecting = 0;
  public static final sellatix.cms.idl.Alarm.eService NonServiceAffecting = new sellatix.cms.idl.Alarm.eService(_NonServiceAffecting);
  public static final int _ServiceAffecting = 1;
  public static final sellatix.cms.idl.Alarm.eService ServiceAffecting = new sellatix.cms.idl.Alarm.eService(_ServiceAffecting);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Alarm.eService from_int (int value)
  {
    // Out-of-range values such as 2 or -1 raise BAD_PARAM rather than an array index error.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eService (int value)
  {
    __value = value;
    // Registers this instance as the one from_int returns for its value.
    __array[__value] = this;
  }
}
