/*
 * Holds five int thresholds, es, ses, sefs, cv and bbe, like sSectionThresholds but without uas;
 * all start at 0.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sSectionThresholds600:1.0
//

public final class sSectionThresholds600 implements org.omg.CORBA.portable.IDLEntity
{
  public int es = (int)0;
  public int ses = (int)0;
  public int sefs = (int)0;
  public int cv = (int)0;
  public int bbe = (int)0;

  public sSectionThresholds600 ()
  {
  }

  public sSectionThresholds600 (int _es, int _ses, int _sefs, int _cv, int _bbe)
  {
    es = _es;
    ses = _ses;
    sefs = _sefs;
    cv = _cv;
    bbe = _bbe;
  }

}
