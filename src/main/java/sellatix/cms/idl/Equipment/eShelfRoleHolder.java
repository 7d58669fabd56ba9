/*
 * Holds an eShelfRole in a public value field so it can be returned through out or inout
 * parameters, with eShelfRoleHelper doing the marshalling.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eShelfRole:1.0
//

public final class eShelfRoleHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.eShelfRole value = null;

  public eShelfRoleHolder ()
  {
  }

  public eShelfRoleHolder (sellatix.cms.idl.Equipment.eShelfRole initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // An unknown code throws BAD_PARAM and leaves value as it was.
    value = sellatix.cms.idl.Equipment.eShelfRoleHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eShelfRoleHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eShelfRoleHelper.type ();
  }

}
