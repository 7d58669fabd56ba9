/*
 * Plain data carrier for thirteen path statistics: ten sPmStat counters followed by three
 * sPmStatRatio values. sPathStats600Helper reads and writes the fields in exactly this declared
 * order, so reordering or adding fields here needs the same change there.
 */
package sellatix.cms.idl.SonetMedia;

public final class sPathStats600 implements org.omg.CORBA.portable.IDLEntity {
  public sellatix.cms.idl.Common.sPmStat es = null;
  public sellatix.cms.idl.Common.sPmStat ses = null;
  public sellatix.cms.idl.Common.sPmStat cv = null;
  public sellatix.cms.idl.Common.sPmStat uas = null;
  public sellatix.cms.idl.Common.sPmStat fc = null;
  public sellatix.cms.idl.Common.sPmStat pjpIn = null;
  public sellatix.cms.idl.Common.sPmStat pjpOut = null;
  public sellatix.cms.idl.Common.sPmStat pjnIn = null;
  public sellatix.cms.idl.Common.sPmStat pjnOut = null;
  public sellatix.cms.idl.Common.sPmStat bbe = null;
  public sellatix.cms.idl.Common.sPmStatRatio esr = null;
  public sellatix.cms.idl.Common.sPmStatRatio sesr = null;
  public sellatix.cms.idl.Common.sPmStatRatio bber = null;

  /**
   * Leaves every field null; sPathStats600Helper.read uses this constructor and then assigns all
   * thirteen fields from the stream.
   */
  public sPathStats600 () { }

  /**
   * Stores the given references as they are, with the arguments in the same order as the fields
   * and the marshalled layout.
   */
  public sPathStats600 (
    sellatix.cms.idl.Common.sPmStat _es,  sellatix.cms.idl.Common.sPmStat _ses,  sellatix.cms.idl.Common.sPmStat _cv,  sellatix.cms.idl.Common.sPmStat _uas,  sellatix.cms.idl.Common.sPmStat _fc,  sellatix.cms.idl.Common.sPmStat _pjpIn,  sellatix.cms.idl.Common.sPmStat _pjpOut,  sellatix.cms.idl.Common.sPmStat _pjnIn,  sellatix.cms.idl.Common.sPmStat _pjnOut,  sellatix.cms.idl.Common.sPmStat _bbe,  sellatix.cms.idl.Common.sPmStatRatio _esr,  sellatix.cms.idl.Common.sPmStatRatio _sesr,  sellatix.cms.idl.Common.sPmStatRatio _bber   )
  {
    this.es = _es;
    this.ses = _ses;
    this.cv = _cv;
    this.uas = _uas;
    this.fc = _fc;
    this.pjpIn = _pjpIn;
    this.pjpOut = _pjpOut;
    this.pjnIn = _pjnIn;
    this.pjnOut = _pjnOut;
    this.bbe = _bbe;
    this.esr = _esr;
    this.sesr = _sesr;
    this.bber = _bber;
  } // ctor
} // class sPathStats600
