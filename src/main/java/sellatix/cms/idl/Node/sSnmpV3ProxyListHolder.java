/*
 * Boxes an sSnmpV3Proxy array for CORBA out or inout parameters, and hands reading, writing and
 * the TypeCode to sSnmpV3ProxyListHelper.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3ProxyListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set or until _read stores a newly read array.
   */
  public sellatix.cms.idl.Node.sSnmpV3Proxy value[] = null;

  public sSnmpV3ProxyListHolder ()
  {
  }

  public sSnmpV3ProxyListHolder (sellatix.cms.idl.Node.sSnmpV3Proxy[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sSnmpV3ProxyListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sSnmpV3ProxyListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sSnmpV3ProxyListHelper.type ();
  }

}
