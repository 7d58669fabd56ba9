/*
 * Struct holding two sIpAddr values, address and mask, both null after the no-argument
 * constructor.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sIpSubnet:1.0
//

public final class sIpSubnet implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sIpAddr address = null;
  public sellatix.cms.idl.Common.sIpAddr mask = null;

  public sIpSubnet ()
  {
  }

  public sIpSubnet (sellatix.cms.idl.Common.sIpAddr _address, sellatix.cms.idl.Common.sIpAddr _mask)
  {
    address = _address;
    mask = _mask;
  }

}
