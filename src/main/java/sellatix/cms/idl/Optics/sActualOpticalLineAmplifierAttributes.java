/*
 * Value struct of three integers, gain, compAsePower and dcuLoss, each 0 until set. Its helper
 * marshals them in exactly this declaration order.
 */
package sellatix.cms.idl.Optics;

public final class sActualOpticalLineAmplifierAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public int gain = (int)0;
  public int compAsePower = (int)0;
  public int dcuLoss = (int)0;

  public sActualOpticalLineAmplifierAttributes ()
  {
  } // ctor

  public sActualOpticalLineAmplifierAttributes (int _gain, int _compAsePower, int _dcuLoss)
  {
    gain = _gain;
    compAsePower = _compAsePower;
    dcuLoss = _dcuLoss;
  } // ctor

} // class sActualOpticalLineAmplifierAttributes
