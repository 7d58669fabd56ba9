/*
 * Holds a timestamp and a count in Java longs, which sTimedStatsHelper sends as unsigned 64-bit
 * values.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/sTimedStats:1.0
//

public final class sTimedStats implements org.omg.CORBA.portable.IDLEntity
{
  public long timeStamp = (long)0;
  public long count = (long)0;

  public sTimedStats ()
  {
  }

  public sTimedStats (long _timeStamp, long _count)
  {
    timeStamp = _timeStamp;
    count = _count;
  }

}
