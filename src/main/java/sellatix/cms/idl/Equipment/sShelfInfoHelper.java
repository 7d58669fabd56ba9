/*
 * Converts sShelfInfo values to and from the CORBA wire form: an unsigned 16-bit shelf id, then an
 * eShelfRole, an sShelfPosition, an sMultishelfEthConfig and an sPwrMonVoltage, each nested member
 * encoded by its own helper. type() lazily builds and caches the struct TypeCode from those
 * helpers' TypeCodes. insert and extract carry a value through an Any, and read and write must
 * follow the same member order as the TypeCode.
 */
package sellatix.cms.idl.Equipment;

public final class sShelfInfoHelper
{
  /**
   * Holds the struct TypeCode once type() has built it.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Member TypeCodes come from the helpers, including sPwrMonVoltageHelper from the Node
      // package, so the first call may build those too; list order fixes the wire layout.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Equipment.sShelfInfoHelper.id (), "sShelfInfo", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "shelfId",
            sellatix.cms.idl.Equipment.tShelfIdHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "role",
            sellatix.cms.idl.Equipment.eShelfRoleHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "position",
            sellatix.cms.idl.Equipment.sShelfPositionHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "ethConfig",
            sellatix.cms.idl.Equipment.sMultishelfEthConfigHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "pwrMonValues",
            sellatix.cms.idl.Node.sPwrMonVoltageHelper.type (),
            null)
        });
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.sShelfInfo that)
  {
    // Writes the value to a new stream, then read_value stores the bytes and TypeCode in the Any,
    // replacing its previous content.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.sShelfInfo extract (org.omg.CORBA.Any a)
  {
    // Reads the Any's contents as sShelfInfo without checking its TypeCode.
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Equipment/sShelfInfo:1.0";
  }

  public static sellatix.cms.idl.Equipment.sShelfInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Equipment.sShelfInfo value = new sellatix.cms.idl.Equipment.sShelfInfo ();
    // Unsigned 16-bit id in a signed short; ids above 32767 read as negative, 50000 becomes
    // -15536.
    value.shelfId = istream.read_ushort ();
    value.role = sellatix.cms.idl.Equipment.eShelfRoleHelper.read (istream);
    // Each nested helper consumes exactly its own member's bytes, so the stream is positioned
    // correctly for the next member.
    value.position = sellatix.cms.idl.Equipment.sShelfPositionHelper.read (istream);
    value.ethConfig = sellatix.cms.idl.Equipment.sMultishelfEthConfigHelper.read (istream);
    value.pwrMonValues = sellatix.cms.idl.Node.sPwrMonVoltageHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sShelfInfo value)
  {
    // Write order matches read member for member; any reordering breaks decoding of everything
    // after the change.
    ostream.write_ushort (value.shelfId);
    sellatix.cms.idl.Equipment.eShelfRoleHelper.write (ostream, value.role);
    sellatix.cms.idl.Equipment.sShelfPositionHelper.write (ostream, value.position);
    sellatix.cms.idl.Equipment.sMultishelfEthConfigHelper.write (ostream, value.ethConfig);
    sellatix.cms.idl.Node.sPwrMonVoltageHelper.write (ostream, value.pwrMonValues);
  }

}
