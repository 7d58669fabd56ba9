/*
 * Converts sOspfLanConfig values to and from CORBA streams and Any containers. read and write
 * handle the ten fields in declaration order, delegating the area id to sIpAddrHelper and the auth
 * type to eOspfAuthTypeHelper. The short intervals and the metric are encoded as unsigned shorts
 * and the dead interval as an unsigned long. type() must list members with the same kinds in the
 * same order, since an Any built with this TypeCode is read back through read. insert and extract
 * are wrappers over write and read, and type() caches its TypeCode after the first call.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sOspfLanConfig"
 */
public final class sOspfLanConfigHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sOspfLanConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sOspfLanConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Built once by the first type() call and then shared by insert and by the holder's _type.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member kinds here mirror the stream calls below, so changing a field's wire type means
      // changing its entry here, in read and in write together; the key member has bound 0, an
      // unbounded string.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sOspfLanConfigHelper.id (), "sOspfLanConfig", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "ifAdminStat",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null),
          new org.omg.CORBA.StructMember (
            "areaId",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "authType",
            sellatix.cms.idl.Node.eOspfAuthTypeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "authKey",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "ifRtrPriority",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (9)),
            null),
          new org.omg.CORBA.StructMember (
            "ifHelloInterval",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
            null),
          new org.omg.CORBA.StructMember (
            "ifRtrDeadInterval",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)),
            null),
          new org.omg.CORBA.StructMember (
            "ifTransitDelay",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
            null),
          new org.omg.CORBA.StructMember (
            "ifRetransitInterval",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
            null),
          new org.omg.CORBA.StructMember (
            "ifMetric",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sOspfLanConfig:1.0";
  }

  /**
   * Each call returns a fresh instance; four consecutive ushort reads are told apart only by
   * position.
   */
  public static sellatix.cms.idl.Node.sOspfLanConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sOspfLanConfig value = new sellatix.cms.idl.Node.sOspfLanConfig ();
    value.ifAdminStat = istream.read_boolean ();
    value.areaId = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.authType = sellatix.cms.idl.Node.eOspfAuthTypeHelper.read (istream);
    value.authKey = istream.read_string ();
    value.ifRtrPriority = istream.read_char ();
    // Unsigned 16-bit on the wire into a signed Java short: a hello interval of 65535 arrives as
    // -1.
    value.ifHelloInterval = istream.read_ushort ();
    // Unsigned 32-bit into a signed int: 4294967295 arrives as -1.
    value.ifRtrDeadInterval = istream.read_ulong ();
    value.ifTransitDelay = istream.read_ushort ();
    value.ifRetransitInterval = istream.read_ushort ();
    value.ifMetric = istream.read_ushort ();
    return value;
  }

  /**
   * The order of these writes is the wire format and must match read line for line; a null areaId,
   * authType or authKey is handed to the callee as is.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sOspfLanConfig value)
  {
    ostream.write_boolean (value.ifAdminStat);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.areaId);
    sellatix.cms.idl.Node.eOspfAuthTypeHelper.write (ostream, value.authType);
    ostream.write_string (value.authKey);
    ostream.write_char (value.ifRtrPriority);
    ostream.write_ushort (value.ifHelloInterval);
    // write_ulong sends the int's 32 bits unchanged, so a -1 set here is decoded by a peer reading
    // an unsigned value as 4294967295.
    ostream.write_ulong (value.ifRtrDeadInterval);
    ostream.write_ushort (value.ifTransitDelay);
    ostream.write_ushort (value.ifRetransitInterval);
    ostream.write_ushort (value.ifMetric);
  }

}
