/*
 * Converts sTELinkResp to and from CORBA streams and Any values, and describes it as a struct
 * TypeCode. The wire order is attrs, local_id, operational_status, then dwdm. Nested attrs go
 * through sTELinkAttrsHelper, so a full response starts with that struct's four fields. type()
 * builds the description once behind a re-entry flag and returns the cached object afterwards.
 */
package sellatix.cms.idl.Lmp;

abstract public class sTELinkRespHelper
{
  private static String  _id = "IDL:Lmp/sTELinkResp:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Lmp.sTELinkResp that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Lmp.sTELinkResp extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks that the TypeCode is mid-construction. It is reset to false only after the struct
   * TypeCode is stored.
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
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Lmp.sTELinkAttrsHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "attrs",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          // local_id uses the same tTELinkIndex alias as rem_un_id in sTELinkAttrs, so both
          // indexes share one TypeCode name.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Lmp.tTELinkIndexHelper.id (), "tTELinkIndex", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "local_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Lmp.eTELinkOperationalStateHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "operational_status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "dwdm",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Lmp.sTELinkRespHelper.id (), "sTELinkResp", _members0);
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

  public static sellatix.cms.idl.Lmp.sTELinkResp read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Lmp.sTELinkResp value = new sellatix.cms.idl.Lmp.sTELinkResp ();
    value.attrs = sellatix.cms.idl.Lmp.sTELinkAttrsHelper.read (istream);
    // Decoded as ulong into an int; values of 2147483648 and above become negative, for example
    // 2147483648 reads as -2147483648.
    value.local_id = istream.read_ulong ();
    value.operational_status = sellatix.cms.idl.Lmp.eTELinkOperationalStateHelper.read (istream);
    // dwdm comes last on the wire, so it is decoded only after the nested attrs and the state have
    // consumed their bytes.
    value.dwdm = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Lmp.sTELinkResp value)
  {
    sellatix.cms.idl.Lmp.sTELinkAttrsHelper.write (ostream, value.attrs);
    ostream.write_ulong (value.local_id);
    sellatix.cms.idl.Lmp.eTELinkOperationalStateHelper.write (ostream, value.operational_status);
    ostream.write_boolean (value.dwdm);
  }

}
