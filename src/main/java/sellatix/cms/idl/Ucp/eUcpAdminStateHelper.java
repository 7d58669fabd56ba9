/*
 * Transfers eUcpAdminState values over CORBA streams and Any values. The ordinal travels as a
 * 32-bit long, and read resolves it with from_int, so any number other than 0 or 1 raises
 * BAD_PARAM. The enum type code is built once and cached behind the synchronized accessor.
 */
package sellatix.cms.idl.Ucp;


//
// Helper for IDL:Ucp/eUcpAdminState:1.0
//

abstract public class eUcpAdminStateHelper
{
  private static String  _id = "IDL:Ucp/eUcpAdminState:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ucp.eUcpAdminState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Marshals into a scratch stream and lets the Any read that back, so the Any holds the value
    // and its type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Ucp.eUcpAdminState extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names follow ordinal order, so a sent 1 means UCP_ADMIN_STATE_DOWN on both ends.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Ucp.eUcpAdminStateHelper.id (), "eUcpAdminState", new String[] { "UCP_ADMIN_STATE_UP", "UCP_ADMIN_STATE_DOWN"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Ucp.eUcpAdminState read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Ucp.eUcpAdminState.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ucp.eUcpAdminState value)
  {
    // A null value fails here with NullPointerException, because value() is called on it.
    ostream.write_long (value.value ());
  }

}
