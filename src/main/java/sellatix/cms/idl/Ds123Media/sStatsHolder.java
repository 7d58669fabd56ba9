/*
 * Wraps an sStats for out and inout CORBA parameters. _read, _write and _type delegate to
 * sStatsHelper, and _read replaces value with a new instance.
 */
package sellatix.cms.idl.Ds123Media;

//
// Holder for IDL:Ds123Media/sStats:1.0
//

public final class sStatsHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Ds123Media.sStats value = null;

  public sStatsHolder ()
  {
  }

  public sStatsHolder (sellatix.cms.idl.Ds123Media.sStats initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Ds123Media.sStatsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Ds123Media.sStatsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Ds123Media.sStatsHelper.type ();
  }

}
