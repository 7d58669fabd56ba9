/*
 * Moves eMeshPPDeg over CORBA as an IDL long holding its ordinal code, and stores it in Any values
 * under an enum TypeCode that is built once and cached. read and write pass through from_int and
 * value, so the degree number itself is never encoded.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * Mesh degree
 */
public final class eMeshPPDegHelper {
  /**
   * Cached TypeCode, null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null) {
      org.omg.CORBA.ORB __orb = org.omg.CORBA.ORB.init();
      // Names in code order: index 1 is MESH_DEGREE_4 and index 2 is MESH_DEGREE_8.
      __typeCode =
      __orb.create_enum_tc (eMeshPPDegHelper.id (), "eMeshPPDeg", new String[] { "MESH_UNKNOWN", "MESH_DEGREE_4", "MESH_DEGREE_8"}
	);
    }
    return __typeCode;
  }
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.eMeshPPDeg val) {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, val);
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.OpticsTopology.eMeshPPDeg extract (org.omg.CORBA.Any any) {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    return read (in);
  }
  public static String id(){
    return "IDL:OpticsTopology/eMeshPPDeg:1.0";
  }
  public static sellatix.cms.idl.OpticsTopology.eMeshPPDeg read (org.omg.CORBA.portable.InputStream in) {
    int __value = in.read_long ();
    return sellatix.cms.idl.OpticsTopology.eMeshPPDeg.from_int(__value);
  }
  /**
   * MESH_DEGREE_8 goes on the wire as 2, not 8. A null val throws NullPointerException.
   */
  public static void write (org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.OpticsTopology.eMeshPPDeg val) {
    out.write_long (val.value());
  }
}
