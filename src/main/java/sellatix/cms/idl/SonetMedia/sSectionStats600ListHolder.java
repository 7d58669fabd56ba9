/*
 * Wraps an sSectionStats600 array for CORBA out and inout parameters, and delegates encoding,
 * decoding and the TypeCode to sSectionStats600ListHelper.
 */
package sellatix.cms.idl.SonetMedia;


//
// Holder for IDL:SonetMedia/sSectionStats600List:1.0
//

public final class sSectionStats600ListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write needs it set, because the helper reads value.length before writing any
   * elements.
   */
  public sellatix.cms.idl.SonetMedia.sSectionStats600 value[] = null;

  public sSectionStats600ListHolder ()
  {
  }

  public sSectionStats600ListHolder (sellatix.cms.idl.SonetMedia.sSectionStats600[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.SonetMedia.sSectionStats600ListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sSectionStats600ListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sSectionStats600ListHelper.type ();
  }

}
