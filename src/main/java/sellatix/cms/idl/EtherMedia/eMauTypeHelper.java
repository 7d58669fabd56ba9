/*
 * Marshals eMauType over CORBA. write sends the constant's int code as a 32-bit long, and read
 * converts that long back through eMauType.from_int. insert and extract move values into and out
 * of an Any through this pair, and type supplies a cached enum TypeCode.
 */
package sellatix.cms.idl.EtherMedia;


//
// Helper for IDL:EtherMedia/eMauType:1.0
//

abstract public class eMauTypeHelper
{
  private static String  _id = "IDL:EtherMedia/eMauType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.eMauType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherMedia.eMauType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Each label's position must equal the matching constant's int code: MAU_DOWN is 0 and
      // MAU_1000_FULL is 7.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.EtherMedia.eMauTypeHelper.id (), "eMauType", new String[] { "MAU_DOWN", "MAU_AUTO", "MAU_10_HALF", "MAU_10_FULL", "MAU_100_HALF", "MAU_100_FULL", "MAU_1000_HALF", "MAU_1000_FULL"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.EtherMedia.eMauType read (org.omg.CORBA.portable.InputStream istream)
  {
    // A received long outside 0 to 7 becomes a BAD_PARAM thrown by from_int.
    return sellatix.cms.idl.EtherMedia.eMauType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.eMauType value)
  {
    // A null value is not accepted, since value() is called on it directly.
    ostream.write_long (value.value ());
  }

}
