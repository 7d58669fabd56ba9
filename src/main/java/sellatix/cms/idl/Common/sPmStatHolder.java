/*
 * Wraps one sPmStat for out and inout parameters and hands all marshalling to sPmStatHelper. _read
 * replaces value rather than filling the existing object, and _write with a null value fails in
 * the helper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sPmStat:1.0
//

public final class sPmStatHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.sPmStat value = null;

  public sPmStatHolder ()
  {
  }

  public sPmStatHolder (sellatix.cms.idl.Common.sPmStat initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sPmStatHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sPmStatHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sPmStatHelper.type ();
  }

}
