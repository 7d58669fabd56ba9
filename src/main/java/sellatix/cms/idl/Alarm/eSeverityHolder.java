/*
 * Holds an eSeverity for CORBA out and inout parameters, reading and writing it through
 * eSeverityHelper.
 */
package sellatix.cms.idl.Alarm;

//
// Holder for IDL:Alarm/eSeverity:1.0
//

public final class eSeverityHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; writing a null value fails in the helper's call to value().
   */
  public sellatix.cms.idl.Alarm.eSeverity value = null;

  public eSeverityHolder ()
  {
  }

  public eSeverityHolder (sellatix.cms.idl.Alarm.eSeverity initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Alarm.eSeverityHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Alarm.eSeverityHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Alarm.eSeverityHelper.type ();
  }

}
