/*
 * Marshals eConcatType as a CORBA long holding its code. Stream-level read and write do the
 * conversion, and insert and extract reuse them to fill or empty an Any. type() builds the enum
 * TypeCode on first use and caches it in a static field.
 */
package sellatix.cms.idl.EtherMedia;

public final class eConcatTypeHelper
{
  private static String  _id = "IDL:EtherMedia/eConcatType:1.0";

  public static void insert (org.omg.CORBA.Any a, eConcatType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eConcatType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The cached TypeCode is created once from a fresh ORB.init() singleton and reused on every
   * later call.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The order of the names must match codes 0..2, or an Any would label values with the wrong
      // member.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.EtherMedia.eConcatTypeHelper.id (), "eConcatType", new String[] { "CONCAT_UNKNOWN", "CONCAT_CCAT", "CONCAT_VCAT"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eConcatType read (org.omg.CORBA.portable.InputStream istream)
  {
    return eConcatType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eConcatType value)
  {
    ostream.write_long (value.value ());
  }

}
