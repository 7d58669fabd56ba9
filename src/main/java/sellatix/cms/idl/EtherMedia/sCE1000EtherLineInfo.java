/*
 * Holds the reported state of a gigabit Ethernet line: admin state, link status, negotiated flow
 * control and optics type. Its helper marshals these four fields in declaration order, and the
 * enum fields start null.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sCE1000EtherLineInfo:1.0
//

public final class sCE1000EtherLineInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.eAdminState adminState = null;
  public boolean linkUp = false;
  /**
   * Called flowControlStatus here, while the similar line info struct names the same enum type
   * flowControl.
   */
  public sellatix.cms.idl.EtherMedia.eFlowControlNegotiated flowControlStatus = null;
  public sellatix.cms.idl.EtherMedia.eGigEtherOptics opticsType = null;

  public sCE1000EtherLineInfo ()
  {
  }

  public sCE1000EtherLineInfo (sellatix.cms.idl.Common.eAdminState _adminState, boolean _linkUp, sellatix.cms.idl.EtherMedia.eFlowControlNegotiated _flowControlStatus, sellatix.cms.idl.EtherMedia.eGigEtherOptics _opticsType)
  {
    adminState = _adminState;
    linkUp = _linkUp;
    flowControlStatus = _flowControlStatus;
    opticsType = _opticsType;
  }

}
