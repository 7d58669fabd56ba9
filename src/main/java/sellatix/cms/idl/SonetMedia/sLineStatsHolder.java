/*
 * Streamable holder giving a single sLineStats an out or inout slot. _read replaces value with the
 * struct returned by sLineStatsHelper, _write marshals the current one, and _type reports the same
 * helper's TypeCode.
 */
package sellatix.cms.idl.SonetMedia;

//
// Holder for IDL:SonetMedia/sLineStats:1.0
//

public final class sLineStatsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.SonetMedia.sLineStats value = null;

  public sLineStatsHolder ()
  {
  }

  public sLineStatsHolder (sellatix.cms.idl.SonetMedia.sLineStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.SonetMedia.sLineStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sLineStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sLineStatsHelper.type ();
  }

}
