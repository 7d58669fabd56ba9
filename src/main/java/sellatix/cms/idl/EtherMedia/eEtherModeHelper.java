/*
 * Marshals eEtherMode as a CORBA long and wraps it in an Any. insert writes the value, then
 * reloads the Any from those bytes under the enum TypeCode. extract and read decode the long
 * through from_int.
 */
package sellatix.cms.idl.EtherMedia;

public final class eEtherModeHelper
{
  private static String  _id = "IDL:EtherMedia/eEtherMode:1.0";

  public static void insert (org.omg.CORBA.Any a, eEtherMode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eEtherMode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // This TypeCode has only two members, matching codes 0 and 1.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.EtherMedia.eEtherModeHelper.id (), "eEtherMode", new String[] { "REGEN", "FULL_TERMINATION"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eEtherMode read (org.omg.CORBA.portable.InputStream istream)
  {
    return eEtherMode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eEtherMode value)
  {
    ostream.write_long (value.value ());
  }

}
