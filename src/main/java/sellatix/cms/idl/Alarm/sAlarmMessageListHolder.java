/*
 * Holds an array of sAlarmMessage for CORBA out and inout parameters, reading and writing it
 * through sAlarmMessageListHelper.
 */
package sellatix.cms.idl.Alarm;


//
// Holder for IDL:Alarm/sAlarmMessageList:1.0
//

public final class sAlarmMessageListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The whole array is replaced on _read; it starts null.
   */
  public sellatix.cms.idl.Alarm.sAlarmMessage value[] = null;

  public sAlarmMessageListHolder ()
  {
  }

  public sAlarmMessageListHolder (sellatix.cms.idl.Alarm.sAlarmMessage[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Alarm.sAlarmMessageListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Alarm.sAlarmMessageListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Alarm.sAlarmMessageListHelper.type ();
  }

}
