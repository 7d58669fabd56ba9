/*
 * Converts sSnmpV3Proxy structs to and from the CORBA wire form and to and from Any values. read
 * and write handle the eight fields in one fixed order, and the struct TypeCode built by type()
 * lists its members in that same order. insert and extract go through write and read, and insert
 * also stamps the Any with type(). The TypeCode is built on first use and kept in a static field
 * shared by every caller.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3ProxyHelper
{
  /**
   * Cached TypeCode; it stays null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * Marshals the struct into a stream taken from the Any, then loads those bytes back into the Any
   * together with type(), so the Any ends up holding both the value and its TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sSnmpV3Proxy that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  /**
   * Expects an Any that already holds this struct, because it reads fields straight from the Any's
   * stream without looking at its TypeCode.
   */
  public static sellatix.cms.idl.Node.sSnmpV3Proxy extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Member order here must match read and write. The second member is a 16-element array,
      // which matches the fixed 16-byte block on the wire.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sSnmpV3ProxyHelper.id (), "sSnmpV3Proxy",new org.omg.CORBA.StructMember[] {new org.omg.CORBA.StructMember ("proxy_name",sellatix.cms.idl.Node.tSnmpV3RowIDHelper.type(),null), new org.omg.CORBA.StructMember ("contextEngineid",org.omg.CORBA.ORB.init().create_array_tc(16,org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.from_int (10))),null), new org.omg.CORBA.StructMember ("contextEngineidlen",org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),null), new org.omg.CORBA.StructMember ("context_name",sellatix.cms.idl.Node.tSnmpV3RowIDHelper.type(),null), new org.omg.CORBA.StructMember ("target_params_in",sellatix.cms.idl.Node.tSnmpV3RowIDHelper.type(),null), new org.omg.CORBA.StructMember ("single_target_out",sellatix.cms.idl.Node.tSnmpV3RowIDHelper.type(),null), new org.omg.CORBA.StructMember ("multiple_target_out",sellatix.cms.idl.Node.tSnmpV3RowIDHelper.type(),null), new org.omg.CORBA.StructMember ("proxy_type",sellatix.cms.idl.Node.SnmpV3ProxyTypeHelper.type(),null)} );
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:Node/sSnmpV3Proxy:1.0";
  }
  public static sellatix.cms.idl.Node.sSnmpV3Proxy read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sSnmpV3Proxy value = new sellatix.cms.idl.Node.sSnmpV3Proxy ();
    value.proxy_name = istream.read_string ();
    // The engine id is a fixed 16-byte block with no length prefix, so a new 16-byte array is
    // allocated on every read.
    value.contextEngineid = new byte[16];istream.read_octet_array(value.contextEngineid, 0, 16);
    value.contextEngineidlen = istream.read_long ();
    value.context_name = istream.read_string ();
    value.target_params_in = istream.read_string ();
    value.single_target_out = istream.read_string ();
    value.multiple_target_out = istream.read_string ();
    value.proxy_type = sellatix.cms.idl.Node.SnmpV3ProxyTypeHelper.read (istream);
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sSnmpV3Proxy value)
  {
    ostream.write_string (value.proxy_name);
	// Arrays shorter than 16 are rejected with MARSHAL. Longer arrays pass, but only their first
	// 16 bytes are written, so a 20-byte array loses bytes 16 to 19.
	if (value.contextEngineid.length < 16) 
		 throw new org.omg.CORBA.MARSHAL("Incorrect array size " + value.contextEngineid.length + ", expecting 16");
	ostream.write_octet_array(value.contextEngineid, 0, 16);
    // The length field is sent exactly as stored, and write never compares it with the array
    // contents.
    ostream.write_long (value.contextEngineidlen);
    ostream.write_string (value.context_name);
    ostream.write_string (value.target_params_in);
    ostream.write_string (value.single_target_out);
    ostream.write_string (value.multiple_target_out);
    // proxy_type is written last, matching the final step of read.
    sellatix.cms.idl.Node.SnmpV3ProxyTypeHelper.write (ostream, value.proxy_type);
  }
}
