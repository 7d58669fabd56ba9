/*
 * Mutable box for one sRange used as an out or inout argument. _read, _write and _type all
 * delegate to sRangeHelper.
 */
package sellatix.cms.idl.Optics;

public final class sRangeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Must be non-null before _write, because sRangeHelper.write reads value.lowValue.
   */
  public sellatix.cms.idl.Optics.sRange value = null;

  public sRangeHolder ()
  {
  }

  public sRangeHolder (sellatix.cms.idl.Optics.sRange initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.sRangeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.sRangeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.sRangeHelper.type ();
  }

}
