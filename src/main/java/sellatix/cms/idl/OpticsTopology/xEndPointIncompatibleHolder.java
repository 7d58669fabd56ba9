/*
 * Holds one xEndPointIncompatible for CORBA out or inout parameters. Streaming and type lookup are
 * forwarded to xEndPointIncompatibleHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xEndPointIncompatibleHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by a caller or by _read. _write accepts null, because the helper writes only
   * the repository ID.
   */
  public sellatix.cms.idl.OpticsTopology.xEndPointIncompatible value = null;

  public xEndPointIncompatibleHolder ()
  {
  }

  public xEndPointIncompatibleHolder (sellatix.cms.idl.OpticsTopology.xEndPointIncompatible initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xEndPointIncompatibleHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.xEndPointIncompatibleHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xEndPointIncompatibleHelper.type ();
  }

}
