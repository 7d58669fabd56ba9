/*
 * Marshals eAttRequestType as its int code on the wire. write sends value(), read maps the code
 * back through from_int, and type caches an enum TypeCode whose member names are listed in code
 * order.
 */
package sellatix.cms.idl.Ds123Media;


//
// Helper for IDL:Ds123Media/eAttRequestType:1.0
//

abstract public class eAttRequestTypeHelper
{
  private static String  _id = "IDL:Ds123Media/eAttRequestType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ds123Media.eAttRequestType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Ds123Media.eAttRequestType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names must stay in the same order as codes 0 to 4, because an enum TypeCode identifies
      // members by position.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Ds123Media.eAttRequestTypeHelper.id (), "eAttRequestType", new String[] { "ATT_ES_ONE_DAY", "ATT_UAS_ONE_DAY", "ATT_BES_ONE_DAY", "ATT_SES_ONE_DAY", "ATT_CSS_LOFC_ONE_DAY"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Ds123Media.eAttRequestType read (org.omg.CORBA.portable.InputStream istream)
  {
    // A code outside 0..4 from the stream makes from_int throw BAD_PARAM.
    return sellatix.cms.idl.Ds123Media.eAttRequestType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ds123Media.eAttRequestType value)
  {
    ostream.write_long (value.value ());
  }

}
