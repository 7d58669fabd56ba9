/*
 * Wraps one sLinkEnd as a Streamable and delegates encoding, decoding and the type code to
 * sLinkEndHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sLinkEndHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null and must be set before _write, because the helper reads its fields.
   */
  public sellatix.cms.idl.OpticsTopology.sLinkEnd value = null;

  public sLinkEndHolder ()
  {
  }

  public sLinkEndHolder (sellatix.cms.idl.OpticsTopology.sLinkEnd initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the held reference with a newly decoded object.
    value = sellatix.cms.idl.OpticsTopology.sLinkEndHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.OpticsTopology.sLinkEndHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.sLinkEndHelper.type ();
  }

}
