/*
 * Marshals sStsPathTraceInfo to and from CORBA streams and Any values and caches its struct type
 * code. read, write and the member list in type() share the field order pathInfo, pathTracemode,
 * expectedString, receivedString, payloadCode. The first two members go through sPathInfoHelper
 * and ePathTraceModeHelper, while the strings and the octet use direct stream calls.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sStsPathTraceInfo:1.0
//

abstract public class sStsPathTraceInfoHelper
{
  private static String  _id = "IDL:SonetMedia/sStsPathTraceInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sStsPathTraceInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Writes first, then replaces the Any's contents with those bytes under the struct code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sStsPathTraceInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only between the start and end of the build, which lets a re-entrant type() call get a
   * recursive code by id.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The struct helpers here all lock TypeCode.class, so their struct code builds run one at a
      // time across these classes.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.SonetMedia.sPathInfoHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "pathInfo",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.SonetMedia.ePathTraceModeHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "pathTracemode",
            _tcOf_members0,
            null);
          // A bound of 0 makes both string members unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "expectedString",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "receivedString",
            _tcOf_members0,
            null);
          // payloadCode is an octet, read and written as a Java byte.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _members0[4] = new org.omg.CORBA.StructMember (
            "payloadCode",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sStsPathTraceInfoHelper.id (), "sStsPathTraceInfo", _members0);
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

  public static sellatix.cms.idl.SonetMedia.sStsPathTraceInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.sStsPathTraceInfo value = new sellatix.cms.idl.SonetMedia.sStsPathTraceInfo ();
    value.pathInfo = sellatix.cms.idl.SonetMedia.sPathInfoHelper.read (istream);
    value.pathTracemode = sellatix.cms.idl.SonetMedia.ePathTraceModeHelper.read (istream);
    // expectedString is read before receivedString; swapping the order on either side would
    // silently exchange the two values.
    value.expectedString = istream.read_string ();
    value.receivedString = istream.read_string ();
    // An octet of 255 on the wire becomes the byte -1.
    value.payloadCode = istream.read_octet ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sStsPathTraceInfo value)
  {
    // A null value throws NullPointerException at value.pathInfo before any bytes go out.
    sellatix.cms.idl.SonetMedia.sPathInfoHelper.write (ostream, value.pathInfo);
    sellatix.cms.idl.SonetMedia.ePathTraceModeHelper.write (ostream, value.pathTracemode);
    ostream.write_string (value.expectedString);
    ostream.write_string (value.receivedString);
    ostream.write_octet (value.payloadCode);
  }

}
