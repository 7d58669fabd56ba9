/*
 * Writes and reads eGridType as an IDL long holding its code on CORBA streams, and wraps it in Any
 * values under a lazily built enum TypeCode. read decodes through eGridType.from_int, so only 0
 * and 1 are accepted.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The type of possible channel grid
 */
public final class eGridTypeHelper {
  /**
   * Null until the first call to type(), which builds the TypeCode and stores it here for reuse.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null) {
      org.omg.CORBA.ORB __orb = org.omg.CORBA.ORB.init();
      // The two names must stay in code order: index 0 is GRID_50G_EVEN and index 1 is
      // GRID_50G_ODD.
      __typeCode =
      __orb.create_enum_tc (eGridTypeHelper.id (), "eGridType", new String[] { "GRID_50G_EVEN", "GRID_50G_ODD"}
	);
    }
    return __typeCode;
  }
  /**
   * Sets the TypeCode, encodes the value, then reloads the Any from the encoded stream.
   */
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.eGridType val) {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, val);
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.OpticsTopology.eGridType extract (org.omg.CORBA.Any any) {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    return read (in);
  }
  public static String id(){
    return "IDL:OpticsTopology/eGridType:1.0";
  }
  /**
   * A decoded long of 2 or more, or a negative one, makes from_int throw BAD_PARAM.
   */
  public static sellatix.cms.idl.OpticsTopology.eGridType read (org.omg.CORBA.portable.InputStream in) {
    int __value = in.read_long ();
    return sellatix.cms.idl.OpticsTopology.eGridType.from_int(__value);
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.OpticsTopology.eGridType val) {
    out.write_long (val.value());
  }
}
