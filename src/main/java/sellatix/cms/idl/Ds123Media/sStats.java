/*
 * Plain data carrier for one statistics record. It holds a fromPeerCard flag, fifteen sPmStat
 * values and three sPmStatRatio values (esr, sesr, bber), all as public fields. The full
 * constructor takes all nineteen values in declaration order, which is also the order the helper
 * marshals them.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/sStats:1.0
//

public final class sStats implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Object fields start null until they are assigned. read in the helper fills every one of them.
   */
  public boolean fromPeerCard = false;
  public sellatix.cms.idl.Common.sPmStat cv = null;
  public sellatix.cms.idl.Common.sPmStat es = null;
  public sellatix.cms.idl.Common.sPmStat ses = null;
  public sellatix.cms.idl.Common.sPmStat uas = null;
  public sellatix.cms.idl.Common.sPmStat sas = null;
  public sellatix.cms.idl.Common.sPmStat ais = null;
  public sellatix.cms.idl.Common.sPmStat loss = null;
  public sellatix.cms.idl.Common.sPmStat bbe = null;
  /**
   * These three use sPmStatRatio rather than sPmStat, so they are encoded with sPmStatRatioHelper,
   * and their slot in the order matters when decoding.
   */
  public sellatix.cms.idl.Common.sPmStatRatio esr = null;
  public sellatix.cms.idl.Common.sPmStatRatio sesr = null;
  public sellatix.cms.idl.Common.sPmStatRatio bber = null;
  public sellatix.cms.idl.Common.sPmStat fc = null;
  public sellatix.cms.idl.Common.sPmStat sefs = null;
  public sellatix.cms.idl.Common.sPmStat esa = null;
  public sellatix.cms.idl.Common.sPmStat esb = null;
  public sellatix.cms.idl.Common.sPmStat css = null;
  public sellatix.cms.idl.Common.sPmStat bes = null;
  /**
   * sThresholds has no field for lofc, esr, sesr or bber, so not every statistic here has a
   * matching threshold.
   */
  public sellatix.cms.idl.Common.sPmStat lofc = null;

  public sStats ()
  {
  }

  public sStats (boolean _fromPeerCard, sellatix.cms.idl.Common.sPmStat _cv, sellatix.cms.idl.Common.sPmStat _es, sellatix.cms.idl.Common.sPmStat _ses, sellatix.cms.idl.Common.sPmStat _uas, sellatix.cms.idl.Common.sPmStat _sas, sellatix.cms.idl.Common.sPmStat _ais, sellatix.cms.idl.Common.sPmStat _loss, sellatix.cms.idl.Common.sPmStat _bbe, sellatix.cms.idl.Common.sPmStatRatio _esr, sellatix.cms.idl.Common.sPmStatRatio _sesr, sellatix.cms.idl.Common.sPmStatRatio _bber, sellatix.cms.idl.Common.sPmStat _fc, sellatix.cms.idl.Common.sPmStat _sefs, sellatix.cms.idl.Common.sPmStat _esa, sellatix.cms.idl.Common.sPmStat _esb, sellatix.cms.idl.Common.sPmStat _css, sellatix.cms.idl.Common.sPmStat _bes, sellatix.cms.idl.Common.sPmStat _lofc)
  {
    fromPeerCard = _fromPeerCard;
    cv = _cv;
    es = _es;
    ses = _ses;
    uas = _uas;
    sas = _sas;
    ais = _ais;
    loss = _loss;
    bbe = _bbe;
    esr = _esr;
    sesr = _sesr;
    bber = _bber;
    fc = _fc;
    sefs = _sefs;
    esa = _esa;
    esb = _esb;
    css = _css;
    bes = _bes;
    lofc = _lofc;
  }

}
