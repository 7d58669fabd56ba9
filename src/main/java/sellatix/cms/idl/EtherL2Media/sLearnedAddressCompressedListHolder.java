/*
 * Out/inout parameter wrapper for the byte sequence, streamed through
 * sLearnedAddressCompressedListHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sLearnedAddressCompressedListHolder implements org.omg.CORBA.portable.Streamable
{
  public byte value[] = null;

  public sLearnedAddressCompressedListHolder ()
  {
  }

  public sLearnedAddressCompressedListHolder (byte[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherL2Media.sLearnedAddressCompressedListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // With value still null, the helper throws NullPointerException when it reads value.length.
    sellatix.cms.idl.EtherL2Media.sLearnedAddressCompressedListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.sLearnedAddressCompressedListHelper.type ();
  }

}
