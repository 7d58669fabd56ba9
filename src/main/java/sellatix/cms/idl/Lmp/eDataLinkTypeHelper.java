/*
 * Handles eDataLinkType on the wire as a 32-bit integer code and inside Any containers. insert,
 * extract, read and write all share the type code that type() builds once on first use.
 */
package sellatix.cms.idl.Lmp;

abstract public class eDataLinkTypeHelper
{
  private static String  _id = "IDL:Lmp/eDataLinkType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Lmp.eDataLinkType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Copies the bytes just written into the Any under the enum type code, so the Any holds the
    // encoded value.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Lmp.eDataLinkType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized lazy creation yields a single TypeCode; DL_TYPE_PORT must stay first and
   * DL_TYPE_COMPONENT second to match codes 0 and 1.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Lmp.eDataLinkTypeHelper.id (), "eDataLinkType", new String[] { "DL_TYPE_PORT", "DL_TYPE_COMPONENT"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Lmp.eDataLinkType read (org.omg.CORBA.portable.InputStream istream)
  {
    // A decoded 0 gives DL_TYPE_PORT; any integer other than 0 or 1 raises BAD_PARAM.
    return sellatix.cms.idl.Lmp.eDataLinkType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Lmp.eDataLinkType value)
  {
    ostream.write_long (value.value ());
  }

}
