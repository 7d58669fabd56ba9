/*
 * Pairs a 64-bit timestamp with an array of sIdStats; statsSeries is null until it is set, either
 * directly or through the second constructor.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/sTimedIdStats:1.0
//

public final class sTimedIdStats implements org.omg.CORBA.portable.IDLEntity
{
  public long timeStamp = (long)0;
  public sellatix.cms.idl.Rmon.sIdStats statsSeries[] = null;

  public sTimedIdStats ()
  {
  }

  public sTimedIdStats (long _timeStamp, sellatix.cms.idl.Rmon.sIdStats[] _statsSeries)
  {
    timeStamp = _timeStamp;
    statsSeries = _statsSeries;
  }

}
