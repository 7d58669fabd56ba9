/*
 * Converts arrays of 32-bit ints to and from CORBA streams and Any values under the alias type
 * code sCoordMaintList. On the wire, write puts a count followed by that many elements, and read
 * expects the same layout. insert and extract reuse write and read, so an Any always carries
 * exactly the bytes write produced.
 */
package sellatix.cms.idl.Node.GeneralPackage;

/**
 * Generated from IDL definition of alias "sCoordMaintList", an unbounded sequence of long.
 */
public final class sCoordMaintListHelper
{

  public static void insert (org.omg.CORBA.Any a, int[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static int[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The alias type code is built on the first call and the same object is returned after that.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Node.GeneralPackage.sCoordMaintListHelper.id (), "sCoordMaintList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3))));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/General/sCoordMaintList:1.0";
  }

  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int value[] = null;
    // The leading count sets the array size. A count of zero gives an empty array, and a negative
    // count makes the allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new int[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_long (value[_i0]);
  }

}
