/*
 * Combines generic interface attributes with Ethernet line admin settings as two nested structs.
 * Both start null.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sEtherAttributes:1.0
//

public final class sEtherAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.If.sIfAttributes base = null;
  public sellatix.cms.idl.EtherMedia.sLineAdminInfo lineAdminInfo = null;

  public sEtherAttributes ()
  {
  }

  public sEtherAttributes (sellatix.cms.idl.If.sIfAttributes _base, sellatix.cms.idl.EtherMedia.sLineAdminInfo _lineAdminInfo)
  {
    base = _base;
    lineAdminInfo = _lineAdminInfo;
  }

}
