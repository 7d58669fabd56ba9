/*
 * Data carrier for one interface's threshold-crossing settings, holding an index and two
 * sValThresholds sets, encoded and decoded by sOpticsTCAThresholdsHelper.
 */
package sellatix.cms.idl.Optics;

// PM thresholds for optical power and OSC power
public final class sOpticsTCAThresholds implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;
  public sellatix.cms.idl.Optics.sValThresholds opticalPowerPMTh = null;
  public sellatix.cms.idl.Optics.sValThresholds oscPowerPMTh = null;

  /**
   * Threshold references start null; the full constructor sets all three fields at once.
   */
  public sOpticsTCAThresholds ()
  {
  } // ctor

  public sOpticsTCAThresholds (int _ifIndex, sellatix.cms.idl.Optics.sValThresholds _opticalPowerPMTh, sellatix.cms.idl.Optics.sValThresholds _oscPowerPMTh)
  {
    ifIndex = _ifIndex;
    opticalPowerPMTh = _opticalPowerPMTh;
    oscPowerPMTh = _oscPowerPMTh;
  } // ctor

} // class sOpticsTCAThresholds
