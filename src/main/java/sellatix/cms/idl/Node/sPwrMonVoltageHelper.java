/*
 * Converts sPwrMonVoltage to and from CORBA streams and Any values. write and read handle the
 * fields in one fixed order, the enum first and then six 32-bit longs, and type() describes that
 * same layout as a struct TypeCode. insert and extract route through write and read, and the
 * Holder class delegates here too, so these methods must change together.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sPwrMonVoltage"
 */
public final class sPwrMonVoltageHelper
{

  /**
   * Marshals the struct into a fresh stream taken from the Any, then loads those bytes back into
   * the Any with the struct TypeCode so extract can read them in the same field order.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sPwrMonVoltage that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads the fields straight from the Any's stream without comparing its TypeCode, so the caller
   * must know the Any holds this struct.
   */
  public static sellatix.cms.idl.Node.sPwrMonVoltage extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, null until type() first builds it.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member order and kinds must match read and write exactly; kind 3 is the CORBA long kind,
      // matching the read_long and write_long calls on the six int fields.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sPwrMonVoltageHelper.id (), "sPwrMonVoltage", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "voltage_type",
            sellatix.cms.idl.Node.eChassisVoltageTypeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "ex_high_voltage",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null),
          new org.omg.CORBA.StructMember (
            "high_voltage",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null),
          new org.omg.CORBA.StructMember (
            "low_voltage",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null),
          new org.omg.CORBA.StructMember (
            "ex_low_voltage",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null),
          new org.omg.CORBA.StructMember (
            "high_limit",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null),
          new org.omg.CORBA.StructMember (
            "low_limit",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sPwrMonVoltage:1.0";
  }

  public static sellatix.cms.idl.Node.sPwrMonVoltage read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sPwrMonVoltage value = new sellatix.cms.idl.Node.sPwrMonVoltage ();
    value.voltage_type = sellatix.cms.idl.Node.eChassisVoltageTypeHelper.read (istream);
    value.ex_high_voltage = istream.read_long ();
    value.high_voltage = istream.read_long ();
    value.low_voltage = istream.read_long ();
    value.ex_low_voltage = istream.read_long ();
    value.high_limit = istream.read_long ();
    value.low_limit = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sPwrMonVoltage value)
  {
    sellatix.cms.idl.Node.eChassisVoltageTypeHelper.write (ostream, value.voltage_type);
    ostream.write_long (value.ex_high_voltage);
    ostream.write_long (value.high_voltage);
    ostream.write_long (value.low_voltage);
    ostream.write_long (value.ex_low_voltage);
    ostream.write_long (value.high_limit);
    ostream.write_long (value.low_limit);
  }

}
