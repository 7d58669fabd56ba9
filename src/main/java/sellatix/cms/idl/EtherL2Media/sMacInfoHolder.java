/*
 * Out/inout parameter wrapper for sMacInfo, streaming through sMacInfoHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sMacInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.EtherL2Media.sMacInfo value = null;

  public sMacInfoHolder ()
  {
  }

  public sMacInfoHolder (sellatix.cms.idl.EtherL2Media.sMacInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.sMacInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value starts null, and the helper's write throws NullPointerException when it reads
    // value.macAddrFilterMode.
    sellatix.cms.idl.EtherL2Media.sMacInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.sMacInfoHelper.type ();
  }

}
