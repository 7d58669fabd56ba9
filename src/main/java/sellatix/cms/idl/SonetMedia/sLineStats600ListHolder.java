/*
 * Streamable holder for an sLineStats600 array, giving it a mutable slot for out or inout use;
 * _read, _write and _type all delegate to sLineStats600ListHelper.
 */
package sellatix.cms.idl.SonetMedia;


//
// Holder for IDL:SonetMedia/sLineStats600List:1.0
//

public final class sLineStats600ListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Replaced as a whole by _read, not filled in place.
   */
  public sellatix.cms.idl.SonetMedia.sLineStats600 value[] = null;

  public sLineStats600ListHolder ()
  {
  }

  public sLineStats600ListHolder (sellatix.cms.idl.SonetMedia.sLineStats600[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.SonetMedia.sLineStats600ListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sLineStats600ListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sLineStats600ListHelper.type ();
  }

}
