/*
 * Converts ePosFramingType values to and from CORBA streams and Any containers, and builds the
 * enum TypeCode once, on first use. insert and extract both go through write and read, which carry
 * the value as one long. type() supplies the descriptor that an Any holding this enum must carry.
 */
package sellatix.cms.idl.EtherMedia;


//
// Helper for IDL:EtherMedia/ePosFramingType:1.0
//

abstract public class ePosFramingTypeHelper
{
  private static String  _id = "IDL:EtherMedia/ePosFramingType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.ePosFramingType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Writing to a scratch stream and reading it back leaves the Any holding the marshalled long
    // under the TypeCode set two lines above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherMedia.ePosFramingType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names are listed in ordinal order, so each position must equal the matching constant's
      // value().
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.EtherMedia.ePosFramingTypeHelper.id (), "ePosFramingType", new String[] { "GFP_F", "HDLC", "X86", "GFP_NOCRC", "RPR_802_17"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.EtherMedia.ePosFramingType read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.EtherMedia.ePosFramingType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.ePosFramingType value)
  {
    ostream.write_long (value.value ());
  }

}
