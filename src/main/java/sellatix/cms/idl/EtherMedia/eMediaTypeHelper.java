/*
 * Encodes eMediaType as one 32-bit long for CORBA streams and Any values and decodes through
 * eMediaType.from_int. The eight-member enum TypeCode is built once and cached for insert and
 * later callers.
 */
package sellatix.cms.idl.EtherMedia;

public final class eMediaTypeHelper
{
  private static String _id = "IDL:EtherMedia/eMediaType:1.0";

  public static void insert(org.omg.CORBA.Any a, eMediaType that)
  {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Writing, then reading back through a new input stream, sets the Any's contents; for example,
    // ETHoE1 is stored as the long 5.
    a.read_value(out.create_input_stream(), type());
  }

  public static eMediaType extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null) {
      int _memberCount = 8;
      String _member_names[] = new String[_memberCount];
      // Index equals code, so ETHER_MEDIA_LAST_NA must stay at 7 to match eMediaType.
      _member_names[ 0 ] = "ETHERNET";
      _member_names[ 1 ] = "DS1oETH";
      _member_names[ 2 ] = "E1oETH";
      _member_names[ 3 ] = "ETHoDS1";
      _member_names[ 4 ] = "ETHoDS3";
      _member_names[ 5 ] = "ETHoE1";
      _member_names[ 6 ] = "ETHoE3";
      _member_names[ 7 ] = "ETHER_MEDIA_LAST_NA";

      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      __typeCode = orb.create_enum_tc(eMediaTypeHelper.id(), "eMediaType", _member_names);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static eMediaType read(org.omg.CORBA.portable.InputStream in)
  {
    int _l_result = in.read_long();
    // A long of 8 or more, or a negative one, raises BAD_PARAM from from_int.
    return eMediaType.from_int(_l_result);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, eMediaType that)
  {
    out.write_long(that.value());
  }

}
