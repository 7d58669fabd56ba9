/*
 * Encodes eEnvCtrlMode for CORBA. write sends the mode's integer as a long, and read maps a long
 * back to the shared constant. insert and extract use that form inside an Any, and type lazily
 * builds and caches the enum TypeCode.
 */
package sellatix.cms.idl.Equipment;


//
// Helper for IDL:Equipment/eEnvCtrlMode:1.0
//

public final class eEnvCtrlModeHelper
{
  private static String  _id = "IDL:Equipment/eEnvCtrlMode:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.eEnvCtrlMode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is loaded from a copy of what write just produced, under the TypeCode set on it
    // beforehand.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.eEnvCtrlMode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names appear in value order 0 to 3; reordering them would change which member a given
      // integer names in this TypeCode.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Equipment.eEnvCtrlModeHelper.id (), "eEnvCtrlMode", new String[] { "ENV_CTRL_MODE_AUTO", "ENV_CTRL_MODE_MAN_OPEN", "ENV_CTRL_MODE_MAN_CLOSED", "ENV_CTRL_MODE_MOM_CLOSED"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Equipment.eEnvCtrlMode read (org.omg.CORBA.portable.InputStream istream)
  {
    // A long outside 0..3 raises BAD_PARAM here.
    return sellatix.cms.idl.Equipment.eEnvCtrlMode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eEnvCtrlMode value)
  {
    ostream.write_long (value.value ());
  }

}
