/*
 * Plain data record that pairs an int lineId with an array of sIdStats entries; sFCPmStatsHelper
 * marshals it field by field.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/sFCPmStats:1.0
//

public final class sFCPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public int lineId = (int)0;
  public sellatix.cms.idl.Rmon.sIdStats stats[] = null;

  public sFCPmStats ()
  {
  }

  public sFCPmStats (int _lineId, sellatix.cms.idl.Rmon.sIdStats[] _stats)
  {
    lineId = _lineId;
    stats = _stats;
  }

}
