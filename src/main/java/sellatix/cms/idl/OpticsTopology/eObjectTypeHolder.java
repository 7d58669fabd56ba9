/*
 * Holder for passing an eObjectType as an out or inout argument. It reads, writes and reports its
 * TypeCode through eObjectTypeHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eObjectTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This defaults to null; set it before _write, because the helper calls value() on it.
   */
  public sellatix.cms.idl.OpticsTopology.eObjectType value = null;

  public eObjectTypeHolder ()
  {
  }

  public eObjectTypeHolder (sellatix.cms.idl.OpticsTopology.eObjectType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.eObjectTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.eObjectTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.eObjectTypeHelper.type ();
  }

}
