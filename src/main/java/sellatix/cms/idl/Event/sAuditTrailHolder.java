/*
 * Wraps one sAuditTrail for use as an IDL out or inout parameter; its stream and TypeCode methods
 * delegate to sAuditTrailHelper, so the holder adds no format of its own.
 */
package sellatix.cms.idl.Event;

//
// Holder for IDL:Event/sAuditTrail:1.0
//

public final class sAuditTrailHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set through the constructor or by _read.
   */
  public sellatix.cms.idl.Event.sAuditTrail value = null;

  public sAuditTrailHolder ()
  {
  }

  public sAuditTrailHolder (sellatix.cms.idl.Event.sAuditTrail initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Event.sAuditTrailHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Event.sAuditTrailHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Event.sAuditTrailHelper.type ();
  }

}
