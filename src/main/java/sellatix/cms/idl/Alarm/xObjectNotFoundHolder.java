/*
 * Boxes an xObjectNotFound so it can be passed as a CORBA out or inout argument. _read, _write and
 * _type all delegate to xObjectNotFoundHelper.
 */
package sellatix.cms.idl.Alarm;

//
// Holder for IDL:Alarm/xObjectNotFound:1.0
//

public final class xObjectNotFoundHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Alarm.xObjectNotFound value = null;

  public xObjectNotFoundHolder ()
  {
  }

  public xObjectNotFoundHolder (sellatix.cms.idl.Alarm.xObjectNotFound initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Alarm.xObjectNotFoundHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Alarm.xObjectNotFoundHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Alarm.xObjectNotFoundHelper.type ();
  }

}
