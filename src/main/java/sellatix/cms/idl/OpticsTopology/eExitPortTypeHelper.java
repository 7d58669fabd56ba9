/*
 * Marshals eExitPortType as an IDL long holding its int code, both on CORBA streams and inside Any
 * containers. type creates the enum TypeCode lazily and reuses it afterwards. insert and extract
 * both pass through the same write and read pair.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The type of exit port: working, protected, both
 */
public final class eExitPortTypeHelper {
  /**
   * Cached TypeCode, filled in by the first call to type().
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null) {
      org.omg.CORBA.ORB __orb = org.omg.CORBA.ORB.init();
      // The name array lists members in code order, so EXIT_PROTECTED sits at index 1 to match
      // code 1.
      __typeCode =
      __orb.create_enum_tc (eExitPortTypeHelper.id (), "eExitPortType", new String[] { "EXIT_WORKING", "EXIT_PROTECTED", "EXIT_ALL"}
	);
    }
    return __typeCode;
  }
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.eExitPortType val) {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, val);
    any.read_value (out.create_input_stream (), type ());
  }
  /**
   * Decodes the Any's contents with read, so a code outside 0 to 2 throws BAD_PARAM.
   */
  public static sellatix.cms.idl.OpticsTopology.eExitPortType extract (org.omg.CORBA.Any any) {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    return read (in);
  }
  public static String id(){
    return "IDL:OpticsTopology/eExitPortType:1.0";
  }
  public static sellatix.cms.idl.OpticsTopology.eExitPortType read (org.omg.CORBA.portable.InputStream in) {
    int __value = in.read_long ();
    return sellatix.cms.idl.OpticsTopology.eExitPortType.from_int(__value);
  }
  /**
   * Only the int code goes on the wire. A null val throws NullPointerException when value() is
   * called.
   */
  public static void write (org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.OpticsTopology.eExitPortType val) {
    out.write_long (val.value());
  }
}
