/*
 * Reads and writes the tStsPathWidth alias, an unsigned 16-bit IDL value held in a Java short, on
 * CORBA streams and in an Any. Its alias TypeCode over tk_ushort is cached.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/tStsPathWidth:1.0
//

abstract public class tStsPathWidthHelper
{
  private static String  _id = "IDL:SonetMedia/tStsPathWidth:1.0";

  public static void insert (org.omg.CORBA.Any a, short that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static short extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.SonetMedia.tStsPathWidthHelper.id (), "tStsPathWidth", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static short read (org.omg.CORBA.portable.InputStream istream)
  {
    short value = (short)0;
    // The short keeps the raw 16 bits, so a width of 40000 reads as -25536. Masking with 0xFFFF
    // recovers the unsigned value.
    value = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, short value)
  {
    ostream.write_ushort (value);
  }

}
