/*
 * Models eTriggerType as three shared instances, TRIGGER_LOCAL_ALARM, TRIGGER_REMOTE_ALARM and
 * TRIGGER_VIRTUAL_WIRE, with codes 0 to 2, and from_int turns a code back into its instance.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eTriggerType:1.0
//

public class eTriggerType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared ahead of the constants because their constructors write into it.
   */
  private static sellatix.cms.idl.Equipment.eTriggerType[] __array = new sellatix.cms.idl.Equipment.eTriggerType [__size];

  public static final int _TRIGGER_LOCAL_ALARM = 0;
  public static final sellatix.cms.idl.Equipment.eTriggerType TRIGGER_LOCAL_ALARM = new sellatix.cms.idl.Equipment.eTriggerType(_TRIGGER_LOCAL_ALARM);
  public static final int _TRIGGER_REMOTE_ALARM = 1;
  public static final sellatix.cms.idl.Equipment.eTriggerType TRIGGER_REMOTE_ALARM = new sellatix.cms.idl.Equipment.eTriggerType(_TRIGGER_REMOTE_ALARM);
  public static final int _TRIGGER_VIRTUAL_WIRE = 2;
  public static final sellatix.cms.idl.Equipment.eTriggerType TRIGGER_VIRTUAL_WIRE = new sellatix.cms.idl.Equipment.eTriggerType(_TRIGGER_VIRTUAL_WIRE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eTriggerType from_int (int value)
  {
    // from_int(2) gives TRIGGER_VIRTUAL_WIRE; from_int(3) throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTriggerType (int value)
  {
    __value = value;
    // Registration gives one instance per code, so triggers can be compared with ==.
    __array[__value] = this;
  }
}
