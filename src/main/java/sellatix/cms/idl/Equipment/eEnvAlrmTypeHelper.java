/*
 * Moves eEnvAlrmType values between Java and CORBA. write sends a value's int code, read turns a
 * code back through eEnvAlrmType.from_int, insert and extract route the same encoding through an
 * Any, and type supplies the enum TypeCode that names every code.
 */
package sellatix.cms.idl.Equipment;

public final class eEnvAlrmTypeHelper
{

  /**
   * The type is set first, so the Any reports eEnvAlrmType's TypeCode. The value is then written
   * to an output stream as an int code and read back into the Any.
   */
  public static void insert (org.omg.CORBA.Any a, eEnvAlrmType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes with read from the Any's input stream, so the Any must hold an int code in the layout
   * that write produces.
   */
  public static eEnvAlrmType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Holds the TypeCode once built; null until the first type() call, after which every call
   * returns this same object.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // CORBA identifies an enum member by its index in this list. A value whose value() is 13 is
      // therefore described as ENV_ALM_FIRE, and ENV_ALM_USERDEFINED1 through
      // ENV_ALM_USERDEFINED50 take indices 60 to 109. Reordering or inserting names changes the
      // meaning of codes already sent.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (eEnvAlrmTypeHelper.id (), "eEnvAlrmType", new String[] { "ENV_ALM_NORMAL", "ENV_ALM_AIRCOMPR", "ENV_ALM_AIRCOND", "ENV_ALM_AIRDRYR", "ENV_ALM_BATDSCHRG", "ENV_ALM_BATTERY", "ENV_ALM_CLFAN", "ENV_ALM_CPMAJOR", "ENV_ALM_CPMINOR", "ENV_ALM_ENGINE", "ENV_ALM_ENGOPRG", "ENV_ALM_EXPLGS", "ENV_ALM_FIRDETR", "ENV_ALM_FIRE", "ENV_ALM_FLOOD", "ENV_ALM_FUSE", "ENV_ALM_GEN", "ENV_ALM_HIAIR", "ENV_ALM_HIHUM", "ENV_ALM_HITEMP", "ENV_ALM_HIWTR", "ENV_ALM_INTRUDER", "ENV_ALM_LWBATVG", "ENV_ALM_LWFUEL", "ENV_ALM_LWHUM", "ENV_ALM_LWPRES", "ENV_ALM_LWTEMP", "ENV_ALM_LWWTR", "ENV_ALM_MISC", "ENV_ALM_OPENDR", "ENV_ALM_POWER", "ENV_ALM_PUMP", "ENV_ALM_PWR48", "ENV_ALM_RECT", "ENV_ALM_RECTHI", "ENV_ALM_RECTLO", "ENV_ALM_SMOKE", "ENV_ALM_TOXICGAS", "ENV_ALM_VENT", "ENV_ALM_ENGTRANS", "ENV_ALM_FUELLEAK", "ENV_ALM_GASALARM", "ENV_ALM_HATCH", "ENV_ALM_LEVELCON", "ENV_ALM_LVDADSL", "ENV_ALM_LVDBYPAS", "ENV_ALM_PWR_139", "ENV_ALM_PWR_190", "ENV_ALM_PWRMJ", "ENV_ALM_PWRMN", "ENV_ALM_RINGGENMJ", "ENV_ALM_RINGENMN", "ENV_ALM_RTACADSL", "ENV_ALM_RTACCRIT", "ENV_ALM_RTACPWR", "ENV_ALM_RTACPWRENG", "ENV_ALM_RTBAYPWR", "ENV_ALM_RTRVENG", "ENV_ALM_TEMP", "ENV_ALM_TREPEATER", "ENV_ALM_USERDEFINED1", "ENV_ALM_USERDEFINED2", "ENV_ALM_USERDEFINED3", "ENV_ALM_USERDEFINED4", "ENV_ALM_USERDEFINED5", "ENV_ALM_USERDEFINED6", "ENV_ALM_USERDEFINED7", "ENV_ALM_USERDEFINED8", "ENV_ALM_USERDEFINED9", "ENV_ALM_USERDEFINED10", "ENV_ALM_USERDEFINED11", "ENV_ALM_USERDEFINED12", "ENV_ALM_USERDEFINED13", "ENV_ALM_USERDEFINED14", "ENV_ALM_USERDEFINED15", "ENV_ALM_USERDEFINED16", "ENV_ALM_USERDEFINED17", "ENV_ALM_USERDEFINED18", "ENV_ALM_USERDEFINED19", "ENV_ALM_USERDEFINED20", "ENV_ALM_USERDEFINED21", "ENV_ALM_USERDEFINED22", "ENV_ALM_USERDEFINED23", "ENV_ALM_USERDEFINED24", "ENV_ALM_USERDEFINED25", "ENV_ALM_USERDEFINED26", "ENV_ALM_USERDEFINED27", "ENV_ALM_USERDEFINED28", "ENV_ALM_USERDEFINED29", "ENV_ALM_USERDEFINED30", "ENV_ALM_USERDEFINED31", "ENV_ALM_USERDEFINED32", "ENV_ALM_USERDEFINED33", "ENV_ALM_USERDEFINED34", "ENV_ALM_USERDEFINED35", "ENV_ALM_USERDEFINED36", "ENV_ALM_USERDEFINED37", "ENV_ALM_USERDEFINED38", "ENV_ALM_USERDEFINED39", "ENV_ALM_USERDEFINED40", "ENV_ALM_USERDEFINED41", "ENV_ALM_USERDEFINED42", "ENV_ALM_USERDEFINED43", "ENV_ALM_USERDEFINED44", "ENV_ALM_USERDEFINED45", "ENV_ALM_USERDEFINED46", "ENV_ALM_USERDEFINED47", "ENV_ALM_USERDEFINED48", "ENV_ALM_USERDEFINED49", "ENV_ALM_USERDEFINED50" });
    }
    return __typeCode;
  }

  public static String id ()
  {
    // The repository id that type() stores in the TypeCode to identify this enum type.
    return "IDL:Equipment/eEnvAlrmType:1.0";
  }

  public static eEnvAlrmType read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_long takes a 32-bit CORBA long, matching the write_long in write.
    return eEnvAlrmType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eEnvAlrmType value)
  {
    // Writes only the int code; the member names travel in the TypeCode, not in the value.
    ostream.write_long (value.value ());
  }

}
