/*
 * Encodes and decodes sControlChannelAttrs on CORBA streams, moves it into and out of Any values,
 * and builds its struct type code on first use. read and write walk the ten fields in one fixed
 * order, delegating the enum field to eAdminStateHelper and both address fields to sIpAddrHelper.
 * type() lists the members in that same order. insert depends on write and type together, and
 * extract depends on read.
 */
package sellatix.cms.idl.Lmp;

abstract public class sControlChannelAttrsHelper
{
  private static String  _id = "IDL:Lmp/sControlChannelAttrs:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Lmp.sControlChannelAttrs that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any receives both the type code set above and the bytes just written, so the two must
    // describe the same layout.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Lmp.sControlChannelAttrs extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the type code, which lets a nested call during that build
   * detect the cycle.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // A cheap check comes first; the block below repeats it under a second lock on TypeCode.class
    // before building.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // A nested call during the build gets a recursive type code that refers to this struct
            // by repository id, instead of recursing without end.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Common.eAdminStateHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "admin_status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          // Wraps the unsigned long in the tIndex alias, so the member type code names that alias
          // rather than a bare ulong.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.If.tIndexHelper.id (), "tIndex", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "ifIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sIpAddrHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "remote_ne",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sIpAddrHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "remote_ip",
            _tcOf_members0,
            null);
          // The remaining six members are signed shorts, listed in the same order in which write
          // emits the fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[4] = new org.omg.CORBA.StructMember (
            "requested_hello",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[5] = new org.omg.CORBA.StructMember (
            "hello_min",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[6] = new org.omg.CORBA.StructMember (
            "hello_max",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[7] = new org.omg.CORBA.StructMember (
            "requested_hello_dead",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[8] = new org.omg.CORBA.StructMember (
            "hello_dead_min",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[9] = new org.omg.CORBA.StructMember (
            "hello_dead_max",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Lmp.sControlChannelAttrsHelper.id (), "sControlChannelAttrs", _members0);
          // Marks the build as finished once the result is cached.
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

  public static sellatix.cms.idl.Lmp.sControlChannelAttrs read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in exactly the order write emits them. Changing one side without the other
    // shifts every later field.
    sellatix.cms.idl.Lmp.sControlChannelAttrs value = new sellatix.cms.idl.Lmp.sControlChannelAttrs ();
    value.admin_status = sellatix.cms.idl.Common.eAdminStateHelper.read (istream);
    value.ifIndex = istream.read_ulong ();
    value.remote_ne = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.remote_ip = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.requested_hello = istream.read_short ();
    value.hello_min = istream.read_short ();
    value.hello_max = istream.read_short ();
    value.requested_hello_dead = istream.read_short ();
    value.hello_dead_min = istream.read_short ();
    value.hello_dead_max = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Lmp.sControlChannelAttrs value)
  {
    // Object fields are passed to their helpers without null checks, so all of them must be set
    // before writing.
    sellatix.cms.idl.Common.eAdminStateHelper.write (ostream, value.admin_status);
    ostream.write_ulong (value.ifIndex);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.remote_ne);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.remote_ip);
    ostream.write_short (value.requested_hello);
    ostream.write_short (value.hello_min);
    ostream.write_short (value.hello_max);
    ostream.write_short (value.requested_hello_dead);
    ostream.write_short (value.hello_dead_min);
    ostream.write_short (value.hello_dead_max);
  }

}
