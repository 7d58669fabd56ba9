/*
 * Moves eCardFpgaMode values between CORBA streams and Any containers. write sends the numeric
 * code as a 32-bit long, and read hands that long to from_int. insert and extract wrap those two
 * calls around an Any, tagging it with the enum TypeCode from type().
 */
package sellatix.cms.idl.EtherMedia;

public final class eCardFpgaModeHelper
{
  private static String  _id = "IDL:EtherMedia/eCardFpgaMode:1.0";

  public static void insert (org.omg.CORBA.Any a, eCardFpgaMode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the freshly written bytes back in loads the Any with both the value and its
    // TypeCode, which extract later relies on.
    a.read_value (out.create_input_stream (), type ());
  }

  public static eCardFpgaMode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names are listed in code order because an enum TypeCode position must equal the
      // integer that write emits.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.EtherMedia.eCardFpgaModeHelper.id (), "eCardFpgaMode", new String[] { "FPGA_UNKNOWN", "FPGA_ML1_HDLC", "FPGA_ML1_GFP"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eCardFpgaMode read (org.omg.CORBA.portable.InputStream istream)
  {
    return eCardFpgaMode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eCardFpgaMode value)
  {
    ostream.write_long (value.value ());
  }

}
