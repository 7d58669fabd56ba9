/*
 * Marshals sOchncPathDef records. write sends optChannel through eWavelengthHelper, then
 * endPortIdx as an unsigned long and pathWidth as an unsigned short. read takes them back in that
 * order into a new instance. type() builds and caches a struct type code listing the same three
 * members, and insert and extract reuse read and write for CORBA Any values.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchncPathDefHelper
{
  private static String  _id = "IDL:SonetTopology/sOchncPathDef:1.0";

  public static void insert (org.omg.CORBA.Any a, sOchncPathDef that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sOchncPathDef extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // endPortIdx is described through tIndexHelper while read and write use ulong calls. The
      // primitive kind given for pathWidth must match the ushort calls.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sOchncPathDefHelper.id (), "sOchncPathDef", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
            "optChannel",
            sellatix.cms.idl.Common.eWavelengthHelper.type (),
            null),
            new org.omg.CORBA.StructMember (
            "endPortIdx",
            sellatix.cms.idl.Equipment.tIndexHelper.type (),
            null),
            new org.omg.CORBA.StructMember (
            "pathWidth",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
            null)
          });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sOchncPathDef read (org.omg.CORBA.portable.InputStream istream)
  {
    sOchncPathDef value = new sOchncPathDef ();
    value.optChannel = sellatix.cms.idl.Common.eWavelengthHelper.read (istream);
    value.endPortIdx = istream.read_ulong ();
    // An unsigned short arrives in a Java short, so widths above 32767 read back as negative
    // numbers. For example, 40000 becomes -25536.
    value.pathWidth = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOchncPathDef value)
  {
    sellatix.cms.idl.Common.eWavelengthHelper.write (ostream, value.optChannel);
    ostream.write_ulong (value.endPortIdx);
    ostream.write_ushort (value.pathWidth);
  }

}
