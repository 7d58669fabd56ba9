/*
 * Groups duplex, speed and negotiated flow control as three object-typed CORBA struct fields. All
 * three are null after the no-argument constructor. The second constructor assigns each reference
 * as given, including null.
 */
package sellatix.cms.idl.EtherMedia;

public final class sL1AdminInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.EtherMedia.eEtherDuplex duplex = (sellatix.cms.idl.EtherMedia.eEtherDuplex)null;
  public sellatix.cms.idl.EtherMedia.eEtherSpeed speed = (sellatix.cms.idl.EtherMedia.eEtherSpeed)null;
  public sellatix.cms.idl.EtherMedia.eFlowControlNegotiated flowControl = (sellatix.cms.idl.EtherMedia.eFlowControlNegotiated)null;

  public sL1AdminInfo ()
  {
  } // ctor

  public sL1AdminInfo (sellatix.cms.idl.EtherMedia.eEtherDuplex _duplex, sellatix.cms.idl.EtherMedia.eEtherSpeed _speed, sellatix.cms.idl.EtherMedia.eFlowControlNegotiated _flowControl)
  {
    duplex = _duplex;
    speed = _speed;
    flowControl = _flowControl;
  } // ctor

} // class sL1AdminInfo
