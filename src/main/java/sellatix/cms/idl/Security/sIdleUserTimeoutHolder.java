/*
 * Holds an sIdleUserTimeout for out and inout CORBA parameters, forwarding _read, _write and _type
 * to sIdleUserTimeoutHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holder for out and inout parameters of type sIdleUserTimeout.
 */
public final class sIdleUserTimeoutHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Security.sIdleUserTimeout value = null;

  public sIdleUserTimeoutHolder ()
  {
  }

  public sIdleUserTimeoutHolder (sellatix.cms.idl.Security.sIdleUserTimeout initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a new struct rather than filling in the existing one.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Security.sIdleUserTimeoutHelper.read (i);
  }

  /**
   * If value is null, the helper's write dereferences value.securityLevel and throws
   * NullPointerException.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Security.sIdleUserTimeoutHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Security.sIdleUserTimeoutHelper.type ();
  }

}
