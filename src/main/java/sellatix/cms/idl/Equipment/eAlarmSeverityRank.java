/*
 * Represents a three-valued CORBA enumeration of severity ranks as singleton instances indexed by
 * their integer. Decoding through from_int therefore yields the same objects as the public
 * constants.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eAlarmSeverityRank:1.0
//

public class eAlarmSeverityRank implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared ahead of the constants, since each constructor stores its instance at slot value
   * during class initialization; a null array there would fail that initialization.
   */
  private static sellatix.cms.idl.Equipment.eAlarmSeverityRank[] __array = new sellatix.cms.idl.Equipment.eAlarmSeverityRank [__size];

  public static final int _HIGHWATER_MINOR = 0;
  public static final sellatix.cms.idl.Equipment.eAlarmSeverityRank HIGHWATER_MINOR = new sellatix.cms.idl.Equipment.eAlarmSeverityRank(_HIGHWATER_MINOR);
  public static final int _HIGHWATER_MAJOR = 1;
  public static final sellatix.cms.idl.Equipment.eAlarmSeverityRank HIGHWATER_MAJOR = new sellatix.cms.idl.Equipment.eAlarmSeverityRank(_HIGHWATER_MAJOR);
  public static final int _HIGHWATER_CRITICAL = 2;
  public static final sellatix.cms.idl.Equipment.eAlarmSeverityRank HIGHWATER_CRITICAL = new sellatix.cms.idl.Equipment.eAlarmSeverityRank(_HIGHWATER_CRITICAL);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eAlarmSeverityRank from_int (int value)
  {
    // Accepts 0 through 2 only: from_int(2) returns HIGHWATER_CRITICAL, and 3 raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eAlarmSeverityRank (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
