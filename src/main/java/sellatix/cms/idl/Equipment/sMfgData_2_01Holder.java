/*
 * Holds one sMfgData_2_01 in a public mutable field so it can travel as an out or inout argument;
 * every stream and type call forwards to sMfgData_2_01Helper.
 */
package sellatix.cms.idl.Equipment;

final public class sMfgData_2_01Holder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.sMfgData_2_01 value = null;

  public sMfgData_2_01Holder ()
  {
  }

  public sMfgData_2_01Holder (sellatix.cms.idl.Equipment.sMfgData_2_01 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded record rather than filling the existing one.
    value = sellatix.cms.idl.Equipment.sMfgData_2_01Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sMfgData_2_01Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sMfgData_2_01Helper.type ();
  }

}
