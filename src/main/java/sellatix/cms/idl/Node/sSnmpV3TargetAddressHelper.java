/*
 * Converts sSnmpV3TargetAddress to and from the CORBA wire form and Any values. read and write go
 * through the seven fields in the same order the cached struct TypeCode lists them, and pass the
 * nested address to sIpAddrHelper. insert writes through write, then loads the bytes and type()
 * into the Any; extract just calls read on the Any's stream.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3TargetAddressHelper
{
  /**
   * Cached TypeCode; it is filled on the first call to type().
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sSnmpV3TargetAddress that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  /**
   * Expects an Any that holds this struct, because the Any's TypeCode is never checked before
   * reading.
   */
  public static sellatix.cms.idl.Node.sSnmpV3TargetAddress extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Member order must stay in step with read and write. Changing one of the three without the
      // others breaks decoding on the other side.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sSnmpV3TargetAddressHelper.id (), "sSnmpV3TargetAddress",new org.omg.CORBA.StructMember[] {new org.omg.CORBA.StructMember ("targetName",sellatix.cms.idl.Node.tSnmpV3RowIDHelper.type(),null), new org.omg.CORBA.StructMember ("ipAddress",sellatix.cms.idl.Common.sIpAddrHelper.type(),null), new org.omg.CORBA.StructMember ("udpSocketNumber",org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),null), new org.omg.CORBA.StructMember ("timeout",org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)),null), new org.omg.CORBA.StructMember ("retryCount",org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)),null), new org.omg.CORBA.StructMember ("tagList",org.omg.CORBA.ORB.init().create_string_tc (0),null), new org.omg.CORBA.StructMember ("targetAddrParams",sellatix.cms.idl.Node.tSnmpV3RowIDHelper.type(),null)} );
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:Node/sSnmpV3TargetAddress:1.0";
  }
  public static sellatix.cms.idl.Node.sSnmpV3TargetAddress read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sSnmpV3TargetAddress value = new sellatix.cms.idl.Node.sSnmpV3TargetAddress ();
    value.targetName = istream.read_string ();
    // The nested address is read by its own helper, so how many bytes it takes on the wire depends
    // on that helper.
    value.ipAddress = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    // The unsigned 16-bit value lands in a Java short with the same bits, so 65535 reads back as
    // -1.
    value.udpSocketNumber = istream.read_ushort ();
    // Unsigned 32-bit values also keep their bits, so anything above 2147483647 reads back as a
    // negative int.
    value.timeout = istream.read_ulong ();
    value.retryCount = istream.read_ulong ();
    value.tagList = istream.read_string ();
    value.targetAddrParams = istream.read_string ();
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sSnmpV3TargetAddress value)
  {
    ostream.write_string (value.targetName);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.ipAddress);
    // ushort and ulong writes send the raw bits of the Java values, so a short of -1 goes out as
    // 65535.
    ostream.write_ushort (value.udpSocketNumber);
    ostream.write_ulong (value.timeout);
    ostream.write_ulong (value.retryCount);
    ostream.write_string (value.tagList);
    ostream.write_string (value.targetAddrParams);
  }
}
