/*
 * Streamable wrapper that carries an sPathStats600 array through CORBA out and inout parameters.
 * _read, _write and _type each delegate to sPathStats600ListHelper.
 */
package sellatix.cms.idl.SonetMedia;


//
// Holder for IDL:SonetMedia/sPathStats600List:1.0
//

public final class sPathStats600ListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.SonetMedia.sPathStats600 value[] = null;

  public sPathStats600ListHolder ()
  {
  }

  public sPathStats600ListHolder (sellatix.cms.idl.SonetMedia.sPathStats600[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held array with a newly read one rather than filling the existing array.
    value = sellatix.cms.idl.SonetMedia.sPathStats600ListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sPathStats600ListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sPathStats600ListHelper.type ();
  }

}
