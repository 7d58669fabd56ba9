/*
 * Streamable wrapper that carries one sPathThresholds through CORBA out and inout parameters. Its
 * methods delegate to sPathThresholdsHelper.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sPathThresholds:1.0
//

public final class sPathThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.SonetMedia.sPathThresholds value = null;

  public sPathThresholdsHolder ()
  {
  }

  public sPathThresholdsHolder (sellatix.cms.idl.SonetMedia.sPathThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new instance decoded by sPathThresholdsHelper.read.
    value = sellatix.cms.idl.SonetMedia.sPathThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be set before this call, since it goes directly to sPathThresholdsHelper.write.
    sellatix.cms.idl.SonetMedia.sPathThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sPathThresholdsHelper.type ();
  }

}
