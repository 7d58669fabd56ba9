/*
 * Marshals a byte array as an unbounded sequence aliased as sLearnedAddressCompressedList: a
 * 32-bit length, then the raw bytes in one bulk call each way. The bytes pass through unchanged,
 * and nothing here looks at their content. insert and extract wrap the same encoding in an Any.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sLearnedAddressCompressedListHelper
{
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

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The element TypeCode is a primitive kind picked by number, and a bound of 0 leaves the
      // sequence unbounded.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.EtherL2Media.sLearnedAddressCompressedListHelper.id (), "sLearnedAddressCompressedList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (10))));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:EtherL2Media/sLearnedAddressCompressedList:1.0";
  }

  public static byte[] read (org.omg.CORBA.portable.InputStream istream)
  {
    byte value[] = null;
    int _len0 = istream.read_long ();
    try
    {
      int available = istream.available ();
      // A length larger than the bytes reported as available is rejected with MARSHAL before
      // allocating; the check is skipped when available() returns 0 or throws IOException.
      if (available > 0 && _len0 > available)
      throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
    }    catch (java.io.IOException ex) { ; }
    value = new byte[_len0];
    // Reads exactly _len0 bytes in one call; a length of 6 fills a six-byte array.
    istream.read_octet_array (value, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
  {
    // Length goes first so read knows how many bytes to take; an empty array writes only 0.
    ostream.write_long (value.length);
    ostream.write_octet_array (value, 0, value.length);
  }

}
