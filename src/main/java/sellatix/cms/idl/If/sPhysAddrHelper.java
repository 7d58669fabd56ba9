/*
 * Treats a physical address as a byte array sent as an unbounded octet sequence, a 32-bit length
 * followed by the raw bytes. It is described by an alias TypeCode over that sequence, and insert
 * and extract reuse the same read and write.
 */
package sellatix.cms.idl.If;


//
// Helper for IDL:If/sPhysAddr:1.0
//

public final class sPhysAddrHelper
{
  private static String  _id = "IDL:If/sPhysAddr:1.0";

  public static void insert (org.omg.CORBA.Any a, byte[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static byte[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
      // A bound of 0 makes the sequence unbounded, so the TypeCode accepts any length.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.If.sPhysAddrHelper.id (), "sPhysAddr", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static byte[] read (org.omg.CORBA.portable.InputStream istream)
  {
    byte value[] = null;
    // The length comes straight from the stream: zero gives an empty array, and a negative value
    // makes the allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new byte[_len0];
    istream.read_octet_array (value, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
  {
    // A null array throws NullPointerException here; an empty one writes length 0 and no bytes.
    ostream.write_long (value.length);
    ostream.write_octet_array (value, 0, value.length);
  }

}
