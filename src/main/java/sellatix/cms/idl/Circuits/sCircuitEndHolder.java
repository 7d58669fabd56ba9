/*
 * Carries one sCircuitEnd as a Streamable for out or inout use, with decoding and encoding done by
 * sCircuitEndHelper. Writing while value is null throws NullPointerException when the helper reads
 * its fields.
 */
package sellatix.cms.idl.Circuits;

public final class sCircuitEndHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.sCircuitEnd value = null;

  public sCircuitEndHolder ()
  {
  }

  public sCircuitEndHolder (sellatix.cms.idl.Circuits.sCircuitEnd initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.sCircuitEndHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.sCircuitEndHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.sCircuitEndHelper.type ();
  }

}
