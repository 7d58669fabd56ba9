/*
 * Single-field record carrying one eEnvCtrlMode, marshalled by sEnvCtrlManOverRideHelper.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/sEnvCtrlManOverRide:1.0
//

public final class sEnvCtrlManOverRide implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Equipment.eEnvCtrlMode mode = null;

  public sEnvCtrlManOverRide ()
  {
  }

  public sEnvCtrlManOverRide (sellatix.cms.idl.Equipment.eEnvCtrlMode _mode)
  {
    mode = _mode;
  }

}
