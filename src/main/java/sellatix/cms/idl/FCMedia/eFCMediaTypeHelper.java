/*
 * Marshals eFCMediaType as a long holding its int code, and builds the enum TypeCode that insert
 * puts on an Any. read maps the code back through from_int, so a code outside 0 to 5 raises
 * BAD_PARAM.
 */
package sellatix.cms.idl.FCMedia;


//
// Helper for IDL:FCMedia/eFCMediaType:1.0
//

abstract public class eFCMediaTypeHelper
{
  private static String  _id = "IDL:FCMedia/eFCMediaType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.FCMedia.eFCMediaType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.FCMedia.eFCMediaType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The six names must stay in code order, since an enum member is identified by position:
      // FCMR_FICON_1GIG has code 2 and is third here.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.FCMedia.eFCMediaTypeHelper.id (), "eFCMediaType", new String[] { "FCMR_FC_1GIG", "FCMR_FC_2GIG", "FCMR_FICON_1GIG", "FCMR_FICON_2GIG", "FCMR_RESERVED", "FCMR_UNDEFINED"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.FCMedia.eFCMediaType read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.FCMedia.eFCMediaType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.FCMedia.eFCMediaType value)
  {
    // A null value throws NullPointerException before anything is written.
    ostream.write_long (value.value ());
  }

}
