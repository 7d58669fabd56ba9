/*
 * Converts sLanRipConfig values to and from CORBA streams and Any containers. read and write walk
 * the five fields in one fixed order: admin flag, auth type, key, RIP version, metric. The two
 * enums are delegated to their own helpers, and type() lists its members in that same order so an
 * Any can be decoded. insert and extract are thin wrappers over write and read, and type() caches
 * its TypeCode in a static field after the first call.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sLanRipConfig"
 */
public final class sLanRipConfigHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sLanRipConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sLanRipConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Built on the first call to type() and reused afterwards; the nested enum helpers' type()
   * methods are called during that build.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Each member's TypeCode must describe the same wire type that read and write use for that
      // field, or an Any built by insert would decode wrongly; the key member uses bound 0, an
      // unbounded string.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sLanRipConfigHelper.id (), "sLanRipConfig", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "ifAdminStat",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null),
          new org.omg.CORBA.StructMember (
            "authType",
            sellatix.cms.idl.Node.eOspfAuthTypeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "authKey",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "ripVersionType",
            sellatix.cms.idl.Node.eRipVersionTypeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "defaultMetric",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sLanRipConfig:1.0";
  }

  /**
   * Each call returns a fresh instance whose fields are filled in the same order write emits them.
   */
  public static sellatix.cms.idl.Node.sLanRipConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sLanRipConfig value = new sellatix.cms.idl.Node.sLanRipConfig ();
    value.ifAdminStat = istream.read_boolean ();
    value.authType = sellatix.cms.idl.Node.eOspfAuthTypeHelper.read (istream);
    value.authKey = istream.read_string ();
    value.ripVersionType = sellatix.cms.idl.Node.eRipVersionTypeHelper.read (istream);
    value.defaultMetric = istream.read_short ();
    return value;
  }

  /**
   * The order of these five writes is the wire format; reordering or inserting a field breaks
   * every peer that decodes with read.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sLanRipConfig value)
  {
    ostream.write_boolean (value.ifAdminStat);
    sellatix.cms.idl.Node.eOspfAuthTypeHelper.write (ostream, value.authType);
    ostream.write_string (value.authKey);
    sellatix.cms.idl.Node.eRipVersionTypeHelper.write (ostream, value.ripVersionType);
    ostream.write_short (value.defaultMetric);
  }

}
