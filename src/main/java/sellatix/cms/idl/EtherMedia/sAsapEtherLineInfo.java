/*
 * Holds the reported state of an Ethernet line: admin state, link status and negotiated flow
 * control. Its helper marshals these in that order, and the object fields start null.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sAsapEtherLineInfo:1.0
//

public final class sAsapEtherLineInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.eAdminState adminState = null;
  public boolean linkUp = false;
  public sellatix.cms.idl.EtherMedia.eFlowControlNegotiated flowControl = null;

  public sAsapEtherLineInfo ()
  {
  }

  public sAsapEtherLineInfo (sellatix.cms.idl.Common.eAdminState _adminState, boolean _linkUp, sellatix.cms.idl.EtherMedia.eFlowControlNegotiated _flowControl)
  {
    adminState = _adminState;
    linkUp = _linkUp;
    flowControl = _flowControl;
  }

}
