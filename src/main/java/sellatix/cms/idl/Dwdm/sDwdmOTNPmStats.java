/*
 * Groups eight OTN PM values. bbe, es, ses, uas and fc are Common.sPmStat counters, and esr, sesr
 * and bber are Common.sPmStatRatio ratios. All are public and start null. The constructor takes
 * them in the same order that sDwdmOTNPmStatsHelper puts them on the stream.
 */
package sellatix.cms.idl.Dwdm;



public final class sDwdmOTNPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sPmStat bbe = null;
  public sellatix.cms.idl.Common.sPmStat es = null;
  public sellatix.cms.idl.Common.sPmStat ses = null;
  public sellatix.cms.idl.Common.sPmStat uas = null;
  public sellatix.cms.idl.Common.sPmStat fc = null;
  public sellatix.cms.idl.Common.sPmStatRatio esr = null;
  public sellatix.cms.idl.Common.sPmStatRatio sesr = null;
  public sellatix.cms.idl.Common.sPmStatRatio bber = null;

  public sDwdmOTNPmStats ()
  {
  } // ctor

  public sDwdmOTNPmStats (sellatix.cms.idl.Common.sPmStat _bbe, sellatix.cms.idl.Common.sPmStat _es, sellatix.cms.idl.Common.sPmStat _ses, sellatix.cms.idl.Common.sPmStat _uas, sellatix.cms.idl.Common.sPmStat _fc, sellatix.cms.idl.Common.sPmStatRatio _esr, sellatix.cms.idl.Common.sPmStatRatio _sesr, sellatix.cms.idl.Common.sPmStatRatio _bber)
  {
    bbe = _bbe;
    es = _es;
    ses = _ses;
    uas = _uas;
    fc = _fc;
    esr = _esr;
    sesr = _sesr;
    bber = _bber;
  } // ctor

} // class sDwdmOTNPmStats
