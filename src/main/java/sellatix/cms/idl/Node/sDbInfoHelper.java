/*
 * Encodes sDbInfo on CORBA streams and in Any values as two unsigned 32-bit integers, version then
 * size. The struct TypeCode is created once on demand and cached. Both fields have the same type,
 * so the field order in read, write and the TypeCode must match, or the values will quietly trade
 * places.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sDbInfo"
 */
public final class sDbInfoHelper
{

  /**
   * Writes into a stream from the Any, then reloads those bytes into the Any under the struct
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sDbInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sDbInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The primitive kind given for both members must match the ulong stream calls in read and
      // write.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sDbInfoHelper.id (), "sDbInfo", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "version",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)),
            null),
          new org.omg.CORBA.StructMember (
            "size",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sDbInfo:1.0";
  }

  public static sellatix.cms.idl.Node.sDbInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sDbInfo value = new sellatix.cms.idl.Node.sDbInfo ();
    // Unsigned values land in signed ints, so a version of 4294967295 on the wire reads as -1.
    value.version = istream.read_ulong ();
    value.size = istream.read_ulong ();
    return value;
  }

  /**
   * Writing a negative int sends the same 32 bits back, so -1 goes out as 4294967295.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sDbInfo value)
  {
    ostream.write_ulong (value.version);
    ostream.write_ulong (value.size);
  }

}
