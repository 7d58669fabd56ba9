/*
 * Boxes one sActualOpticalLineAmplifierAttributes for CORBA out or inout use. _read replaces value
 * with a newly built struct from the stream rather than filling in the old one, while _write and
 * _type go through the helper.
 */
package sellatix.cms.idl.Optics;

public final class sActualOpticalLineAmplifierAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributes value = null;

  public sActualOpticalLineAmplifierAttributesHolder ()
  {
  }

  public sActualOpticalLineAmplifierAttributesHolder (sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributesHelper.type ();
  }

}
