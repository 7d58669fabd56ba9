/*
 * Plain data record for one alarm entry, with public fields and no behaviour of its own.
 * sOneAlarmStateHelper reads and writes these fields in the order they are declared, so adding,
 * removing or reordering a field means changing that helper to match.
 */
package sellatix.cms.idl.Alarm;


//
// IDL:Alarm/sOneAlarmState:1.0
//

public final class sOneAlarmState implements org.omg.CORBA.portable.IDLEntity
{
  public short condition = (short)0;
  public sellatix.cms.idl.Alarm.eSeverity severity = null;
  public sellatix.cms.idl.Alarm.eService service = null;
  public char state = (char)0;
  public int subtype = (int)0;
  public int data1 = (int)0;
  public int data2 = (int)0;
  public char suppressflag = (char)0;
  public String optionalName = null;
  public String optionalDesc = null;

  public sOneAlarmState ()
  {
  }

  /**
   * Assigns all ten fields in one call, in the same order the helper marshals them.
   */
  public sOneAlarmState (short _condition, sellatix.cms.idl.Alarm.eSeverity _severity, sellatix.cms.idl.Alarm.eService _service, char _state, int _subtype, int _data1, int _data2, char _suppressflag, String _optionalName, String _optionalDesc)
  {
    condition = _condition;
    severity = _severity;
    service = _service;
    state = _state;
    subtype = _subtype;
    data1 = _data1;
    data2 = _data2;
    suppressflag = _suppressflag;
    optionalName = _optionalName;
    optionalDesc = _optionalDesc;
  }

}
