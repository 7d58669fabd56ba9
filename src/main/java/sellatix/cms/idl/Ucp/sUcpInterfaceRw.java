/*
 * Public mutable holder for the sUcpInterfaceRw IDL struct, marshalled by sUcpInterfaceRwHelper;
 * the fields stay 0 and null until assigned.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/sUcpInterfaceRw:1.0
//

public final class sUcpInterfaceRw implements org.omg.CORBA.portable.IDLEntity
{
  public int coreNetworkId = (int)0;
  public sellatix.cms.idl.Ucp.sTnaAddr tnaAddr = null;

  public sUcpInterfaceRw ()
  {
  }

  public sUcpInterfaceRw (int _coreNetworkId, sellatix.cms.idl.Ucp.sTnaAddr _tnaAddr)
  {
    coreNetworkId = _coreNetworkId;
    tnaAddr = _tnaAddr;
  }

}
