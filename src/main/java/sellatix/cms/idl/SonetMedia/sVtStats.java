/*
 * Carries one sVtStats record: a fromPeerCard flag, then six sPmStat counters, then three
 * sPmStatRatio values. The field order is the one sVtStatsHelper uses on the wire.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sVtStats:1.0
//

public final class sVtStats implements org.omg.CORBA.portable.IDLEntity
{
  public boolean fromPeerCard = false;
  /**
   * The no-argument constructor leaves this field and the other eight object fields null. They are
   * set by sVtStatsHelper.read or by the full constructor.
   */
  public sellatix.cms.idl.Common.sPmStat es = null;
  public sellatix.cms.idl.Common.sPmStat ses = null;
  public sellatix.cms.idl.Common.sPmStat cv = null;
  public sellatix.cms.idl.Common.sPmStat uas = null;
  public sellatix.cms.idl.Common.sPmStat fc = null;
  public sellatix.cms.idl.Common.sPmStat bbe = null;
  public sellatix.cms.idl.Common.sPmStatRatio esr = null;
  public sellatix.cms.idl.Common.sPmStatRatio sesr = null;
  public sellatix.cms.idl.Common.sPmStatRatio bber = null;

  public sVtStats ()
  {
  }

  public sVtStats (boolean _fromPeerCard, sellatix.cms.idl.Common.sPmStat _es, sellatix.cms.idl.Common.sPmStat _ses, sellatix.cms.idl.Common.sPmStat _cv, sellatix.cms.idl.Common.sPmStat _uas, sellatix.cms.idl.Common.sPmStat _fc, sellatix.cms.idl.Common.sPmStat _bbe, sellatix.cms.idl.Common.sPmStatRatio _esr, sellatix.cms.idl.Common.sPmStatRatio _sesr, sellatix.cms.idl.Common.sPmStatRatio _bber)
  {
    fromPeerCard = _fromPeerCard;
    es = _es;
    ses = _ses;
    cv = _cv;
    uas = _uas;
    fc = _fc;
    bbe = _bbe;
    esr = _esr;
    sesr = _sesr;
    bber = _bber;
  }

}
