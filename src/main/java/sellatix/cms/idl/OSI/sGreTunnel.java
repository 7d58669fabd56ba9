/*
 * Holds one sGreTunnel record as public mutable fields, encoded by sGreTunnelHelper in the order
 * ip, nsap, ospfMetric.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/sGreTunnel:1.0
//

public final class sGreTunnel implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sIpSubnet ip = null;
  public byte nsap[] = null;
  public int ospfMetric = (int)0;

  public sGreTunnel ()
  {
  }

  public sGreTunnel (sellatix.cms.idl.Common.sIpSubnet _ip, byte[] _nsap, int _ospfMetric)
  {
    ip = _ip;
    nsap = _nsap;
    ospfMetric = _ospfMetric;
  }

}
