/*
 * Mutable wrapper that lets an eOSRIStatus be passed as an out or inout CORBA argument; _read,
 * _write and _type each forward to eOSRIStatusHelper.
 */
package sellatix.cms.idl.Optics;

public final class eOSRIStatusHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Left null by the no-argument constructor until a value is assigned or read from a stream.
   */
  public sellatix.cms.idl.Optics.eOSRIStatus value = null;

  public eOSRIStatusHolder ()
  {
  }

  public eOSRIStatusHolder (sellatix.cms.idl.Optics.eOSRIStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.eOSRIStatusHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.eOSRIStatusHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.eOSRIStatusHelper.type ();
  }

}
