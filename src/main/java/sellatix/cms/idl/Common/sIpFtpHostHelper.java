/*
 * Marshals sIpFtpHost as a struct with three members in a fixed order: an sIpSubnet, a boolean and
 * a 32-bit long. read and write follow that same order and pass the subnet to sIpSubnetHelper. The
 * member list built in type must keep that order too. The TypeCode is built once under the shared
 * lock and cached, and insert and extract go through an Any.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/sIpFtpHost:1.0
//

public final class sIpFtpHostHelper
{
  private static String  _id = "IDL:Common/sIpFtpHost:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.sIpFtpHost that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Common.sIpFtpHost extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Asks sIpSubnetHelper for its TypeCode. On first use that helper builds and caches its
          // own TypeCode while this lock is held.
          _tcOf_members0 = sellatix.cms.idl.Common.sIpSubnetHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "nets",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "bRelayEnable",
            _tcOf_members0,
            null);
          // An IDL long is 32 bits, matching the Java int field relayTimer.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "relayTimer",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Common.sIpFtpHostHelper.id (), "sIpFtpHost", _members0);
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

  public static sellatix.cms.idl.Common.sIpFtpHost read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in exactly the order write emits them; reordering either side would misread
    // every byte after the change.
    sellatix.cms.idl.Common.sIpFtpHost value = new sellatix.cms.idl.Common.sIpFtpHost ();
    value.nets = sellatix.cms.idl.Common.sIpSubnetHelper.read (istream);
    value.bRelayEnable = istream.read_boolean ();
    value.relayTimer = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.sIpFtpHost value)
  {
    // A null nets fails inside sIpSubnetHelper.write before the flag and timer are written.
    sellatix.cms.idl.Common.sIpSubnetHelper.write (ostream, value.nets);
    ostream.write_boolean (value.bRelayEnable);
    ostream.write_long (value.relayTimer);
  }

}
