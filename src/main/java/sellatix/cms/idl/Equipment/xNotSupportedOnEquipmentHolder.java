/*
 * Wraps an xNotSupportedOnEquipment for CORBA out and inout parameters, passing stream encoding
 * and type lookup to xNotSupportedOnEquipmentHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xNotSupportedOnEquipment:1.0
//

public final class xNotSupportedOnEquipmentHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xNotSupportedOnEquipment value = null;

  public xNotSupportedOnEquipmentHolder ()
  {
  }

  public xNotSupportedOnEquipmentHolder (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Fills value with a new instance whose message comes from the stream.
    value = sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Unlike the memberless holders, this one needs a non-null value, because the helper reads
    // value.message while writing.
    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.type ();
  }

}
