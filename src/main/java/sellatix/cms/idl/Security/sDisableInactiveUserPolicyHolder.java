/*
 * Holds an sDisableInactiveUserPolicy for out and inout CORBA parameters. _read replaces value
 * with a freshly decoded struct, and _write and _type also delegate to the helper.
 */
package sellatix.cms.idl.Security;

/**
 * Holder for out and inout parameters of type sDisableInactiveUserPolicy.
 */
public final class sDisableInactiveUserPolicyHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Security.sDisableInactiveUserPolicy value = null;

  public sDisableInactiveUserPolicyHolder ()
  {
  }

  public sDisableInactiveUserPolicyHolder (sellatix.cms.idl.Security.sDisableInactiveUserPolicy initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Security.sDisableInactiveUserPolicyHelper.read (i);
  }

  /**
   * If value is still null, the helper's write reads value.enforce and throws
   * NullPointerException.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Security.sDisableInactiveUserPolicyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Security.sDisableInactiveUserPolicyHelper.type ();
  }

}
