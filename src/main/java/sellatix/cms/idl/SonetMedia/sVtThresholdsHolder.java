/*
 * Boxes one sVtThresholds for Streamable-based CORBA marshalling, so a callee can assign a new
 * value that the caller then sees. sVtThresholdsHelper does all the stream and TypeCode work.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sVtThresholds:1.0
//

public final class sVtThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor, by _read or by direct assignment.
   */
  public sellatix.cms.idl.SonetMedia.sVtThresholds value = null;

  public sVtThresholdsHolder ()
  {
  }

  public sVtThresholdsHolder (sellatix.cms.idl.SonetMedia.sVtThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.SonetMedia.sVtThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sVtThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sVtThresholdsHelper.type ();
  }

}
