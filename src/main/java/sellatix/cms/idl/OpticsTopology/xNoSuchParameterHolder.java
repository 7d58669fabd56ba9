/*
 * Wraps an xNoSuchParameter for CORBA out or inout parameters, forwarding all stream and type
 * calls to xNoSuchParameterHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xNoSuchParameterHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.OpticsTopology.xNoSuchParameter value = null;

  public xNoSuchParameterHolder ()
  {
  }

  public xNoSuchParameterHolder (sellatix.cms.idl.OpticsTopology.xNoSuchParameter initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xNoSuchParameterHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Works while value is null, because the helper writes only the repository ID and ignores
    // value.
    sellatix.cms.idl.OpticsTopology.xNoSuchParameterHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xNoSuchParameterHelper.type ();
  }

}
