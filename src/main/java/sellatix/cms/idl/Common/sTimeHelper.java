/*
 * Marshals the sTime struct to and from CORBA streams and Any values: six shorts for second,
 * minute, hour, day, month and year, plus the dstInEffect flag. type builds the struct TypeCode
 * once and caches it. insert tags an Any with that TypeCode and fills it through write, while
 * extract and read decode the fields in the same order. The member order in the TypeCode, read and
 * write must agree, because the stream carries the values back to back without names.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/sTime:1.0
//

public final class sTimeHelper
{
  private static String  _id = "IDL:Common/sTime:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.sTime that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the written bytes back under this TypeCode makes the Any hold the marshalled time.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Common.sTime extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the struct TypeCode is being built; it is reset once the TypeCode is cached.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Locks on TypeCode.class, the same lock sClassBSubnetAddrHelper uses while building.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // A nested call made mid-build gets a placeholder naming this struct by its repository
            // id.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Seven members, listed in the wire order that read and write use: second first,
          // dstInEffect last.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[0] = new org.omg.CORBA.StructMember (
            "second",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[1] = new org.omg.CORBA.StructMember (
            "minute",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[2] = new org.omg.CORBA.StructMember (
            "hour",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[3] = new org.omg.CORBA.StructMember (
            "day",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[4] = new org.omg.CORBA.StructMember (
            "month",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[5] = new org.omg.CORBA.StructMember (
            "year",
            _tcOf_members0,
            null);
          // The only member that is not a short.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "dstInEffect",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Common.sTimeHelper.id (), "sTime", _members0);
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

  public static sellatix.cms.idl.Common.sTime read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Common.sTime value = new sellatix.cms.idl.Common.sTime ();
    // Fields come off the stream in member order: six 2-byte shorts, then one boolean.
    value.second = istream.read_short ();
    value.minute = istream.read_short ();
    value.hour = istream.read_short ();
    value.day = istream.read_short ();
    value.month = istream.read_short ();
    value.year = istream.read_short ();
    value.dstInEffect = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.sTime value)
  {
    // Writes in the same order as read, and no field is range-checked here.
    ostream.write_short (value.second);
    ostream.write_short (value.minute);
    ostream.write_short (value.hour);
    ostream.write_short (value.day);
    ostream.write_short (value.month);
    ostream.write_short (value.year);
    ostream.write_boolean (value.dstInEffect);
  }

}
