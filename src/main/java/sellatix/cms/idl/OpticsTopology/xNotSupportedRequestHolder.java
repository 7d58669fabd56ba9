/*
 * Holds one exception instance in a public field so CORBA code can fill or emit it through the
 * Streamable methods. Each method delegates to the matching helper call.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xNotSupportedRequestHolder implements org.omg.CORBA.portable.Streamable
{
  public xNotSupportedRequest value = null;

  public xNotSupportedRequestHolder ()
  {
  }

  public xNotSupportedRequestHolder (xNotSupportedRequest initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = xNotSupportedRequestHelper.read (i);
  }

  /**
   * Because write never reads value, a holder left at null still produces a valid id-only
   * encoding.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    xNotSupportedRequestHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return xNotSupportedRequestHelper.type ();
  }

}
