/*
 * Holds an eProtectionRole for CORBA out and inout parameters. value starts null, _read replaces
 * it with what eProtectionRoleHelper decodes, and _write and _type hand off to that same helper.
 */
package sellatix.cms.idl.OspfTopology;

public final class eProtectionRoleHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OspfTopology.eProtectionRole value = null;

  public eProtectionRoleHolder ()
  {
  }

  public eProtectionRoleHolder (sellatix.cms.idl.OspfTopology.eProtectionRole initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OspfTopology.eProtectionRoleHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OspfTopology.eProtectionRoleHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OspfTopology.eProtectionRoleHelper.type ();
  }

}
