/*
 * Lets a CORBA out or inout parameter hand back an eCardFpgaMode through its public value field.
 * _read, _write and _type each delegate to eCardFpgaModeHelper.
 */
package sellatix.cms.idl.EtherMedia;

public final class eCardFpgaModeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read sets it.
   */
  public eCardFpgaMode value = null;

  public eCardFpgaModeHolder ()
  {
  }

  public eCardFpgaModeHolder (eCardFpgaMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.EtherMedia.eCardFpgaModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.EtherMedia.eCardFpgaModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherMedia.eCardFpgaModeHelper.type ();
  }

}
