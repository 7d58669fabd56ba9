/*
 * Holder that lets an xCannotPerform be passed as an out or inout argument. _read, _write and
 * _type forward to xCannotPerformHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xCannotPerformHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This is null until it is set directly or by _read.
   */
  public sellatix.cms.idl.OpticsTopology.xCannotPerform value = null;

  public xCannotPerformHolder ()
  {
  }

  public xCannotPerformHolder (sellatix.cms.idl.OpticsTopology.xCannotPerform initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OpticsTopology.xCannotPerformHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OpticsTopology.xCannotPerformHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.xCannotPerformHelper.type ();
  }

}
