/*
 * Converts sPassiveUnitPosition values to and from the wire form of three unsigned 16-bit numbers
 * in member order. type() lazily builds the matching struct TypeCode and caches it. insert and
 * extract carry a value through an Any via a stream round trip, and read and write must list the
 * members in the same order as the TypeCode.
 */
package sellatix.cms.idl.Equipment;

public final class sPassiveUnitPositionHelper
{
  /**
   * Null until first use; after that every type() call returns this same object.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Member order here defines the wire layout and must match read and write: rackNumber,
      // positionInRack, slotNumber.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Equipment.sPassiveUnitPositionHelper.id (), "sPassiveUnitPosition", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "rackNumber",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int(4)),
            null),
          new org.omg.CORBA.StructMember (
            "positionInRack",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int(4)),
            null),
          new org.omg.CORBA.StructMember (
            "slotNumber",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int(4)),
            null)
        });
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.sPassiveUnitPosition that)
  {
    // Writes the value into a new stream, then read_value hands those bytes and the TypeCode to
    // the Any, overwriting its previous content.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.sPassiveUnitPosition extract (org.omg.CORBA.Any a)
  {
    // Reads from the Any as this struct without verifying its TypeCode.
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Equipment/sPassiveUnitPosition:1.0";
  }

  public static sellatix.cms.idl.Equipment.sPassiveUnitPosition read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Equipment.sPassiveUnitPosition value = new sellatix.cms.idl.Equipment.sPassiveUnitPosition ();
    // Unsigned wire values over 32767 show up negative in the Java short fields; 65535 becomes -1.
    value.rackNumber = istream.read_ushort ();
    value.positionInRack = istream.read_ushort ();
    value.slotNumber = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sPassiveUnitPosition value)
  {
    ostream.write_ushort (value.rackNumber);
    ostream.write_ushort (value.positionInRack);
    ostream.write_ushort (value.slotNumber);
  }

}
