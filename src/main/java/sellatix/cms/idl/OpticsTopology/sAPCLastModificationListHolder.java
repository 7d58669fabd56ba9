/*
 * Wraps an sAPCLastModification array as a Streamable, using sAPCLastModificationListHelper for
 * encoding, decoding and the type code.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sAPCLastModificationListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null. _write reads its length through the helper, so it must be set before writing.
   */
  public sellatix.cms.idl.OpticsTopology.sAPCLastModification value[] = null;

  public sAPCLastModificationListHolder ()
  {
  }

  public sAPCLastModificationListHolder (sellatix.cms.idl.OpticsTopology.sAPCLastModification[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // The decoded array replaces the held reference; an encoded count of 0 gives an empty array.
    value = sellatix.cms.idl.OpticsTopology.sAPCLastModificationListHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.OpticsTopology.sAPCLastModificationListHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.sAPCLastModificationListHelper.type ();
  }

}
