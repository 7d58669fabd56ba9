/*
 * Struct of two sIpSubnet values, source and destination, which the no-argument constructor leaves
 * null.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sIpTunnel:1.0
//

public final class sIpTunnel implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sIpSubnet source = null;
  public sellatix.cms.idl.Common.sIpSubnet destination = null;

  public sIpTunnel ()
  {
  }

  public sIpTunnel (sellatix.cms.idl.Common.sIpSubnet _source, sellatix.cms.idl.Common.sIpSubnet _destination)
  {
    source = _source;
    destination = _destination;
  }

}
