/*
 * Box for an OverheadCircuitInfo array used as an out or inout argument. _read replaces value with
 * a newly read array, and _write sends it as a length-prefixed sequence through
 * OverheadCircuitInfoListHelper.
 */
package sellatix.cms.idl.OverheadCircuits;

public final class OverheadCircuitInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Must be non-null before _write is called.
   */
  public sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo value[] = null;

  public OverheadCircuitInfoListHolder ()
  {
  }

  public OverheadCircuitInfoListHolder (sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoListHelper.type ();
  }

}
