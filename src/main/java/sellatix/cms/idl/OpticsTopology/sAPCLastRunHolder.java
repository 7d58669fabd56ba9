/*
 * Wraps one sAPCLastRun as a Streamable and delegates encoding, decoding and the type code to
 * sAPCLastRunHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sAPCLastRunHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null and must be set before _write, because the helper reads its fields.
   */
  public sellatix.cms.idl.OpticsTopology.sAPCLastRun value = null;

  public sAPCLastRunHolder ()
  {
  }

  public sAPCLastRunHolder (sellatix.cms.idl.OpticsTopology.sAPCLastRun initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the held reference with a newly decoded object.
    value = sellatix.cms.idl.OpticsTopology.sAPCLastRunHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.OpticsTopology.sAPCLastRunHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.sAPCLastRunHelper.type ();
  }

}
