/*
 * Holds an sIpTunnel for CORBA out and inout parameters and uses sIpTunnelHelper for all stream
 * and TypeCode work.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sIpTunnel:1.0
//

public final class sIpTunnelHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write fails until it is set.
   */
  public sellatix.cms.idl.Common.sIpTunnel value = null;

  public sIpTunnelHolder ()
  {
  }

  public sIpTunnelHolder (sellatix.cms.idl.Common.sIpTunnel initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sIpTunnelHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sIpTunnelHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sIpTunnelHelper.type ();
  }

}
