/*
 * Converts short arrays to and from the sStsPathWidthList sequence, either on a stream or inside a
 * CORBA Any. Each element goes through tStsPathWidthHelper, so it travels as an unsigned 16-bit
 * value behind a 32-bit count. The cached TypeCode is an alias over an unbounded sequence of the
 * tStsPathWidth alias.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sStsPathWidthList:1.0
//

abstract public class sStsPathWidthListHelper
{
  private static String  _id = "IDL:SonetMedia/sStsPathWidthList:1.0";

  public static void insert (org.omg.CORBA.Any a, short[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static short[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element alias is rebuilt here from ushort with tStsPathWidthHelper's id, not taken
      // from tStsPathWidthHelper.type(), so the two places must describe the same type.
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.SonetMedia.tStsPathWidthHelper.id (), "tStsPathWidth", __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.SonetMedia.sStsPathWidthListHelper.id (), "sStsPathWidthList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static short[] read (org.omg.CORBA.portable.InputStream istream)
  {
    short value[] = null;
    // For two widths the stream holds the count 2 and then two ushorts. A negative count throws
    // NegativeArraySizeException at allocation.
    int _len0 = istream.read_long ();
    value = new short[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.SonetMedia.tStsPathWidthHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, short[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.SonetMedia.tStsPathWidthHelper.write (ostream, value[_i0]);
  }

}
