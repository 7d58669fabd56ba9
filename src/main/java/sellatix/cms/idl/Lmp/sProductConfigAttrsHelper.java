/*
 * Encodes and decodes sProductConfigAttrs on CORBA streams and Any values, and supplies its struct
 * TypeCode. write emits enabled, wdm, wdm_role and node_id in that order, and read consumes them
 * in the same order. Both booleans are handled inline, while the role and the address go to their
 * own helpers. type() builds the four-member description lazily, once, and every later call
 * returns the cached object.
 */
package sellatix.cms.idl.Lmp;

abstract public class sProductConfigAttrsHelper
{
  private static String  _id = "IDL:Lmp/sProductConfigAttrs:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Lmp.sProductConfigAttrs that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Pushes the written bytes back into the Any under the same TypeCode, so a later extract reads
    // exactly these four fields.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Lmp.sProductConfigAttrs extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Guards against re-entry while the struct TypeCode is under construction. It is cleared only
   * after create_struct_tc returns.
   */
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
            // A re-entrant call during construction gets a recursive TypeCode that refers back by
            // repository ID, instead of a second half-built struct.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "enabled",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "wdm",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Lmp.eWdmRoleTypeHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "wdm_role",
            _tcOf_members0,
            null);
          // node_id borrows the Common module's sIpAddr TypeCode, so this description is only
          // complete once sIpAddrHelper.type() returns.
          _tcOf_members0 = sellatix.cms.idl.Common.sIpAddrHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "node_id",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Lmp.sProductConfigAttrsHelper.id (), "sProductConfigAttrs", _members0);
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

  public static sellatix.cms.idl.Lmp.sProductConfigAttrs read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Lmp.sProductConfigAttrs value = new sellatix.cms.idl.Lmp.sProductConfigAttrs ();
    // Fields must be read in the order write emits them; swapping any two lines would shift every
    // later field onto the wrong bytes.
    value.enabled = istream.read_boolean ();
    value.wdm = istream.read_boolean ();
    value.wdm_role = sellatix.cms.idl.Lmp.eWdmRoleTypeHelper.read (istream);
    value.node_id = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Lmp.sProductConfigAttrs value)
  {
    // Each flag takes one octet in CDR, so the two booleans occupy two bytes before wdm_role.
    ostream.write_boolean (value.enabled);
    ostream.write_boolean (value.wdm);
    sellatix.cms.idl.Lmp.eWdmRoleTypeHelper.write (ostream, value.wdm_role);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.node_id);
  }

}
