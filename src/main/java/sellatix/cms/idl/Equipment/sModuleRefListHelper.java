/*
 * Marshals a variable-length list of module references, held as a Java int array, as an aliased
 * unbounded sequence of tIndex values. read checks the incoming length against the stream's
 * remaining data before allocating. write emits the length, then the elements, and insert and
 * extract route Any values through the same two methods.
 */
package sellatix.cms.idl.Equipment;

final public class sModuleRefListHelper
{
  private static String  _id = "IDL:Equipment/sModuleRefList:1.0";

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
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded, and the alias gives it its own repository id over
      // the tIndex element type.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Equipment.sModuleRefListHelper.id (), "sModuleRefList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Equipment.tIndexHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int value[] = null;
    int _len0 = istream.read_long ();

// reject a sequence length larger than the data left in the stream
{
int available;
try {
  available = istream.available();
}
catch (java.io.IOException e) {
  // use default
  available = -1;
}
// The check runs only when available() reports a positive count; a count of 0, or an IOException
// mapped to -1, skips it. It compares the element count with the byte count: with 12 bytes
// available, a length of 100 throws MARSHAL.
if (available > 0 && _len0 > available) {
  throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available +
                                  " available and trying to assign " + _len0);
}
}

    value = new int[_len0];
    istream.read_ulong_array (value, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    // value must be non-null, because its length is read first and written as a signed long.
    ostream.write_long (value.length);
    ostream.write_ulong_array (value, 0, value.length);
  }

}
