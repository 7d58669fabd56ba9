/*
 * Mutable holder carrying one CircuitFactory reference; _read and _write move value through
 * CircuitFactoryHelper, and _type reports that helper's TypeCode.
 */
package sellatix.cms.idl.Circuits;

public final class CircuitFactoryHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.CircuitFactory value = null;

  public CircuitFactoryHolder ()
  {
  }

  public CircuitFactoryHolder (sellatix.cms.idl.Circuits.CircuitFactory initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with the reference read and narrowed from the stream.
    value = sellatix.cms.idl.Circuits.CircuitFactoryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.CircuitFactoryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.CircuitFactoryHelper.type ();
  }

}
