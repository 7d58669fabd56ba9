/*
 * Mutable box for one eApcStatus used as an out or inout argument. The Streamable methods delegate
 * to eApcStatusHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eApcStatusHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Must be non-null before _write, since the helper calls value.value().
   */
  public sellatix.cms.idl.OpticsTopology.eApcStatus value = null;

  public eApcStatusHolder ()
  {
  }

  public eApcStatusHolder (sellatix.cms.idl.OpticsTopology.eApcStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.eApcStatusHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.eApcStatusHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.eApcStatusHelper.type ();
  }

}
