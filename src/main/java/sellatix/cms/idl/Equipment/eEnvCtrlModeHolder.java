/*
 * Carries an eEnvCtrlMode through CORBA out and inout parameters by way of eEnvCtrlModeHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eEnvCtrlMode:1.0
//

public final class eEnvCtrlModeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _write calls value() on it through the helper and needs it set.
   */
  public sellatix.cms.idl.Equipment.eEnvCtrlMode value = null;

  public eEnvCtrlModeHolder ()
  {
  }

  public eEnvCtrlModeHolder (sellatix.cms.idl.Equipment.eEnvCtrlMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eEnvCtrlModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eEnvCtrlModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eEnvCtrlModeHelper.type ();
  }

}
