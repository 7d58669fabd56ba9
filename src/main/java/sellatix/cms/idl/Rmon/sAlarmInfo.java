/*
 * Pairs an alarm index with its configuration only, without runtime state. The helper writes
 * alarmIndex first, then adminInfo.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/sAlarmInfo:1.0
//

public final class sAlarmInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short alarmIndex = (short)0;
  public sellatix.cms.idl.Rmon.sAlarmAdminInfo adminInfo = null;

  public sAlarmInfo ()
  {
  }

  public sAlarmInfo (short _alarmIndex, sellatix.cms.idl.Rmon.sAlarmAdminInfo _adminInfo)
  {
    alarmIndex = _alarmIndex;
    adminInfo = _adminInfo;
  }

}
