/*
 * Holds an sLockoutPolicy for out and inout CORBA parameters, delegating _read, _write and _type
 * to sLockoutPolicyHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holder for out and inout parameters of type sLockoutPolicy.
 */
public final class sLockoutPolicyHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Security.sLockoutPolicy value = null;

  public sLockoutPolicyHolder ()
  {
  }

  public sLockoutPolicyHolder (sellatix.cms.idl.Security.sLockoutPolicy initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a new struct decoded from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Security.sLockoutPolicyHelper.read (i);
  }

  /**
   * A null value reaches the helper's write, which reads value.maxBadLogins and throws
   * NullPointerException.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Security.sLockoutPolicyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Security.sLockoutPolicyHelper.type ();
  }

}
