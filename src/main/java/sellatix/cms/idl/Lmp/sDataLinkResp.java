/*
 * Data record that pairs an sDataLinkAttrs with a local id and an operational state. It only
 * stores the values passed to its constructor.
 */
package sellatix.cms.idl.Lmp;

public final class sDataLinkResp implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Lmp.sDataLinkAttrs attrs = null;
  public int local_id = (int)0;
  public sellatix.cms.idl.Lmp.eDataLinkOperationalState operational_status = null;

  public sDataLinkResp ()
  {
  } // ctor

  public sDataLinkResp (sellatix.cms.idl.Lmp.sDataLinkAttrs _attrs, int _local_id, sellatix.cms.idl.Lmp.eDataLinkOperationalState _operational_status)
  {
    attrs = _attrs;
    local_id = _local_id;
    operational_status = _operational_status;
  } // ctor

} // class sDataLinkResp
