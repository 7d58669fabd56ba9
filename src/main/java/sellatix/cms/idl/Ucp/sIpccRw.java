/*
 * Holds one sIpccRw record in public fields that sIpccRwHelper marshals in declaration order; the
 * no-argument constructor leaves the object fields null, so they must be set before writing.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/sIpccRw:1.0
//

public final class sIpccRw implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sIpAddr localIpcc = null;
  public sellatix.cms.idl.Common.sIpAddr remoteIpcc = null;
  public sellatix.cms.idl.Ucp.sLmpHelloParams lmpHelloParams = null;
  /**
   * mtu is an IDL unsigned short held in a Java short, so a wire value of 65535 shows here as -1.
   */
  public short mtu = (short)0;
  public sellatix.cms.idl.Ucp.eCrcMode crcMode = null;
  public sellatix.cms.idl.Ucp.eTunnelMode tunnelMode = null;

  public sIpccRw ()
  {
  }

  public sIpccRw (sellatix.cms.idl.Common.sIpAddr _localIpcc, sellatix.cms.idl.Common.sIpAddr _remoteIpcc, sellatix.cms.idl.Ucp.sLmpHelloParams _lmpHelloParams, short _mtu, sellatix.cms.idl.Ucp.eCrcMode _crcMode, sellatix.cms.idl.Ucp.eTunnelMode _tunnelMode)
  {
    localIpcc = _localIpcc;
    remoteIpcc = _remoteIpcc;
    lmpHelloParams = _lmpHelloParams;
    mtu = _mtu;
    crcMode = _crcMode;
    tunnelMode = _tunnelMode;
  }

}
