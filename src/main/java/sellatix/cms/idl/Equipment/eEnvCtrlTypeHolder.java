/*
 * Wraps one eEnvCtrlType in a mutable value field so it can be passed as an out or inout argument,
 * streaming it through eEnvCtrlTypeHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eEnvCtrlType:1.0
//

public final class eEnvCtrlTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.eEnvCtrlType value = null;

  public eEnvCtrlTypeHolder ()
  {
  }

  public eEnvCtrlTypeHolder (sellatix.cms.idl.Equipment.eEnvCtrlType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eEnvCtrlTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Set value before writing: the helper calls value() on it, so the default null throws
    // NullPointerException.
    sellatix.cms.idl.Equipment.eEnvCtrlTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eEnvCtrlTypeHelper.type ();
  }

}
