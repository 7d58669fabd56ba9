/*
 * Wraps an xMissingEquipment for use as a CORBA out or inout parameter, relying on
 * xMissingEquipmentHelper for stream encoding and the type code.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xMissingEquipment:1.0
//

public final class xMissingEquipmentHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or filled by _read; writing a null value still succeeds because the helper
   * writes only the ID.
   */
  public sellatix.cms.idl.Equipment.xMissingEquipment value = null;

  public xMissingEquipmentHolder ()
  {
  }

  public xMissingEquipmentHolder (sellatix.cms.idl.Equipment.xMissingEquipment initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xMissingEquipmentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xMissingEquipmentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xMissingEquipmentHelper.type ();
  }

}
