/*
 * Marshals sObjectIdent to and from CORBA streams and Any values. write and read move the nine
 * fields in one fixed order, pass the ObjectType to its own helper, and send each char array as a
 * 32-bit length followed by its characters. The struct TypeCode from type() lists the members in
 * that same order. type() builds the code once, holding its own lock and the TypeCode.class lock,
 * and gives a recursive placeholder to any call that re-enters while the build is under way.
 */
package sellatix.cms.idl.Alarm;


//
// Helper for IDL:Alarm/sObjectIdent:1.0
//

public final class sObjectIdentHelper
{
  private static String  _id = "IDL:Alarm/sObjectIdent:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Alarm.sObjectIdent that)
  {
    // Serialises into a scratch stream and reloads it into the Any under the struct TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Alarm.sObjectIdent extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Synchronized on this helper and then on TypeCode.class inside, so the code is built once even
   * when several threads ask first.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // True only while this method is building the code, so a re-entrant call returns a
          // placeholder naming this struct by id instead of recursing without end.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Nine members, one per field, in stream order; a new field must go here, in read and in
          // write at the same position.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [9];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Common.ObjectTypeHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          // IDL long maps to Java int, so index and entityType are 32-bit values.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "index",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "entityType",
            _tcOf_members0,
            null);
          // name is described as an unbounded sequence of char, bound 0, which matches the
          // length-plus-array form that read and write use.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          // The four codes from eqType to portType are IDL shorts, matching their Java short
          // fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[4] = new org.omg.CORBA.StructMember (
            "eqType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[5] = new org.omg.CORBA.StructMember (
            "portNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[6] = new org.omg.CORBA.StructMember (
            "stsWidth",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[7] = new org.omg.CORBA.StructMember (
            "portType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "detectName",
            _tcOf_members0,
            null);
          // Ends the build phase that __active marks, so later calls return the stored code.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Alarm.sObjectIdentHelper.id (), "sObjectIdent", _members0);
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

  public static sellatix.cms.idl.Alarm.sObjectIdent read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in the declared order; a stream written in another order would yield wrong
    // values with no error.
    sellatix.cms.idl.Alarm.sObjectIdent value = new sellatix.cms.idl.Alarm.sObjectIdent ();
    value.type = sellatix.cms.idl.Common.ObjectTypeHelper.read (istream);
    value.index = istream.read_long ();
    value.entityType = istream.read_long ();
    // Length prefix first, then exactly that many chars; a two-character name arrives as 2
    // followed by its two characters.
    int _len0 = istream.read_long ();
    value.name = new char[_len0];
    istream.read_char_array (value.name, 0, _len0);
    value.eqType = istream.read_short ();
    value.portNumber = istream.read_short ();
    value.stsWidth = istream.read_short ();
    value.portType = istream.read_short ();
    // detectName follows the four shorts and uses the same length-plus-chars form.
    int _len1 = istream.read_long ();
    value.detectName = new char[_len1];
    istream.read_char_array (value.detectName, 0, _len1);
    return value;
  }

  /**
   * Writes in the same order read consumes, so a value written here reads back with equal fields.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Alarm.sObjectIdent value)
  {
    sellatix.cms.idl.Common.ObjectTypeHelper.write (ostream, value.type);
    ostream.write_long (value.index);
    ostream.write_long (value.entityType);
    // A null name fails here when its length is read; the default constructor leaves both names
    // null.
    ostream.write_long (value.name.length);
    ostream.write_char_array (value.name, 0, value.name.length);
    ostream.write_short (value.eqType);
    ostream.write_short (value.portNumber);
    ostream.write_short (value.stsWidth);
    ostream.write_short (value.portType);
    // The same length-then-chars form as name, so a null detectName fails here too.
    ostream.write_long (value.detectName.length);
    ostream.write_char_array (value.detectName, 0, value.detectName.length);
  }

}
