/*
 * Wraps an xWrongCircuitType in a mutable Streamable for out or inout arguments; reading, writing
 * and the TypeCode all delegate to the helper.
 */
package sellatix.cms.idl.Circuits;

public final class xWrongCircuitTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write still emits the repository id, because the helper writes only the id.
   */
  public sellatix.cms.idl.Circuits.xWrongCircuitType value = null;

  public xWrongCircuitTypeHolder ()
  {
  }

  public xWrongCircuitTypeHolder (sellatix.cms.idl.Circuits.xWrongCircuitType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.xWrongCircuitTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.xWrongCircuitTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.xWrongCircuitTypeHelper.type ();
  }

}
