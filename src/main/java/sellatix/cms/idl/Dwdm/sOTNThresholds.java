/*
 * Five signed 32-bit counters named bbe, es, ses, uas and fc, each defaulting to 0.
 * sOTNThresholdsHelper writes them in this order.
 */
package sellatix.cms.idl.Dwdm;



public final class sOTNThresholds implements org.omg.CORBA.portable.IDLEntity
{
  public int bbe = (int)0;
  public int es = (int)0;
  public int ses = (int)0;
  public int uas = (int)0;
  public int fc = (int)0;

  public sOTNThresholds ()
  {
  } // ctor

  public sOTNThresholds (int _bbe, int _es, int _ses, int _uas, int _fc)
  {
    bbe = _bbe;
    es = _es;
    ses = _ses;
    uas = _uas;
    fc = _fc;
  } // ctor

} // class sOTNThresholds
