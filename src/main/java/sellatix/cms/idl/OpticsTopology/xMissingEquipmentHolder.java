/*
 * Holds one xMissingEquipment so it can be used as a CORBA out or inout argument. All stream work
 * goes through xMissingEquipmentHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xMissingEquipmentHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OpticsTopology.xMissingEquipment value = null;

  public xMissingEquipmentHolder ()
  {
  }

  public xMissingEquipmentHolder (sellatix.cms.idl.OpticsTopology.xMissingEquipment initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xMissingEquipmentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper writes only the repository ID, so this works even while value is still null.
    sellatix.cms.idl.OpticsTopology.xMissingEquipmentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xMissingEquipmentHelper.type ();
  }

}
