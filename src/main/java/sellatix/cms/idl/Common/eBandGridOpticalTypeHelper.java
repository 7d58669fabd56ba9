/*
 * Marshals eBandGridOpticalType as its ordinal in a CORBA long; read and write are the core pair
 * that the Any insert and extract paths and the holder class reuse. type() builds the enum
 * TypeCode once, with member names listed in ordinal order, and caches it.
 */
package sellatix.cms.idl.Common;

public final class eBandGridOpticalTypeHelper
{
  private static String  _id = "IDL:Common/eBandGridOpticalType:1.0";

  public static void insert (org.omg.CORBA.Any a, eBandGridOpticalType that)
  {
    // The value goes through a scratch stream so that the Any's read_value can load both the enum
    // TypeCode and the encoded ordinal.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eBandGridOpticalType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Common.eBandGridOpticalTypeHelper.id (), "eBandGridOpticalType", new String[] { "NO_GRID", "GHz_100_ODD_GRID", "GHz_100_EVEN_GRID", "GHz_50_GRID"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eBandGridOpticalType read (org.omg.CORBA.portable.InputStream istream)
  {
    return eBandGridOpticalType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eBandGridOpticalType value)
  {
    ostream.write_long (value.value ());
  }

}
