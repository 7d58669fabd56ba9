/*
 * Lets an ePathProtection travel as a Streamable through its public value field, with all encoding
 * done by ePathProtectionHelper. A holder written while value is still null fails when the helper
 * calls value() on it.
 */
package sellatix.cms.idl.Circuits;

public final class ePathProtectionHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.ePathProtection value = null;

  public ePathProtectionHolder ()
  {
  }

  public ePathProtectionHolder (sellatix.cms.idl.Circuits.ePathProtection initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.ePathProtectionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.ePathProtectionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.ePathProtectionHelper.type ();
  }

}
