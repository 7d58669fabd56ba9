/*
 * Keeps one eCardFrpRole in a mutable public field for Streamable marshalling, and routes all
 * encoding and the TypeCode through eCardFrpRoleHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class eCardFrpRoleHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null; it must hold a role before _write is called.
   */
  public sellatix.cms.idl.EtherL2Media.eCardFrpRole value = null;

  public eCardFrpRoleHolder ()
  {
  }

  public eCardFrpRoleHolder (sellatix.cms.idl.EtherL2Media.eCardFrpRole initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held role with the one decoded from the stream.
    value = sellatix.cms.idl.EtherL2Media.eCardFrpRoleHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Sends the held role's int code through the helper.
    sellatix.cms.idl.EtherL2Media.eCardFrpRoleHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.eCardFrpRoleHelper.type ();
  }

}
