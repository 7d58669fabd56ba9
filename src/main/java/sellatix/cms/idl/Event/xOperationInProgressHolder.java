/*
 * Wraps an xOperationInProgress so it can be passed as an IDL out or inout parameter; reading,
 * writing and the TypeCode all go through xOperationInProgressHelper.
 */
package sellatix.cms.idl.Event;

//
// Holder for IDL:Event/xOperationInProgress:1.0
//

public final class xOperationInProgressHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _read replaces it with a new instance whose message holds only the id.
   */
  public sellatix.cms.idl.Event.xOperationInProgress value = null;

  public xOperationInProgressHolder ()
  {
  }

  public xOperationInProgressHolder (sellatix.cms.idl.Event.xOperationInProgress initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Event.xOperationInProgressHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Event.xOperationInProgressHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Event.xOperationInProgressHelper.type ();
  }

}
