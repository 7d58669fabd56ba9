/*
 * Holds ten integer threshold values, one per counter name, all starting at 0.
 * sPathThresholds600Helper marshals them as 32-bit longs in this declared order, so the field
 * order here fixes the wire layout.
 */
package sellatix.cms.idl.SonetMedia;

public final class sPathThresholds600 implements org.omg.CORBA.portable.IDLEntity {
  public int es=0;
  public int ses=0;
  public int cv=0;
  public int uas=0;
  public int fc=0;
  public int pjpIn=0;
  public int pjpOut=0;
  public int pjnIn=0;
  public int pjnOut=0;
  public int bbe=0;

  public sPathThresholds600 () {
  }

  public sPathThresholds600 (int _es, int _ses, int _cv, int _uas, int _fc, int _pjpIn, int _pjpOut, int _pjnIn, int _pjnOut, int _bbe)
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
  } // ctor
} // class sPathThresholds600
