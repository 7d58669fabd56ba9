/*
 * Holds a TNA address as a type tag, an IP address and an NSAP address; sTnaAddrHelper writes all
 * three every time, so all three must be set.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/sTnaAddr:1.0
//

public final class sTnaAddr implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Ucp.eTnaType type = null;
  public sellatix.cms.idl.Common.sIpAddr ipAddr = null;
  public sellatix.cms.idl.Ucp.sNsapAddr nsap = null;

  public sTnaAddr ()
  {
  }

  public sTnaAddr (sellatix.cms.idl.Ucp.eTnaType _type, sellatix.cms.idl.Common.sIpAddr _ipAddr, sellatix.cms.idl.Ucp.sNsapAddr _nsap)
  {
    type = _type;
    ipAddr = _ipAddr;
    nsap = _nsap;
  }

}
