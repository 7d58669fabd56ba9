/*
 * Converts sTarpConfig records to and from CORBA streams and Any values. write sends the four
 * shorts and then the timers sequence, delegating that sequence to sTarpTimersHelper, and read
 * consumes them in the same order. type() builds the struct TypeCode once under the same locking
 * and re-entry guard as the other struct helpers, then caches it. insert uses that TypeCode to
 * label the Any.
 */
package sellatix.cms.idl.OSI;


//
// Helper for IDL:OSI/sTarpConfig:1.0
//

abstract public class sTarpConfigHelper
{
  private static String  _id = "IDL:OSI/sTarpConfig:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OSI.sTarpConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OSI.sTarpConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set during construction so that a same-thread re-entry returns a recursive TypeCode instead of
   * rebuilding.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Second lock plus repeated null check. Only one thread across the helpers that share
      // TypeCode.class can be building at a time.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[0] = new org.omg.CORBA.StructMember (
            "tarpFu",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[1] = new org.omg.CORBA.StructMember (
            "ldbEntryTimer",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[2] = new org.omg.CORBA.StructMember (
            "ldbFlushTimer",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[3] = new org.omg.CORBA.StructMember (
            "type4PduOnStartup",
            _tcOf_members0,
            null);
          // The timers member is described inline, as a short sequence aliased to
          // sTarpTimersHelper's id and the name sTarpTimers, rather than by calling
          // sTarpTimersHelper.type(). This description must stay in step with that helper's own
          // TypeCode.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OSI.sTarpTimersHelper.id (), "sTarpTimers", _tcOf_members0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "timers",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OSI.sTarpConfigHelper.id (), "sTarpConfig", _members0);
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

  public static sellatix.cms.idl.OSI.sTarpConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OSI.sTarpConfig value = new sellatix.cms.idl.OSI.sTarpConfig ();
    value.tarpFu = istream.read_short ();
    value.ldbEntryTimer = istream.read_short ();
    value.ldbFlushTimer = istream.read_short ();
    value.type4PduOnStartup = istream.read_short ();
    // Reads a 32-bit count and then that many shorts. For example, a count of 3 consumes three
    // further shorts and leaves value.timers with length 3.
    value.timers = sellatix.cms.idl.OSI.sTarpTimersHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OSI.sTarpConfig value)
  {
    ostream.write_short (value.tarpFu);
    ostream.write_short (value.ldbEntryTimer);
    ostream.write_short (value.ldbFlushTimer);
    ostream.write_short (value.type4PduOnStartup);
    // timers must be non-null, since sTarpTimersHelper.write reads its length first.
    sellatix.cms.idl.OSI.sTarpTimersHelper.write (ostream, value.timers);
  }

}
