/*
 * Converts sPosition values to and from CORBA streams and Any containers by writing and reading
 * its three strings in the order latitude, longitude, elevation. All three members share one type,
 * so only that order tells them apart, and read, write and the member list in type() must keep it.
 * type() builds and caches one TypeCode, and insert and extract route through write and read.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sPosition"
 */
public final class sPositionHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sPosition that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sPosition extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // All three members are unbounded strings, marked by bound 0.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sPositionHelper.id (), "sPosition", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "latitude",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "longitude",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "elevation",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sPosition:1.0";
  }

  /**
   * Swapping two lines here would not fail; it would silently put longitude into latitude.
   */
  public static sellatix.cms.idl.Node.sPosition read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sPosition value = new sellatix.cms.idl.Node.sPosition ();
    value.latitude = istream.read_string ();
    value.longitude = istream.read_string ();
    value.elevation = istream.read_string ();
    return value;
  }

  /**
   * The values are sent as text without parsing or range checks, in the same order read expects.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sPosition value)
  {
    ostream.write_string (value.latitude);
    ostream.write_string (value.longitude);
    ostream.write_string (value.elevation);
  }

}
