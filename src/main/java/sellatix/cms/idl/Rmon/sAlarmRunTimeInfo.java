/*
 * Holds an alarm's runtime state as a mutable struct. lastTimeSent crosses the wire as unsigned
 * 64-bit, lastValue as signed 64-bit, and active as a boolean, in that order.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/sAlarmRunTimeInfo:1.0
//

public final class sAlarmRunTimeInfo implements org.omg.CORBA.portable.IDLEntity
{
  public long lastTimeSent = (long)0;
  public long lastValue = (long)0;
  public boolean active = false;

  public sAlarmRunTimeInfo ()
  {
  }

  public sAlarmRunTimeInfo (long _lastTimeSent, long _lastValue, boolean _active)
  {
    lastTimeSent = _lastTimeSent;
    lastValue = _lastValue;
    active = _active;
  }

}
