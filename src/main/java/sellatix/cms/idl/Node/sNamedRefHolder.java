/*
 * Lets one sNamedRef be passed where the ORB needs a Streamable. _read replaces value with a new
 * instance decoded by sNamedRefHelper, and _write and _type delegate to that helper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sNamedRef.
 */
public final class sNamedRefHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write with a null value fails when the helper reads its fields.
   */
  public sellatix.cms.idl.Node.sNamedRef value = null;

  public sNamedRefHolder ()
  {
  }

  public sNamedRefHolder (sellatix.cms.idl.Node.sNamedRef initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sNamedRefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sNamedRefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sNamedRefHelper.type ();
  }

}
