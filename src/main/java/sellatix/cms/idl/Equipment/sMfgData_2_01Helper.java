/*
 * Converts sMfgData_2_01 records to and from CORBA streams and Any values, and describes the
 * record to the ORB with a struct TypeCode. read and write walk the fields in one fixed order,
 * which must match the member list built by type(). insert and extract reuse read and write, so an
 * Any holds the same encoding. The TypeCode is built on first use and cached in a static field.
 */
package sellatix.cms.idl.Equipment;

final public class sMfgData_2_01Helper
{
  /**
   * Repository id that id() returns and that type() stamps into the struct TypeCode.
   */
  private static String  _id = "IDL:Equipment/sMfgData_2_01:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.sMfgData_2_01 that)
  {
    // Encodes the record into a scratch stream taken from the Any, then has the Any read those
    // bytes back under this TypeCode. The Any therefore holds the encoded value, and later changes
    // to the Java object do not reach it.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.sMfgData_2_01 extract (org.omg.CORBA.Any a)
  {
    // Decodes straight from the Any's stream in this helper's field order. The caller must already
    // know the Any holds this struct, because the Any's TypeCode is not compared here.
    return read (a.create_input_stream ());
  }

  /**
   * Cache for type(). It stays null until the first call builds the TypeCode.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built only while the cache is null; later calls return the stored object.
    if (__typeCode == null)
    {
      // Member order here matches read and write. Kind 5 is the unsigned long kind used for
      // eqType, and kind 9 is the char kind used for the four version values. Each string member
      // carries a length bound, such as 16 for partNumber, while the bound 0 on extraInfo makes it
      // unbounded. The bounds live only in this TypeCode: write passes strings through without
      // checking their length.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Equipment.sMfgData_2_01Helper.id (), "sMfgData_2_01", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
              "eqType",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)),
              null),
            new org.omg.CORBA.StructMember (
              "partNumber",
              org.omg.CORBA.ORB.init ().create_string_tc (16),
              null),
            new org.omg.CORBA.StructMember (
              "revision",
              org.omg.CORBA.ORB.init ().create_string_tc (6),
              null),
            new org.omg.CORBA.StructMember (
              "serialNumber",
              org.omg.CORBA.ORB.init ().create_string_tc (16),
              null),
            new org.omg.CORBA.StructMember (
              "cleiCode",
              org.omg.CORBA.ORB.init ().create_string_tc (10),
              null),
            new org.omg.CORBA.StructMember (
              "name",
              org.omg.CORBA.ORB.init ().create_string_tc (63),
              null),
            new org.omg.CORBA.StructMember (
              "applicationFileName",
              org.omg.CORBA.ORB.init ().create_string_tc (29),
              null),
            new org.omg.CORBA.StructMember (
              "extraInfo",
              org.omg.CORBA.ORB.init ().create_string_tc (0),
              null),
            new org.omg.CORBA.StructMember (
              "firmwareVersion",
              org.omg.CORBA.ORB.init ().create_string_tc (16),
              null),
            new org.omg.CORBA.StructMember (
              "userCode",
              org.omg.CORBA.ORB.init ().create_string_tc (20),
              null),
            new org.omg.CORBA.StructMember (
              "idPromVersion",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (9)),
              null),
            new org.omg.CORBA.StructMember (
              "compatibilityByte",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (9)),
              null),
            new org.omg.CORBA.StructMember (
              "hwMajorVersion",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (9)),
              null),
            new org.omg.CORBA.StructMember (
              "hwMinorVersion",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (9)),
              null),
            new org.omg.CORBA.StructMember (
              "pcbPartNumber",
              org.omg.CORBA.ORB.init ().create_string_tc (16),
              null),
            new org.omg.CORBA.StructMember (
              "rmaNumber",
              org.omg.CORBA.ORB.init ().create_string_tc (4),
              null),
            new org.omg.CORBA.StructMember (
              "rmaFailureCode",
              org.omg.CORBA.ORB.init ().create_string_tc (1),
              null),
            new org.omg.CORBA.StructMember (
              "rmaHistory",
              org.omg.CORBA.ORB.init ().create_string_tc (8),
              null),
            new org.omg.CORBA.StructMember (
              "manufTestData",
              org.omg.CORBA.ORB.init ().create_string_tc (8),
              null),
            new org.omg.CORBA.StructMember (
              "productId",
              org.omg.CORBA.ORB.init ().create_string_tc (64),
              null),
            new org.omg.CORBA.StructMember (
              "versionId",
              org.omg.CORBA.ORB.init ().create_string_tc (5),
              null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Equipment.sMfgData_2_01 read (org.omg.CORBA.portable.InputStream istream)
  {
    // Creates a default record and overwrites every field from the stream, in the same order write
    // uses. Reading any field out of order would shift every later value.
    sellatix.cms.idl.Equipment.sMfgData_2_01 value = new sellatix.cms.idl.Equipment.sMfgData_2_01 ();
    // read_ulong fills a signed int, so values above 2147483647 come back negative.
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
    // The four single characters sit between userCode and pcbPartNumber, after the first ten
    // strings.
    value.idPromVersion = istream.read_char ();
    value.compatibilityByte = istream.read_char ();
    value.hwMajorVersion = istream.read_char ();
    value.hwMinorVersion = istream.read_char ();
    value.pcbPartNumber = istream.read_string ();
    value.rmaNumber = istream.read_string ();
    value.rmaFailureCode = istream.read_string ();
    value.rmaHistory = istream.read_string ();
    value.manufTestData = istream.read_string ();
    value.productId = istream.read_string ();
    value.versionId = istream.read_string ();
    return value;
  }

  /**
   * Emits fields in the order read expects. Adding a member means changing write, read and the
   * member list in type() together.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sMfgData_2_01 value)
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
    ostream.write_char (value.idPromVersion);
    ostream.write_char (value.compatibilityByte);
    ostream.write_char (value.hwMajorVersion);
    ostream.write_char (value.hwMinorVersion);
    ostream.write_string (value.pcbPartNumber);
    ostream.write_string (value.rmaNumber);
    ostream.write_string (value.rmaFailureCode);
    ostream.write_string (value.rmaHistory);
    ostream.write_string (value.manufTestData);
    ostream.write_string (value.productId);
    ostream.write_string (value.versionId);
  }

}
