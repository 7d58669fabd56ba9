/*
 * Holds the reported state of a POS port: admin state, link status and maximum frame size. Its
 * helper marshals them in that order.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sAsapPosPortInfo:1.0
//

public final class sAsapPosPortInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.eAdminState adminState = null;
  public boolean linkUp = false;
  /**
   * Described on the wire as an unsigned long but stored as a Java int.
   */
  public int maxFrameSize = (int)0;

  public sAsapPosPortInfo ()
  {
  }

  public sAsapPosPortInfo (sellatix.cms.idl.Common.eAdminState _adminState, boolean _linkUp, int _maxFrameSize)
  {
    adminState = _adminState;
    linkUp = _linkUp;
    maxFrameSize = _maxFrameSize;
  }

}
