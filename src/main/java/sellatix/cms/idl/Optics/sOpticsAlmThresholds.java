/*
 * Data carrier grouping one ifIndex with four sAlarmThresholds sets, one for each of
 * opticalPowerAlmTh, oscPowerAlmTh, voaAlmTh and gainAlmTh; the threshold fields stay null until
 * the full constructor assigns them.
 */
package sellatix.cms.idl.Optics;

public final class sOpticsAlmThresholds implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;
  public sAlarmThresholds opticalPowerAlmTh = null;
  public sAlarmThresholds oscPowerAlmTh = null;
  public sAlarmThresholds voaAlmTh = null;
  public sAlarmThresholds gainAlmTh = null;

  public sOpticsAlmThresholds ()
  {
  } // ctor

  public sOpticsAlmThresholds (int _ifIndex, sAlarmThresholds _opticalPowerAlmTh, sAlarmThresholds _oscPowerAlmTh, sAlarmThresholds _voaAlmTh, sAlarmThresholds _gainAlmTh)
  {
    ifIndex = _ifIndex;
    opticalPowerAlmTh = _opticalPowerAlmTh;
    oscPowerAlmTh = _oscPowerAlmTh;
    voaAlmTh = _voaAlmTh;
    gainAlmTh = _gainAlmTh;
  } // ctor

} // class sOpticsAlmThresholds
