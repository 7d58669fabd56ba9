/*
 * Converts sIpccRw between Java objects, CORBA Any values and CDR streams. write and read walk the
 * six fields in one fixed order and hand the addresses, hello parameters and two enums to their
 * own helpers, while type() builds the matching struct TypeCode once and caches it. insert and
 * extract go through write and read, so the member order in type(), read and write must stay
 * identical or values land in the wrong fields.
 */
package sellatix.cms.idl.Ucp;


//
// Helper for IDL:Ucp/sIpccRw:1.0
//

abstract public class sIpccRwHelper
{
  private static String  _id = "IDL:Ucp/sIpccRw:1.0";

  /**
   * Sets the Any's type first, marshals the record into a stream the Any creates, then loads that
   * stream back as the Any's value under the same TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ucp.sIpccRw that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads the Any's stream as an sIpccRw without checking its TypeCode, so the Any must already
   * hold this struct.
   */
  public static sellatix.cms.idl.Ucp.sIpccRw extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the struct, so a re-entrant call on the same thread returns
   * a recursive placeholder instead of recursing forever.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Common.sIpAddrHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "localIpcc",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sIpAddrHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "remoteIpcc",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ucp.sLmpHelloParamsHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "lmpHelloParams",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[3] = new org.omg.CORBA.StructMember (
            "mtu",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ucp.eCrcModeHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "crcMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ucp.eTunnelModeHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "tunnelMode",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Ucp.sIpccRwHelper.id (), "sIpccRw", _members0);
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
   * Builds a fresh record and fills it in wire order; an mtu of 1500 reads back as 1500, while
   * anything above 32767 comes back negative.
   */
  public static sellatix.cms.idl.Ucp.sIpccRw read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Ucp.sIpccRw value = new sellatix.cms.idl.Ucp.sIpccRw ();
    value.localIpcc = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.remoteIpcc = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.lmpHelloParams = sellatix.cms.idl.Ucp.sLmpHelloParamsHelper.read (istream);
    value.mtu = istream.read_ushort ();
    value.crcMode = sellatix.cms.idl.Ucp.eCrcModeHelper.read (istream);
    value.tunnelMode = sellatix.cms.idl.Ucp.eTunnelModeHelper.read (istream);
    return value;
  }

  /**
   * Writes the fields in the same order read expects; the record itself must be non-null because
   * its fields are read directly.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ucp.sIpccRw value)
  {
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.localIpcc);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.remoteIpcc);
    sellatix.cms.idl.Ucp.sLmpHelloParamsHelper.write (ostream, value.lmpHelloParams);
    ostream.write_ushort (value.mtu);
    sellatix.cms.idl.Ucp.eCrcModeHelper.write (ostream, value.crcMode);
    sellatix.cms.idl.Ucp.eTunnelModeHelper.write (ostream, value.tunnelMode);
  }

}
