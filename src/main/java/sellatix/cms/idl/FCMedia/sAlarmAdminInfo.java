/*
 * Plain data holder for one alarm's admin settings, whose public fields are read and written one
 * by one by sAlarmAdminInfoHelper. The no-argument constructor leaves the enum and array fields
 * null, so they must be set before the object is written.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/sAlarmAdminInfo:1.0
//

public final class sAlarmAdminInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;
  public sellatix.cms.idl.Rmon.eStatsId variable = null;
  public sellatix.cms.idl.Rmon.eAlarmType alarmType = null;
  public sellatix.cms.idl.Rmon.eAlarmSampleType sampleType = null;
  public int interval = (int)0;
  public long risingThreshold = (long)0;
  public long fallingThreshold = (long)0;
  /**
   * Must hold exactly 32 chars when written, or marshalling fails with MARSHAL.
   */
  public char alarmOwner[] = null;

  public sAlarmAdminInfo ()
  {
  }

  public sAlarmAdminInfo (int _ifIndex, sellatix.cms.idl.Rmon.eStatsId _variable, sellatix.cms.idl.Rmon.eAlarmType _alarmType, sellatix.cms.idl.Rmon.eAlarmSampleType _sampleType, int _interval, long _risingThreshold, long _fallingThreshold, char[] _alarmOwner)
  {
    ifIndex = _ifIndex;
    variable = _variable;
    alarmType = _alarmType;
    sampleType = _sampleType;
    interval = _interval;
    risingThreshold = _risingThreshold;
    fallingThreshold = _fallingThreshold;
    alarmOwner = _alarmOwner;
  }

}
