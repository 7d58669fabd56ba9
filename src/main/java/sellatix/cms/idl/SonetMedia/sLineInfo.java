/*
 * Value carrier for the sLineInfo struct, combining a SonetMedia eMediumType with an EtherMedia
 * eMauType; sLineInfoHelper marshals them in this order.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sLineInfo:1.0
//

public final class sLineInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.SonetMedia.eMediumType mediumType = null;
  public sellatix.cms.idl.EtherMedia.eMauType mauType = null;

  public sLineInfo ()
  {
  }

  public sLineInfo (sellatix.cms.idl.SonetMedia.eMediumType _mediumType, sellatix.cms.idl.EtherMedia.eMauType _mauType)
  {
    mediumType = _mediumType;
    mauType = _mauType;
  }

}
