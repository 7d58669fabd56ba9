/*
 * Streamable holder for an sParameterInfo array, so a tParameterInfoList can be returned through
 * an out or inout CORBA parameter. _read, _write and _type all forward to
 * tParameterInfoListHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class tParameterInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Public and mutable; it is null until it is set by the constructor or by _read, and _write
   * requires it to be non-null.
   */
  public sellatix.cms.idl.OpticsTopology.sParameterInfo[] value = null;

  public tParameterInfoListHolder ()
  {
  }

  public tParameterInfoListHolder (sellatix.cms.idl.OpticsTopology.sParameterInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = sellatix.cms.idl.OpticsTopology.tParameterInfoListHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.OpticsTopology.tParameterInfoListHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.tParameterInfoListHelper.type ();
  }

}
