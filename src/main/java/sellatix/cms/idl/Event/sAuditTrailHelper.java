/*
 * Marshals sAuditTrail records for CORBA. write sends the seven fields in a fixed order, and read
 * builds a new record by consuming them in the same order, so the two must change together and
 * must match the member list in type(). type() lazily builds the struct TypeCode that insert
 * attaches to an Any. extract only reads the Any's stream, and tAuditTrailListHelper and the
 * holder reuse read, write and type.
 */
package sellatix.cms.idl.Event;


//
// Helper for IDL:Event/sAuditTrail:1.0
//

public final class sAuditTrailHelper
{
  private static String  _id = "IDL:Event/sAuditTrail:1.0";

  /**
   * Writes the record into a scratch stream, then read_value loads those bytes into the Any under
   * the struct TypeCode, replacing whatever the Any held.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Event.sAuditTrail that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * The Any's TypeCode is not checked here; its bytes are decoded with the sAuditTrail layout
   * whatever they are.
   */
  public static sellatix.cms.idl.Event.sAuditTrail extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is being built; a re-entrant call during that window gets a recursive
   * placeholder for this id instead of starting a second build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        // Checked again inside the lock on TypeCode.class, so a thread that waited reuses a build
        // another thread has just finished.
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "sequenceNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "timeStamp",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[2] = new org.omg.CORBA.StructMember (
            "operationId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[3] = new org.omg.CORBA.StructMember (
            "level",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
          _members0[4] = new org.omg.CORBA.StructMember (
            "succeeded",
            _tcOf_members0,
            null);
          // Bound 0 makes userId and arguments unbounded strings.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "userId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "arguments",
            _tcOf_members0,
            null);
          // The member order in this array is the layout an Any's receiver decodes, so it must
          // match the order used in write.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Event.sAuditTrailHelper.id (), "sAuditTrail", _members0);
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

  public static sellatix.cms.idl.Event.sAuditTrail read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Event.sAuditTrail value = new sellatix.cms.idl.Event.sAuditTrail ();
    // Fields are consumed in write's order: two longs, two shorts, one char, then two strings.
    value.sequenceNumber = istream.read_long ();
    value.timeStamp = istream.read_long ();
    value.operationId = istream.read_short ();
    value.level = istream.read_short ();
    value.succeeded = istream.read_char ();
    value.userId = istream.read_string ();
    value.arguments = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Event.sAuditTrail value)
  {
    // These calls fix the wire widths: int goes as long, short as short, char as char.
    ostream.write_long (value.sequenceNumber);
    ostream.write_long (value.timeStamp);
    ostream.write_short (value.operationId);
    ostream.write_short (value.level);
    ostream.write_char (value.succeeded);
    ostream.write_string (value.userId);
    ostream.write_string (value.arguments);
  }

}
