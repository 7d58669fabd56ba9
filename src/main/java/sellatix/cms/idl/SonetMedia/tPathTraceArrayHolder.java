/*
 * Holds a mutable String array reference for Streamable-based CORBA marshalling, and reads, writes
 * and types it through tPathTraceArrayHelper.
 */
package sellatix.cms.idl.SonetMedia;


//
// Holder for IDL:SonetMedia/tPathTraceArray:1.0
//

public final class tPathTraceArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public String value[] = null;

  public tPathTraceArrayHolder ()
  {
  }

  public tPathTraceArrayHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held array with a newly allocated one sized from the count on the stream.
    value = sellatix.cms.idl.SonetMedia.tPathTraceArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.SonetMedia.tPathTraceArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.SonetMedia.tPathTraceArrayHelper.type ();
  }

}
