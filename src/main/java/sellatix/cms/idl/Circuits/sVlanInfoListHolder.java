/*
 * Holder for the sVlanInfoList alias, held in Java as an array of sVlanInfo, so a VLAN list can be
 * passed as an out or inout parameter. Every operation delegates to sVlanInfoListHelper.
 */
package sellatix.cms.idl.Circuits;

public final class sVlanInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Vlan.sVlanInfo value[] = null;

  public sVlanInfoListHolder ()
  {
  }

  public sVlanInfoListHolder (sellatix.cms.idl.Vlan.sVlanInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.sVlanInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.sVlanInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.sVlanInfoListHelper.type ();
  }

}
