/*
 * Holder that lets an eLaserStatus be passed as an out or inout CORBA argument; the stream and
 * TypeCode work is delegated to eLaserStatusHelper.
 */
package sellatix.cms.idl.Optics;

public final class eLaserStatusHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or read; writing while it is null fails inside the helper's call to value().
   */
  public sellatix.cms.idl.Optics.eLaserStatus value = null;

  public eLaserStatusHolder ()
  {
  }

  public eLaserStatusHolder (sellatix.cms.idl.Optics.eLaserStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.eLaserStatusHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.eLaserStatusHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.eLaserStatusHelper.type ();
  }

}
