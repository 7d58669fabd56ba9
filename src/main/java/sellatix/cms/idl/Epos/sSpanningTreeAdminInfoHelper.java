/*
 * Moves sSpanningTreeAdminInfo values between Java objects, CORBA streams and Any containers.
 * write emits priority as a ushort followed by three ulongs, and read consumes them in the same
 * order, so the two must change together. insert and extract reuse write and read, while type()
 * describes the same four members in a TypeCode that is built once and cached.
 */
package sellatix.cms.idl.Epos;


//
// Helper for IDL:Epos/sSpanningTreeAdminInfo:1.0
//

abstract public class sSpanningTreeAdminInfoHelper
{
  private static String  _id = "IDL:Epos/sSpanningTreeAdminInfo:1.0";

  /**
   * Sets the TypeCode first, then fills the Any from a stream holding the marshalled value.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Epos.sSpanningTreeAdminInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Epos.sSpanningTreeAdminInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Locks the helper class and then TypeCode.class; the second null check means only the first
   * caller builds the TypeCode and later callers reuse it.
   */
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // priority is declared a ushort here to match the write_ushort and read_ushort calls
          // below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[0] = new org.omg.CORBA.StructMember (
            "priority",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "bridgeMaxAge",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "bridgeHelloTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[3] = new org.omg.CORBA.StructMember (
            "bridgeForwardDelay",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Epos.sSpanningTreeAdminInfoHelper.id (), "sSpanningTreeAdminInfo", _members0);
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

  public static sellatix.cms.idl.Epos.sSpanningTreeAdminInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sSpanningTreeAdminInfo value = new sellatix.cms.idl.Epos.sSpanningTreeAdminInfo ();
    // A ushort is held in a Java short, so priorities above 32767 appear negative; for example,
    // 40000 reads as -25536.
    value.priority = istream.read_ushort ();
    // The three timers are ulongs held in ints, so values above 2147483647 read as negative.
    value.bridgeMaxAge = istream.read_ulong ();
    value.bridgeHelloTime = istream.read_ulong ();
    value.bridgeForwardDelay = istream.read_ulong ();
    return value;
  }

  /**
   * The order of these four calls defines the wire layout that read expects.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sSpanningTreeAdminInfo value)
  {
    ostream.write_ushort (value.priority);
    ostream.write_ulong (value.bridgeMaxAge);
    ostream.write_ulong (value.bridgeHelloTime);
    ostream.write_ulong (value.bridgeForwardDelay);
  }

}
