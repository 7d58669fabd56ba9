/*
 * Wraps an sPhysicalStats600 array so it can be passed as a CORBA out or inout argument. _read and
 * _write hand the wire format to sPhysicalStats600ListHelper, and _type reports that helper's
 * TypeCode.
 */
package sellatix.cms.idl.SonetMedia;


//
// Holder for IDL:SonetMedia/sPhysicalStats600List:1.0
//

public final class sPhysicalStats600ListHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.SonetMedia.sPhysicalStats600 value[] = null;

  public sPhysicalStats600ListHolder ()
  {
  }

  public sPhysicalStats600ListHolder (sellatix.cms.idl.SonetMedia.sPhysicalStats600[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly read array and drops the earlier reference.
    value = sellatix.cms.idl.SonetMedia.sPhysicalStats600ListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.sPhysicalStats600ListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.sPhysicalStats600ListHelper.type ();
  }

}
