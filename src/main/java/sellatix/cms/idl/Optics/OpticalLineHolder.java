/*
 * Carries an OpticalLine reference through out and inout parameters. _read replaces value from a
 * stream using OpticalLineHelper, and _write sends the current value, which stays null until set.
 */
package sellatix.cms.idl.Optics;

public final class OpticalLineHolder implements org.omg.CORBA.portable.Streamable
{
  public OpticalLine value = null;

  public OpticalLineHolder ()
  {
  }

  public OpticalLineHolder (OpticalLine initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = OpticalLineHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    OpticalLineHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return OpticalLineHelper.type ();
  }

}
