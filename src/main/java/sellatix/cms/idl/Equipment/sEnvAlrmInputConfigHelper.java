/*
 * Marshals sEnvAlrmInputConfig records to and from streams and Any values. write emits the six
 * fields in declaration order and read rebuilds a new object from the same sequence. type() builds
 * the matching struct type code once, nesting the type codes from eEnvAlrmTypeHelper and
 * eVirtWireHelper, and caches it for insert and for callers describing this type.
 */
package sellatix.cms.idl.Equipment;


//
// Helper for IDL:Equipment/sEnvAlrmInputConfig:1.0
//

public final class sEnvAlrmInputConfigHelper
{
  private static String  _id = "IDL:Equipment/sEnvAlrmInputConfig:1.0";

  /**
   * The Any's type code is set first; the record is then encoded into a stream from the Any and
   * read back into it under that same code.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.sEnvAlrmInputConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.sEnvAlrmInputConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set only while the type code is being built, so that a reentrant call from a nested helper on
   * the same thread gets a recursive reference instead of recursing without end.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Type code members are listed in the same order in which read and write handle the
          // fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "enabled",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Equipment.eEnvAlrmTypeHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Equipment.eVirtWireHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "virtualWireOutput",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "raisedWhenClosed",
            _tcOf_members0,
            null);
          // severity is described as char, matching read_char and write_char.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
          _members0[5] = new org.omg.CORBA.StructMember (
            "severity",
            _tcOf_members0,
            null);
          // __typeCode is assigned before __active is reset, so once the code is set, every later
          // call skips construction.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Equipment.sEnvAlrmInputConfigHelper.id (), "sEnvAlrmInputConfig", _members0);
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

  public static sellatix.cms.idl.Equipment.sEnvAlrmInputConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Equipment.sEnvAlrmInputConfig value = new sellatix.cms.idl.Equipment.sEnvAlrmInputConfig ();
    // Fields are read strictly in wire order; reordering these lines would misread every later
    // field and break compatibility with write and with peers.
    value.enabled = istream.read_boolean ();
    value.type = sellatix.cms.idl.Equipment.eEnvAlrmTypeHelper.read (istream);
    value.description = istream.read_string ();
    // The nested eVirtWire is decoded in place by its own helper, continuing from the current
    // stream position.
    value.virtualWireOutput = sellatix.cms.idl.Equipment.eVirtWireHelper.read (istream);
    value.raisedWhenClosed = istream.read_boolean ();
    value.severity = istream.read_char ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sEnvAlrmInputConfig value)
  {
    ostream.write_boolean (value.enabled);
    sellatix.cms.idl.Equipment.eEnvAlrmTypeHelper.write (ostream, value.type);
    ostream.write_string (value.description);
    sellatix.cms.idl.Equipment.eVirtWireHelper.write (ostream, value.virtualWireOutput);
    ostream.write_boolean (value.raisedWhenClosed);
    ostream.write_char (value.severity);
  }

}
