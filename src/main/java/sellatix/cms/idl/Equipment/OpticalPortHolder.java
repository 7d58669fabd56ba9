/*
 * Wraps one OpticalPort reference so it can be passed as an out or inout parameter. _read and
 * _write move value through OpticalPortHelper, and value may be null.
 */
package sellatix.cms.idl.Equipment;

public final class OpticalPortHolder implements org.omg.CORBA.portable.Streamable
{
  public OpticalPort value = null;

  public OpticalPortHolder ()
  {
  }

  public OpticalPortHolder (OpticalPort initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = OpticalPortHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    OpticalPortHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return OpticalPortHelper.type ();
  }

}
