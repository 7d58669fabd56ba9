/*
 * Boxes one sOpticalLineAmplifierAttributes so it can serve as an out or inout argument. _read
 * replaces value with what sOpticalLineAmplifierAttributesHelper decodes, _write passes value to
 * that helper, and _type returns the helper's TypeCode.
 */
package sellatix.cms.idl.Optics;

public final class sOpticalLineAmplifierAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor, by calling code, or by _read.
   */
  public sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes value = null;

  public sOpticalLineAmplifierAttributesHolder ()
  {
  }

  public sOpticalLineAmplifierAttributesHolder (sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributesHelper.type ();
  }

}
