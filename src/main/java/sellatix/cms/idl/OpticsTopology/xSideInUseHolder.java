/*
 * Mutable Streamable wrapper for out and inout parameters of this exception; reading, writing and
 * typing go through the helper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xSideInUseHolder implements org.omg.CORBA.portable.Streamable
{
  public xSideInUse value = null;

  public xSideInUseHolder ()
  {
  }

  public xSideInUseHolder (xSideInUse initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = xSideInUseHelper.read (i);
  }

  /**
   * Only the id is written and value is never read, so null is accepted.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    xSideInUseHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return xSideInUseHelper.type ();
  }

}
