/*
 * Streamable wrapper for passing an xUnsupportedOperation as an out or inout parameter;
 * xUnsupportedOperationHelper does all the marshalling.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/xUnsupportedOperation:1.0
//

public final class xUnsupportedOperationHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.If.xUnsupportedOperation value = null;

  public xUnsupportedOperationHolder ()
  {
  }

  public xUnsupportedOperationHolder (sellatix.cms.idl.If.xUnsupportedOperation initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xUnsupportedOperationHelper.read (i);
  }

  /**
   * A null value still marshals, because the helper writes only the repository ID and never reads
   * the exception.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.xUnsupportedOperationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xUnsupportedOperationHelper.type ();
  }

}
