/*
 * Marshals xNoMoreIpccs to and from CDR streams and Any values, and supplies its cached exception
 * TypeCode. The wire form is the repository ID string, then the message string. read skips the ID
 * without checking it, so callers must identify the exception first, and write must keep the same
 * order.
 */
package sellatix.cms.idl.Ucp;


//
// Helper for IDL:Ucp/xNoMoreIpccs:1.0
//

abstract public class xNoMoreIpccsHelper
{
  private static String  _id = "IDL:Ucp/xNoMoreIpccs:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ucp.xNoMoreIpccs that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Order matters: the bytes written above are what read_value loads into the Any.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Ucp.xNoMoreIpccs extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Flags a build in progress so that a same-thread re-entry yields a recursive TypeCode by ID
   * rather than endless recursion.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 makes this an unbounded string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "message",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (sellatix.cms.idl.Ucp.xNoMoreIpccsHelper.id (), "xNoMoreIpccs", _members0);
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

  public static sellatix.cms.idl.Ucp.xNoMoreIpccs read (org.omg.CORBA.portable.InputStream istream)
  {
    // message starts null and is set only from the second string on the stream.
    sellatix.cms.idl.Ucp.xNoMoreIpccs value = new sellatix.cms.idl.Ucp.xNoMoreIpccs ();
    // read and discard the repository ID
    istream.read_string ();
    value.message = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ucp.xNoMoreIpccs value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.message);
  }

}
