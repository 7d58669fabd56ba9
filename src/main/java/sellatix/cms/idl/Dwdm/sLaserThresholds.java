/*
 * Plain CORBA struct value that groups five sValThresholds entries: txPower, rxPower, laserBias,
 * xcvrVoltage and laserTemp. sLaserThresholdsHelper marshals them in exactly this declaration
 * order.
 */
package sellatix.cms.idl.Dwdm;



public final class sLaserThresholds implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Dwdm.sValThresholds txPower = null;
  public sellatix.cms.idl.Dwdm.sValThresholds rxPower = null;
  public sellatix.cms.idl.Dwdm.sValThresholds laserBias = null;
  public sellatix.cms.idl.Dwdm.sValThresholds xcvrVoltage = null;
  public sellatix.cms.idl.Dwdm.sValThresholds laserTemp = null;

  public sLaserThresholds ()
  {
  } // ctor

  /**
   * Stores each given reference as it is, nulls included, without copying.
   */
  public sLaserThresholds (sellatix.cms.idl.Dwdm.sValThresholds _txPower, sellatix.cms.idl.Dwdm.sValThresholds _rxPower, sellatix.cms.idl.Dwdm.sValThresholds _laserBias, sellatix.cms.idl.Dwdm.sValThresholds _xcvrVoltage, sellatix.cms.idl.Dwdm.sValThresholds _laserTemp)
  {
    txPower = _txPower;
    rxPower = _rxPower;
    laserBias = _laserBias;
    xcvrVoltage = _xcvrVoltage;
    laserTemp = _laserTemp;
  } // ctor

} // class sLaserThresholds
