/*
 * Holds one eColorMode in a public field for Streamable marshalling, delegating every operation to
 * eColorModeHelper.
 */
package sellatix.cms.idl.EtherL2Media;

/** 	Color mode of the card for RPR ports*/
    public final class eColorModeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Remains null until set, and must be non-null before _write.
   */
  public sellatix.cms.idl.EtherL2Media.eColorMode value = null;

  public eColorModeHolder ()
  {
  }

  public eColorModeHolder (sellatix.cms.idl.EtherL2Media.eColorMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held mode with the constant decoded from the stream.
    value = sellatix.cms.idl.EtherL2Media.eColorModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Writes the held mode as its int code.
    sellatix.cms.idl.EtherL2Media.eColorModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherL2Media.eColorModeHelper.type ();
  }

}
