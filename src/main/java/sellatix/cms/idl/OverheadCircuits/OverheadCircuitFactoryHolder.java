/*
 * Box for one OverheadCircuitFactory reference, used when the reference itself is an out or inout
 * argument. _read and _write send it as an object reference through OverheadCircuitFactoryHelper,
 * which also supplies the type code.
 */
package sellatix.cms.idl.OverheadCircuits;

public final class OverheadCircuitFactoryHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by a constructor or by _read.
   */
  public sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactory value = null;

  public OverheadCircuitFactoryHolder ()
  {
  }

  public OverheadCircuitFactoryHolder (sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactory initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactoryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactoryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactoryHelper.type ();
  }

}
