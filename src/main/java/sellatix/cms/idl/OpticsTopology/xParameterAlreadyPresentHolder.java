/*
 * Streamable wrapper that lets the exception be passed as an out or inout argument, with all
 * marshalling delegated to the helper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xParameterAlreadyPresentHolder implements org.omg.CORBA.portable.Streamable
{
  public xParameterAlreadyPresent value = null;

  public xParameterAlreadyPresentHolder ()
  {
  }

  public xParameterAlreadyPresentHolder (xParameterAlreadyPresent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = xParameterAlreadyPresentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper reads value.duplicateParamKey, so writing a holder whose value is null throws
    // NullPointerException.
    xParameterAlreadyPresentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return xParameterAlreadyPresentHelper.type ();
  }

}
