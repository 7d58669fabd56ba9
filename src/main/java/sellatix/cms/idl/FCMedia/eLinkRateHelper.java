/*
 * Converts eLinkRate values to and from CORBA streams and Any containers, sending each value as
 * its 32-bit integer code. The enum TypeCode is built once on first use and then cached. insert
 * and extract both go through write and read, so the wire form is defined in one place.
 */
package sellatix.cms.idl.FCMedia;


//
// Helper for IDL:FCMedia/eLinkRate:1.0
//

abstract public class eLinkRateHelper
{
  private static String  _id = "IDL:FCMedia/eLinkRate:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.FCMedia.eLinkRate that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.FCMedia.eLinkRate extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names are listed in code order, so position 0 names FC_RATE_UNKNOWN; reordering
      // them would mismatch the codes.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.FCMedia.eLinkRateHelper.id (), "eLinkRate", new String[] { "FC_RATE_UNKNOWN", "FC_RATE_1GIG", "FC_RATE_2GIG", "FC_RATE_UNPLUGGED"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.FCMedia.eLinkRate read (org.omg.CORBA.portable.InputStream istream)
  {
    // A code from the stream outside 0 to 3 surfaces as BAD_PARAM through from_int.
    return sellatix.cms.idl.FCMedia.eLinkRate.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.FCMedia.eLinkRate value)
  {
    ostream.write_long (value.value ());
  }

}
