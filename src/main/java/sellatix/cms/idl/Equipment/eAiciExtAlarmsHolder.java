/*
 * Carries an eAiciExtAlarms through CORBA out and inout parameters, decoding into or encoding from
 * its public value through the helper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eAiciExtAlarms:1.0
//

public final class eAiciExtAlarmsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null and must be set before _write, because the helper calls value() on it.
   */
  public sellatix.cms.idl.Equipment.eAiciExtAlarms value = null;

  public eAiciExtAlarmsHolder ()
  {
  }

  public eAiciExtAlarmsHolder (sellatix.cms.idl.Equipment.eAiciExtAlarms initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eAiciExtAlarmsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eAiciExtAlarmsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eAiciExtAlarmsHelper.type ();
  }

}
