/*
 * Moves eCrcMode values in and out of CORBA streams and Any values. write sends the ordinal as a
 * 32-bit long, and read maps it back through from_int, so an unknown number on the wire raises
 * BAD_PARAM. The enum type code is built once and cached.
 */
package sellatix.cms.idl.Ucp;


//
// Helper for IDL:Ucp/eCrcMode:1.0
//

abstract public class eCrcModeHelper
{
  private static String  _id = "IDL:Ucp/eCrcMode:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ucp.eCrcMode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The value is marshalled into a scratch stream and read back into the Any along with the enum
    // type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Ucp.eCrcMode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Label order must match the ordinals, because only the index travels: CRC_MODE_16BIT is 0
      // and CRC_MODE_32BIT is 1.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Ucp.eCrcModeHelper.id (), "eCrcMode", new String[] { "CRC_MODE_16BIT", "CRC_MODE_32BIT"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Ucp.eCrcMode read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Ucp.eCrcMode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ucp.eCrcMode value)
  {
    ostream.write_long (value.value ());
  }

}
