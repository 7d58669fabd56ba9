/*
 * Carries a userInfo reference for the ORB. _read replaces value with a newly decoded user and
 * _write sends the current one, both through userInfoHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holder for out and inout parameters of type userInfo.
 */
public final class userInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Security.userInfo value = null;

  public userInfoHolder ()
  {
  }

  public userInfoHolder (sellatix.cms.idl.Security.userInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Security.userInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Security.userInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Security.userInfoHelper.type ();
  }

}
