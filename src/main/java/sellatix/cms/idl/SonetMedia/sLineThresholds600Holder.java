/*
 * Streamable holder for one sLineThresholds600, giving it an out or inout slot; _read, _write and
 * _type all delegate to sLineThresholds600Helper.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sLineThresholds600:1.0
//

public final class sLineThresholds600Holder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.SonetMedia.sLineThresholds600 value = null;

  public sLineThresholds600Holder ()
  {
  }

  public sLineThresholds600Holder (sellatix.cms.idl.SonetMedia.sLineThresholds600 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // _read replaces value with whatever the helper returns, so references taken earlier still
    // point to the previous object.
    value = sellatix.cms.idl.SonetMedia.sLineThresholds600Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sLineThresholds600Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sLineThresholds600Helper.type ();
  }

}
