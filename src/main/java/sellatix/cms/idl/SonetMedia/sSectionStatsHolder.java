/*
 * Carries one sSectionStats through CORBA out and inout parameters; _read, _write and _type hand
 * off to sSectionStatsHelper.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sSectionStats:1.0
//

public final class sSectionStatsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * null until set or read; _write with a null value fails when the helper reads value.es.
   */
  public sellatix.cms.idl.SonetMedia.sSectionStats value = null;

  public sSectionStatsHolder ()
  {
  }

  public sSectionStatsHolder (sellatix.cms.idl.SonetMedia.sSectionStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.SonetMedia.sSectionStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sSectionStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sSectionStatsHelper.type ();
  }

}
