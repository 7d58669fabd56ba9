/*
 * Holder that passes an eEtherMode through CORBA out and inout parameters. It keeps the value in a
 * public field and streams it via eEtherModeHelper.
 */
package sellatix.cms.idl.EtherMedia;

public final class eEtherModeHolder implements org.omg.CORBA.portable.Streamable
{
  public eEtherMode value = null;

  public eEtherModeHolder ()
  {
  }

  public eEtherModeHolder (eEtherMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherMedia.eEtherModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.EtherMedia.eEtherModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherMedia.eEtherModeHelper.type ();
  }

}
