/*
 * Carries a changeable sClassBSubnetAddr reference for CORBA out and inout parameters; reading,
 * writing and the TypeCode all come from sClassBSubnetAddrHelper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sClassBSubnetAddr:1.0
//

public final class sClassBSubnetAddrHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a value is passed in or _read fills it.
   */
  public sellatix.cms.idl.Common.sClassBSubnetAddr value = null;

  public sClassBSubnetAddrHolder ()
  {
  }

  public sClassBSubnetAddrHolder (sellatix.cms.idl.Common.sClassBSubnetAddr initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sClassBSubnetAddrHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sClassBSubnetAddrHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sClassBSubnetAddrHelper.type ();
  }

}
