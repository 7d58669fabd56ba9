/*
 * Carries a POS port's admin settings: the framing type and the CRC type of the payload
 * encapsulation. Both are enums that start out null, and sML2PosPortAdminInfoHelper marshals
 * framingType before payloadCrcType.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sML2PosPortAdminInfo:1.0
//

public final class sML2PosPortAdminInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.EtherMedia.ePosFramingType framingType = null;
  public sellatix.cms.idl.EtherMedia.eEncapCrcType payloadCrcType = null;

  public sML2PosPortAdminInfo ()
  {
  }

  public sML2PosPortAdminInfo (sellatix.cms.idl.EtherMedia.ePosFramingType _framingType, sellatix.cms.idl.EtherMedia.eEncapCrcType _payloadCrcType)
  {
    framingType = _framingType;
    payloadCrcType = _payloadCrcType;
  }

}
