/*
 * Wraps one eCircuitSize in a mutable field so it can be passed as a Streamable, for example as an
 * out or inout argument; _read, _write and _type all defer to eCircuitSizeHelper.
 */
package sellatix.cms.idl.Circuits;

public final class eCircuitSizeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.eCircuitSize value = null;

  public eCircuitSizeHolder ()
  {
  }

  public eCircuitSizeHolder (sellatix.cms.idl.Circuits.eCircuitSize initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.eCircuitSizeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.eCircuitSizeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.eCircuitSizeHelper.type ();
  }

}
