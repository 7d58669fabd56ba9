/*
 * Holds a single eCircuitType in a public field for passing as a Streamable. Reading replaces that
 * field with a value decoded by eCircuitTypeHelper, and writing encodes whatever the field
 * currently holds.
 */
package sellatix.cms.idl.Circuits;

public final class eCircuitTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.eCircuitType value = null;

  public eCircuitTypeHolder ()
  {
  }

  public eCircuitTypeHolder (sellatix.cms.idl.Circuits.eCircuitType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.eCircuitTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.eCircuitTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.eCircuitTypeHelper.type ();
  }

}
