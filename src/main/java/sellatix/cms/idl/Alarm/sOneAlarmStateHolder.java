/*
 * Boxes an sOneAlarmState so it can be passed as a CORBA out or inout argument. _read replaces
 * value with a struct freshly built from the stream, while _write and _type hand off to
 * sOneAlarmStateHelper.
 */
package sellatix.cms.idl.Alarm;

//
// Holder for IDL:Alarm/sOneAlarmState:1.0
//

public final class sOneAlarmStateHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Alarm.sOneAlarmState value = null;

  public sOneAlarmStateHolder ()
  {
  }

  public sOneAlarmStateHolder (sellatix.cms.idl.Alarm.sOneAlarmState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Alarm.sOneAlarmStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Alarm.sOneAlarmStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Alarm.sOneAlarmStateHelper.type ();
  }

}
