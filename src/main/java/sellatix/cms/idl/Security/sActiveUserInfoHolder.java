/*
 * Holds an sActiveUserInfo for out and inout CORBA parameters, with _read, _write and _type all
 * delegating to sActiveUserInfoHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holder for out and inout parameters of type sActiveUserInfo.
 */
public final class sActiveUserInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Security.sActiveUserInfo value = null;

  public sActiveUserInfoHolder ()
  {
  }

  public sActiveUserInfoHolder (sellatix.cms.idl.Security.sActiveUserInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Security.sActiveUserInfoHelper.read (i);
  }

  /**
   * A null value reaches the helper's write, which reads value.userId and so throws
   * NullPointerException.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Security.sActiveUserInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Security.sActiveUserInfoHelper.type ();
  }

}
