/*
 * Carries an xSyncProvBusy value for out and inout parameters. It hands reading, writing and the
 * type code to xSyncProvBusyHelper, so the ORB can stream it as a Streamable.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/xSyncProvBusy:1.0
//

public final class xSyncProvBusyHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read sets it.
   */
  public sellatix.cms.idl.If.xSyncProvBusy value = null;

  public xSyncProvBusyHolder ()
  {
  }

  public xSyncProvBusyHolder (sellatix.cms.idl.If.xSyncProvBusy initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.xSyncProvBusyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.xSyncProvBusyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.xSyncProvBusyHelper.type ();
  }

}
