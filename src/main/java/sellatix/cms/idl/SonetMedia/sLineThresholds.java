/*
 * Value carrier for the sLineThresholds struct: fourteen int fields named like the sPmStat
 * counters of sLineStats. Each defaults to 0 and is set either one by one or all together through
 * the positional constructor.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sLineThresholds:1.0
//

public final class sLineThresholds implements org.omg.CORBA.portable.IDLEntity
{
  public int es = (int)0;
  public int ses = (int)0;
  public int cv = (int)0;
  public int uas = (int)0;
  public int fc = (int)0;
  public int psc = (int)0;
  public int psd = (int)0;
  public int pscw = (int)0;
  public int psdw = (int)0;
  public int pscs = (int)0;
  public int psds = (int)0;
  public int pscr = (int)0;
  public int psdr = (int)0;
  public int bbe = (int)0;

  public sLineThresholds ()
  {
  }

  /**
   * All fourteen arguments are ints, so the compiler cannot catch two swapped positions; they
   * follow field declaration order.
   */
  public sLineThresholds (int _es, int _ses, int _cv, int _uas, int _fc, int _psc, int _psd, int _pscw, int _psdw, int _pscs, int _psds, int _pscr, int _psdr, int _bbe)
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
  }

}
