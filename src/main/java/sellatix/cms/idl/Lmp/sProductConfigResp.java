/*
 * Pairs a sProductConfigAttrs with its operational state. Both start null until set by a
 * constructor argument or by sProductConfigRespHelper.read.
 */
package sellatix.cms.idl.Lmp;

public final class sProductConfigResp implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Lmp.sProductConfigAttrs attrs = null;
  public sellatix.cms.idl.Lmp.eProductConfigOperationalState operational_status = null;

  public sProductConfigResp ()
  {
  } // ctor

  public sProductConfigResp (sellatix.cms.idl.Lmp.sProductConfigAttrs _attrs, sellatix.cms.idl.Lmp.eProductConfigOperationalState _operational_status)
  {
    attrs = _attrs;
    operational_status = _operational_status;
  } // ctor

} // class sProductConfigResp
