/*
 * Converts sOneNodeStatus values to and from CORBA streams and Any values, and builds the struct
 * type code its peers use to describe the value. All seven members are IDL longs, so the wire form
 * is seven 32-bit integers in declaration order with no field names. insert and extract are thin
 * wrappers over write and read. type() builds the type code once and caches it for all later
 * callers, and tNodeStatusListHelper also uses it as its element type.
 */
package sellatix.cms.idl.Alarm;


//
// Helper for IDL:Alarm/sOneNodeStatus:1.0
//

public final class sOneNodeStatusHelper
{
  private static String  _id = "IDL:Alarm/sOneNodeStatus:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Alarm.sOneNodeStatus that)
  {
    // write fills a scratch stream, and read_value then copies it into the Any along with the
    // struct type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Alarm.sOneNodeStatus extract (org.omg.CORBA.Any a)
  {
    // No type check happens here, so an Any holding anything other than this struct yields misread
    // fields.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set only during the build, so a nested type() call for this ID gets a recursive type code
   * instead of recursing forever.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        // Second null check under the TypeCode class lock, so only the first caller builds the
        // type code.
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // tk_long is 32 bits on the wire and maps to Java int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "nodeId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "countCritical",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "countMajor",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "countMinor",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "countNotAlarm",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "countNotReport",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "virtualWire",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Alarm.sOneNodeStatusHelper.id (), "sOneNodeStatus", _members0);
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

  public static sellatix.cms.idl.Alarm.sOneNodeStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Alarm.sOneNodeStatus value = new sellatix.cms.idl.Alarm.sOneNodeStatus ();
    // Reads nodeId first and virtualWire last, the exact reverse partner of write.
    value.nodeId = istream.read_long ();
    value.countCritical = istream.read_long ();
    value.countMajor = istream.read_long ();
    value.countMinor = istream.read_long ();
    value.countNotAlarm = istream.read_long ();
    value.countNotReport = istream.read_long ();
    value.virtualWire = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Alarm.sOneNodeStatus value)
  {
    // A null value throws NullPointerException here, before anything is written.
    ostream.write_long (value.nodeId);
    ostream.write_long (value.countCritical);
    ostream.write_long (value.countMajor);
    ostream.write_long (value.countMinor);
    ostream.write_long (value.countNotAlarm);
    ostream.write_long (value.countNotReport);
    ostream.write_long (value.virtualWire);
  }

}
