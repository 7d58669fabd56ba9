/*
 * Marshals sIpAddr, a struct whose only member addr is an unbounded octet sequence, so any address
 * length is accepted. The wire form is a 4-byte count followed by the raw bytes. type builds and
 * caches the struct TypeCode with the same recursion guard and shared lock as the other struct
 * helpers. read and write use bulk octet-array calls.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/sIpAddr:1.0
//

public final class sIpAddrHelper
{
  private static String  _id = "IDL:Common/sIpAddr:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.sIpAddr that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Common.sIpAddr extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks a build in progress so a nested type() call for this id returns a recursive TypeCode.
   */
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          // An unbounded sequence, unlike the 6-byte MAC array, so the encoding carries its own
          // length.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "addr",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Common.sIpAddrHelper.id (), "sIpAddr", _members0);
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

  public static sellatix.cms.idl.Common.sIpAddr read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Common.sIpAddr value = new sellatix.cms.idl.Common.sIpAddr ();
    // The count read here sets the buffer size. For example, a count of 4 followed by four octets
    // gives a 4-byte addr, and a count of 0 gives an empty array.
    int _len0 = istream.read_long ();
    value.addr = new byte[_len0];
    istream.read_octet_array (value.addr, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.sIpAddr value)
  {
    // The length goes first, then the bytes. A null addr throws NullPointerException before
    // anything is written.
    ostream.write_long (value.addr.length);
    ostream.write_octet_array (value.addr, 0, value.addr.length);
  }

}
