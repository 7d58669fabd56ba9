/*
 * Data record of seven 32-bit integers, a node ID followed by six counts and virtualWire.
 * sOneNodeStatusHelper marshals the fields one by one in declaration order.
 */
package sellatix.cms.idl.Alarm;


//
// IDL:Alarm/sOneNodeStatus:1.0
//

public final class sOneNodeStatus implements org.omg.CORBA.portable.IDLEntity
{
  public int nodeId = (int)0;
  public int countCritical = (int)0;
  public int countMajor = (int)0;
  public int countMinor = (int)0;
  public int countNotAlarm = (int)0;
  public int countNotReport = (int)0;
  public int virtualWire = (int)0;

  public sOneNodeStatus ()
  {
  }

  /**
   * Sets all seven fields in the order they are marshalled.
   */
  public sOneNodeStatus (int _nodeId, int _countCritical, int _countMajor, int _countMinor, int _countNotAlarm, int _countNotReport, int _virtualWire)
  {
    nodeId = _nodeId;
    countCritical = _countCritical;
    countMajor = _countMajor;
    countMinor = _countMinor;
    countNotAlarm = _countNotAlarm;
    countNotReport = _countNotReport;
    virtualWire = _virtualWire;
  }

}
