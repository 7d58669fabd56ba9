/*
 * Carries a period value followed by an array of sTimedStats, which the helper marshals in that
 * order.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/sBulkRmonPmStats:1.0
//

public final class sBulkRmonPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public long period = (long)0;
  public sellatix.cms.idl.Rmon.sTimedStats statsSeries[] = null;

  public sBulkRmonPmStats ()
  {
  }

  public sBulkRmonPmStats (long _period, sellatix.cms.idl.Rmon.sTimedStats[] _statsSeries)
  {
    period = _period;
    statsSeries = _statsSeries;
  }

}
