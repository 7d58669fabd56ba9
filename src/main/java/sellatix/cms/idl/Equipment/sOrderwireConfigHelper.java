/*
 * Converts sOrderwireConfig values to and from the CORBA wire form: four unsigned shorts followed
 * by a boolean, in declared order. type() builds the struct TypeCode once and caches it for
 * insert, for the holder class and for callers. insert and extract carry a value through an Any by
 * encoding it to a stream. read and write must keep the same member order as the TypeCode, or
 * encoded values stop matching their description.
 */
package sellatix.cms.idl.Equipment;

public final class sOrderwireConfigHelper
{
  /**
   * Cached TypeCode: null until the first type() call, then reused by every later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // ORB.init() with no arguments yields the singleton ORB, used here only as a TypeCode
      // factory; member names and order must stay in step with read and write below.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Equipment.sOrderwireConfigHelper.id (), "sOrderwireConfig", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "level4wRcv",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int(4)),
            null),
          new org.omg.CORBA.StructMember (
            "level4wXmt",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int(4)),
            null),
          new org.omg.CORBA.StructMember (
            "level2wRcv",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int(4)),
            null),
          new org.omg.CORBA.StructMember (
            "level2wXmt",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int(4)),
            null),
          new org.omg.CORBA.StructMember (
            "buzzer",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int(8)),
            null)
        });
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.sOrderwireConfig that)
  {
    // Encodes the value into a fresh stream, then read_value loads those bytes and the struct
    // TypeCode into the Any, replacing what it held before.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.sOrderwireConfig extract (org.omg.CORBA.Any a)
  {
    // Decodes the Any's contents as this struct without first comparing the Any's TypeCode to
    // type().
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Equipment/sOrderwireConfig:1.0";
  }

  public static sellatix.cms.idl.Equipment.sOrderwireConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Equipment.sOrderwireConfig value = new sellatix.cms.idl.Equipment.sOrderwireConfig ();
    // Each unsigned 16-bit wire value lands in a signed Java short, so values above 32767 come out
    // negative; for example 40000 reads as -25536.
    value.level4wRcv = istream.read_ushort ();
    value.level4wXmt = istream.read_ushort ();
    value.level2wRcv = istream.read_ushort ();
    value.level2wXmt = istream.read_ushort ();
    value.buzzer = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sOrderwireConfig value)
  {
    ostream.write_ushort (value.level4wRcv);
    ostream.write_ushort (value.level4wXmt);
    ostream.write_ushort (value.level2wRcv);
    ostream.write_ushort (value.level2wXmt);
    ostream.write_boolean (value.buzzer);
  }

}
