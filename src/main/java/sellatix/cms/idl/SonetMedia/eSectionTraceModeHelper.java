/*
 * Reads and writes eSectionTraceMode on CORBA streams as a long, and moves it into and out of an
 * Any with that same encoding. It also gives the repository id and a lazily created enum TypeCode.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/eSectionTraceMode:1.0
//

abstract public class eSectionTraceModeHelper
{
  private static String  _id = "IDL:SonetMedia/eSectionTraceMode:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.eSectionTraceMode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // Sets the TypeCode on the Any first, then writes the value and loads the written stream into
    // the Any.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.eSectionTraceMode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.SonetMedia.eSectionTraceModeHelper.id (), "eSectionTraceMode", new String[] { "SECTION_TRACE_OFF", "SECTION_TRACE_AUTO", "SECTION_TRACE_MANUAL"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.SonetMedia.eSectionTraceMode read (org.omg.CORBA.portable.InputStream istream)
  {
    // Out-of-range input such as 3 is turned into BAD_PARAM by from_int.
    return sellatix.cms.idl.SonetMedia.eSectionTraceMode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.eSectionTraceMode value)
  {
    // Writes 0, 1 or 2.
    ostream.write_long (value.value ());
  }

}
