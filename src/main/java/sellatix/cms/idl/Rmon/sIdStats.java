/*
 * Pairs a statistic identifier with its count. The helper writes statId first, then count as
 * unsigned 64-bit.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/sIdStats:1.0
//

public final class sIdStats implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Rmon.eStatsId statId = null;
  public long count = (long)0;

  public sIdStats ()
  {
  }

  public sIdStats (sellatix.cms.idl.Rmon.eStatsId _statId, long _count)
  {
    statId = _statId;
    count = _count;
  }

}
