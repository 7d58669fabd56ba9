/*
 * Holds an sIpSubnet for CORBA out and inout parameters and uses sIpSubnetHelper for marshalling.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sIpSubnet:1.0
//

public final class sIpSubnetHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write fails until it is set.
   */
  public sellatix.cms.idl.Common.sIpSubnet value = null;

  public sIpSubnetHolder ()
  {
  }

  public sIpSubnetHolder (sellatix.cms.idl.Common.sIpSubnet initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sIpSubnetHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sIpSubnetHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sIpSubnetHelper.type ();
  }

}
