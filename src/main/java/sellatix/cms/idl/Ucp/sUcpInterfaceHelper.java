/*
 * Marshals sUcpInterface as three flat numbers followed by a nested sDataLink and sUcpInterfaceRw,
 * each nested part handled by its own helper, and caches the struct TypeCode. type() pulls the
 * nested TypeCodes from those helpers while building, which is where the __active guard applies if
 * a nested type leads back here. Field order in type(), read and write must stay the same.
 */
package sellatix.cms.idl.Ucp;


//
// Helper for IDL:Ucp/sUcpInterface:1.0
//

abstract public class sUcpInterfaceHelper
{
  private static String  _id = "IDL:Ucp/sUcpInterface:1.0";

  /**
   * Types the Any as sUcpInterface, writes the record into a stream the Any created, then reads it
   * back into the Any under that TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ucp.sUcpInterface that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Does not compare the Any's TypeCode; the Any must hold this struct.
   */
  public static sellatix.cms.idl.Ucp.sUcpInterface extract (org.omg.CORBA.Any a)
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
            // Reached only on a nested call during the build; the placeholder names this struct by
            // id, and __typeCode stays null until the outer build finishes.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "index",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[1] = new org.omg.CORBA.StructMember (
            "neighborIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "ccId",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ucp.sDataLinkHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "dataLink",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ucp.sUcpInterfaceRwHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "rwAttributes",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Ucp.sUcpInterfaceHelper.id (), "sUcpInterface", _members0);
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
   * Reads index and ccId as 32-bit unsigned values and neighborIndex as 16-bit; for example, an
   * index of 4294967295 becomes -1 in the Java int.
   */
  public static sellatix.cms.idl.Ucp.sUcpInterface read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Ucp.sUcpInterface value = new sellatix.cms.idl.Ucp.sUcpInterface ();
    value.index = istream.read_ulong ();
    value.neighborIndex = istream.read_ushort ();
    value.ccId = istream.read_ulong ();
    value.dataLink = sellatix.cms.idl.Ucp.sDataLinkHelper.read (istream);
    value.rwAttributes = sellatix.cms.idl.Ucp.sUcpInterfaceRwHelper.read (istream);
    return value;
  }

  /**
   * Writes in the order read consumes; value must be non-null.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ucp.sUcpInterface value)
  {
    ostream.write_ulong (value.index);
    ostream.write_ushort (value.neighborIndex);
    ostream.write_ulong (value.ccId);
    sellatix.cms.idl.Ucp.sDataLinkHelper.write (ostream, value.dataLink);
    sellatix.cms.idl.Ucp.sUcpInterfaceRwHelper.write (ostream, value.rwAttributes);
  }

}
