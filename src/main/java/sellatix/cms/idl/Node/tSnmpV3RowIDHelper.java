/*
 * Marshals tSnmpV3RowID, a bounded string alias, through CORBA streams and Any values. insert
 * encodes through a scratch stream and loads the result into the Any under the alias type code.
 * read and write use plain string encoding.
 */
package sellatix.cms.idl.Node;

public final class tSnmpV3RowIDHelper
{

  public static void insert (org.omg.CORBA.Any a, String that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The bound of 32 is part of the type code only; read and write do not look at string
      // length.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Node.tSnmpV3RowIDHelper.id (), "tSnmpV3RowID", org.omg.CORBA.ORB.init ().create_string_tc (32));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/tSnmpV3RowID:1.0";
  }

  public static String read (org.omg.CORBA.portable.InputStream istream)
  {
    String value = null;
    // The alias adds nothing on the wire, so this reads exactly what write_string produced.
    value = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String value)
  {
    ostream.write_string (value);
  }

}
