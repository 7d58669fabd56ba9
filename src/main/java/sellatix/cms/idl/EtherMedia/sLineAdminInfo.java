/*
 * Holds a line's administrative default MAU type as a single enum value, null until set by the
 * constructor or read.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sLineAdminInfo:1.0
//

public final class sLineAdminInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.EtherMedia.eMauType mauDefaultType = null;

  public sLineAdminInfo ()
  {
  }

  public sLineAdminInfo (sellatix.cms.idl.EtherMedia.eMauType _mauDefaultType)
  {
    mauDefaultType = _mauDefaultType;
  }

}
