/*
 * Lets an sPhysicalThresholds be returned through a CORBA out or inout parameter; all encoding is
 * left to sPhysicalThresholdsHelper.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sPhysicalThresholds:1.0
//

public final class sPhysicalThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * null until set or read; _write with a null value fails when the helper reads value.lbcHigh.
   */
  public sellatix.cms.idl.SonetMedia.sPhysicalThresholds value = null;

  public sPhysicalThresholdsHolder ()
  {
  }

  public sPhysicalThresholdsHolder (sellatix.cms.idl.SonetMedia.sPhysicalThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHelper.type ();
  }

}
