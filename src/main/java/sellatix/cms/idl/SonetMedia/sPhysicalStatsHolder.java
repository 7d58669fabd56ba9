/*
 * Carries a single sPhysicalStats for CORBA out and inout parameters, and passes reads, writes and
 * type lookup through to sPhysicalStatsHelper.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sPhysicalStats:1.0
//

public final class sPhysicalStatsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null and must be set before _write, because the helper's write dereferences value.lbc.
   */
  public sellatix.cms.idl.SonetMedia.sPhysicalStats value = null;

  public sPhysicalStatsHolder ()
  {
  }

  public sPhysicalStatsHolder (sellatix.cms.idl.SonetMedia.sPhysicalStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.SonetMedia.sPhysicalStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sPhysicalStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sPhysicalStatsHelper.type ();
  }

}
