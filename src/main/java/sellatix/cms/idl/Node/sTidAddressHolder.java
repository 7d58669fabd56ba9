/*
 * Wraps an sTidAddress for CORBA out and inout parameters, and hands reads, writes and type
 * lookups to sTidAddressHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sTidAddress.
 */
public final class sTidAddressHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Node.sTidAddress value = null;

  public sTidAddressHolder ()
  {
  }

  public sTidAddressHolder (sellatix.cms.idl.Node.sTidAddress initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sTidAddressHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be non-null here, because the helper writes its tid and ep fields directly.
    sellatix.cms.idl.Node.sTidAddressHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sTidAddressHelper.type ();
  }

}
