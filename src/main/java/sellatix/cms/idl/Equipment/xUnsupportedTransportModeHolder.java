/*
 * Carries an xUnsupportedTransportMode through a CORBA out or inout parameter and hands
 * marshalling and the TypeCode to xUnsupportedTransportModeHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xUnsupportedTransportMode:1.0
//

public final class xUnsupportedTransportModeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xUnsupportedTransportMode value = null;

  public xUnsupportedTransportModeHolder ()
  {
  }

  public xUnsupportedTransportModeHolder (sellatix.cms.idl.Equipment.xUnsupportedTransportMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xUnsupportedTransportModeHelper.read (i);
  }

  /**
   * The helper's write does not look at the exception object, so marshalling succeeds even when
   * value is still null.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xUnsupportedTransportModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xUnsupportedTransportModeHelper.type ();
  }

}
