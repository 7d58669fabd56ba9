/*
 * Box for one OverheadCircuitInfo reference, so an operation can return it through an out or inout
 * argument. All three stream methods defer to OverheadCircuitInfoHelper.
 */
package sellatix.cms.idl.OverheadCircuits;

public final class OverheadCircuitInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by a constructor or by _read.
   */
  public sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo value = null;

  public OverheadCircuitInfoHolder ()
  {
  }

  public OverheadCircuitInfoHolder (sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoHelper.type ();
  }

}
