/*
 * Mutable box for passing an sAccessMechanismState as an out or inout CORBA parameter. The ORB
 * fills value through _read and sends it through _write, and both delegate to
 * sAccessMechanismStateHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holder for out and inout parameters of type sAccessMechanismState.
 */
public final class sAccessMechanismStateHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Security.sAccessMechanismState value = null;

  public sAccessMechanismStateHolder ()
  {
  }

  public sAccessMechanismStateHolder (sellatix.cms.idl.Security.sAccessMechanismState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Security.sAccessMechanismStateHelper.read (i);
  }

  /**
   * If value is still null, the helper's write dereferences value.accessMechanism and throws
   * NullPointerException.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Security.sAccessMechanismStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Security.sAccessMechanismStateHelper.type ();
  }

}
