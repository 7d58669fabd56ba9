/*
 * Holds one POS port's state: admin and link-protocol flags, the framing type enum, and an MTU
 * kept as an IDL unsigned long in a signed int. framingType starts null.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sL2scPosPortInfo:1.0
//

public final class sL2scPosPortInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean adminState = false;
  public boolean linkProtocolState = false;
  public sellatix.cms.idl.EtherMedia.ePosFramingType framingType = null;
  public int mtu = (int)0;

  public sL2scPosPortInfo ()
  {
  }

  public sL2scPosPortInfo (boolean _adminState, boolean _linkProtocolState, sellatix.cms.idl.EtherMedia.ePosFramingType _framingType, int _mtu)
  {
    adminState = _adminState;
    linkProtocolState = _linkProtocolState;
    framingType = _framingType;
    mtu = _mtu;
  }

}
