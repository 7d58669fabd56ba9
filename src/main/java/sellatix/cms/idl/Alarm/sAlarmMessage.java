/*
 * Carries one alarm report as a plain struct: the object it concerns, its alarm state, an int time
 * stamp and two short numbers.
 */
package sellatix.cms.idl.Alarm;


//
// IDL:Alarm/sAlarmMessage:1.0
//

public final class sAlarmMessage implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Both object fields start null and must be set before the helper writes the message.
   */
  public sellatix.cms.idl.Alarm.sObjectIdent objectIdent = null;
  public sellatix.cms.idl.Alarm.sOneAlarmState alarmState = null;
  public int timeStamp = (int)0;
  public short seqNum = (short)0;
  public short refNum = (short)0;

  public sAlarmMessage ()
  {
  }

  public sAlarmMessage (sellatix.cms.idl.Alarm.sObjectIdent _objectIdent, sellatix.cms.idl.Alarm.sOneAlarmState _alarmState, int _timeStamp, short _seqNum, short _refNum)
  {
    objectIdent = _objectIdent;
    alarmState = _alarmState;
    timeStamp = _timeStamp;
    seqNum = _seqNum;
    refNum = _refNum;
  }

}
