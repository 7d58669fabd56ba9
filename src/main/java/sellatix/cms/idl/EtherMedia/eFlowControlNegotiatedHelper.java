/*
 * Converts eFlowControlNegotiated values to and from CORBA form. write and read carry each value
 * on a stream as one 32-bit long, and insert and extract move it through an Any. type() builds the
 * enum TypeCode once, from the repository id and six member names, and insert stamps it on the
 * Any.
 */
package sellatix.cms.idl.EtherMedia;

public final class eFlowControlNegotiatedHelper
{
  private static String _id = "IDL:EtherMedia/eFlowControlNegotiated:1.0";

  public static void insert(org.omg.CORBA.Any a, eFlowControlNegotiated that)
  {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Writing into the Any's own output stream and reading back through a fresh input stream loads
    // the Any's contents with the encoded long under the enum TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static eFlowControlNegotiated extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null) {
      int _memberCount = 6;
      String _member_names[] = new String[_memberCount];
      // Position in this array is the wire code: NO_FLOW_CONTROL is 0 and UNDEFINED_FLOW_CONTROL
      // is 5, so the order must match the ints that eFlowControlNegotiated reports through
      // value().
      _member_names[ 0 ] = "NO_FLOW_CONTROL";
      _member_names[ 1 ] = "ASYMMETRIC_FLOW_CONTROL";
      _member_names[ 2 ] = "ASYMMETRIC_FLOW_CONTROL_LOCAL";
      _member_names[ 3 ] = "SYMMETRIC_FLOW_CONTROL";
      _member_names[ 4 ] = "PASS_THROUGH_FLOW_CONTROL";
      _member_names[ 5 ] = "UNDEFINED_FLOW_CONTROL";

      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      __typeCode = orb.create_enum_tc(eFlowControlNegotiatedHelper.id(), "eFlowControlNegotiated", _member_names);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static eFlowControlNegotiated read(org.omg.CORBA.portable.InputStream in)
  {
    int _l_result = in.read_long();
    return eFlowControlNegotiated.from_int(_l_result);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, eFlowControlNegotiated that)
  {
    out.write_long(that.value());
  }

}
