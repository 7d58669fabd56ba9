/*
 * Holder for one CircuitInfo reference; its streaming methods and _type all use CircuitInfoHelper.
 */
package sellatix.cms.idl.Circuits;

public final class CircuitInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.CircuitInfo value = null;

  public CircuitInfoHolder ()
  {
  }

  public CircuitInfoHolder (sellatix.cms.idl.Circuits.CircuitInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with the narrowed reference from the stream.
    value = sellatix.cms.idl.Circuits.CircuitInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.CircuitInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.CircuitInfoHelper.type ();
  }

}
