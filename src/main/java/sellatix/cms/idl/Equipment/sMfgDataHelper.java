/*
 * Marshals sMfgData records to and from streams and Any values. write emits one unsigned integer,
 * nine strings and four chars in declaration order, and read rebuilds a new record by consuming
 * exactly that sequence. type() builds the fourteen-member struct type code once and caches it,
 * and insert uses it to label the Any. Adding or moving a field means changing type(), read and
 * write together at the same position.
 */
package sellatix.cms.idl.Equipment;


//
// Helper for IDL:Equipment/sMfgData:1.0
//

public final class sMfgDataHelper
{
  private static String  _id = "IDL:Equipment/sMfgData:1.0";

  /**
   * Sets the Any's type code, encodes the record into a stream the Any creates, then loads the Any
   * from that encoding under the same type code.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.sMfgData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes from the Any's own input stream, assuming it holds an sMfgData encoding; the Any's
   * type code is not compared with type().
   */
  public static sellatix.cms.idl.Equipment.sMfgData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the type code is under construction; a reentrant call on the same thread
   * returns a recursive reference by id instead of building again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Construction also holds the TypeCode.class lock, and the null test is repeated once it is
      // held.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [14];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // eqType is an unsigned 32-bit integer on the wire, so Java ints above 2147483647 read
          // back as negatives; for example, 3000000000 reads as -1294967296.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "eqType",
            _tcOf_members0,
            null);
          // The nine string members use create_string_tc(0), which in CORBA denotes an unbounded
          // string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "partNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "revision",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "serialNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "cleiCode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "applicationFileName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "extraInfo",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "firmwareVersion",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "userCode",
            _tcOf_members0,
            null);
          // The four trailing char members appear in the order idPromVersion, compatibilityByte,
          // hwMajorVersion, hwMinorVersion, matching read and write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
          _members0[10] = new org.omg.CORBA.StructMember (
            "idPromVersion",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
          _members0[11] = new org.omg.CORBA.StructMember (
            "compatibilityByte",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
          _members0[12] = new org.omg.CORBA.StructMember (
            "hwMajorVersion",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
          _members0[13] = new org.omg.CORBA.StructMember (
            "hwMinorVersion",
            _tcOf_members0,
            null);
          // __typeCode is assigned only after all fourteen members are filled in, and __active is
          // cleared afterwards.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Equipment.sMfgDataHelper.id (), "sMfgData", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * The read order is fixed by the type code: one ulong, nine strings, four chars. A change in
   * either place alone would shift every following field.
   */
  public static sellatix.cms.idl.Equipment.sMfgData read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Equipment.sMfgData value = new sellatix.cms.idl.Equipment.sMfgData ();
    value.eqType = istream.read_ulong ();
    value.partNumber = istream.read_string ();
    value.revision = istream.read_string ();
    value.serialNumber = istream.read_string ();
    value.cleiCode = istream.read_string ();
    value.name = istream.read_string ();
    value.applicationFileName = istream.read_string ();
    value.extraInfo = istream.read_string ();
    value.firmwareVersion = istream.read_string ();
    value.userCode = istream.read_string ();
    value.idPromVersion = istream.read_char ();
    value.compatibilityByte = istream.read_char ();
    value.hwMajorVersion = istream.read_char ();
    value.hwMinorVersion = istream.read_char ();
    return value;
  }

  /**
   * The order here mirrors read exactly, and each string field is passed to write_string as it
   * stands.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sMfgData value)
  {
    ostream.write_ulong (value.eqType);
    ostream.write_string (value.partNumber);
    ostream.write_string (value.revision);
    ostream.write_string (value.serialNumber);
    ostream.write_string (value.cleiCode);
    ostream.write_string (value.name);
    ostream.write_string (value.applicationFileName);
    ostream.write_string (value.extraInfo);
    ostream.write_string (value.firmwareVersion);
    ostream.write_string (value.userCode);
    // The chars follow the last string directly, in the same order the type code lists them.
    ostream.write_char (value.idPromVersion);
    ostream.write_char (value.compatibilityByte);
    ostream.write_char (value.hwMajorVersion);
    ostream.write_char (value.hwMinorVersion);
  }

}
