/*
 * Combines sTELinkAttrs with a local_id index, an operational state and a dwdm flag. local_id
 * carries a wire ulong in a Java int.
 */
package sellatix.cms.idl.Lmp;

public final class sTELinkResp implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Lmp.sTELinkAttrs attrs = null;
  public int local_id = (int)0;
  public sellatix.cms.idl.Lmp.eTELinkOperationalState operational_status = null;
  public boolean dwdm = false;

  public sTELinkResp ()
  {
  } // ctor

  public sTELinkResp (sellatix.cms.idl.Lmp.sTELinkAttrs _attrs, int _local_id, sellatix.cms.idl.Lmp.eTELinkOperationalState _operational_status, boolean _dwdm)
  {
    attrs = _attrs;
    local_id = _local_id;
    operational_status = _operational_status;
    dwdm = _dwdm;
  } // ctor

} // class sTELinkResp
