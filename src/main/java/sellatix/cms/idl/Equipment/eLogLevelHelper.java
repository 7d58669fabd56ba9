/*
 * Marshals eLogLevel for CORBA. The cached enum TypeCode lists LEVEL_NORMAL then LEVEL_DETAILED,
 * matching codes 0 and 1. read and write carry the code as one 32-bit long, and insert and extract
 * wrap that long in an Any.
 */
package sellatix.cms.idl.Equipment;

public final class eLogLevelHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        // The label order must match eLogLevel's constants, since a label's index is its code in
        // the TypeCode.
        _type = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Equipment.eLogLevelHelper.id (), "eLogLevel", new String[] { "LEVEL_NORMAL", "LEVEL_DETAILED" });
      }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.eLogLevel that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.eLogLevel extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Equipment/eLogLevel:1.0";
  }

  public static sellatix.cms.idl.Equipment.eLogLevel read (org.omg.CORBA.portable.InputStream istream)
  {
    // A code other than 0 or 1 makes from_int throw BAD_PARAM.
    return sellatix.cms.idl.Equipment.eLogLevel.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eLogLevel value)
  {
    ostream.write_long (value.value ());
  }

}
