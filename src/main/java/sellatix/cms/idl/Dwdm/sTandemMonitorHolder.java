/*
 * Lets an sTandemMonitor travel as an out or inout parameter. _read replaces value with one
 * decoded by sTandemMonitorHelper, _write encodes the held channelId through that helper, and
 * _type returns its TypeCode.
 */
package sellatix.cms.idl.Dwdm;


public final class sTandemMonitorHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sTandemMonitor value = null;

  public sTandemMonitorHolder ()
  {
  }

  public sTandemMonitorHolder (sellatix.cms.idl.Dwdm.sTandemMonitor initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sTandemMonitorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sTandemMonitorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sTandemMonitorHelper.type ();
  }

}
