/*
 * Wraps an ePortToVtMappingMode so it can travel as an out or inout argument, with reading,
 * writing and the TypeCode all delegated to ePortToVtMappingModeHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/ePortToVtMappingMode:1.0
//

public final class ePortToVtMappingModeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null unless set through the constructor, by assignment or by _read.
   */
  public sellatix.cms.idl.Equipment.ePortToVtMappingMode value = null;

  public ePortToVtMappingModeHolder ()
  {
  }

  public ePortToVtMappingModeHolder (sellatix.cms.idl.Equipment.ePortToVtMappingMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.ePortToVtMappingModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // A null value fails in the helper when value() is called on it.
    sellatix.cms.idl.Equipment.ePortToVtMappingModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.ePortToVtMappingModeHelper.type ();
  }

}
