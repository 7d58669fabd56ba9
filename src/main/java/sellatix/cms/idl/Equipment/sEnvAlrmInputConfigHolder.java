/*
 * Wraps one sEnvAlrmInputConfig for out and inout arguments, delegating reading, writing and type
 * reporting to sEnvAlrmInputConfigHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/sEnvAlrmInputConfig:1.0
//

public final class sEnvAlrmInputConfigHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or replaced by _read; _write passes it on to the helper unchanged.
   */
  public sellatix.cms.idl.Equipment.sEnvAlrmInputConfig value = null;

  public sEnvAlrmInputConfigHolder ()
  {
  }

  public sEnvAlrmInputConfigHolder (sellatix.cms.idl.Equipment.sEnvAlrmInputConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.sEnvAlrmInputConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sEnvAlrmInputConfigHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sEnvAlrmInputConfigHelper.type ();
  }

}
