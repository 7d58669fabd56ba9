/*
 * Marshals sStsPathDef to and from CORBA streams and Any values and caches its struct type code.
 * read, write and the member list in type() share the order stsPool, poolObjIndex, pathWidth,
 * startingSts, pathIdentifier. stsPool is handled by PoolHelper and the other members by direct
 * stream calls.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sStsPathDef:1.0
//

abstract public class sStsPathDefHelper
{
  private static String  _id = "IDL:SonetMedia/sStsPathDef:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sStsPathDef that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reloads the written bytes into the Any under type(), replacing its earlier contents.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sStsPathDef extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached struct code; it stays null until the first type() call completes its build.
   */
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
            // Reached only on re-entry during the build, while __active is true; the placeholder
            // refers by id to the enclosing struct.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // PoolHelper.type() runs while this build holds both locks, and its code becomes the
          // first member.
          _tcOf_members0 = sellatix.cms.idl.SonetMedia.PoolHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "stsPool",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "poolObjIndex",
            _tcOf_members0,
            null);
          // pathWidth and startingSts are unsigned shorts on the wire while pathIdentifier is
          // signed; read and write must keep using these same kinds.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[2] = new org.omg.CORBA.StructMember (
            "pathWidth",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[3] = new org.omg.CORBA.StructMember (
            "startingSts",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[4] = new org.omg.CORBA.StructMember (
            "pathIdentifier",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sStsPathDefHelper.id (), "sStsPathDef", _members0);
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

  public static sellatix.cms.idl.SonetMedia.sStsPathDef read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.sStsPathDef value = new sellatix.cms.idl.SonetMedia.sStsPathDef ();
    value.stsPool = sellatix.cms.idl.SonetMedia.PoolHelper.read (istream);
    value.poolObjIndex = istream.read_ulong ();
    // A wire value of 65535 becomes -1 in the Java short.
    value.pathWidth = istream.read_ushort ();
    value.startingSts = istream.read_ushort ();
    value.pathIdentifier = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sStsPathDef value)
  {
    // A null value throws NullPointerException at value.stsPool before anything is written.
    sellatix.cms.idl.SonetMedia.PoolHelper.write (ostream, value.stsPool);
    // This is an unsigned long written from a signed int, so -1 goes out as 4294967295.
    ostream.write_ulong (value.poolObjIndex);
    ostream.write_ushort (value.pathWidth);
    ostream.write_ushort (value.startingSts);
    ostream.write_short (value.pathIdentifier);
  }

}
