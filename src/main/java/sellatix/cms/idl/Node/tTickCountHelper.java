/*
 * Maps the tTickCount alias, a signed 64-bit integer, onto CORBA streams and Any values. A Java
 * long covers its full range, so no sign conversion takes place. insert and extract call the Any's
 * longlong accessors directly.
 */
package sellatix.cms.idl.Node;

public final class tTickCountHelper
{

  public static void insert (org.omg.CORBA.Any a, long that)
  {
    // insert_longlong gives the Any the plain long long type code, not this alias's type().
    a.insert_longlong (that);
  }

  public static long extract (org.omg.CORBA.Any a)
  {
    return a.extract_longlong ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The primitive kind here must stay consistent with the longlong calls in the other methods.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Node.tTickCountHelper.id (), "tTickCount", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (23)));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/tTickCount:1.0";
  }

  public static long read (org.omg.CORBA.portable.InputStream istream)
  {
    long value = (long)0;
    // Reads 8 bytes as a signed value that fits the Java long exactly.
    value = istream.read_longlong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, long value)
  {
    ostream.write_longlong (value);
  }

}
