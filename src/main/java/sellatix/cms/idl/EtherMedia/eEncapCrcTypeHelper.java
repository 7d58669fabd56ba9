/*
 * Handles eEncapCrcType on CORBA streams and in Any containers. write emits value() as a long, and
 * read passes that long to from_int. insert and extract build on those two, using the cached enum
 * TypeCode from type().
 */
package sellatix.cms.idl.EtherMedia;

public final class eEncapCrcTypeHelper
{
  private static String  _id = "IDL:EtherMedia/eEncapCrcType:1.0";

  public static void insert (org.omg.CORBA.Any a, eEncapCrcType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eEncapCrcType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // CRC_NONE must stay first because its code is 0, and the TypeCode ordinal must match the
      // code.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.EtherMedia.eEncapCrcTypeHelper.id (), "eEncapCrcType", new String[] { "CRC_NONE", "CRC_16", "CRC_32"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eEncapCrcType read (org.omg.CORBA.portable.InputStream istream)
  {
    return eEncapCrcType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eEncapCrcType value)
  {
    ostream.write_long (value.value ());
  }

}
