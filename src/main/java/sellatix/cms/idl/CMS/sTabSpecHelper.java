/*
 * Marshals a tab spec, a String array, as sTabSpec, an aliased unbounded sequence of unbounded
 * strings: a CDR long count, then each string. sTabSpecListHelper calls this read and write for
 * every inner array. So the encoding chosen here also fixes the encoding of tab spec lists.
 */
package sellatix.cms.idl.CMS;


//
// Helper for IDL:CMS/sTabSpec:1.0
//

public final class sTabSpecHelper
{
  private static String  _id = "IDL:CMS/sTabSpec:1.0";

  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_string_tc (0);
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      // Each step wraps the one before: an unbounded string, then an unbounded sequence of it,
      // then the alias carrying sTabSpec's repository id.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.CMS.sTabSpecHelper.id (), "sTabSpec", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String value[] = null;
    int _len0 = istream.read_long ();
    // For example, count 2 followed by two strings yields a two-element array; count 0 yields an
    // empty one.
    value = new String[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_string (value[_i0]);
  }

}
