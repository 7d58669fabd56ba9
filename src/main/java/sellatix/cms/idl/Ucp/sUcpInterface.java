/*
 * Holds an interface record: index, neighborIndex, ccId, a nested sDataLink and an
 * sUcpInterfaceRw; sUcpInterfaceHelper marshals them in declaration order, with neighborIndex as a
 * 16-bit unsigned value in a Java short.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/sUcpInterface:1.0
//

public final class sUcpInterface implements org.omg.CORBA.portable.IDLEntity
{
  public int index = (int)0;
  public short neighborIndex = (short)0;
  public int ccId = (int)0;
  public sellatix.cms.idl.Ucp.sDataLink dataLink = null;
  public sellatix.cms.idl.Ucp.sUcpInterfaceRw rwAttributes = null;

  public sUcpInterface ()
  {
  }

  public sUcpInterface (int _index, short _neighborIndex, int _ccId, sellatix.cms.idl.Ucp.sDataLink _dataLink, sellatix.cms.idl.Ucp.sUcpInterfaceRw _rwAttributes)
  {
    index = _index;
    neighborIndex = _neighborIndex;
    ccId = _ccId;
    dataLink = _dataLink;
    rwAttributes = _rwAttributes;
  }

}
