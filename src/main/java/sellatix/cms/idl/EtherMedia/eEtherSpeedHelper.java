/*
 * Moves eEtherSpeed through CORBA streams as its numeric code and through Any containers via
 * insert and extract. type() caches the enum TypeCode after it is first built.
 */
package sellatix.cms.idl.EtherMedia;

public final class eEtherSpeedHelper
{
  private static String  _id = "IDL:EtherMedia/eEtherSpeed:1.0";

  public static void insert (org.omg.CORBA.Any a, eEtherSpeed that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eEtherSpeed extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names follow code order, so ETHER_SPEED_AUTO stays fourth and ETHER_SPEED_10000 fifth,
      // to keep TypeCode ordinals equal to the codes that write emits.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.EtherMedia.eEtherSpeedHelper.id (), "eEtherSpeed", new String[] { "ETHER_SPEED_10", "ETHER_SPEED_100", "ETHER_SPEED_1000", "ETHER_SPEED_AUTO", "ETHER_SPEED_10000"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eEtherSpeed read (org.omg.CORBA.portable.InputStream istream)
  {
    return eEtherSpeed.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eEtherSpeed value)
  {
    ostream.write_long (value.value ());
  }

}
