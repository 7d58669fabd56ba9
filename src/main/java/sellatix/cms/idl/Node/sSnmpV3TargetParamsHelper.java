/*
 * Converts sSnmpV3TargetParams to and from the CORBA wire form and Any values. read and write
 * process name, model, username and securityLevel in that order, and pass the two non-string
 * fields to their own helpers. The struct TypeCode lists the members in the same order and is
 * cached after its first build; insert and extract go through write and read.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3TargetParamsHelper
{
  /**
   * Cached TypeCode, null until type() runs for the first time.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sSnmpV3TargetParams that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  /**
   * Reads directly from the Any's stream, so the Any must already hold this struct.
   */
  public static sellatix.cms.idl.Node.sSnmpV3TargetParams extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Member order must match read and write exactly, or decoding gets out of step.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sSnmpV3TargetParamsHelper.id (), "sSnmpV3TargetParams",new org.omg.CORBA.StructMember[] {new org.omg.CORBA.StructMember ("name",sellatix.cms.idl.Node.tSnmpV3RowIDHelper.type(),null), new org.omg.CORBA.StructMember ("model",sellatix.cms.idl.Node.SnmpMPMHelper.type(),null), new org.omg.CORBA.StructMember ("username",sellatix.cms.idl.Common.tNameHelper.type(),null), new org.omg.CORBA.StructMember ("securityLevel",sellatix.cms.idl.Node.SnmpV3SecurityLevelHelper.type(),null)} );
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:Node/sSnmpV3TargetParams:1.0";
  }
  public static sellatix.cms.idl.Node.sSnmpV3TargetParams read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sSnmpV3TargetParams value = new sellatix.cms.idl.Node.sSnmpV3TargetParams ();
    value.name = istream.read_string ();
    // model and securityLevel are decoded by their own helpers in the middle of the field
    // sequence, so the order of these four steps matters.
    value.model = sellatix.cms.idl.Node.SnmpMPMHelper.read (istream);
    value.username = istream.read_string ();
    value.securityLevel = sellatix.cms.idl.Node.SnmpV3SecurityLevelHelper.read (istream);
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sSnmpV3TargetParams value)
  {
    // Fields are written in the same order that read expects.
    ostream.write_string (value.name);
    sellatix.cms.idl.Node.SnmpMPMHelper.write (ostream, value.model);
    ostream.write_string (value.username);
    sellatix.cms.idl.Node.SnmpV3SecurityLevelHelper.write (ostream, value.securityLevel);
  }
}
