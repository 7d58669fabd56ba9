/*
 * Serialises sTELinkAttrs to CORBA streams and Any values, and describes it as a four-member
 * struct TypeCode. write and read walk admin_status, remote_ne, rem_un_id and mux_cap in that
 * fixed order. The enum and address go to helpers from the Common and Lmp modules, and the index
 * is handled as a raw ulong. type() assembles the description lazily and caches it, returning a
 * recursive reference if re-entered during construction.
 */
package sellatix.cms.idl.Lmp;

abstract public class sTELinkAttrsHelper
{
  private static String  _id = "IDL:Lmp/sTELinkAttrs:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Lmp.sTELinkAttrs that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Lmp.sTELinkAttrs extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Reached only on re-entry while __active is set; it returns a reference by ID so the
            // enclosing build can finish.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Common.eAdminStateHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "admin_status",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sIpAddrHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "remote_ne",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          // rem_un_id is typed as the tTELinkIndex alias of ulong, so type-aware tools see the
          // alias name rather than a bare ulong.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Lmp.tTELinkIndexHelper.id (), "tTELinkIndex", _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "rem_un_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Lmp.eMuxCapHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "mux_cap",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Lmp.sTELinkAttrsHelper.id (), "sTELinkAttrs", _members0);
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

  public static sellatix.cms.idl.Lmp.sTELinkAttrs read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Lmp.sTELinkAttrs value = new sellatix.cms.idl.Lmp.sTELinkAttrs ();
    value.admin_status = sellatix.cms.idl.Common.eAdminStateHelper.read (istream);
    value.remote_ne = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    // Read as ulong into an int: wire value 4294967295 arrives as -1, and 7 stays 7.
    value.rem_un_id = istream.read_ulong ();
    value.mux_cap = sellatix.cms.idl.Lmp.eMuxCapHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Lmp.sTELinkAttrs value)
  {
    sellatix.cms.idl.Common.eAdminStateHelper.write (ostream, value.admin_status);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.remote_ne);
    // Writes the int's bit pattern as ulong, so -1 goes out as 4294967295, the inverse of read.
    ostream.write_ulong (value.rem_un_id);
    sellatix.cms.idl.Lmp.eMuxCapHelper.write (ostream, value.mux_cap);
  }

}
