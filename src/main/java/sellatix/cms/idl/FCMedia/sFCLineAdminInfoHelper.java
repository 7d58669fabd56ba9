/*
 * Marshals sFCLineAdminInfo records field by field in a fixed order: three enums through their own
 * helpers, then booleans and shorts written directly. type builds a twelve-member struct TypeCode
 * on the first call and caches it, holding the class lock and a lock on TypeCode.class while it
 * calls the enum helpers' type methods. insert writes into a scratch stream and then loads that
 * encoding into the Any under this TypeCode. extract reads straight from the Any's stream.
 */
package sellatix.cms.idl.FCMedia;


//
// Helper for IDL:FCMedia/sFCLineAdminInfo:1.0
//

abstract public class sFCLineAdminInfoHelper
{
  private static String  _id = "IDL:FCMedia/sFCLineAdminInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.FCMedia.sFCLineAdminInfo that)
  {
    // A fresh output stream from the Any collects the encoded bytes before they are attached.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The bytes just written become the Any's value, tagged with this struct TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.FCMedia.sFCLineAdminInfo extract (org.omg.CORBA.Any a)
  {
    // Assumes the Any holds this struct's encoding; read consumes the fields in the order write
    // produced them.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while this method is in the middle of assembling members, so a nested request for
   * this same id can be told apart from a fresh one.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        // Only the first call reaches the build below; later calls return the cached value.
        if (__typeCode == null)
        {
          if (__active)
          {
            // Reached only if building the members calls back into this method for the same id; it
            // returns a recursive placeholder in place of the finished TypeCode.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // There are twelve slots, one per field, in the order read and write use, so adding a
          // field means changing all three places.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [12];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Common.eAdminStateHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "portState",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.If.eLoopbackHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "portLoopback",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.FCMedia.eFCMediaTypeHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "portMediaType",
            _tcOf_members0,
            null);
          // The flags are tk_boolean, each encoded as one octet.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "portLinkRecovery",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "portDistanceExtension",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "creditAutoDetect",
            _tcOf_members0,
            null);
          // numCredits, maxFrameSize and gfpNumBuffers are signed 16-bit (tk_short), matching the
          // Java short fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[6] = new org.omg.CORBA.StructMember (
            "numCredits",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[7] = new org.omg.CORBA.StructMember (
            "maxFrameSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[8] = new org.omg.CORBA.StructMember (
            "gfpBufferAutoThreshold",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[9] = new org.omg.CORBA.StructMember (
            "gfpNumBuffers",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[10] = new org.omg.CORBA.StructMember (
            "ingressFiltering",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[11] = new org.omg.CORBA.StructMember (
            "fastSwitch",
            _tcOf_members0,
            null);
          // Built only after all twelve member entries are filled.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.FCMedia.sFCLineAdminInfoHelper.id (), "sFCLineAdminInfo", _members0);
          // Resets the guard once the build is complete.
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.FCMedia.sFCLineAdminInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.FCMedia.sFCLineAdminInfo value = new sellatix.cms.idl.FCMedia.sFCLineAdminInfo ();
    // Each enum helper consumes its own encoding, so the order of these calls fixes the wire
    // layout.
    value.portState = sellatix.cms.idl.Common.eAdminStateHelper.read (istream);
    value.portLoopback = sellatix.cms.idl.If.eLoopbackHelper.read (istream);
    value.portMediaType = sellatix.cms.idl.FCMedia.eFCMediaTypeHelper.read (istream);
    value.portLinkRecovery = istream.read_boolean ();
    value.portDistanceExtension = istream.read_boolean ();
    value.creditAutoDetect = istream.read_boolean ();
    // Shorts are read as signed, so a wire value of 0xFFFF becomes -1.
    value.numCredits = istream.read_short ();
    value.maxFrameSize = istream.read_short ();
    value.gfpBufferAutoThreshold = istream.read_boolean ();
    value.gfpNumBuffers = istream.read_short ();
    value.ingressFiltering = istream.read_boolean ();
    value.fastSwitch = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.FCMedia.sFCLineAdminInfo value)
  {
    // Write order must match read and the TypeCode member order exactly, because the stream
    // carries no field names or tags.
    sellatix.cms.idl.Common.eAdminStateHelper.write (ostream, value.portState);
    sellatix.cms.idl.If.eLoopbackHelper.write (ostream, value.portLoopback);
    sellatix.cms.idl.FCMedia.eFCMediaTypeHelper.write (ostream, value.portMediaType);
    ostream.write_boolean (value.portLinkRecovery);
    ostream.write_boolean (value.portDistanceExtension);
    ostream.write_boolean (value.creditAutoDetect);
    ostream.write_short (value.numCredits);
    ostream.write_short (value.maxFrameSize);
    ostream.write_boolean (value.gfpBufferAutoThreshold);
    ostream.write_short (value.gfpNumBuffers);
    ostream.write_boolean (value.ingressFiltering);
    ostream.write_boolean (value.fastSwitch);
  }

}
