/*
 * Holder for passing an xDuplicateLocalVlinkId as an out or inout argument. Its stream and
 * TypeCode work is delegated to xDuplicateLocalVlinkIdHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xDuplicateLocalVlinkIdHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This remains null until it is assigned or filled by _read, so check it before use.
   */
  public sellatix.cms.idl.OpticsTopology.xDuplicateLocalVlinkId value = null;

  public xDuplicateLocalVlinkIdHolder ()
  {
  }

  public xDuplicateLocalVlinkIdHolder (sellatix.cms.idl.OpticsTopology.xDuplicateLocalVlinkId initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xDuplicateLocalVlinkIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.xDuplicateLocalVlinkIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xDuplicateLocalVlinkIdHelper.type ();
  }

}
