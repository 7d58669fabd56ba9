/*
 * Carries an AuditTrailArchiveSession reference in its public value field for CORBA out and inout
 * parameters. It streams and types the reference through AuditTrailArchiveSessionHelper.
 */
package sellatix.cms.idl.Event;

//
// Holder for IDL:Event/AuditTrailArchiveSession:1.0
//

public final class AuditTrailArchiveSessionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor, by _read or by the caller. Callers read the result from
   * here after the call returns.
   */
  public sellatix.cms.idl.Event.AuditTrailArchiveSession value = null;

  public AuditTrailArchiveSessionHolder ()
  {
  }

  public AuditTrailArchiveSessionHolder (sellatix.cms.idl.Event.AuditTrailArchiveSession initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Event.AuditTrailArchiveSessionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Event.AuditTrailArchiveSessionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Event.AuditTrailArchiveSessionHelper.type ();
  }

}
