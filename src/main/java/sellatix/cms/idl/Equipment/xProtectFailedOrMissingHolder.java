/*
 * Carries an xProtectFailedOrMissing through a CORBA out or inout parameter, delegating stream
 * work and the TypeCode to xProtectFailedOrMissingHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xProtectFailedOrMissing:1.0
//

public final class xProtectFailedOrMissingHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xProtectFailedOrMissing value = null;

  public xProtectFailedOrMissingHolder ()
  {
  }

  public xProtectFailedOrMissingHolder (sellatix.cms.idl.Equipment.xProtectFailedOrMissing initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xProtectFailedOrMissingHelper.read (i);
  }

  /**
   * The helper's write ignores the exception object and emits just the ID, so this works even
   * while value is still null.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xProtectFailedOrMissingHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xProtectFailedOrMissingHelper.type ();
  }

}
