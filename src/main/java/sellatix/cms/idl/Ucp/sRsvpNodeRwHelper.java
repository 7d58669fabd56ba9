/*
 * Marshals sRsvpNodeRw as a flat struct of six unsigned longs followed by two unsigned shorts and
 * builds its struct TypeCode once. There are no nested types, so read, write and the member list
 * in type() alone fix the wire layout; insert and extract wrap read and write for Any values.
 * Keeping those three in the same order is what lets a record written here read back field for
 * field.
 */
package sellatix.cms.idl.Ucp;


//
// Helper for IDL:Ucp/sRsvpNodeRw:1.0
//

abstract public class sRsvpNodeRwHelper
{
  private static String  _id = "IDL:Ucp/sRsvpNodeRw:1.0";

  /**
   * Types the Any as sRsvpNodeRw before writing, then loads the marshalled bytes back as its value
   * through a stream the Any created.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ucp.sRsvpNodeRw that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Assumes the Any holds this struct; its TypeCode is not compared.
   */
  public static sellatix.cms.idl.Ucp.sRsvpNodeRw extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while type() builds the members, so a re-entrant call gets a recursive TypeCode and the
   * build is not repeated.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A class-wide lock on TypeCode.class, also taken by the other helpers, is held on top of
      // this method's own lock during the build.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Members 0 through 5 use the unsigned long kind and members 6 and 7 the unsigned short
          // kind, matching read and write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "restartTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "recoveryTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "rxmtInterval",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[3] = new org.omg.CORBA.StructMember (
            "refreshInterval",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[4] = new org.omg.CORBA.StructMember (
            "resvTimeout",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[5] = new org.omg.CORBA.StructMember (
            "resvConfTimeout",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[6] = new org.omg.CORBA.StructMember (
            "sourceDip",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[7] = new org.omg.CORBA.StructMember (
            "destinationDip",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Ucp.sRsvpNodeRwHelper.id (), "sRsvpNodeRw", _members0);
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
   * Reads six 32-bit then two 16-bit values; a restartTime of 4294967295 on the wire becomes -1 in
   * Java, yet is written back as the same bits.
   */
  public static sellatix.cms.idl.Ucp.sRsvpNodeRw read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Ucp.sRsvpNodeRw value = new sellatix.cms.idl.Ucp.sRsvpNodeRw ();
    value.restartTime = istream.read_ulong ();
    value.recoveryTime = istream.read_ulong ();
    value.rxmtInterval = istream.read_ulong ();
    value.refreshInterval = istream.read_ulong ();
    value.resvTimeout = istream.read_ulong ();
    value.resvConfTimeout = istream.read_ulong ();
    value.sourceDip = istream.read_ushort ();
    value.destinationDip = istream.read_ushort ();
    return value;
  }

  /**
   * value must be non-null; fields go out in the order read consumes them.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ucp.sRsvpNodeRw value)
  {
    ostream.write_ulong (value.restartTime);
    ostream.write_ulong (value.recoveryTime);
    ostream.write_ulong (value.rxmtInterval);
    ostream.write_ulong (value.refreshInterval);
    ostream.write_ulong (value.resvTimeout);
    ostream.write_ulong (value.resvConfTimeout);
    ostream.write_ushort (value.sourceDip);
    ostream.write_ushort (value.destinationDip);
  }

}
