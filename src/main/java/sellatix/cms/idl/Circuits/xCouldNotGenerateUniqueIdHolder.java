/*
 * Holder that lets an xCouldNotGenerateUniqueId travel as an out or inout parameter or through
 * generic streaming. _read, _write and _type delegate to xCouldNotGenerateUniqueIdHelper, so only
 * the repository ID crosses the wire and a decoded instance never carries a reason message.
 */
package sellatix.cms.idl.Circuits;

public final class xCouldNotGenerateUniqueIdHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId value = null;

  public xCouldNotGenerateUniqueIdHolder ()
  {
  }

  public xCouldNotGenerateUniqueIdHolder (sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueIdHelper.type ();
  }

}
