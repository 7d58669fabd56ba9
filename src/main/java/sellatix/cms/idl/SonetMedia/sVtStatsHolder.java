/*
 * Wraps a single sVtStats in a mutable Streamable so CORBA stream code can fill it in or send it.
 * _read, _write and _type all delegate to sVtStatsHelper.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sVtStats:1.0
//

public final class sVtStatsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.SonetMedia.sVtStats value = null;

  public sVtStatsHolder ()
  {
  }

  public sVtStatsHolder (sellatix.cms.idl.SonetMedia.sVtStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held reference with a newly decoded instance instead of updating the old one.
    value = sellatix.cms.idl.SonetMedia.sVtStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sVtStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sVtStatsHelper.type ();
  }

}
