/*
 * Defines tIndex as an alias for an unsigned 32-bit integer held in a Java int. read, write,
 * insert and extract move it as a ulong, and type() returns the cached alias TypeCode.
 */
package sellatix.cms.idl.If;


//
// Helper for IDL:If/tIndex:1.0
//

public final class tIndexHelper
{
  private static String  _id = "IDL:If/tIndex:1.0";

  public static void insert (org.omg.CORBA.Any a, int that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static int extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
      // The alias gives tIndex its own repository id while sharing the ulong encoding, which is
      // why sIfAttributes can reuse it.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.If.tIndexHelper.id (), "tIndex", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    int value = (int)0;
    // Unsigned values above 2147483647 come back negative; for example, 4294967295 reads as -1,
    // and write sends -1 back as the same bits.
    value = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    ostream.write_ulong (value);
  }

}
