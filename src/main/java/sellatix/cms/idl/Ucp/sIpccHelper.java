/*
 * Marshals sIpcc as an eIpccType ordinal, an unsigned 16-bit neighborIndex, three unsigned 32-bit
 * ids and a nested sIpccRw, in that order. The nested parts are read and written through their own
 * helpers. The struct type code is assembled once from the same member list, with the enum and
 * nested-struct type codes taken from eIpccTypeHelper and sIpccRwHelper. read, write and the
 * member array must keep one order, because the peer decodes by position alone.
 */
package sellatix.cms.idl.Ucp;


//
// Helper for IDL:Ucp/sIpcc:1.0
//

abstract public class sIpccHelper
{
  private static String  _id = "IDL:Ucp/sIpcc:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ucp.sIpcc that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Ucp.sIpcc extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks a build in progress. If building a nested member's type code leads back here, the caller
   * gets a recursive type code for this id rather than an endless loop.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A second, shared lock over type code construction; __typeCode is tested again inside it in
      // case another thread finished first.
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
          // The enum's own cached type code is reused, so member 0 carries the eIpccType labels.
          _tcOf_members0 = sellatix.cms.idl.Ucp.eIpccTypeHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          // neighborIndex is described as an unsigned short even though the Java field is a signed
          // short.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[1] = new org.omg.CORBA.StructMember (
            "neighborIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "ifIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[3] = new org.omg.CORBA.StructMember (
            "localCCId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[4] = new org.omg.CORBA.StructMember (
            "remoteCCId",
            _tcOf_members0,
            null);
          // Calling the nested helper here can re-enter type code building, which is the case
          // __active handles.
          _tcOf_members0 = sellatix.cms.idl.Ucp.sIpccRwHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "rwAttributes",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Ucp.sIpccHelper.id (), "sIpcc", _members0);
          // Reset once the type code is stored, so later calls simply return the cached value.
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

  public static sellatix.cms.idl.Ucp.sIpcc read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Ucp.sIpcc value = new sellatix.cms.idl.Ucp.sIpcc ();
    value.type = sellatix.cms.idl.Ucp.eIpccTypeHelper.read (istream);
    // An unsigned value of 65535 reads as -1; masking with 0xFFFF recovers the unsigned number.
    value.neighborIndex = istream.read_ushort ();
    value.ifIndex = istream.read_ulong ();
    value.localCCId = istream.read_ulong ();
    value.remoteCCId = istream.read_ulong ();
    // The nested struct's bytes follow remoteCCId directly, so its helper must consume exactly
    // what sIpccRwHelper.write produced.
    value.rwAttributes = sellatix.cms.idl.Ucp.sIpccRwHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ucp.sIpcc value)
  {
    // The enum goes first as a 32-bit ordinal; a null type makes this call throw
    // NullPointerException.
    sellatix.cms.idl.Ucp.eIpccTypeHelper.write (ostream, value.type);
    ostream.write_ushort (value.neighborIndex);
    ostream.write_ulong (value.ifIndex);
    ostream.write_ulong (value.localCCId);
    ostream.write_ulong (value.remoteCCId);
    sellatix.cms.idl.Ucp.sIpccRwHelper.write (ostream, value.rwAttributes);
  }

}
