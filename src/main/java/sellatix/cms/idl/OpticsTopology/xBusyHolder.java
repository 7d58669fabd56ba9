/*
 * Holder for passing an xBusy as an out or inout argument. It delegates streaming and its TypeCode
 * to xBusyHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xBusyHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This stays null until it is assigned or filled by _read.
   */
  public sellatix.cms.idl.OpticsTopology.xBusy value = null;

  public xBusyHolder ()
  {
  }

  public xBusyHolder (sellatix.cms.idl.OpticsTopology.xBusy initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xBusyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.xBusyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xBusyHelper.type ();
  }

}
