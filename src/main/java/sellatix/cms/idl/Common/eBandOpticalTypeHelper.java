/*
 * Encodes eBandOpticalType on CORBA streams as its ordinal in a long and decodes it back through
 * eBandOpticalType.from_int. insert and extract wrap the same read and write for Any values, and
 * type() builds the enum TypeCode on first use and caches it.
 */
package sellatix.cms.idl.Common;

public final class eBandOpticalTypeHelper
{
  private static String  _id = "IDL:Common/eBandOpticalType:1.0";

  public static void insert (org.omg.CORBA.Any a, eBandOpticalType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eBandOpticalType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Common.eBandOpticalTypeHelper.id (), "eBandOpticalType", new String[] { "NO_BAND", "C_BAND", "L_BAND"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eBandOpticalType read (org.omg.CORBA.portable.InputStream istream)
  {
    // A received long outside 0..2 makes from_int throw BAD_PARAM rather than return null.
    return eBandOpticalType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eBandOpticalType value)
  {
    ostream.write_long (value.value ());
  }

}
