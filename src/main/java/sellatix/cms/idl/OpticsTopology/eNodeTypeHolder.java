/*
 * Mutable holder that lets an eNodeType be passed as an out or inout argument. Streaming and the
 * TypeCode come from eNodeTypeHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eNodeTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This is null until it is assigned; _write needs it set, because the helper calls value() on
   * it.
   */
  public sellatix.cms.idl.OpticsTopology.eNodeType value = null;

  public eNodeTypeHolder ()
  {
  }

  public eNodeTypeHolder (sellatix.cms.idl.OpticsTopology.eNodeType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.eNodeTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.eNodeTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.eNodeTypeHelper.type ();
  }

}
