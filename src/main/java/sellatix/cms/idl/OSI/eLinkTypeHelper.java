/*
 * Marshals eLinkType as its integer code. write emits value() as a long, and read decodes it with
 * from_int, which throws BAD_PARAM for codes outside 0 to 5. insert and extract wrap the same
 * steps around an Any, and type() builds the enum TypeCode once and caches it.
 */
package sellatix.cms.idl.OSI;


//
// Helper for IDL:OSI/eLinkType:1.0
//

abstract public class eLinkTypeHelper
{
  private static String  _id = "IDL:OSI/eLinkType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OSI.eLinkType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OSI.eLinkType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names follow code order, so the position of each name matches the integer that write
      // sends.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.OSI.eLinkTypeHelper.id (), "eLinkType", new String[] { "LINK_TYPE_LAN", "LINK_TYPE_SDCC", "LINK_TYPE_LDCC", "LINK_TYPE_GCC", "LINK_TYPE_OSC", "LINK_TYPE_INTERNAL"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.OSI.eLinkType read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.OSI.eLinkType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OSI.eLinkType value)
  {
    ostream.write_long (value.value ());
  }

}
