/*
 * Thirteen 32-bit counters with the same names and order as the sPmStat fields of sPathStats, all
 * zero by default. sPathThresholdsHelper marshals them as signed longs in declaration order.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sPathThresholds:1.0
//

public final class sPathThresholds implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Each field is marshaled as a signed 32-bit long, so the full Java int range, negatives
   * included, passes through unchanged.
   */
  public int es = (int)0;
  public int ses = (int)0;
  public int cv = (int)0;
  public int uas = (int)0;
  public int fc = (int)0;
  public int pjpIn = (int)0;
  public int pjpOut = (int)0;
  public int pjnIn = (int)0;
  public int pjnOut = (int)0;
  public int pjDiff = (int)0;
  public int pjInSec = (int)0;
  public int pjOutSec = (int)0;
  public int bbe = (int)0;

  public sPathThresholds ()
  {
  }

  /**
   * Arguments are assigned positionally; swapping two of them at a call site compiles but sends
   * the values under the wrong names.
   */
  public sPathThresholds (int _es, int _ses, int _cv, int _uas, int _fc, int _pjpIn, int _pjpOut, int _pjnIn, int _pjnOut, int _pjDiff, int _pjInSec, int _pjOutSec, int _bbe)
  {
    es = _es;
    ses = _ses;
    cv = _cv;
    uas = _uas;
    fc = _fc;
    pjpIn = _pjpIn;
    pjpOut = _pjpOut;
    pjnIn = _pjnIn;
    pjnOut = _pjnOut;
    pjDiff = _pjDiff;
    pjInSec = _pjInSec;
    pjOutSec = _pjOutSec;
    bbe = _bbe;
  }

}
