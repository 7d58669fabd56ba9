/*
 * Marshals sSourceOriginProperties as its five fields in a fixed order. timeStamp goes as a long,
 * route through eIosConfigRouteHelper, and host, directory and file as strings. type() builds a
 * matching struct type code the first time and caches it; insert and extract wrap the same
 * encoding in an Any.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Generated from IDL definition of struct "sSourceOriginProperties"
 */
public final class sSourceOriginPropertiesHelper
{

  /**
   * Encodes the struct into a stream from the Any and then loads it back under the struct type
   * code, so the Any holds exactly the write encoding.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.IosConfig.sSourceOriginProperties that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.IosConfig.sSourceOriginProperties extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazy, unlocked caching; racing threads may each build an equal type code.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member order here must match the field order used by read and write. A string type code
      // with bound 0 means the string length is unbounded.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.IosConfig.sSourceOriginPropertiesHelper.id (), "sSourceOriginProperties", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "timeStamp",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null),
          new org.omg.CORBA.StructMember (
            "route",
            sellatix.cms.idl.IosConfig.eIosConfigRouteHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "host",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "directory",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "file",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:IosConfig/sSourceOriginProperties:1.0";
  }

  /**
   * Reads timeStamp, route, host, directory and file in that order; swapping two lines would shift
   * every later field on the wire.
   */
  public static sellatix.cms.idl.IosConfig.sSourceOriginProperties read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.IosConfig.sSourceOriginProperties value = new sellatix.cms.idl.IosConfig.sSourceOriginProperties ();
    value.timeStamp = istream.read_long ();
    value.route = sellatix.cms.idl.IosConfig.eIosConfigRouteHelper.read (istream);
    value.host = istream.read_string ();
    value.directory = istream.read_string ();
    value.file = istream.read_string ();
    return value;
  }

  /**
   * Must write in the same order read uses, and route must be non-null.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.IosConfig.sSourceOriginProperties value)
  {
    ostream.write_long (value.timeStamp);
    sellatix.cms.idl.IosConfig.eIosConfigRouteHelper.write (ostream, value.route);
    ostream.write_string (value.host);
    ostream.write_string (value.directory);
    ostream.write_string (value.file);
  }

}
