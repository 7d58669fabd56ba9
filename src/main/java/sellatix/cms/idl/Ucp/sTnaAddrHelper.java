/*
 * Marshals sTnaAddr as its type enum followed by an sIpAddr and an sNsapAddr, delegating each to
 * its own helper, and caches the struct TypeCode. Both address members are written and read every
 * time, whatever the type value, so the wire form always carries both.
 */
package sellatix.cms.idl.Ucp;


//
// Helper for IDL:Ucp/sTnaAddr:1.0
//

abstract public class sTnaAddrHelper
{
  private static String  _id = "IDL:Ucp/sTnaAddr:1.0";

  /**
   * Sets the Any's type, marshals the address into a stream from the Any and loads it back as the
   * Any's value.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ucp.sTnaAddr that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * The Any is read as an sTnaAddr without a TypeCode check.
   */
  public static sellatix.cms.idl.Ucp.sTnaAddr extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Guards the member build so a re-entrant type() call gets a recursive TypeCode by id.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Ucp.eTnaTypeHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sIpAddrHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "ipAddr",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ucp.sNsapAddrHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "nsap",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Ucp.sTnaAddrHelper.id (), "sTnaAddr", _members0);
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

  /**
   * Reads the tag, then both addresses in fixed order; an nsap sent with a byte count of 0 arrives
   * as an empty array.
   */
  public static sellatix.cms.idl.Ucp.sTnaAddr read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Ucp.sTnaAddr value = new sellatix.cms.idl.Ucp.sTnaAddr ();
    value.type = sellatix.cms.idl.Ucp.eTnaTypeHelper.read (istream);
    value.ipAddr = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.nsap = sellatix.cms.idl.Ucp.sNsapAddrHelper.read (istream);
    return value;
  }

  /**
   * value and nsap must be non-null, since sNsapAddrHelper.write reads nsap.addr directly.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ucp.sTnaAddr value)
  {
    sellatix.cms.idl.Ucp.eTnaTypeHelper.write (ostream, value.type);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.ipAddr);
    sellatix.cms.idl.Ucp.sNsapAddrHelper.write (ostream, value.nsap);
  }

}
