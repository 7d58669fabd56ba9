/*
 * Marshals eModuleOp for CORBA. type lazily builds and caches an enum TypeCode whose labels RESET
 * through NUM_CMDS sit at indexes 0 to 16, matching eModuleOp's codes. read and write carry a code
 * as one 32-bit long, and insert and extract put that long into an Any or take it out.
 */
package sellatix.cms.idl.Equipment;

public final class eModuleOpHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        // A new command must have its label added here at the index equal to its code, or peers
        // decoding through the TypeCode will see the wrong name.
        _type = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Equipment.eModuleOpHelper.id (), "eModuleOp", new String[] { "RESET", "CLEAR", "LOCKOUT", "LOCKON", "SWITCH_NORMAL", "UPGRADE_SPAN", "TEST_LEDS", "UNLOCK", "LOCK_DUPLEX", "UNLOCK_DUPLEX", "SOFT_RESET", "FORCE_SOFT_RESET", "FORCE_HARD_RESET", "HARD_RESET", "FORCE_FPGA_UPDATE", "START_OBFL_SNAPSHOT", "NUM_CMDS" });
      }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.eModuleOp that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.eModuleOp extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Equipment/eModuleOp:1.0";
  }

  public static sellatix.cms.idl.Equipment.eModuleOp read (org.omg.CORBA.portable.InputStream istream)
  {
    // Any code outside 0 to 16 makes from_int throw BAD_PARAM during the read.
    return sellatix.cms.idl.Equipment.eModuleOp.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eModuleOp value)
  {
    ostream.write_long (value.value ());
  }

}
