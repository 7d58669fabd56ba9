/*
 * Marshals sObjectChange records. write sends updateType through eUpdateTypeHelper, then three
 * longs, then two ObjectType values through ObjectTypeHelper, then two more longs; read rebuilds a
 * fresh record in the same order. type() assembles the struct TypeCode from the nested helpers'
 * TypeCodes, so its first call also triggers their builds. insert and extract move records through
 * an Any, and sObjectChangesListHelper and the holder reuse these methods.
 */
package sellatix.cms.idl.Event;


//
// Helper for IDL:Event/sObjectChange:1.0
//

public final class sObjectChangeHelper
{
  private static String  _id = "IDL:Event/sObjectChange:1.0";

  /**
   * Marshals into a scratch stream first, then loads that stream into the Any under the struct
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Event.sObjectChange that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Event.sObjectChange extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Guards the build: a re-entrant call for this id while building gets a recursive TypeCode
   * placeholder rather than recursing again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        // Checked a second time inside the TypeCode.class lock, so concurrent first callers build
        // it only once.
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Nested TypeCodes come from the member types' own helpers, so this struct's description
          // follows eUpdateType and ObjectType without being edited here.
          _tcOf_members0 = sellatix.cms.idl.Event.eUpdateTypeHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "updateType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "objIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "childIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "moduleIndex",
            _tcOf_members0,
            null);
          // objType and childObjType share the same TypeCode and are both written and read with
          // ObjectTypeHelper.
          _tcOf_members0 = sellatix.cms.idl.Common.ObjectTypeHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "objType",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.ObjectTypeHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "childObjType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "typeSeqNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember (
            "objChangeSeq",
            _tcOf_members0,
            null);
          // The array order is the struct layout a receiver uses to decode an Any, so it must
          // match the order in read and write.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Event.sObjectChangeHelper.id (), "sObjectChange", _members0);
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

  public static sellatix.cms.idl.Event.sObjectChange read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Event.sObjectChange value = new sellatix.cms.idl.Event.sObjectChange ();
    // Each nested helper consumes exactly its own bytes, which leaves the stream at the next
    // field.
    value.updateType = sellatix.cms.idl.Event.eUpdateTypeHelper.read (istream);
    value.objIndex = istream.read_long ();
    value.childIndex = istream.read_long ();
    value.moduleIndex = istream.read_long ();
    value.objType = sellatix.cms.idl.Common.ObjectTypeHelper.read (istream);
    value.childObjType = sellatix.cms.idl.Common.ObjectTypeHelper.read (istream);
    value.typeSeqNum = istream.read_long ();
    value.objChangeSeq = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Event.sObjectChange value)
  {
    // If updateType is null, eUpdateTypeHelper.write throws NullPointerException before any part
    // of this record reaches the stream.
    sellatix.cms.idl.Event.eUpdateTypeHelper.write (ostream, value.updateType);
    ostream.write_long (value.objIndex);
    ostream.write_long (value.childIndex);
    ostream.write_long (value.moduleIndex);
    sellatix.cms.idl.Common.ObjectTypeHelper.write (ostream, value.objType);
    sellatix.cms.idl.Common.ObjectTypeHelper.write (ostream, value.childObjType);
    ostream.write_long (value.typeSeqNum);
    ostream.write_long (value.objChangeSeq);
  }

}
