/*
 * Carries one eRamanQualitySetupResult as a CORBA out or inout parameter, with _type, _read and
 * _write all delegating to eRamanQualitySetupResultHelper.
 */
package sellatix.cms.idl.Optics;

public final class eRamanQualitySetupResultHolder
	implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until the constructor or _read sets it. _write reads its code, so it must be set
   * first.
   */
  public eRamanQualitySetupResult value = null;

  public eRamanQualitySetupResultHolder ()
  {
  }

  public eRamanQualitySetupResultHolder (eRamanQualitySetupResult initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return eRamanQualitySetupResultHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = eRamanQualitySetupResultHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    eRamanQualitySetupResultHelper.write (ostream, value);
  }

}
