/*
 * Threshold bundle for the interface named by ifIndex. It gathers three sLaserThresholds sets,
 * four sOTNLineThresholds sets and three arrays of 8B10B and FEC threshold entries.
 * sLineThresholdsHolder marshals it through sLineThresholdsHelper.
 */
package sellatix.cms.idl.Dwdm;



public final class sLineThresholds implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;
  public sellatix.cms.idl.Dwdm.sLaserThresholds laserThTCA15min = null;
  public sellatix.cms.idl.Dwdm.sLaserThresholds laserThTCA1day = null;
  public sellatix.cms.idl.Dwdm.sLaserThresholds laserThAlm = null;
  /**
   * The three array fields start null, and the no-argument constructor leaves them null. Code that
   * reads them must set or check them first, since a null array and an empty array are different
   * values.
   */
  public sellatix.cms.idl.Dwdm.s8B10BPmThresholds dwdm8B10BTh[] = null;
  public sellatix.cms.idl.Dwdm.sOTNLineThresholds otnThNE15min = null;
  public sellatix.cms.idl.Dwdm.sOTNLineThresholds otnThFE15min = null;
  public sellatix.cms.idl.Dwdm.sOTNLineThresholds otnThNE1day = null;
  public sellatix.cms.idl.Dwdm.sOTNLineThresholds otnThFE1day = null;
  public sellatix.cms.idl.Dwdm.sFECPmThresholds fecTh[] = null;
  public sellatix.cms.idl.Dwdm.sFECPmThresholds eFecTh[] = null;

  public sLineThresholds ()
  {
  } // ctor

  /**
   * Assigns every argument directly, so arrays passed in stay shared with the caller, not copied.
   */
  public sLineThresholds (int _ifIndex, sellatix.cms.idl.Dwdm.sLaserThresholds _laserThTCA15min, sellatix.cms.idl.Dwdm.sLaserThresholds _laserThTCA1day, sellatix.cms.idl.Dwdm.sLaserThresholds _laserThAlm, sellatix.cms.idl.Dwdm.s8B10BPmThresholds[] _dwdm8B10BTh, sellatix.cms.idl.Dwdm.sOTNLineThresholds _otnThNE15min, sellatix.cms.idl.Dwdm.sOTNLineThresholds _otnThFE15min, sellatix.cms.idl.Dwdm.sOTNLineThresholds _otnThNE1day, sellatix.cms.idl.Dwdm.sOTNLineThresholds _otnThFE1day, sellatix.cms.idl.Dwdm.sFECPmThresholds[] _fecTh, sellatix.cms.idl.Dwdm.sFECPmThresholds[] _eFecTh)
  {
    ifIndex = _ifIndex;
    laserThTCA15min = _laserThTCA15min;
    laserThTCA1day = _laserThTCA1day;
    laserThAlm = _laserThAlm;
    dwdm8B10BTh = _dwdm8B10BTh;
    otnThNE15min = _otnThNE15min;
    otnThFE15min = _otnThFE15min;
    otnThNE1day = _otnThNE1day;
    otnThFE1day = _otnThFE1day;
    fecTh = _fecTh;
    eFecTh = _eFecTh;
  } // ctor

} // class sLineThresholds
