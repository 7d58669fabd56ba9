/*
 * Marshals sClassBSubnetAddr, a struct whose one member addr is a fixed array of exactly two
 * octets, to and from CORBA streams and Any values. type builds the struct TypeCode on first use
 * and caches it, and insert attaches it to the Any. read and write move the two bytes in order
 * with no length prefix, so both sides must agree on the size.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/sClassBSubnetAddr:1.0
//

public final class sClassBSubnetAddrHelper
{
  private static String  _id = "IDL:Common/sClassBSubnetAddr:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.sClassBSubnetAddr that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Common.sClassBSubnetAddr extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is being built, so a nested call during the build gets a recursive
   * reference instead of starting the build again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Takes the lock on TypeCode.class, the same lock sTimeHelper takes while building its
      // TypeCode.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // A nested call made mid-build gets a placeholder that refers to this struct by its
            // repository id.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          // Length 2 matches the fixed size that read and write use.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_array_tc (2, _tcOf_members0 );
          _members0[0] = new org.omg.CORBA.StructMember (
            "addr",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Common.sClassBSubnetAddrHelper.id (), "sClassBSubnetAddr", _members0);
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

  public static sellatix.cms.idl.Common.sClassBSubnetAddr read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Common.sClassBSubnetAddr value = new sellatix.cms.idl.Common.sClassBSubnetAddr ();
    // Always exactly two bytes, since no count is read from the stream.
    value.addr = new byte[2];
    for (int _o0 = 0;_o0 < (2); ++_o0)
    {
      value.addr[_o0] = istream.read_octet ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.sClassBSubnetAddr value)
  {
    // Any other length, such as a 4-byte array, fails with MARSHAL before a single byte is
    // written.
    if (value.addr.length != (2))
      throw new org.omg.CORBA.MARSHAL (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    for (int _i0 = 0;_i0 < (2); ++_i0)
    {
      ostream.write_octet (value.addr[_i0]);
    }
  }

}
