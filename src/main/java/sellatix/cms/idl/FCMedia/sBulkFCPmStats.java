/*
 * Holds a period value and the array of per-item FC performance stats that goes with it,
 * marshalled by sBulkFCPmStatsHelper.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/sBulkFCPmStats:1.0
//

public final class sBulkFCPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public long period = (long)0;
  public sellatix.cms.idl.FCMedia.sFCPmStats stats[] = null;

  public sBulkFCPmStats ()
  {
  }

  public sBulkFCPmStats (long _period, sellatix.cms.idl.FCMedia.sFCPmStats[] _stats)
  {
    period = _period;
    stats = _stats;
  }

}
