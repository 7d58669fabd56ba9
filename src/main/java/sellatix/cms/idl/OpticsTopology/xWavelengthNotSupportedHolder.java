/*
 * Streamable holder for passing this exception as an out or inout parameter, with all marshalling
 * delegated to the helper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xWavelengthNotSupportedHolder implements org.omg.CORBA.portable.Streamable
{
  public xWavelengthNotSupported value = null;

  public xWavelengthNotSupportedHolder ()
  {
  }

  public xWavelengthNotSupportedHolder (xWavelengthNotSupported initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = xWavelengthNotSupportedHelper.read (i);
  }

  /**
   * A null value is harmless here because the helper's write ignores it and emits only the id.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    xWavelengthNotSupportedHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return xWavelengthNotSupportedHelper.type ();
  }

}
