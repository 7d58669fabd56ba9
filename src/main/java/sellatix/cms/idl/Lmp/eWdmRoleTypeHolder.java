/*
 * Holds one eWdmRoleType for out and inout parameters, taking stream I/O and the type code from
 * eWdmRoleTypeHelper.
 */
package sellatix.cms.idl.Lmp;

public final class eWdmRoleTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.eWdmRoleType value = null;

  public eWdmRoleTypeHolder ()
  {
  }

  public eWdmRoleTypeHolder (sellatix.cms.idl.Lmp.eWdmRoleType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.eWdmRoleTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // A null value fails here, because the helper reads value.value().
    sellatix.cms.idl.Lmp.eWdmRoleTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.eWdmRoleTypeHelper.type ();
  }

}
