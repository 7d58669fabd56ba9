/*
 * Rate and burst settings in four 32-bit fields, two for cir and two for eir. sCIRHelper carries
 * each one as an unsigned long.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/sCIR:1.0
//

public final class sCIR implements org.omg.CORBA.portable.IDLEntity
{
  public int cirRate = (int)0;
  public int cirBurst = (int)0;
  public int eirRate = (int)0;
  public int eirBurst = (int)0;

  public sCIR ()
  {
  }

  public sCIR (int _cirRate, int _cirBurst, int _eirRate, int _eirBurst)
  {
    cirRate = _cirRate;
    cirBurst = _cirBurst;
    eirRate = _eirRate;
    eirBurst = _eirBurst;
  }

}
