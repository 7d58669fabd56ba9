/*
 * Converts arrays of sStsPathTraceInfo to and from the sStsPathTraceInfoList sequence, either on a
 * CORBA stream or inside a CORBA Any. write emits a 32-bit element count and then hands each
 * element to sStsPathTraceInfoHelper.write. read consumes the stream in the same order. insert and
 * extract reuse write and read through the Any's own streams, and type() builds the alias TypeCode
 * once and caches it.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sStsPathTraceInfoList:1.0
//

abstract public class sStsPathTraceInfoListHelper
{
  private static String  _id = "IDL:SonetMedia/sStsPathTraceInfoList:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sStsPathTraceInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value loads the bytes just written into the Any together with the TypeCode, so extract
    // later decodes from those bytes.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sStsPathTraceInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = sellatix.cms.idl.SonetMedia.sStsPathTraceInfoHelper.type ();
      // A sequence bound of 0 means unbounded, so an array of any length matches this TypeCode.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.SonetMedia.sStsPathTraceInfoListHelper.id (), "sStsPathTraceInfoList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.SonetMedia.sStsPathTraceInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.sStsPathTraceInfo value[] = null;
    // The count comes first on the wire; for a count of 3 the loop then reads three elements. A
    // negative count makes the array allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new sellatix.cms.idl.SonetMedia.sStsPathTraceInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.SonetMedia.sStsPathTraceInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sStsPathTraceInfo[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.SonetMedia.sStsPathTraceInfoHelper.write (ostream, value[_i0]);
  }

}
