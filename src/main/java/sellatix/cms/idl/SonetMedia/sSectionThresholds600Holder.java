/*
 * Wraps one sSectionThresholds600 value so it can be passed as an out or inout argument; _read,
 * _write and _type all hand off to sSectionThresholds600Helper.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sSectionThresholds600:1.0
//

public final class sSectionThresholds600Holder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null until it is set by the constructor or by _read.
   */
  public sellatix.cms.idl.SonetMedia.sSectionThresholds600 value = null;

  public sSectionThresholds600Holder ()
  {
  }

  public sSectionThresholds600Holder (sellatix.cms.idl.SonetMedia.sSectionThresholds600 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.SonetMedia.sSectionThresholds600Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sSectionThresholds600Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sSectionThresholds600Helper.type ();
  }

}
