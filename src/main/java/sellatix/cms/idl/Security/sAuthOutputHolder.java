/*
 * Holds an sAuthOutput for out and inout CORBA parameters, delegating _read, _write and _type to
 * sAuthOutputHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holder for out and inout parameters of type sAuthOutput.
 */
public final class sAuthOutputHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Security.sAuthOutput value = null;

  public sAuthOutputHolder ()
  {
  }

  public sAuthOutputHolder (sellatix.cms.idl.Security.sAuthOutput initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Security.sAuthOutputHelper.read (i);
  }

  /**
   * A null value reaches the helper's write, which reads value.status and throws
   * NullPointerException.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Security.sAuthOutputHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Security.sAuthOutputHelper.type ();
  }

}
