/*
 * Converts ePayloadType to a long on the wire and back, and moves it in and out of an Any. type
 * builds the enum TypeCode on first use, while read and write handle the encoding for every other
 * method.
 */
package sellatix.cms.idl.Dwdm;

public final class ePayloadTypeHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Dwdm.ePayloadType that)
  {
    // Encodes into a scratch stream from the Any, then loads those bytes back into the Any under
    // this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.ePayloadType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names follow the codes 0 to 6 in order, because enum TypeCodes number their members by
      // position; SONET must stay first and FORTY_G_ETH last.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Dwdm.ePayloadTypeHelper.id (), "ePayloadType", new String[] { "SONET", "SDH", "TEN_G_ETH", "FC", "OTN", "UNFRAMED", "FORTY_G_ETH"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Dwdm/ePayloadType:1.0";
  }

  public static sellatix.cms.idl.Dwdm.ePayloadType read (org.omg.CORBA.portable.InputStream istream)
  {
    // A long of 5 returns UNFRAMED, and a value of 7 or above throws BAD_PARAM.
    return sellatix.cms.idl.Dwdm.ePayloadType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.ePayloadType value)
  {
    ostream.write_long (value.value ());
  }

}
