/*
 * Lets one sMACAddr be passed where the ORB needs a Streamable. _read replaces value with whatever
 * sMACAddrHelper decodes, and _write and _type delegate to the same helper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sMACAddr.
 */
public final class sMACAddrHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by a constructor, by a caller or by _read.
   */
  public sellatix.cms.idl.Node.sMACAddr value = null;

  public sMACAddrHolder ()
  {
  }

  public sMACAddrHolder (sellatix.cms.idl.Node.sMACAddr initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sMACAddrHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sMACAddrHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sMACAddrHelper.type ();
  }

}
