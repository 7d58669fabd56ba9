/*
 * Wraps an xCommFail so it can travel as a CORBA out or inout argument, with all streaming and
 * type information taken from xCommFailHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xCommFail:1.0
//

public final class xCommFailHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xCommFail value = null;

  public xCommFailHolder ()
  {
  }

  public xCommFailHolder (sellatix.cms.idl.Equipment.xCommFail initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xCommFailHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper's write ignores the value and emits only the ID, so a holder still holding null
    // writes without error.
    sellatix.cms.idl.Equipment.xCommFailHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xCommFailHelper.type ();
  }

}
