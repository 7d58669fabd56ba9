/*
 * Holds an sIpAddr for CORBA out and inout parameters and uses sIpAddrHelper for all marshalling.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sIpAddr:1.0
//

public final class sIpAddrHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write fails until it is set.
   */
  public sellatix.cms.idl.Common.sIpAddr value = null;

  public sIpAddrHolder ()
  {
  }

  public sIpAddrHolder (sellatix.cms.idl.Common.sIpAddr initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sIpAddrHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sIpAddrHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sIpAddrHelper.type ();
  }

}
