/*
 * Plain holder for a bucket limit and an interval; sStatsSeriesAdminInfoHelper sends them as
 * unsigned 16- and 32-bit values.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/sStatsSeriesAdminInfo:1.0
//

public final class sStatsSeriesAdminInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short maxBuckets = (short)0;
  public int interval = (int)0;

  public sStatsSeriesAdminInfo ()
  {
  }

  public sStatsSeriesAdminInfo (short _maxBuckets, int _interval)
  {
    maxBuckets = _maxBuckets;
    interval = _interval;
  }

}
