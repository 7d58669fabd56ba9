/*
 * Converts sSnmpV3User to and from the CORBA wire form and Any values. read and write handle the
 * seven fields in one fixed order and pass each non-string field to its own helper. The struct
 * TypeCode is built on first use and cached in a static field. insert writes through write, then
 * loads the bytes and type() into the Any; extract calls read on the Any's stream.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3UserHelper
{
  /**
   * Cached TypeCode, null until the first call to type().
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sSnmpV3User that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  /**
   * Expects an Any that holds this struct, because it decodes without checking the Any's TypeCode.
   */
  public static sellatix.cms.idl.Node.sSnmpV3User extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Member order must stay the same as in read and write, or values land in the wrong fields.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sSnmpV3UserHelper.id (), "sSnmpV3User",new org.omg.CORBA.StructMember[] {new org.omg.CORBA.StructMember ("username",sellatix.cms.idl.Node.tSnmpV3RowIDHelper.type(),null), new org.omg.CORBA.StructMember ("engine",sellatix.cms.idl.Node.tSnmpV3EngineHelper.type(),null), new org.omg.CORBA.StructMember ("group",sellatix.cms.idl.Node.tSnmpV3RowIDHelper.type(),null), new org.omg.CORBA.StructMember ("authProtocol",sellatix.cms.idl.Node.SnmpV3AuthProtocolHelper.type(),null), new org.omg.CORBA.StructMember ("privProtocol",sellatix.cms.idl.Node.SnmpV3PrivProtocolHelper.type(),null), new org.omg.CORBA.StructMember ("authKey",sellatix.cms.idl.Node.sSnmpV3PassKeyHelper.type(),null), new org.omg.CORBA.StructMember ("privKey",sellatix.cms.idl.Node.sSnmpV3PassKeyHelper.type(),null)} );
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:Node/sSnmpV3User:1.0";
  }
  public static sellatix.cms.idl.Node.sSnmpV3User read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sSnmpV3User value = new sellatix.cms.idl.Node.sSnmpV3User ();
    value.username = istream.read_string ();
    // The nested engine is fully decoded here before group is read, so the engine's helper must
    // consume exactly its own bytes.
    value.engine = sellatix.cms.idl.Node.sSnmpV3EngineHelper.read (istream);
    value.group = istream.read_string ();
    value.authProtocol = sellatix.cms.idl.Node.SnmpV3AuthProtocolHelper.read (istream);
    value.privProtocol = sellatix.cms.idl.Node.SnmpV3PrivProtocolHelper.read (istream);
    // The two keys are read in a fixed order, authKey and then privKey, matching write.
    value.authKey = sellatix.cms.idl.Node.sSnmpV3PassKeyHelper.read (istream);
    value.privKey = sellatix.cms.idl.Node.sSnmpV3PassKeyHelper.read (istream);
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sSnmpV3User value)
  {
    // Fields go out in the order read expects, each nested value through its own helper.
    ostream.write_string (value.username);
    sellatix.cms.idl.Node.sSnmpV3EngineHelper.write (ostream, value.engine);
    ostream.write_string (value.group);
    sellatix.cms.idl.Node.SnmpV3AuthProtocolHelper.write (ostream, value.authProtocol);
    sellatix.cms.idl.Node.SnmpV3PrivProtocolHelper.write (ostream, value.privProtocol);
    sellatix.cms.idl.Node.sSnmpV3PassKeyHelper.write (ostream, value.authKey);
    sellatix.cms.idl.Node.sSnmpV3PassKeyHelper.write (ostream, value.privKey);
  }
}
