/*
 * Plain data carrier with thirteen int fields, cv through css, all starting at 0. It has an empty
 * constructor and one that assigns every field in declaration order.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/sThresholds:1.0
//

public final class sThresholds implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Names mirror sStats fields, but there are no entries for esr, sesr, bber or lofc. The helper
   * writes these thirteen ints in this same order.
   */
  public int cv = (int)0;
  public int es = (int)0;
  public int ses = (int)0;
  public int uas = (int)0;
  public int sas = (int)0;
  public int ais = (int)0;
  public int loss = (int)0;
  public int bbe = (int)0;
  public int fc = (int)0;
  public int sefs = (int)0;
  public int esa = (int)0;
  public int esb = (int)0;
  public int css = (int)0;

  public sThresholds ()
  {
  }

  public sThresholds (int _cv, int _es, int _ses, int _uas, int _sas, int _ais, int _loss, int _bbe, int _fc, int _sefs, int _esa, int _esb, int _css)
  {
    cv = _cv;
    es = _es;
    ses = _ses;
    uas = _uas;
    sas = _sas;
    ais = _ais;
    loss = _loss;
    bbe = _bbe;
    fc = _fc;
    sefs = _sefs;
    esa = _esa;
    esb = _esb;
    css = _css;
  }

}
