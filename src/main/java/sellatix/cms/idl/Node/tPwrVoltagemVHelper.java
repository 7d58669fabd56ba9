/*
 * Maps the tPwrVoltagemV alias, an unsigned 32-bit integer held in a Java int, onto CORBA streams
 * and Any values. insert and extract use the Any's ulong accessors directly rather than a scratch
 * stream.
 */
package sellatix.cms.idl.Node;

public final class tPwrVoltagemVHelper
{

  public static void insert (org.omg.CORBA.Any a, int that)
  {
    // The Any ends up with the plain unsigned-long type code, not this alias's type().
    a.insert_ulong (that);
  }

  public static int extract (org.omg.CORBA.Any a)
  {
    return a.extract_ulong ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // This primitive kind must stay consistent with the ulong calls in the other methods.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Node.tPwrVoltagemVHelper.id (), "tPwrVoltagemV", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/tPwrVoltagemV:1.0";
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    int value = (int)0;
    // Wire values above 2147483647 arrive as negative ints.
    value = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    ostream.write_ulong (value);
  }

}
