/*
 * Wraps one eVirtWire so it can travel as an out or inout argument: _read and _write hand the
 * value to eVirtWireHelper, and _type reports that helper's type code.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eVirtWire:1.0
//

public final class eVirtWireHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null until set or filled by _read; _write passes it to the helper as is.
   */
  public sellatix.cms.idl.Equipment.eVirtWire value = null;

  public eVirtWireHolder ()
  {
  }

  public eVirtWireHolder (sellatix.cms.idl.Equipment.eVirtWire initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eVirtWireHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eVirtWireHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eVirtWireHelper.type ();
  }

}
