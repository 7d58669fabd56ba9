/*
 * Out and inout carrier for an OpticalChannel reference. It streams the held value through
 * OpticalChannelHelper.
 */
package sellatix.cms.idl.Optics;

//general helper
public final class OpticalChannelHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null. Writing a null value passes null to the helper's write.
   */
  public sellatix.cms.idl.Optics.OpticalChannel value = null;

  public OpticalChannelHolder ()
  {
  }

  public OpticalChannelHolder (sellatix.cms.idl.Optics.OpticalChannel initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.OpticalChannelHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.OpticalChannelHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.OpticalChannelHelper.type ();
  }

}
