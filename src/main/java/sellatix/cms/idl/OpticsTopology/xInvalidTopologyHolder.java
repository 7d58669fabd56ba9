/*
 * Streamable holder for an xInvalidTopology, so the exception can travel as an out or inout CORBA
 * parameter. _read, _write and _type all forward to xInvalidTopologyHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xInvalidTopologyHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or by _read; _write emits only the id, whatever value
   * it holds.
   */
  public sellatix.cms.idl.OpticsTopology.xInvalidTopology value = null;

  public xInvalidTopologyHolder ()
  {
  }

  public xInvalidTopologyHolder (sellatix.cms.idl.OpticsTopology.xInvalidTopology initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.type ();
  }

}
