/*
 * Converts eOpticalDirection to and from a CORBA long holding its ordinal. The holder uses this
 * directly, and insert and extract use it for Any values. type() builds the enum TypeCode on first
 * call and keeps it in __typeCode.
 */
package sellatix.cms.idl.Common;

public final class eOpticalDirectionHelper
{
  private static String  _id = "IDL:Common/eOpticalDirection:1.0";

  public static void insert (org.omg.CORBA.Any a, eOpticalDirection that)
  {
    // The ordinal is written to a scratch stream, then read back into the Any under the enum
    // TypeCode so type and value are set together.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eOpticalDirection extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Common.eOpticalDirectionHelper.id (), "eOpticalDirection", new String[] { "RX", "TX", "PT"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eOpticalDirection read (org.omg.CORBA.portable.InputStream istream)
  {
    return eOpticalDirection.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eOpticalDirection value)
  {
    ostream.write_long (value.value ());
  }

}
