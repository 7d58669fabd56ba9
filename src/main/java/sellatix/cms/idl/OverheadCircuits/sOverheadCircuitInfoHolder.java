/*
 * Mutable box around one sOverheadCircuitInfo so the struct can come back through an out or inout
 * argument. _read replaces value with a freshly decoded struct, and _write and _type defer to
 * sOverheadCircuitInfoHelper.
 */
package sellatix.cms.idl.OverheadCircuits;

public final class sOverheadCircuitInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo value = null;

  public sOverheadCircuitInfoHolder ()
  {
  }

  public sOverheadCircuitInfoHolder (sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfoHelper.type ();
  }

}
