/*
 * Marshals sEntity records: write emits the six fields in a fixed order, read consumes them in
 * that same order into a new object, and insert and extract move a record through an Any. type()
 * builds the struct type code once and caches it in __typeCode, with __active catching reentry
 * while the code is being built. The member order in type(), read and write must stay identical,
 * or the type code would describe a layout different from the bytes.
 */
package sellatix.cms.idl.Equipment;


//
// Helper for IDL:Equipment/sEntity:1.0
//

public final class sEntityHelper
{
  private static String  _id = "IDL:Equipment/sEntity:1.0";

  /**
   * Sets the Any's type code, encodes the record into a stream obtained from the Any, then loads
   * the Any from that encoding under the same type code.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.sEntity that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.sEntity extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is assembling the type code; a nested call on the same thread during
   * that time receives a recursive reference by id instead of starting the build again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Construction also holds the TypeCode.class lock, and the null test is repeated once that
      // lock is held.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          // index and parent are both described as the alias tIndex over an unsigned 32-bit
          // integer, matching write_ulong in write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Equipment.tIndexHelper.id (), "tIndex", _tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "index",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Equipment.eEqTypeHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "eqType",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Equipment.eClassHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "genericClass",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Equipment.tIndexHelper.id (), "tIndex", _tcOf_members0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "parent",
            _tcOf_members0,
            null);
          // posInParent is a signed 32-bit integer, unlike index and parent.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "posInParent",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Equipment.sEntityHelper.id (), "sEntity", _members0);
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

  public static sellatix.cms.idl.Equipment.sEntity read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Equipment.sEntity value = new sellatix.cms.idl.Equipment.sEntity ();
    // Unsigned values above 2147483647 arrive as negative Java ints; for example, 4294967295
    // becomes -1, so callers comparing indices must treat them as unsigned.
    value.index = istream.read_ulong ();
    value.name = istream.read_string ();
    value.eqType = sellatix.cms.idl.Equipment.eEqTypeHelper.read (istream);
    value.genericClass = sellatix.cms.idl.Equipment.eClassHelper.read (istream);
    value.parent = istream.read_ulong ();
    value.posInParent = istream.read_long ();
    return value;
  }

  /**
   * Writes the six fields in the exact order read consumes them, and uses value and its object
   * fields without any checks.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sEntity value)
  {
    ostream.write_ulong (value.index);
    ostream.write_string (value.name);
    sellatix.cms.idl.Equipment.eEqTypeHelper.write (ostream, value.eqType);
    sellatix.cms.idl.Equipment.eClassHelper.write (ostream, value.genericClass);
    ostream.write_ulong (value.parent);
    ostream.write_long (value.posInParent);
  }

}
