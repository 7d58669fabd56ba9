/*
 * Encodes eLcasType as one 32-bit long for CORBA streams and Any values, resolving received longs
 * through eLcasType.from_int. The four-member enum TypeCode is built on the first call to type().
 */
package sellatix.cms.idl.EtherMedia;

public final class eLcasTypeHelper
{
  private static String _id = "IDL:EtherMedia/eLcasType:1.0";

  public static void insert(org.omg.CORBA.Any a, eLcasType that)
  {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Encoding into the Any's stream and reading it back under the TypeCode loads the Any's
    // contents; for example, SW_LCAS is stored as 3.
    a.read_value(out.create_input_stream(), type());
  }

  public static eLcasType extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null) {
      int _memberCount = 4;
      String _member_names[] = new String[_memberCount];
      // Index equals the code: INVALID_LCAS is 0 and SW_LCAS is 3.
      _member_names[ 0 ] = "INVALID_LCAS";
      _member_names[ 1 ] = "NO_LCAS";
      _member_names[ 2 ] = "LCAS";
      _member_names[ 3 ] = "SW_LCAS";

      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      __typeCode = orb.create_enum_tc(eLcasTypeHelper.id(), "eLcasType", _member_names);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static eLcasType read(org.omg.CORBA.portable.InputStream in)
  {
    int _l_result = in.read_long();
    return eLcasType.from_int(_l_result);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, eLcasType that)
  {
    out.write_long(that.value());
  }

}
