/*
 * Pairs two sValThresholds sets, fail and degrade, both null until assigned. The helper marshals
 * fail first, then degrade.
 */
package sellatix.cms.idl.Optics;

public final class sAlarmThresholds implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Optics.sValThresholds fail = null;
  public sellatix.cms.idl.Optics.sValThresholds degrade = null;

  public sAlarmThresholds ()
  {
  } // ctor

  public sAlarmThresholds (sellatix.cms.idl.Optics.sValThresholds _fail, sellatix.cms.idl.Optics.sValThresholds _degrade)
  {
    fail = _fail;
    degrade = _degrade;
  } // ctor

} // class sAlarmThresholds
