/*
 * Converts sRefSwitchStatus to and from CORBA streams and Any values and supplies its struct
 * TypeCode. insert goes through write and extract through read, so the order manualSwitchActive,
 * swType, manualReference in those methods and in the TypeCode members defines the wire layout.
 */
package sellatix.cms.idl.Synchronization;


//
// Helper for IDL:Synchronization/sRefSwitchStatus:1.0
//

abstract public class sRefSwitchStatusHelper
{
  private static String  _id = "IDL:Synchronization/sRefSwitchStatus:1.0";

  /**
   * The TypeCode is set on the Any before read_value loads the bytes just written, so the Any's
   * type and contents agree.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Synchronization.sRefSwitchStatus that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Does not verify the Any's TypeCode before decoding.
   */
  public static sellatix.cms.idl.Synchronization.sRefSwitchStatus extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks a TypeCode build in progress, so a reentrant call returns a recursive placeholder rather
   * than rebuilding.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Locking TypeCode.class as well serialises TypeCode construction across every helper here
      // that takes the same lock.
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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "manualSwitchActive",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Synchronization.eManSwitchTypeHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "swType",
            _tcOf_members0,
            null);
          // manualReference is declared unsigned, matching read_ulong and write_ulong below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "manualReference",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Synchronization.sRefSwitchStatusHelper.id (), "sRefSwitchStatus", _members0);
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

  public static sellatix.cms.idl.Synchronization.sRefSwitchStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Synchronization.sRefSwitchStatus value = new sellatix.cms.idl.Synchronization.sRefSwitchStatus ();
    value.manualSwitchActive = istream.read_boolean ();
    value.swType = sellatix.cms.idl.Synchronization.eManSwitchTypeHelper.read (istream);
    // read_ulong returns a Java int, so a reference of 4294967295 arrives as -1.
    value.manualReference = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Synchronization.sRefSwitchStatus value)
  {
    ostream.write_boolean (value.manualSwitchActive);
    sellatix.cms.idl.Synchronization.eManSwitchTypeHelper.write (ostream, value.swType);
    ostream.write_ulong (value.manualReference);
  }

}
