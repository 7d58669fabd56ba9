/*
 * Wraps one sTimeZone for out and inout parameters. _read, _write and _type hand off to
 * sTimeZoneHelper, and _read replaces value with the newly decoded struct instead of updating the
 * old object.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sTimeZone:1.0
//

public final class sTimeZoneHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.sTimeZone value = null;

  public sTimeZoneHolder ()
  {
  }

  public sTimeZoneHolder (sellatix.cms.idl.Common.sTimeZone initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sTimeZoneHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sTimeZoneHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sTimeZoneHelper.type ();
  }

}
