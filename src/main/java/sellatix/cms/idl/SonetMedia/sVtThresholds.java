/*
 * Holds six signed 32-bit thresholds, es through bbe, each defaulting to 0, in the order
 * sVtThresholdsHelper writes them.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sVtThresholds:1.0
//

public final class sVtThresholds implements org.omg.CORBA.portable.IDLEntity
{
  public int es = (int)0;
  public int ses = (int)0;
  public int cv = (int)0;
  public int uas = (int)0;
  public int fc = (int)0;
  public int bbe = (int)0;

  public sVtThresholds ()
  {
  }

  public sVtThresholds (int _es, int _ses, int _cv, int _uas, int _fc, int _bbe)
  {
    es = _es;
    ses = _ses;
    cv = _cv;
    uas = _uas;
    fc = _fc;
    bbe = _bbe;
  }

}
