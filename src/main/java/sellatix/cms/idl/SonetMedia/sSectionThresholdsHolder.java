/*
 * Wraps one sSectionThresholds value for out and inout parameters, delegating _read, _write and
 * _type to sSectionThresholdsHelper, so the wire form is the six longs written there.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sSectionThresholds:1.0
//

public final class sSectionThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.SonetMedia.sSectionThresholds value = null;

  public sSectionThresholdsHolder ()
  {
  }

  public sSectionThresholdsHolder (sellatix.cms.idl.SonetMedia.sSectionThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value starts null, and the helper reads value.es first, so writing before a value is set
    // throws NullPointerException.
    sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.type ();
  }

}
