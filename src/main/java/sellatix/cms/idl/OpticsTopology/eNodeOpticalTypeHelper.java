/*
 * Encodes eNodeOpticalType as an IDL long holding its int code on CORBA streams, and packs it into
 * Any values under an enum TypeCode built on first use. insert writes through write, and extract
 * and read decode through eNodeOpticalType.from_int. Any long outside 0 to 14 therefore surfaces
 * as BAD_PARAM.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The type of optical node
 */
public final class eNodeOpticalTypeHelper {
  /**
   * Holds the TypeCode after the first call to type(), and null before that.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null) {
      org.omg.CORBA.ORB __orb = org.omg.CORBA.ORB.init();
      // The fifteen names are in code order, so position 12 is ROADM to match _ROADM = 12. Adding
      // a name anywhere but the end would shift the meaning of every later member.
      __typeCode =
      __orb.create_enum_tc (eNodeOpticalTypeHelper.id (), "eNodeOpticalType", new String[] { "NODE_TYPE_UNKNOWN", "TERMINAL_OLD", "HUB", "ACTIVE_LINE_SITE", "OADM", "TERMINAL_HUB_EAST", "TERMINAL_HUB_WEST", "TERMINAL_OADM_EAST", "TERMINAL_OADM_WEST", "ACTIVE_TDM_HYBRID_SITE", "PASSIVE_LINE_SITE", "OSC_REGENERATION_SITE", "ROADM", "LINE_SITE", "TERMINAL"}
	);
    }
    return __typeCode;
  }
  /**
   * Attaches the TypeCode, encodes the node type, then reloads the Any's contents from the encoded
   * stream.
   */
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.eNodeOpticalType val) {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, val);
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.OpticsTopology.eNodeOpticalType extract (org.omg.CORBA.Any any) {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    return read (in);
  }
  public static String id(){
    return "IDL:OpticsTopology/eNodeOpticalType:1.0";
  }
  /**
   * Reads one long and converts it with from_int. For example, 9 decodes to
   * ACTIVE_TDM_HYBRID_SITE.
   */
  public static sellatix.cms.idl.OpticsTopology.eNodeOpticalType read (org.omg.CORBA.portable.InputStream in) {
    int __value = in.read_long ();
    return sellatix.cms.idl.OpticsTopology.eNodeOpticalType.from_int(__value);
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.OpticsTopology.eNodeOpticalType val) {
    out.write_long (val.value());
  }
}
