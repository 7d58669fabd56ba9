/*
 * Groups six sValPmStat entries, one per measured quantity: laserBias, rxPower, txPower,
 * laserTemp, xcvrVoltage and xcvrTemp. All start null, and the no-argument constructor leaves them
 * so.
 */
package sellatix.cms.idl.Dwdm;



public final class sOpticsPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Dwdm.sValPmStat laserBias = null;
  public sellatix.cms.idl.Dwdm.sValPmStat rxPower = null;
  public sellatix.cms.idl.Dwdm.sValPmStat txPower = null;
  public sellatix.cms.idl.Dwdm.sValPmStat laserTemp = null;
  public sellatix.cms.idl.Dwdm.sValPmStat xcvrVoltage = null;
  public sellatix.cms.idl.Dwdm.sValPmStat xcvrTemp = null;

  public sOpticsPmStats ()
  {
  } // ctor

  /**
   * Takes the six entries in declaration order, which differs from the constructor order of
   * sLaserThresholds, and stores the references without copying.
   */
  public sOpticsPmStats (sellatix.cms.idl.Dwdm.sValPmStat _laserBias, sellatix.cms.idl.Dwdm.sValPmStat _rxPower, sellatix.cms.idl.Dwdm.sValPmStat _txPower, sellatix.cms.idl.Dwdm.sValPmStat _laserTemp, sellatix.cms.idl.Dwdm.sValPmStat _xcvrVoltage, sellatix.cms.idl.Dwdm.sValPmStat _xcvrTemp)
  {
    laserBias = _laserBias;
    rxPower = _rxPower;
    txPower = _txPower;
    laserTemp = _laserTemp;
    xcvrVoltage = _xcvrVoltage;
    xcvrTemp = _xcvrTemp;
  } // ctor

} // class sOpticsPmStats
