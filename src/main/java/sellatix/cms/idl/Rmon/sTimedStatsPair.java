/*
 * Groups two sTimedStats values, txStat and rxStat; both start null, and
 * sTimedStatsPairHelper.write reads each one, so both must be set before writing.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/sTimedStatsPair:1.0
//

public final class sTimedStatsPair implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Rmon.sTimedStats txStat = null;
  public sellatix.cms.idl.Rmon.sTimedStats rxStat = null;

  public sTimedStatsPair ()
  {
  }

  public sTimedStatsPair (sellatix.cms.idl.Rmon.sTimedStats _txStat, sellatix.cms.idl.Rmon.sTimedStats _rxStat)
  {
    txStat = _txStat;
    rxStat = _rxStat;
  }

}
