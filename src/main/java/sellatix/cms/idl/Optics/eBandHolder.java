/*
 * Holds an eBand in a mutable field so it can be passed as an out or inout CORBA argument;
 * reading, writing and the TypeCode all delegate to eBandHelper.
 */
package sellatix.cms.idl.Optics;

public final class eBandHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null unless given; _read replaces it with the shared instance decoded from the stream.
   */
  public sellatix.cms.idl.Optics.eBand value = null;

  public eBandHolder ()
  {
  }

  public eBandHolder (sellatix.cms.idl.Optics.eBand initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.eBandHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.eBandHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.eBandHelper.type ();
  }

}
