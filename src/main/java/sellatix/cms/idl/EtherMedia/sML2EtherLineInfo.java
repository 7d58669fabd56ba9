/*
 * Holds one Ethernet line's state as a plain value: administrative state, link status, speed,
 * duplex and negotiated flow control. sML2EtherLineInfoHelper reads and writes these public fields
 * in the order they are declared.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sML2EtherLineInfo:1.0
//

public final class sML2EtherLineInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The four enum fields start null and linkUp starts false, so a default-constructed object has
   * to be filled in before it is marshalled.
   */
  public sellatix.cms.idl.Common.eAdminState adminState = null;
  public boolean linkUp = false;
  public sellatix.cms.idl.EtherMedia.eEtherSpeed speed = null;
  public sellatix.cms.idl.EtherMedia.eEtherDuplex duplex = null;
  public sellatix.cms.idl.EtherMedia.eFlowControlNegotiated flowControlNegotiated = null;

  public sML2EtherLineInfo ()
  {
  }

  public sML2EtherLineInfo (sellatix.cms.idl.Common.eAdminState _adminState, boolean _linkUp, sellatix.cms.idl.EtherMedia.eEtherSpeed _speed, sellatix.cms.idl.EtherMedia.eEtherDuplex _duplex, sellatix.cms.idl.EtherMedia.eFlowControlNegotiated _flowControlNegotiated)
  {
    adminState = _adminState;
    linkUp = _linkUp;
    speed = _speed;
    duplex = _duplex;
    flowControlNegotiated = _flowControlNegotiated;
  }

}
