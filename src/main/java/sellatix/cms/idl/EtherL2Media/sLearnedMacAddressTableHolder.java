/*
 * Out/inout parameter wrapper for sLearnedMacAddressTable whose _read, _write and _type each
 * delegate to sLearnedMacAddressTableHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sLearnedMacAddressTableHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.EtherL2Media.sLearnedMacAddressTable value = null;

  public sLearnedMacAddressTableHolder ()
  {
  }

  public sLearnedMacAddressTableHolder (sellatix.cms.idl.EtherL2Media.sLearnedMacAddressTable initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.sLearnedMacAddressTableHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // A null value throws NullPointerException in the helper on value.returnId.
    sellatix.cms.idl.EtherL2Media.sLearnedMacAddressTableHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.sLearnedMacAddressTableHelper.type ();
  }

}
