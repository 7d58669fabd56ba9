/*
 * Data record of a link type and three integer ids that are carried as unsigned 32-bit values. It
 * has no behaviour of its own.
 */
package sellatix.cms.idl.Lmp;

public final class sDataLinkAttrs implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Lmp.eDataLinkType type = null;
  public int te_link_id = (int)0;
  public int tIndex = (int)0;
  public int remote_id = (int)0;

  public sDataLinkAttrs ()
  {
  } // ctor

  public sDataLinkAttrs (sellatix.cms.idl.Lmp.eDataLinkType _type, int _te_link_id, int _tIndex, int _remote_id)
  {
    type = _type;
    te_link_id = _te_link_id;
    tIndex = _tIndex;
    remote_id = _remote_id;
  } // ctor

} // class sDataLinkAttrs
