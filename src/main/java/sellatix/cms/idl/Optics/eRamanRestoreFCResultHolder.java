/*
 * Lets one eRamanRestoreFCResult be passed as a CORBA out or inout parameter, reading and writing
 * it through eRamanRestoreFCResultHelper.
 */
package sellatix.cms.idl.Optics;

public final class eRamanRestoreFCResultHolder
	implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the constructor or _read sets it; _write needs a non-null value.
   */
  public eRamanRestoreFCResult value = null;

  public eRamanRestoreFCResultHolder ()
  {
  }

  public eRamanRestoreFCResultHolder (eRamanRestoreFCResult initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return eRamanRestoreFCResultHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = eRamanRestoreFCResultHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    eRamanRestoreFCResultHelper.write (ostream, value);
  }

}
