/*
 * Marshals eObflStatus for CORBA. The enum TypeCode is built once and cached, with its four labels
 * at the indexes equal to their codes. Every value crosses the wire as one 32-bit long through
 * read and write, and insert and extract do the same inside an Any.
 */
package sellatix.cms.idl.Equipment;

public final class eObflStatusHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        _type = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Equipment.eObflStatusHelper.id (), "eObflStatus", new String[] { "OBFL_UNSUPPORTED", "OBFL_CARD_NOT_READY", "OBFL_IDLE", "OBFL_WRITING" });
      }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.eObflStatus that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Loads the written long back into the Any under this TypeCode; extract later decodes it
    // through from_int.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.eObflStatus extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Equipment/eObflStatus:1.0";
  }

  public static sellatix.cms.idl.Equipment.eObflStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    // A code outside 0 to 3 throws BAD_PARAM here.
    return sellatix.cms.idl.Equipment.eObflStatus.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eObflStatus value)
  {
    ostream.write_long (value.value ());
  }

}
