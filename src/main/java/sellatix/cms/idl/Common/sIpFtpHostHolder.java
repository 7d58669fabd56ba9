/*
 * Holds an sIpFtpHost for CORBA out and inout parameters and uses sIpFtpHostHelper for stream and
 * TypeCode work.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sIpFtpHost:1.0
//

public final class sIpFtpHostHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write fails until a value is set.
   */
  public sellatix.cms.idl.Common.sIpFtpHost value = null;

  public sIpFtpHostHolder ()
  {
  }

  public sIpFtpHostHolder (sellatix.cms.idl.Common.sIpFtpHost initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sIpFtpHostHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sIpFtpHostHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sIpFtpHostHelper.type ();
  }

}
