/*
 * Value carrier for the sLineStats struct: fourteen counters of type sPmStat followed by three
 * ratios of type sPmStatRatio. sLineStatsHelper marshals all seventeen fields in declaration
 * order, so adding, removing or moving a field here must be matched there, in read, write and the
 * TypeCode member list.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sLineStats:1.0
//

public final class sLineStats implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * All fields start null; write passes them to the helpers as they are.
   */
  public sellatix.cms.idl.Common.sPmStat es = null;
  public sellatix.cms.idl.Common.sPmStat ses = null;
  public sellatix.cms.idl.Common.sPmStat cv = null;
  public sellatix.cms.idl.Common.sPmStat uas = null;
  public sellatix.cms.idl.Common.sPmStat fc = null;
  public sellatix.cms.idl.Common.sPmStat psc = null;
  public sellatix.cms.idl.Common.sPmStat psd = null;
  public sellatix.cms.idl.Common.sPmStat pscw = null;
  public sellatix.cms.idl.Common.sPmStat psdw = null;
  public sellatix.cms.idl.Common.sPmStat pscs = null;
  public sellatix.cms.idl.Common.sPmStat psds = null;
  public sellatix.cms.idl.Common.sPmStat pscr = null;
  public sellatix.cms.idl.Common.sPmStat psdr = null;
  public sellatix.cms.idl.Common.sPmStat bbe = null;
  /**
   * The three sPmStatRatio fields come last and use a different helper from the counters above
   * them.
   */
  public sellatix.cms.idl.Common.sPmStatRatio esr = null;
  public sellatix.cms.idl.Common.sPmStatRatio sesr = null;
  public sellatix.cms.idl.Common.sPmStatRatio bber = null;

  public sLineStats ()
  {
  }

  /**
   * Takes all seventeen members positionally, in declaration order; the fourteen sPmStat arguments
   * share one type, so a swapped pair still compiles.
   */
  public sLineStats (sellatix.cms.idl.Common.sPmStat _es, sellatix.cms.idl.Common.sPmStat _ses, sellatix.cms.idl.Common.sPmStat _cv, sellatix.cms.idl.Common.sPmStat _uas, sellatix.cms.idl.Common.sPmStat _fc, sellatix.cms.idl.Common.sPmStat _psc, sellatix.cms.idl.Common.sPmStat _psd, sellatix.cms.idl.Common.sPmStat _pscw, sellatix.cms.idl.Common.sPmStat _psdw, sellatix.cms.idl.Common.sPmStat _pscs, sellatix.cms.idl.Common.sPmStat _psds, sellatix.cms.idl.Common.sPmStat _pscr, sellatix.cms.idl.Common.sPmStat _psdr, sellatix.cms.idl.Common.sPmStat _bbe, sellatix.cms.idl.Common.sPmStatRatio _esr, sellatix.cms.idl.Common.sPmStatRatio _sesr, sellatix.cms.idl.Common.sPmStatRatio _bber)
  {
    es = _es;
    ses = _ses;
    cv = _cv;
    uas = _uas;
    fc = _fc;
    psc = _psc;
    psd = _psd;
    pscw = _pscw;
    psdw = _psdw;
    pscs = _pscs;
    psds = _psds;
    pscr = _pscr;
    psdr = _psdr;
    bbe = _bbe;
    esr = _esr;
    sesr = _sesr;
    bber = _bber;
  }

}
