/*
 * Holds one Ethernet port's state: admin and link-protocol flags, speed, duplex, negotiated flow
 * control, optics type and MTU. The four enum fields start null and mtu starts at 0. The full
 * constructor sets all seven fields in the same order the helper puts them on the wire.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sL2scEtherPortInfo:1.0
//

public final class sL2scEtherPortInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean adminState = false;
  public boolean linkProtocolState = false;
  public sellatix.cms.idl.EtherMedia.eEtherSpeed speed = null;
  public sellatix.cms.idl.EtherMedia.eEtherDuplex duplex = null;
  public sellatix.cms.idl.EtherMedia.eFlowControlNegotiated flowControlNegotiated = null;
  public sellatix.cms.idl.EtherMedia.eGigEtherOptics opticsType = null;
  /**
   * Carries an IDL unsigned long in a signed int.
   */
  public int mtu = (int)0;

  public sL2scEtherPortInfo ()
  {
  }

  public sL2scEtherPortInfo (boolean _adminState, boolean _linkProtocolState, sellatix.cms.idl.EtherMedia.eEtherSpeed _speed, sellatix.cms.idl.EtherMedia.eEtherDuplex _duplex, sellatix.cms.idl.EtherMedia.eFlowControlNegotiated _flowControlNegotiated, sellatix.cms.idl.EtherMedia.eGigEtherOptics _opticsType, int _mtu)
  {
    adminState = _adminState;
    linkProtocolState = _linkProtocolState;
    speed = _speed;
    duplex = _duplex;
    flowControlNegotiated = _flowControlNegotiated;
    opticsType = _opticsType;
    mtu = _mtu;
  }

}
