/*
 * Streamable wrapper for passing an eLogLevel as a CORBA out or inout parameter; _read, _write and
 * _type all delegate to eLogLevelHelper.
 */
package sellatix.cms.idl.Equipment;

public final class eLogLevelHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set or read in; calling _write while it is null fails at the helper's value()
   * call.
   */
  public sellatix.cms.idl.Equipment.eLogLevel value = null;

  public eLogLevelHolder ()
  {
  }

  public eLogLevelHolder (sellatix.cms.idl.Equipment.eLogLevel initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.eLogLevelHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eLogLevelHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eLogLevelHelper.type ();
  }

}
