/*
 * Wraps an sCircuitDropInfo in a public field so it can be passed as a Streamable. Each method
 * hands the field to sCircuitDropInfoHelper, and _read replaces the field with a newly built
 * struct rather than filling the existing one.
 */
package sellatix.cms.idl.Circuits;

public final class sCircuitDropInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.sCircuitDropInfo value = null;

  public sCircuitDropInfoHolder ()
  {
  }

  public sCircuitDropInfoHolder (sellatix.cms.idl.Circuits.sCircuitDropInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.sCircuitDropInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.sCircuitDropInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.sCircuitDropInfoHelper.type ();
  }

}
