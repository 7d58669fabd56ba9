/*
 * Marshals sIpSubnet as a struct of two sIpAddr members, address then mask, each encoded by
 * sIpAddrHelper as a count followed by bytes. type builds the struct TypeCode from sIpAddrHelper's
 * TypeCode under the shared lock and caches it. read and write handle the two members in the same
 * order.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/sIpSubnet:1.0
//

public final class sIpSubnetHelper
{
  private static String  _id = "IDL:Common/sIpSubnet:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.sIpSubnet that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Common.sIpSubnet extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The first call builds and caches the sIpAddr TypeCode; later calls return the cached
          // one.
          _tcOf_members0 = sellatix.cms.idl.Common.sIpAddrHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "address",
            _tcOf_members0,
            null);
          // Both members share the one cached sIpAddr TypeCode.
          _tcOf_members0 = sellatix.cms.idl.Common.sIpAddrHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "mask",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Common.sIpSubnetHelper.id (), "sIpSubnet", _members0);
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

  public static sellatix.cms.idl.Common.sIpSubnet read (org.omg.CORBA.portable.InputStream istream)
  {
    // address is read before mask, matching write; for example, two 4-byte addresses take 16
    // bytes, each being a 4-byte count followed by four octets.
    sellatix.cms.idl.Common.sIpSubnet value = new sellatix.cms.idl.Common.sIpSubnet ();
    value.address = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.mask = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.sIpSubnet value)
  {
    // A null address or mask throws NullPointerException inside sIpAddrHelper, and if mask is the
    // null one, address has already been written.
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.address);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.mask);
  }

}
