/*
 * Marshals eOpticalPortType as its ordinal in a CORBA long and decodes it with from_int, which
 * rejects values outside 0..23 with BAD_PARAM. insert and extract wrap read and write for Any
 * values, and the holder class reuses read and write directly. type() builds the enum TypeCode
 * once and caches it.
 */
package sellatix.cms.idl.Common;

public final class eOpticalPortTypeHelper
{
  private static String  _id = "IDL:Common/eOpticalPortType:1.0";

  public static void insert (org.omg.CORBA.Any a, eOpticalPortType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eOpticalPortType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names must stay in ordinal order so each TypeCode member index matches value(); for
      // example, position 12 is IN_PASS_THROUGH.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Common.eOpticalPortTypeHelper.id (), "eOpticalPortType", new String[] { "ADD", "DROP", "IN_EXPRESS", "OUT_EXPRESS", "IN_LINE", "OUT_LINE", "IN_COM", "OUT_COM", "IN_OSC", "OUT_OSC", "IN_DC", "OUT_DC", "IN_PASS_THROUGH", "IN_EXPRESS_A", "OUT_EXPRESS_A", "IN_WRK", "OUT_WRK", "IN_PROT", "OUT_PROT", "IN_RAMAN", "OUT_RAMAN", "EAD_BIDI", "AD_BIDI", "COM_BIDI"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eOpticalPortType read (org.omg.CORBA.portable.InputStream istream)
  {
    return eOpticalPortType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eOpticalPortType value)
  {
    ostream.write_long (value.value ());
  }

}
