/*
 * Pairs an alarm index with its admin settings and runtime state as one record marshalled by
 * sAlarmCombinedInfoHelper. Both nested parts start null and must be set before writing.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/sAlarmCombinedInfo:1.0
//

public final class sAlarmCombinedInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short alarmIndex = (short)0;
  public sellatix.cms.idl.FCMedia.sAlarmAdminInfo adminInfo = null;
  public sellatix.cms.idl.Rmon.sAlarmRunTimeInfo runTimeInfo = null;

  public sAlarmCombinedInfo ()
  {
  }

  public sAlarmCombinedInfo (short _alarmIndex, sellatix.cms.idl.FCMedia.sAlarmAdminInfo _adminInfo, sellatix.cms.idl.Rmon.sAlarmRunTimeInfo _runTimeInfo)
  {
    alarmIndex = _alarmIndex;
    adminInfo = _adminInfo;
    runTimeInfo = _runTimeInfo;
  }

}
