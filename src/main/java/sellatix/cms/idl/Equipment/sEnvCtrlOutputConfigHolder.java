/*
 * Wraps one sEnvCtrlOutputConfig for out and inout arguments, with reading, writing and type
 * reporting done by sEnvCtrlOutputConfigHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/sEnvCtrlOutputConfig:1.0
//

public final class sEnvCtrlOutputConfigHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or filled by _read; _write hands it to the helper without checking it.
   */
  public sellatix.cms.idl.Equipment.sEnvCtrlOutputConfig value = null;

  public sEnvCtrlOutputConfigHolder ()
  {
  }

  public sEnvCtrlOutputConfigHolder (sellatix.cms.idl.Equipment.sEnvCtrlOutputConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.sEnvCtrlOutputConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sEnvCtrlOutputConfigHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sEnvCtrlOutputConfigHelper.type ();
  }

}
