/*
 * Marshals tObjectName, an unbounded sequence of IDL chars mapped to a Java char array. write
 * sends the length and then the chars in one block, and read mirrors it. type caches an alias
 * TypeCode over a char sequence.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/tObjectName:1.0
//

public final class tObjectNameHelper
{
  private static String  _id = "IDL:Common/tObjectName:1.0";

  public static void insert (org.omg.CORBA.Any a, char[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static char[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Common.tObjectNameHelper.id (), "tObjectName", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static char[] read (org.omg.CORBA.portable.InputStream istream)
  {
    char value[] = null;
    int _len0 = istream.read_long ();
    value = new char[_len0];
    // read_char_array fills exactly the count just read; for example, a count of 3 fills
    // value[0..2]. The whole sequence is taken in one call rather than by per-element reads.
    istream.read_char_array (value, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, char[] value)
  {
    ostream.write_long (value.length);
    ostream.write_char_array (value, 0, value.length);
  }

}
