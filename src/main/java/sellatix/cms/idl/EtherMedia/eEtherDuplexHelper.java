/*
 * Converts eEtherDuplex to and from CORBA streams, where it travels as a long code, and to and
 * from an Any through insert and extract. type() lazily creates one enum TypeCode and returns that
 * same object afterwards.
 */
package sellatix.cms.idl.EtherMedia;

public final class eEtherDuplexHelper
{
  private static String  _id = "IDL:EtherMedia/eEtherDuplex:1.0";

  public static void insert (org.omg.CORBA.Any a, eEtherDuplex that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eEtherDuplex extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names follow code order (FULL 0, HALF 1, AUTO 2), and the TypeCode ordinals depend on
      // that order.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.EtherMedia.eEtherDuplexHelper.id (), "eEtherDuplex", new String[] { "ETHER_DUPLEX_FULL", "ETHER_DUPLEX_HALF", "ETHER_DUPLEX_AUTO"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eEtherDuplex read (org.omg.CORBA.portable.InputStream istream)
  {
    return eEtherDuplex.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eEtherDuplex value)
  {
    ostream.write_long (value.value ());
  }

}
