/*
 * Carries an xNoSuchEquipment through CORBA out and inout parameters, passing _read, _write and
 * _type each to xNoSuchEquipmentHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xNoSuchEquipment:1.0
//

public final class xNoSuchEquipmentHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xNoSuchEquipment value = null;

  public xNoSuchEquipmentHolder ()
  {
  }

  public xNoSuchEquipmentHolder (sellatix.cms.idl.Equipment.xNoSuchEquipment initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Discards any previously held exception; the result is a new instance whose message is only
    // the repository ID.
    value = sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.type ();
  }

}
