/*
 * Streamable holder for one sLineThresholds, giving it an out or inout slot. _read replaces value
 * with what sLineThresholdsHelper.read returns, and _write and _type delegate to the same helper.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sLineThresholds:1.0
//

public final class sLineThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by a constructor, by _read or by direct assignment.
   */
  public sellatix.cms.idl.SonetMedia.sLineThresholds value = null;

  public sLineThresholdsHolder ()
  {
  }

  public sLineThresholdsHolder (sellatix.cms.idl.SonetMedia.sLineThresholds initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.type ();
  }

}
