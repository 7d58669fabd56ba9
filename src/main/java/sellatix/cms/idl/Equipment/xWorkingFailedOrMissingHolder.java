/*
 * Holds an xWorkingFailedOrMissing for CORBA out or inout parameters, with
 * xWorkingFailedOrMissingHelper doing stream reads, writes and the TypeCode.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xWorkingFailedOrMissing:1.0
//

public final class xWorkingFailedOrMissingHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xWorkingFailedOrMissing value = null;

  public xWorkingFailedOrMissingHolder ()
  {
  }

  public xWorkingFailedOrMissingHolder (sellatix.cms.idl.Equipment.xWorkingFailedOrMissing initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xWorkingFailedOrMissingHelper.read (i);
  }

  /**
   * Succeeds even when value is null, because the helper writes only the repository ID.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xWorkingFailedOrMissingHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xWorkingFailedOrMissingHelper.type ();
  }

}
