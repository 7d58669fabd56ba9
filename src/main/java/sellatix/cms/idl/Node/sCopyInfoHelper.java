/*
 * Encodes sCopyInfo on CORBA streams and in Any values as two 16-bit signed integers,
 * preferredCopy first. The struct TypeCode is built once and cached. read, write and the member
 * list must keep the same order. Both fields share one type, so swapping the order anywhere would
 * silently exchange the two values instead of failing.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sCopyInfo"
 */
public final class sCopyInfoHelper
{

  /**
   * Writes into a temporary stream, then copies the bytes into the Any under the struct TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sCopyInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sCopyInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Both members are given the same primitive kind, and it must be the one that read_short and
      // write_short use.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sCopyInfoHelper.id (), "sCopyInfo", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "preferredCopy",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null),
          new org.omg.CORBA.StructMember (
            "activeCopy",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sCopyInfo:1.0";
  }

  /**
   * Reads preferredCopy before activeCopy, which is the same order write uses.
   */
  public static sellatix.cms.idl.Node.sCopyInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sCopyInfo value = new sellatix.cms.idl.Node.sCopyInfo ();
    value.preferredCopy = istream.read_short ();
    value.activeCopy = istream.read_short ();
    return value;
  }

  /**
   * A null value throws NullPointerException on its first field access.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sCopyInfo value)
  {
    ostream.write_short (value.preferredCopy);
    ostream.write_short (value.activeCopy);
  }

}
