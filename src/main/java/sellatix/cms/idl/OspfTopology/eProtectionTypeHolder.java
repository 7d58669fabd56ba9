/*
 * Holds an eProtectionType for CORBA out and inout parameters. value starts null, _read replaces
 * it with what eProtectionTypeHelper decodes, and _write and _type hand off to that same helper.
 */
package sellatix.cms.idl.OspfTopology;

public final class eProtectionTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OspfTopology.eProtectionType value = null;

  public eProtectionTypeHolder ()
  {
  }

  public eProtectionTypeHolder (sellatix.cms.idl.OspfTopology.eProtectionType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OspfTopology.eProtectionTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OspfTopology.eProtectionTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OspfTopology.eProtectionTypeHelper.type ();
  }

}
