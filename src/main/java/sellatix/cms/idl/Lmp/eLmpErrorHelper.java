/*
 * Serializes eLmpError as its 32-bit integer code for CORBA streams and wraps it in Any values.
 * The enum TypeCode, whose 45 names must follow code order, is created once and reused by insert,
 * the Holder and callers. read depends on eLmpError.from_int to reject codes that no constant has.
 */
package sellatix.cms.idl.Lmp;

abstract public class eLmpErrorHelper
{
  private static String  _id = "IDL:Lmp/eLmpError:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Lmp.eLmpError that)
  {
    // A separate output stream is filled first, because the Any takes its content as an input
    // stream through read_value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Pairs those bytes with the enum type code, so a later extract or type check on the Any sees
    // eLmpError.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Lmp.eLmpError extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized lazy initialization, so concurrent first callers share a single TypeCode instead
   * of each building one.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Position in this array is the wire value: index 0 is NO_ERROR and index 44 is
      // INV_LOCAL_NODE, matching the constants' codes.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Lmp.eLmpErrorHelper.id (), "eLmpError", new String[] { "NO_ERROR", "INVALID_CONTROL_CHANNEL_INDEX", "SAME_LOCAL_REMOTE_IP_ADDR", "INVALID_TE_LINK_INDEX", "INVALID_DATA_LINK_INDEX", "DATA_LINK_INDEX_IN_USE", "MAX_CONTROL_CHANNELS", "MAX_TE_LINKS", "MAX_DATA_LINKS", "HELLO_OUT_OF_RANGE", "HELLO_DEAD_OUT_OF_RANGE", "HELLO_MAX_LESS_THAN_MIN", "HELLO_DEAD_MAX_LESS_THAN_MIN", "HELLO_DEAD_LESS_THAN_3X", "HELLO_MIN_TOO_SMALL", "HELLO_MAX_TOO_LARGE", "HELLO_DEAD_MIN_TOO_SMALL", "HELLO_DEAD_MAX_TOO_LARGE", "HELLO_DEAD_MIN_LESS_THAN_MIN", "HELLO_DEAD_MAX_LESS_THAN_MAX", "INVALID_REMOTE_NE", "CONTROL_CHANNEL_IN_USE", "TLINK_USING_CHANNEL", "TLINK_IN_USE", "DLINK_USING_TLINK", "INVALID_LOCAL_PORT", "DUPE_IP_ADDR_ROUTE", "INVALID_PAYLOAD", "REMOTE_IP_ALL_ONES", "REMOTE_IP_IN_LOCAL_NETWORK", "REMOTE_IP_IN_INTERNAL_NETWORK", "REMOTE_IP_CLASSES_DE_INVALID", "REMOTE_IP_IS_NODE_MASK", "REMOTE_IP_IS_NODE_IP", "REMOTE_IP_INVALID_CLASS_A", "REMOTE_IP_INVALID_CLASS_B", "REMOTE_IP_INVALID_CLASS_C", "REMOTE_IP_INVALID_BROADCAST", "ADMIN_STATE_CANNOT_BE_APPLIED", "INVALID_REMOTE_TE_LINK_ID", "INVALID_REMOTE_DATA_LINK_ID", "MAX_DATA_LINKS_ON_TE_LINK", "DUPLICATE_REMOTE_TE_LINK", "REMOTE_IP_INVALID_HOST", "INV_LOCAL_NODE"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Lmp.eLmpError read (org.omg.CORBA.portable.InputStream istream)
  {
    // For example, a stream value of 8 decodes to MAX_DATA_LINKS, and 45 or more throws BAD_PARAM.
    return sellatix.cms.idl.Lmp.eLmpError.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Lmp.eLmpError value)
  {
    // Writes only the integer code; the receiver rebuilds the shared instance through from_int.
    ostream.write_long (value.value ());
  }

}
