/*
 * Carries an sThresholds value through CORBA out and inout parameters. Marshaling and the TypeCode
 * are delegated to sThresholdsHelper, and value stays null until the constructor, the caller or
 * _read sets it.
 */
package sellatix.cms.idl.Ds123Media;

//
// Holder for IDL:Ds123Media/sThresholds:1.0
//

public final class sThresholdsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Ds123Media.sThresholds value = null;

  public sThresholdsHolder ()
  {
  }

  public sThresholdsHolder (sellatix.cms.idl.Ds123Media.sThresholds initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with the struct that sThresholdsHelper.read decodes from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Ds123Media.sThresholdsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Ds123Media.sThresholdsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Ds123Media.sThresholdsHelper.type ();
  }

}
