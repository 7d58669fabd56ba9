/*
 * Holds one eDwdmPathMonitoring in a public field so it can travel as a Streamable, with every
 * read, write and type request delegated to eDwdmPathMonitoringHelper.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmPathMonitoringHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.eDwdmPathMonitoring value = null;

  public eDwdmPathMonitoringHolder ()
  {
  }

  public eDwdmPathMonitoringHolder (sellatix.cms.idl.Dwdm.eDwdmPathMonitoring initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value has to be set first, because the helper dereferences it to get the code.
    sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.type ();
  }

}
