/*
 * Converts eALSMode values to and from the CORBA wire form, where each value travels as its 32-bit
 * ordinal. It also wraps them in an Any tagged with an enum TypeCode that is built lazily. read
 * and write are the core pair, and insert, extract and the holder all reuse them.
 */
package sellatix.cms.idl.If;


//
// Helper for IDL:If/eALSMode:1.0
//

public final class eALSModeHelper
{
  private static String  _id = "IDL:If/eALSMode:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.If.eALSMode that)
  {
    // Writes the value into a stream the Any creates, then loads the Any from that stream's input
    // view, so the Any ends up holding the encoded ordinal under this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.If.eALSMode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names must stay in ordinal order 0 to 3, since the TypeCode identifies enum members by
      // position.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.If.eALSModeHelper.id (), "eALSMode", new String[] { "DISABLED", "AUTO", "MANUAL_RESTART", "MANUAL_RESTART_FOR_TEST"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.If.eALSMode read (org.omg.CORBA.portable.InputStream istream)
  {
    // An ordinal outside 0 to 3 arriving from the stream surfaces as BAD_PARAM through from_int.
    return sellatix.cms.idl.If.eALSMode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.If.eALSMode value)
  {
    ostream.write_long (value.value ());
  }

}
