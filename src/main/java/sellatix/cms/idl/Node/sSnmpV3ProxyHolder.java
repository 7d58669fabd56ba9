/*
 * Wraps one sSnmpV3Proxy in a mutable box so it can be passed as a CORBA out or inout parameter,
 * and hands all marshalling and the TypeCode to sSnmpV3ProxyHelper.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3ProxyHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null after the no-arg constructor; _read replaces it with a newly read struct.
   */
  public sellatix.cms.idl.Node.sSnmpV3Proxy value = null;

  public sSnmpV3ProxyHolder ()
  {
  }

  public sSnmpV3ProxyHolder (sellatix.cms.idl.Node.sSnmpV3Proxy initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sSnmpV3ProxyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sSnmpV3ProxyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sSnmpV3ProxyHelper.type ();
  }

}
