/*
 * Marshals eEnvCtrlType values to and from CORBA streams and Any containers, and supplies the enum
 * TypeCode and repository id that describe them. insert and extract reuse write and read, which
 * carry each value as one IDL long.
 */
package sellatix.cms.idl.Equipment;


//
// Helper for IDL:Equipment/eEnvCtrlType:1.0
//

public final class eEnvCtrlTypeHelper
{
  private static String  _id = "IDL:Equipment/eEnvCtrlType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.eEnvCtrlType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The Any gets its TypeCode first; then the value is written to a scratch stream and read back
    // into the Any.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.eEnvCtrlType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Cached after the first call. The ten names must stay in code order, because a received
      // code picks its name by position.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Equipment.eEnvCtrlTypeHelper.id (), "eEnvCtrlType", new String[] { "ENV_CTRL_NONE", "ENV_CTRL_AIRCOND", "ENV_CTRL_ENGINE", "ENV_CTRL_FAN", "ENV_CTRL_GENERATOR", "ENV_CTRL_HEAT", "ENV_CTRL_LIGHT", "ENV_CTRL_MISC", "ENV_CTRL_SPRINKLER", "ENV_CTRL_AUDIBLE"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Equipment.eEnvCtrlType read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Equipment.eEnvCtrlType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eEnvCtrlType value)
  {
    ostream.write_long (value.value ());
  }

}
