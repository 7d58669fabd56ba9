/*
 * Mutable box for one eApcProgressStatus used as an out or inout argument. _read, _write and _type
 * delegate to eApcProgressStatusHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eApcProgressStatusHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is assigned. _write needs it non-null, since the helper calls
   * value.value().
   */
  public sellatix.cms.idl.OpticsTopology.eApcProgressStatus value = null;

  public eApcProgressStatusHolder ()
  {
  }

  public eApcProgressStatusHolder (sellatix.cms.idl.OpticsTopology.eApcProgressStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.eApcProgressStatusHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.eApcProgressStatusHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.eApcProgressStatusHelper.type ();
  }

}
