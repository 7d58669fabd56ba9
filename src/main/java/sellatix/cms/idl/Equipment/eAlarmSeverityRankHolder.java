/*
 * Lets an eAlarmSeverityRank be passed as a CORBA out or inout parameter, streaming its public
 * value through the helper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eAlarmSeverityRank:1.0
//

public final class eAlarmSeverityRankHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.eAlarmSeverityRank value = null;

  public eAlarmSeverityRankHolder ()
  {
  }

  public eAlarmSeverityRankHolder (sellatix.cms.idl.Equipment.eAlarmSeverityRank initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eAlarmSeverityRankHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // A holder made with the no-argument constructor still holds null here, and write then fails
    // when it calls value().
    sellatix.cms.idl.Equipment.eAlarmSeverityRankHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eAlarmSeverityRankHelper.type ();
  }

}
