/*
 * Holder that carries an xDuplicateRemoteVlinkId as an out or inout argument. _read, _write and
 * _type go through xDuplicateRemoteVlinkIdHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xDuplicateRemoteVlinkIdHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This is null until it is assigned or read from a stream, so callers should check it before
   * use.
   */
  public sellatix.cms.idl.OpticsTopology.xDuplicateRemoteVlinkId value = null;

  public xDuplicateRemoteVlinkIdHolder ()
  {
  }

  public xDuplicateRemoteVlinkIdHolder (sellatix.cms.idl.OpticsTopology.xDuplicateRemoteVlinkId initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xDuplicateRemoteVlinkIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.xDuplicateRemoteVlinkIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xDuplicateRemoteVlinkIdHelper.type ();
  }

}
