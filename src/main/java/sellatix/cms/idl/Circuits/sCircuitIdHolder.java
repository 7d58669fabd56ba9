/*
 * Lets an sCircuitId be passed as a Streamable through its public value field. _read replaces the
 * field with a struct freshly decoded by sCircuitIdHelper, _write encodes the current one, and
 * _type returns the helper's cached type code.
 */
package sellatix.cms.idl.Circuits;

public final class sCircuitIdHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.sCircuitId value = null;

  public sCircuitIdHolder ()
  {
  }

  public sCircuitIdHolder (sellatix.cms.idl.Circuits.sCircuitId initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.sCircuitIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.sCircuitIdHelper.type ();
  }

}
