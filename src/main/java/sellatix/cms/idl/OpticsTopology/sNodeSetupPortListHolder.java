/*
 * Wraps an sNodeSetupPort array as a Streamable, using sNodeSetupPortListHelper for encoding,
 * decoding and the type code.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sNodeSetupPortListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null and must be set before _write, since the helper reads its length.
   */
  public sellatix.cms.idl.OpticsTopology.sNodeSetupPort value[] = null;

  public sNodeSetupPortListHolder ()
  {
  }

  public sNodeSetupPortListHolder (sellatix.cms.idl.OpticsTopology.sNodeSetupPort[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // The decoded array replaces the held reference; a count of 0 gives an empty array.
    value = sellatix.cms.idl.OpticsTopology.sNodeSetupPortListHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.OpticsTopology.sNodeSetupPortListHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.sNodeSetupPortListHelper.type ();
  }

}
