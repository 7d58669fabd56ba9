/*
 * Streamable holder for an xInvalidParameter, so the exception value can pass as an out or inout
 * CORBA parameter. _read, _write and _type all forward to xInvalidParameterHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xInvalidParameterHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is assigned or filled by _read; _write passes it unchanged to the helper, which
   * reads its field.
   */
  public sellatix.cms.idl.OpticsTopology.xInvalidParameter value = null;

  public xInvalidParameterHolder ()
  {
  }

  public xInvalidParameterHolder (sellatix.cms.idl.OpticsTopology.xInvalidParameter initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = sellatix.cms.idl.OpticsTopology.xInvalidParameterHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.OpticsTopology.xInvalidParameterHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xInvalidParameterHelper.type ();
  }

}
