/*
 * Configuration record for one output: an enabled flag, an eEnvCtrlType and a uTriggerInfo,
 * marshalled in that order by sEnvCtrlOutputConfigHelper.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/sEnvCtrlOutputConfig:1.0
//

public final class sEnvCtrlOutputConfig implements org.omg.CORBA.portable.IDLEntity
{
  public boolean enabled = false;
  public sellatix.cms.idl.Equipment.eEnvCtrlType type = null;
  public sellatix.cms.idl.Equipment.uTriggerInfo trigger = null;

  public sEnvCtrlOutputConfig ()
  {
  }

  public sEnvCtrlOutputConfig (boolean _enabled, sellatix.cms.idl.Equipment.eEnvCtrlType _type, sellatix.cms.idl.Equipment.uTriggerInfo _trigger)
  {
    enabled = _enabled;
    type = _type;
    trigger = _trigger;
  }

}
