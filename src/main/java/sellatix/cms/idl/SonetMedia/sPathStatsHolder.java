/*
 * Streamable wrapper that carries one sPathStats through CORBA out and inout parameters. It
 * delegates reading, writing and TypeCode lookup to sPathStatsHelper.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sPathStats:1.0
//

public final class sPathStatsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.SonetMedia.sPathStats value = null;

  public sPathStatsHolder ()
  {
  }

  public sPathStatsHolder (sellatix.cms.idl.SonetMedia.sPathStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new instance from sPathStatsHelper.read; any previously held object is
    // left untouched.
    value = sellatix.cms.idl.SonetMedia.sPathStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Passes value straight to sPathStatsHelper.write, so it must be set before marshaling.
    sellatix.cms.idl.SonetMedia.sPathStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sPathStatsHelper.type ();
  }

}
