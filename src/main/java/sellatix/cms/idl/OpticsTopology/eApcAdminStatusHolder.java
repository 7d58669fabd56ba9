/*
 * Mutable box for one eApcAdminStatus used as an out or inout argument. The Streamable methods
 * delegate to eApcAdminStatusHelper, which moves the constant as its int code.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eApcAdminStatusHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Must be non-null before _write, since the helper calls value.value().
   */
  public sellatix.cms.idl.OpticsTopology.eApcAdminStatus value = null;

  public eApcAdminStatusHolder ()
  {
  }

  public eApcAdminStatusHolder (sellatix.cms.idl.OpticsTopology.eApcAdminStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.eApcAdminStatusHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.eApcAdminStatusHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.eApcAdminStatusHelper.type ();
  }

}
