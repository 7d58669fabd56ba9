/*
 * Carries eCreationType values to and from CORBA streams and Any containers, encoding each as an
 * IDL long that holds its int code. type builds and caches the enum TypeCode that insert attaches
 * to an Any. read decodes through eCreationType.from_int, so an unknown code ends in BAD_PARAM.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The ways an object can be created
 */
public final class eCreationTypeHelper {
  /**
   * Stays null until the first call to type(), then holds the TypeCode for every later call.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null) {
      org.omg.CORBA.ORB __orb = org.omg.CORBA.ORB.init();
      // The argument-free ORB.init() serves as a TypeCode factory. The names must stay in code
      // order, because a member's index in an enum TypeCode is its value: index 1 is PROVISIONED.
      __typeCode =
      __orb.create_enum_tc (eCreationTypeHelper.id (), "eCreationType", new String[] { "CT_UNKNOWN", "PROVISIONED", "AUTOMATIC"}
	);
    }
    return __typeCode;
  }
  /**
   * Sets the Any's TypeCode, writes the value into an output stream, then loads that stream back
   * into the Any as its contents.
   */
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.eCreationType val) {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, val);
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.OpticsTopology.eCreationType extract (org.omg.CORBA.Any any) {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    return read (in);
  }
  public static String id(){
    return "IDL:OpticsTopology/eCreationType:1.0";
  }
  public static sellatix.cms.idl.OpticsTopology.eCreationType read (org.omg.CORBA.portable.InputStream in) {
    int __value = in.read_long ();
    return sellatix.cms.idl.OpticsTopology.eCreationType.from_int(__value);
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.OpticsTopology.eCreationType val) {
    out.write_long (val.value());
  }
}
