/*
 * Holds the admin settings of a POS port: the framing type and the payload FCS type. Both are enum
 * objects that start null.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sAsapPosPortAdminInfo:1.0
//

public final class sAsapPosPortAdminInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.EtherMedia.ePosFramingType posFraming = null;
  /**
   * Marshalled after posFraming, by eEncapCrcTypeHelper.
   */
  public sellatix.cms.idl.EtherMedia.eEncapCrcType payloadFCS = null;

  public sAsapPosPortAdminInfo ()
  {
  }

  public sAsapPosPortAdminInfo (sellatix.cms.idl.EtherMedia.ePosFramingType _posFraming, sellatix.cms.idl.EtherMedia.eEncapCrcType _payloadFCS)
  {
    posFraming = _posFraming;
    payloadFCS = _payloadFCS;
  }

}
