/*
 * Class-based enumeration of two fixed instances, ABSOLUTE_VALUE as 0 and DELTA_VALUE as 1. Each
 * constructor registers its instance in __array, so from_int maps an int back to the shared
 * instance.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/eAlarmSampleType:1.0
//

public class eAlarmSampleType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared before the constants so the table exists when their constructors fill slots 0 and 1;
   * below them, it would still be null at that point.
   */
  private static sellatix.cms.idl.Rmon.eAlarmSampleType[] __array = new sellatix.cms.idl.Rmon.eAlarmSampleType [__size];

  public static final int _ABSOLUTE_VALUE = 0;
  public static final sellatix.cms.idl.Rmon.eAlarmSampleType ABSOLUTE_VALUE = new sellatix.cms.idl.Rmon.eAlarmSampleType(_ABSOLUTE_VALUE);
  public static final int _DELTA_VALUE = 1;
  public static final sellatix.cms.idl.Rmon.eAlarmSampleType DELTA_VALUE = new sellatix.cms.idl.Rmon.eAlarmSampleType(_DELTA_VALUE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Rmon.eAlarmSampleType from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eAlarmSampleType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
