/*
 * Passes an xUnsupportedOperMode through a CORBA out or inout parameter; all marshalling and the
 * TypeCode come from xUnsupportedOperModeHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xUnsupportedOperMode:1.0
//

public final class xUnsupportedOperModeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xUnsupportedOperMode value = null;

  public xUnsupportedOperModeHolder ()
  {
  }

  public xUnsupportedOperModeHolder (sellatix.cms.idl.Equipment.xUnsupportedOperMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xUnsupportedOperModeHelper.read (i);
  }

  /**
   * A null value is acceptable here, since the helper's write emits only the repository ID.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xUnsupportedOperModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xUnsupportedOperModeHelper.type ();
  }

}
