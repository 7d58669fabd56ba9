/*
 * Streamable wrapper that carries one sPathThresholds600 through CORBA out and inout parameters.
 * _read, _write and _type delegate to sPathThresholds600Helper.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sPathThresholds600:1.0
//

public final class sPathThresholds600Holder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.SonetMedia.sPathThresholds600 value = null;

  public sPathThresholds600Holder ()
  {
  }

  public sPathThresholds600Holder (sellatix.cms.idl.SonetMedia.sPathThresholds600 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with the newly decoded object rather than updating the existing one.
    value = sellatix.cms.idl.SonetMedia.sPathThresholds600Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sPathThresholds600Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sPathThresholds600Helper.type ();
  }

}
