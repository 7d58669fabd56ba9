/*
 * Wraps one sAPCLastModification as a Streamable and delegates its encoding, decoding and type
 * code to sAPCLastModificationHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sAPCLastModificationHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null. _write hands it to the helper, which reads its fields, so it must be set
   * before writing.
   */
  public sellatix.cms.idl.OpticsTopology.sAPCLastModification value = null;

  public sAPCLastModificationHolder ()
  {
  }

  public sAPCLastModificationHolder (sellatix.cms.idl.OpticsTopology.sAPCLastModification initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the held reference with a newly decoded object rather than filling in the old one.
    value = sellatix.cms.idl.OpticsTopology.sAPCLastModificationHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.OpticsTopology.sAPCLastModificationHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.sAPCLastModificationHelper.type ();
  }

}
