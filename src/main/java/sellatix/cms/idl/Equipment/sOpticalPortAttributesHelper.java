/*
 * Converts sOpticalPortAttributes to and from CORBA streams and Any values. read and write hand
 * each enum to its own helper and handle the three port numbers as unsigned shorts, in one fixed
 * order that mirrors the member list in type(). insert and extract reuse those two methods for
 * Any. The struct TypeCode is built from the enum helpers' TypeCodes on first use and then cached.
 */
package sellatix.cms.idl.Equipment;

final public class sOpticalPortAttributesHelper
{
  private static String  _id = "IDL:Equipment/sOpticalPortAttributes:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.sOpticalPortAttributes that)
  {
    // Encodes the record into a scratch stream taken from the Any, then loads those bytes back
    // into the Any together with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.sOpticalPortAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Every call after the cache is filled returns the stored TypeCode instead of rebuilding it.
    if (__typeCode == null)
    {
      // Nine members in wire order. Kind 4 is the unsigned short kind, matching read_ushort and
      // write_ushort for mpoNumber, posInMpo and optPortTypeSeqNum. Building this TypeCode also
      // calls type() on each enum helper it lists.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Equipment.sOpticalPortAttributesHelper.id (), "sOpticalPortAttributes", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
              "wavelength",
              sellatix.cms.idl.Common.eWavelengthHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "opticalPortType",
              sellatix.cms.idl.Common.eOpticalPortTypeHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "opticalPortDirection",
              sellatix.cms.idl.Common.eOpticalDirectionHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "band",
              sellatix.cms.idl.Common.eBandOpticalTypeHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "grid",
              sellatix.cms.idl.Common.eBandGridOpticalTypeHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "mpoNumber",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
              null),
            new org.omg.CORBA.StructMember (
              "posInMpo",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
              null),
            new org.omg.CORBA.StructMember (
              "optPortTypeSeqNum",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
              null),
            new org.omg.CORBA.StructMember (
              "ochncRole",
              sellatix.cms.idl.Equipment.eOchncRoleHelper.type (),
              null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Equipment.sOpticalPortAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    // Builds a new record and fills it in wire order: the five Common enums, the three port
    // numbers, then ochncRole. Any change here must be mirrored in write and type().
    sellatix.cms.idl.Equipment.sOpticalPortAttributes value = new sellatix.cms.idl.Equipment.sOpticalPortAttributes ();
    value.wavelength = sellatix.cms.idl.Common.eWavelengthHelper.read (istream);
    value.opticalPortType = sellatix.cms.idl.Common.eOpticalPortTypeHelper.read (istream);
    value.opticalPortDirection = sellatix.cms.idl.Common.eOpticalDirectionHelper.read (istream);
    value.band = sellatix.cms.idl.Common.eBandOpticalTypeHelper.read (istream);
    value.grid = sellatix.cms.idl.Common.eBandGridOpticalTypeHelper.read (istream);
    // A port number of 65535 on the wire arrives here as -1.
    value.mpoNumber = istream.read_ushort ();
    value.posInMpo = istream.read_ushort ();
    value.optPortTypeSeqNum = istream.read_ushort ();
    value.ochncRole = sellatix.cms.idl.Equipment.eOchncRoleHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sOpticalPortAttributes value)
  {
    // Writes in the same order read consumes; a field written out of place would make every later
    // field decode as the wrong type.
    sellatix.cms.idl.Common.eWavelengthHelper.write (ostream, value.wavelength);
    sellatix.cms.idl.Common.eOpticalPortTypeHelper.write (ostream, value.opticalPortType);
    sellatix.cms.idl.Common.eOpticalDirectionHelper.write (ostream, value.opticalPortDirection);
    sellatix.cms.idl.Common.eBandOpticalTypeHelper.write (ostream, value.band);
    sellatix.cms.idl.Common.eBandGridOpticalTypeHelper.write (ostream, value.grid);
    ostream.write_ushort (value.mpoNumber);
    ostream.write_ushort (value.posInMpo);
    ostream.write_ushort (value.optPortTypeSeqNum);
    sellatix.cms.idl.Equipment.eOchncRoleHelper.write (ostream, value.ochncRole);
  }

}
