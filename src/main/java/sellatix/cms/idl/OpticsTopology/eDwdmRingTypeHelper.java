/*
 * Converts eDwdmRingType to and from CORBA streams as an IDL long holding its int code, and wraps
 * it in Any values. type builds the enum TypeCode on its first call and caches it. read relies on
 * eDwdmRingType.from_int to reject codes it does not know.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The type of DWDM ring
 */
public final class eDwdmRingTypeHelper {
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null) {
      // The names are listed by code, so index 0 is METRO_ACCESS and index 2 is NOT_DWDM.
      // Reordering them would change what each wire value means.
      org.omg.CORBA.ORB __orb = org.omg.CORBA.ORB.init();
      __typeCode =
      __orb.create_enum_tc (eDwdmRingTypeHelper.id (), "eDwdmRingType", new String[] { "METRO_ACCESS", "METRO_CORE", "NOT_DWDM"}
	);
    }
    return __typeCode;
  }
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.eDwdmRingType val) {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, val);
    any.read_value (out.create_input_stream (), type ());
  }
  /**
   * Reads straight from the Any's content stream, so the decoded code must fall in 0 to 2 or
   * BAD_PARAM follows.
   */
  public static sellatix.cms.idl.OpticsTopology.eDwdmRingType extract (org.omg.CORBA.Any any) {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    return read (in);
  }
  public static String id(){
    return "IDL:OpticsTopology/eDwdmRingType:1.0";
  }
  public static sellatix.cms.idl.OpticsTopology.eDwdmRingType read (org.omg.CORBA.portable.InputStream in) {
    int __value = in.read_long ();
    return sellatix.cms.idl.OpticsTopology.eDwdmRingType.from_int(__value);
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.OpticsTopology.eDwdmRingType val) {
    out.write_long (val.value());
  }
}
