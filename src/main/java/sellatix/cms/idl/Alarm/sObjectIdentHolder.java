/*
 * Wraps one sObjectIdent in a mutable box so it can be passed as a CORBA out or inout argument.
 * Reading, writing and the type code all go through sObjectIdentHelper.
 */
package sellatix.cms.idl.Alarm;

//
// Holder for IDL:Alarm/sObjectIdent:1.0
//

public final class sObjectIdentHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until the constructor, the caller or _read sets it.
   */
  public sellatix.cms.idl.Alarm.sObjectIdent value = null;

  public sObjectIdentHolder ()
  {
  }

  public sObjectIdentHolder (sellatix.cms.idl.Alarm.sObjectIdent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Alarm.sObjectIdentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Alarm.sObjectIdentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Alarm.sObjectIdentHelper.type ();
  }

}
