/*
 * Carries an xBusy value across CORBA out and inout parameters. Reading, writing and the type code
 * are all handed to xBusyHelper, so the holder keeps no encoding rules of its own.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xBusy:1.0
//

public final class xBusyHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null, and _read replaces it with whatever xBusyHelper.read returns.
   */
  public sellatix.cms.idl.Equipment.xBusy value = null;

  public xBusyHolder ()
  {
  }

  public xBusyHolder (sellatix.cms.idl.Equipment.xBusy initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xBusyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.xBusyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xBusyHelper.type ();
  }

}
