/*
 * Boxes an array of sOverheadCircuitEnd as one Streamable so the whole list can pass as an out or
 * inout argument. Marshalling and the TypeCode come from sOverheadCircuitEndListHelper, and _read
 * swaps in a newly read array.
 */
package sellatix.cms.idl.OverheadCircuits;

public final class sOverheadCircuitEndListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd value[] = null;

  public sOverheadCircuitEndListHolder ()
  {
  }

  public sOverheadCircuitEndListHolder (sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndListHelper.type ();
  }

}
