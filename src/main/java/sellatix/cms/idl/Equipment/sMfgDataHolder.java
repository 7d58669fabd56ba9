/*
 * Wraps one sMfgData value so it can be passed by reference as a CORBA out or inout argument, with
 * reading, writing and the TypeCode all delegated to sMfgDataHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/sMfgData:1.0
//

public final class sMfgDataHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.sMfgData value = null;

  public sMfgDataHolder ()
  {
  }

  public sMfgDataHolder (sellatix.cms.idl.Equipment.sMfgData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held value with a newly unmarshalled object rather than updating the old one in
    // place.
    value = sellatix.cms.idl.Equipment.sMfgDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sMfgDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sMfgDataHelper.type ();
  }

}
