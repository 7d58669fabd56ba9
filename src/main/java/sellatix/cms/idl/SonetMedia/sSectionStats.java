/*
 * Holds nine section statistics as a CORBA struct: six sPmStat fields (es, ses, sefs, cv, bbe,
 * uas) followed by three sPmStatRatio fields (esr, sesr, bber). Every field starts null until set,
 * and the full constructor keeps the caller's objects rather than copies.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sSectionStats:1.0
//

public final class sSectionStats implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sPmStat es = null;
  public sellatix.cms.idl.Common.sPmStat ses = null;
  public sellatix.cms.idl.Common.sPmStat sefs = null;
  public sellatix.cms.idl.Common.sPmStat cv = null;
  public sellatix.cms.idl.Common.sPmStat bbe = null;
  public sellatix.cms.idl.Common.sPmStat uas = null;
  public sellatix.cms.idl.Common.sPmStatRatio esr = null;
  public sellatix.cms.idl.Common.sPmStatRatio sesr = null;
  public sellatix.cms.idl.Common.sPmStatRatio bber = null;

  public sSectionStats ()
  {
  }

  public sSectionStats (sellatix.cms.idl.Common.sPmStat _es, sellatix.cms.idl.Common.sPmStat _ses, sellatix.cms.idl.Common.sPmStat _sefs, sellatix.cms.idl.Common.sPmStat _cv, sellatix.cms.idl.Common.sPmStat _bbe, sellatix.cms.idl.Common.sPmStat _uas, sellatix.cms.idl.Common.sPmStatRatio _esr, sellatix.cms.idl.Common.sPmStatRatio _sesr, sellatix.cms.idl.Common.sPmStatRatio _bber)
  {
    es = _es;
    ses = _ses;
    sefs = _sefs;
    cv = _cv;
    bbe = _bbe;
    uas = _uas;
    esr = _esr;
    sesr = _sesr;
    bber = _bber;
  }

}
