/*
 * Converts sObflInfo records to and from CORBA streams and Any values. read and write handle
 * status through eObflStatusHelper and then the time stamp, matching the member order in type().
 * insert and extract reuse them for Any, and the TypeCode is cached after the first call.
 */
package sellatix.cms.idl.Equipment;

final public class sObflInfoHelper
{
  private static String  _id = "IDL:Equipment/sObflInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.sObflInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.sObflInfo extract (org.omg.CORBA.Any a)
  {
    // Decodes from the Any's stream without comparing the Any's TypeCode with this one.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Kind 3 is the signed long kind, which matches the read_long and write_long calls used for
      // timeStamp.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Equipment.sObflInfoHelper.id (), "sObflInfo", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
              "status",
              sellatix.cms.idl.Equipment.eObflStatusHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "timeStamp",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
              null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Equipment.sObflInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // Returns a new record; the status is decoded first because write emits it first.
    sellatix.cms.idl.Equipment.sObflInfo value = new sellatix.cms.idl.Equipment.sObflInfo ();
    value.status = sellatix.cms.idl.Equipment.eObflStatusHelper.read (istream);
    value.timeStamp = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sObflInfo value)
  {
    sellatix.cms.idl.Equipment.eObflStatusHelper.write (ostream, value.status);
    ostream.write_long (value.timeStamp);
  }

}
