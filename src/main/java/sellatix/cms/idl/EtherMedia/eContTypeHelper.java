/*
 * Reads and writes eContType on CORBA streams as a 32-bit code, and packs it into or out of an
 * Any. insert sets the Any's TypeCode, writes the value, and then reloads the Any from those
 * bytes. extract reads the bytes straight back through from_int.
 */
package sellatix.cms.idl.EtherMedia;

public final class eContTypeHelper
{
  private static String  _id = "IDL:EtherMedia/eContType:1.0";

  public static void insert (org.omg.CORBA.Any a, eContType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eContType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Name positions 0..2 line up with the _CONT_ codes; reordering them would break Any type
      // matching.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.EtherMedia.eContTypeHelper.id (), "eContType", new String[] { "CONT_UNKNOWN", "CONT_HO", "CONT_LO"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eContType read (org.omg.CORBA.portable.InputStream istream)
  {
    return eContType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eContType value)
  {
    ostream.write_long (value.value ());
  }

}
