/*
 * Converts eLineType values to and from CORBA streams as a 32-bit long holding the ordinal. It
 * also lazily builds a shared enum TypeCode, which is used when a value is placed in or taken out
 * of an Any.
 */
package sellatix.cms.idl.Ds123Media;


//
// Helper for IDL:Ds123Media/eLineType:1.0
//

abstract public class eLineTypeHelper
{
  private static String  _id = "IDL:Ds123Media/eLineType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ds123Media.eLineType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Writing to a scratch stream and reading it back into the Any stores the encoded value
    // together with the TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Ds123Media.eLineType extract (org.omg.CORBA.Any a)
  {
    // No TypeCode check is made here: the Any's contents are decoded as an eLineType ordinal, and
    // out-of-range values end in BAD_PARAM from from_int.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Ds123Media.eLineTypeHelper.id (), "eLineType", new String[] { "ESF", "D4", "E1_CRC", "E1_MF", "E1_CRCMF", "UNFRAMED", "DS2", "E2", "M13", "SYNTRAN", "C_BIT_PARITY", "E3_FRAME", "E3_PLCP", "AUTO_PROVISION_FMT", "LINETYPE_UNKNOWN", "LINETYPE_NOT_APPLICABLE", "E1_FRAME", "E1_UNFRAME", "BITS_64K", "BITS_2MHZ"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Ds123Media.eLineType read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Ds123Media.eLineType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ds123Media.eLineType value)
  {
    ostream.write_long (value.value ());
  }

}
