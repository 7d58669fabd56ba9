/*
 * Holds a single exception instance in a public field so CORBA code can fill or send it as an out
 * or inout argument through the Streamable methods.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xWavelengthIncompatibleHolder implements org.omg.CORBA.portable.Streamable
{
  public xWavelengthIncompatible value = null;

  public xWavelengthIncompatibleHolder ()
  {
  }

  public xWavelengthIncompatibleHolder (xWavelengthIncompatible initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = xWavelengthIncompatibleHelper.read (i);
  }

  /**
   * The helper writes just the id and never uses value, so a holder still at null encodes
   * normally.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    xWavelengthIncompatibleHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return xWavelengthIncompatibleHelper.type ();
  }

}
