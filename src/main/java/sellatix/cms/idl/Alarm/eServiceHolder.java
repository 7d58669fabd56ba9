/*
 * Holds an eService for CORBA out and inout parameters, reading and writing it through
 * eServiceHelper.
 */
package sellatix.cms.idl.Alarm;

//
// Holder for IDL:Alarm/eService:1.0
//

public final class eServiceHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; writing a null value fails in the helper's call to value().
   */
  public sellatix.cms.idl.Alarm.eService value = null;

  public eServiceHolder ()
  {
  }

  public eServiceHolder (sellatix.cms.idl.Alarm.eService initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Alarm.eServiceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Alarm.eServiceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Alarm.eServiceHelper.type ();
  }

}
