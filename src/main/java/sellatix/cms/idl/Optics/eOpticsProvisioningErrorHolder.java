/*
 * Holds one eOpticsProvisioningError for use as a CORBA out or inout parameter, delegating its
 * type, read and write to eOpticsProvisioningErrorHelper.
 */
package sellatix.cms.idl.Optics;

public final class eOpticsProvisioningErrorHolder
	implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default. _read replaces it with the value decoded from the stream, and it must be
   * non-null before _write, which reads its code.
   */
  public eOpticsProvisioningError value = null;

  public eOpticsProvisioningErrorHolder ()
  {
  }

  public eOpticsProvisioningErrorHolder (eOpticsProvisioningError initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return eOpticsProvisioningErrorHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = eOpticsProvisioningErrorHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    eOpticsProvisioningErrorHelper.write (ostream, value);
  }

}
