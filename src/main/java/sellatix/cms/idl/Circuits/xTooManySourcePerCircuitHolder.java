/*
 * Wraps an xTooManySourcePerCircuit in a mutable Streamable for out or inout arguments; reading,
 * writing and the TypeCode all delegate to the helper.
 */
package sellatix.cms.idl.Circuits;

public final class xTooManySourcePerCircuitHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write still emits the repository id, because the helper writes only the id, not
   * this value.
   */
  public sellatix.cms.idl.Circuits.xTooManySourcePerCircuit value = null;

  public xTooManySourcePerCircuitHolder ()
  {
  }

  public xTooManySourcePerCircuitHolder (sellatix.cms.idl.Circuits.xTooManySourcePerCircuit initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.xTooManySourcePerCircuitHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.xTooManySourcePerCircuitHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.xTooManySourcePerCircuitHelper.type ();
  }

}
