/*
 * Holds six int thresholds, a high and a low for each of lbc, opt and opr, as a plain CORBA struct
 * with no behavior of its own; all start at 0.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sPhysicalThresholds:1.0
//

public final class sPhysicalThresholds implements org.omg.CORBA.portable.IDLEntity
{
  public int lbcHigh = (int)0;
  public int lbcLow = (int)0;
  public int optHigh = (int)0;
  public int optLow = (int)0;
  public int oprHigh = (int)0;
  public int oprLow = (int)0;

  public sPhysicalThresholds ()
  {
  }

  public sPhysicalThresholds (int _lbcHigh, int _lbcLow, int _optHigh, int _optLow, int _oprHigh, int _oprLow)
  {
    lbcHigh = _lbcHigh;
    lbcLow = _lbcLow;
    optHigh = _optHigh;
    optLow = _optLow;
    oprHigh = _oprHigh;
    oprLow = _oprLow;
  }

}
