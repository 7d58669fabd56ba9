/*
 * Marshals eEdAdminStateCmd as a CORBA enum: write sends the int code as a long, read maps it back
 * to the shared constant through from_int, and insert and extract pass it through an Any with the
 * cached TypeCode.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/eEdAdminStateCmd:1.0
//

public final class eEdAdminStateCmdHelper
{
  private static String  _id = "IDL:Common/eEdAdminStateCmd:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.eEdAdminStateCmd that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Common.eEdAdminStateCmd extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The single name sits at position 0, matching the constant's int code.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Common.eEdAdminStateCmdHelper.id (), "eEdAdminStateCmd", new String[] { "EDSTATE_ED"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Common.eEdAdminStateCmd read (org.omg.CORBA.portable.InputStream istream)
  {
    // Any code other than 0 from the stream surfaces here as BAD_PARAM.
    return sellatix.cms.idl.Common.eEdAdminStateCmd.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.eEdAdminStateCmd value)
  {
    ostream.write_long (value.value ());
  }

}
