/*
 * Converts sPathInfo to and from CORBA streams and Any values as two unsigned shorts, pathWidth
 * followed by startingSts. type() lazily builds and caches a two-member struct TypeCode in static
 * fields. insert and extract route through write, read and that TypeCode.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sPathInfo:1.0
//

abstract public class sPathInfoHelper
{
  /**
   * Repository ID used by id() and by the struct TypeCode.
   */
  private static String  _id = "IDL:SonetMedia/sPathInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sPathInfo that)
  {
    // Writes into a stream supplied by the Any and then re-reads those bytes into the Any under
    // this TypeCode. write must come first.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sPathInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Guards against same-thread reentry while the TypeCode is being assembled; a nested call
   * returns a recursive placeholder.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // unsigned short maps to Java short, so values above 32767 appear negative. For example,
          // 65535 becomes -1 and 40000 becomes -25536.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[0] = new org.omg.CORBA.StructMember (
            "pathWidth",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[1] = new org.omg.CORBA.StructMember (
            "startingSts",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sPathInfoHelper.id (), "sPathInfo", _members0);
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

  public static sellatix.cms.idl.SonetMedia.sPathInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.sPathInfo value = new sellatix.cms.idl.SonetMedia.sPathInfo ();
    // pathWidth is read before startingSts, mirroring write and the TypeCode member order.
    value.pathWidth = istream.read_ushort ();
    value.startingSts = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sPathInfo value)
  {
    ostream.write_ushort (value.pathWidth);
    ostream.write_ushort (value.startingSts);
  }

}
