/*
 * Encodes eMappingMode as one 32-bit long for CORBA streams and Any values and decodes through
 * eMappingMode.from_int. The two-member enum TypeCode is built on the first call to type() and
 * then cached.
 */
package sellatix.cms.idl.EtherMedia;

public final class eMappingModeHelper
{
  private static String _id = "IDL:EtherMedia/eMappingMode:1.0";

  public static void insert(org.omg.CORBA.Any a, eMappingMode that)
  {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static eMappingMode extract(org.omg.CORBA.Any a)
  {
    // Reads the Any's stream as this enum without consulting its TypeCode. A stored long other
    // than 0 or 1 raises BAD_PARAM.
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null) {
      int _memberCount = 2;
      String _member_names[] = new String[_memberCount];
      // Index equals code, so OVERCLOCK must stay first.
      _member_names[ 0 ] = "OVERCLOCK";
      _member_names[ 1 ] = "GFP";

      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      __typeCode = orb.create_enum_tc(eMappingModeHelper.id(), "eMappingMode", _member_names);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static eMappingMode read(org.omg.CORBA.portable.InputStream in)
  {
    int _l_result = in.read_long();
    return eMappingMode.from_int(_l_result);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, eMappingMode that)
  {
    out.write_long(that.value());
  }

}
