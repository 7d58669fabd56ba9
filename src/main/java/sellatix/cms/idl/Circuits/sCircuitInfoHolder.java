/*
 * Mutable wrapper that lets an sCircuitInfo be passed as a CORBA out or inout parameter. _read
 * replaces value with a freshly decoded object and _write encodes the current value, both through
 * sCircuitInfoHelper.
 */
package sellatix.cms.idl.Circuits;

public final class sCircuitInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.sCircuitInfo value = null;

  public sCircuitInfoHolder ()
  {
  }

  public sCircuitInfoHolder (sellatix.cms.idl.Circuits.sCircuitInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.sCircuitInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.sCircuitInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.sCircuitInfoHelper.type ();
  }

}
