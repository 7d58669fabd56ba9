/*
 * Holds an sAuthInput for out and inout CORBA parameters, with _read, _write and _type all passing
 * through to sAuthInputHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holder for out and inout parameters of type sAuthInput.
 */
public final class sAuthInputHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Security.sAuthInput value = null;

  public sAuthInputHolder ()
  {
  }

  public sAuthInputHolder (sellatix.cms.idl.Security.sAuthInput initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Security.sAuthInputHelper.read (i);
  }

  /**
   * A null value reaches the helper's write, which reads value.userId and throws
   * NullPointerException.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Security.sAuthInputHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Security.sAuthInputHelper.type ();
  }

}
