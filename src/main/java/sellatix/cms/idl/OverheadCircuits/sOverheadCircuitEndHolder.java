/*
 * Wraps one sOverheadCircuitEnd in a mutable box so it can travel as a CORBA out or inout
 * argument. Reading, writing and the TypeCode all go to sOverheadCircuitEndHelper, and _read
 * replaces value rather than filling the existing object.
 */
package sellatix.cms.idl.OverheadCircuits;

public final class sOverheadCircuitEndHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd value = null;

  public sOverheadCircuitEndHolder ()
  {
  }

  public sOverheadCircuitEndHolder (sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.type ();
  }

}
