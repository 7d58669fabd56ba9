/*
 * Holds a line's status: whether the link is up and its current MAU type, which stays null until
 * set.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sLineInfo:1.0
//

public final class sLineInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean linkUp = false;
  public sellatix.cms.idl.EtherMedia.eMauType mauType = null;

  public sLineInfo ()
  {
  }

  public sLineInfo (boolean _linkUp, sellatix.cms.idl.EtherMedia.eMauType _mauType)
  {
    linkUp = _linkUp;
    mauType = _mauType;
  }

}
