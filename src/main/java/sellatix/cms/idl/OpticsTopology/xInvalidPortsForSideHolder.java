/*
 * Streamable holder for an xInvalidPortsForSide, so it can be passed as an out or inout CORBA
 * parameter. _read, _write and _type all delegate to xInvalidPortsForSideHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xInvalidPortsForSideHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or by _read; _write sends only the id, whatever the
   * value holds.
   */
  public sellatix.cms.idl.OpticsTopology.xInvalidPortsForSide value = null;

  public xInvalidPortsForSideHolder ()
  {
  }

  public xInvalidPortsForSideHolder (sellatix.cms.idl.OpticsTopology.xInvalidPortsForSide initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = sellatix.cms.idl.OpticsTopology.xInvalidPortsForSideHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.OpticsTopology.xInvalidPortsForSideHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xInvalidPortsForSideHelper.type ();
  }

}
