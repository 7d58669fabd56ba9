/*
 * Holds a POS port's admin state, link flag and MTU. The MTU travels as an unsigned 32-bit value
 * but is kept in a Java int, so any value above 2147483647 appears negative.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sML2PosPortInfo:1.0
//

public final class sML2PosPortInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.eAdminState adminState = null;
  public boolean linkUp = false;
  public int mtu = (int)0;

  public sML2PosPortInfo ()
  {
  }

  public sML2PosPortInfo (sellatix.cms.idl.Common.eAdminState _adminState, boolean _linkUp, int _mtu)
  {
    adminState = _adminState;
    linkUp = _linkUp;
    mtu = _mtu;
  }

}
