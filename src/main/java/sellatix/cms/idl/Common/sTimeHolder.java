/*
 * Wraps one sTime in a mutable field so it can be used as an out or inout argument; reading,
 * writing and type lookup are all delegated to sTimeHelper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sTime:1.0
//

public final class sTimeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read sets it.
   */
  public sellatix.cms.idl.Common.sTime value = null;

  public sTimeHolder ()
  {
  }

  public sTimeHolder (sellatix.cms.idl.Common.sTime initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sTimeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sTimeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sTimeHelper.type ();
  }

}
