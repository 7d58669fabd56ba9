/*
 * Mutable record of two flags, a wdm_role and a node_id. The no-argument constructor leaves both
 * references null for the caller or sProductConfigAttrsHelper.read to fill.
 */
package sellatix.cms.idl.Lmp;

public final class sProductConfigAttrs implements org.omg.CORBA.portable.IDLEntity
{
  public boolean enabled = false;
  public boolean wdm = false;
  public sellatix.cms.idl.Lmp.eWdmRoleType wdm_role = null;
  public sellatix.cms.idl.Common.sIpAddr node_id = null;

  public sProductConfigAttrs ()
  {
  } // ctor

  public sProductConfigAttrs (boolean _enabled, boolean _wdm, sellatix.cms.idl.Lmp.eWdmRoleType _wdm_role, sellatix.cms.idl.Common.sIpAddr _node_id)
  {
    enabled = _enabled;
    wdm = _wdm;
    wdm_role = _wdm_role;
    node_id = _node_id;
  } // ctor

} // class sProductConfigAttrs
