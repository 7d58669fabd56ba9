/*
 * Boxes one sOpticalChannelAttributes for CORBA out or inout parameters. Reading replaces value
 * with a freshly decoded struct, while writing and type lookup use
 * sOpticalChannelAttributesHelper, whose write dereferences value, so value must be set before
 * _write.
 */
package sellatix.cms.idl.Optics;

public final class sOpticalChannelAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Optics.sOpticalChannelAttributes value = null;

  public sOpticalChannelAttributesHolder ()
  {
  }

  public sOpticalChannelAttributesHolder (sellatix.cms.idl.Optics.sOpticalChannelAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.sOpticalChannelAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.sOpticalChannelAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.sOpticalChannelAttributesHelper.type ();
  }

}
