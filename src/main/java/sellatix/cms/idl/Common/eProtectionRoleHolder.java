/*
 * Wraps an eProtectionRole so IDL out and inout parameters can hand back a value, with _read,
 * _write and _type delegating to eProtectionRoleHelper.
 */
package sellatix.cms.idl.Common;

public final class eProtectionRoleHolder implements org.omg.CORBA.portable.Streamable
{
  public eProtectionRole value = null;

  public eProtectionRoleHolder ()
  {
  }

  public eProtectionRoleHolder (eProtectionRole initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = eProtectionRoleHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    eProtectionRoleHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return eProtectionRoleHelper.type ();
  }

}
