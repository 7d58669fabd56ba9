/*
 * Marshals sEsiEntry as a struct of three fields in fixed order: the link type as an enum code,
 * dccIndex as a long, and escbList as a sequence of sEscb. type() assembles the struct TypeCode
 * once from the eLinkTypeHelper and sEscbHelper types, then caches it. insert and extract move an
 * entry through an Any using that TypeCode.
 */
package sellatix.cms.idl.OSI;


//
// Helper for IDL:OSI/sEsiEntry:1.0
//

abstract public class sEsiEntryHelper
{
  private static String  _id = "IDL:OSI/sEsiEntry:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OSI.sEsiEntry that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OSI.sEsiEntry extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks that the struct TypeCode is under construction, so a reentrant call to type() is
   * answered with a recursive TypeCode.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Calls into another helper while holding the TypeCode.class lock. sEscbHelper takes the
          // same lock below, which the current thread already holds.
          _tcOf_members0 = sellatix.cms.idl.OSI.eLinkTypeHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "dccIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.OSI.sEscbHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          // Builds the same sequence-and-alias shape that sEscbListHelper.type produces, without
          // calling that helper.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OSI.sEscbListHelper.id (), "sEscbList", _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "escbList",
            _tcOf_members0,
            null);
          // The three members follow the same order as read and write.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OSI.sEsiEntryHelper.id (), "sEsiEntry", _members0);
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

  public static sellatix.cms.idl.OSI.sEsiEntry read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OSI.sEsiEntry value = new sellatix.cms.idl.OSI.sEsiEntry ();
    value.type = sellatix.cms.idl.OSI.eLinkTypeHelper.read (istream);
    // Fields are read in the same order that write sends them; swapping any step would misalign
    // every field after it.
    value.dccIndex = istream.read_long ();
    value.escbList = sellatix.cms.idl.OSI.sEscbListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OSI.sEsiEntry value)
  {
    sellatix.cms.idl.OSI.eLinkTypeHelper.write (ostream, value.type);
    ostream.write_long (value.dccIndex);
    sellatix.cms.idl.OSI.sEscbListHelper.write (ostream, value.escbList);
  }

}
