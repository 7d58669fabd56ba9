/*
 * Keeps one sPassiveUnitPosition in a mutable value field so it can act as a CORBA Streamable, for
 * instance as an out argument; the work of each method is done by sPassiveUnitPositionHelper.
 */
package sellatix.cms.idl.Equipment;

public final class sPassiveUnitPositionHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.sPassiveUnitPosition value = null;

  public sPassiveUnitPositionHolder ()
  {
  }

  public sPassiveUnitPositionHolder (sellatix.cms.idl.Equipment.sPassiveUnitPosition initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Assigns a freshly decoded object; any earlier value object is left untouched.
    value = sellatix.cms.idl.Equipment.sPassiveUnitPositionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sPassiveUnitPositionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sPassiveUnitPositionHelper.type ();
  }

}
