/*
 * Moves eOperStatus values on and off CORBA streams as a 32-bit ordinal and packs them into an Any
 * under an enum TypeCode built once on first use. write and read are the encoding pair, and
 * insert, extract and the holder all go through them.
 */
package sellatix.cms.idl.If;


//
// Helper for IDL:If/eOperStatus:1.0
//

public final class eOperStatusHelper
{
  private static String  _id = "IDL:If/eOperStatus:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.If.eOperStatus that)
  {
    // The value is encoded into a stream obtained from the Any, and that encoding is then read
    // back into the Any, so its content is exactly what write produced, tagged with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.If.eOperStatus extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names are listed in ordinal order; reordering them would make the TypeCode disagree with
      // the ordinals write sends.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.If.eOperStatusHelper.id (), "eOperStatus", new String[] { "OPER_UP", "OPER_DOWN", "OPER_TESTING", "OPER_UNKNOWN", "OPER_DORMANT", "OPER_NOT_PRESENT", "OPER_LOWER_LAYER_DOWN"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.If.eOperStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    // A received ordinal outside 0 to 6 ends as BAD_PARAM from from_int.
    return sellatix.cms.idl.If.eOperStatus.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.If.eOperStatus value)
  {
    ostream.write_long (value.value ());
  }

}
