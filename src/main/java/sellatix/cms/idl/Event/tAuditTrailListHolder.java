/*
 * Holder for an sAuditTrail array used as an IDL out or inout parameter; all stream work and the
 * TypeCode are delegated to tAuditTrailListHelper.
 */
package sellatix.cms.idl.Event;


//
// Holder for IDL:Event/tAuditTrailList:1.0
//

public final class tAuditTrailListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the constructor or _read supplies an array.
   */
  public sellatix.cms.idl.Event.sAuditTrail value[] = null;

  public tAuditTrailListHolder ()
  {
  }

  public tAuditTrailListHolder (sellatix.cms.idl.Event.sAuditTrail[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Event.tAuditTrailListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Event.tAuditTrailListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Event.tAuditTrailListHelper.type ();
  }

}
