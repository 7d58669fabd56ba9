/*
 * Holds an sAlarmMessage for CORBA out and inout parameters, reading and writing it through
 * sAlarmMessageHelper.
 */
package sellatix.cms.idl.Alarm;

//
// Holder for IDL:Alarm/sAlarmMessage:1.0
//

public final class sAlarmMessageHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null until set by a constructor, by _read, or by the caller.
   */
  public sellatix.cms.idl.Alarm.sAlarmMessage value = null;

  public sAlarmMessageHolder ()
  {
  }

  public sAlarmMessageHolder (sellatix.cms.idl.Alarm.sAlarmMessage initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Alarm.sAlarmMessageHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Alarm.sAlarmMessageHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Alarm.sAlarmMessageHelper.type ();
  }

}
