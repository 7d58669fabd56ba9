/*
 * Streamable holder that carries one exception instance across out or inout parameters, delegating
 * encoding to the helper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xPortUsedBySideHolder implements org.omg.CORBA.portable.Streamable
{
  public xPortUsedBySide value = null;

  public xPortUsedBySideHolder ()
  {
  }

  public xPortUsedBySideHolder (xPortUsedBySide initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = xPortUsedBySideHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Dereferences value through the helper, so writing a holder left at null fails with
    // NullPointerException.
    xPortUsedBySideHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return xPortUsedBySideHelper.type ();
  }

}
