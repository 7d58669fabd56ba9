/*
 * Encodes eOsiMode on CORBA streams as a long holding its code, and decodes it back with from_int.
 * insert and extract apply the same write and read to an Any's streams. Before that, insert tags
 * the Any with the TypeCode that type() builds on first use and then reuses.
 */
package sellatix.cms.idl.OSI;


//
// Helper for IDL:OSI/eOsiMode:1.0
//

abstract public class eOsiModeHelper
{
  private static String  _id = "IDL:OSI/eOsiMode:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OSI.eOsiMode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OSI.eOsiMode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.OSI.eOsiModeHelper.id (), "eOsiMode", new String[] { "OSI_MODE_ES", "OSI_MODE_IS_L1", "OSI_MODE_IS_L1L2"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.OSI.eOsiMode read (org.omg.CORBA.portable.InputStream istream)
  {
    // A received code outside 0 to 2 surfaces here as BAD_PARAM from from_int.
    return sellatix.cms.idl.OSI.eOsiMode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OSI.eOsiMode value)
  {
    ostream.write_long (value.value ());
  }

}
