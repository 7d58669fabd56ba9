/*
 * Marshals eTimingState as its ordinal in an IDL long and resolves incoming ordinals through
 * from_int. It lazily creates one enum TypeCode that insert and every other caller of type share.
 */
package sellatix.cms.idl.Synchronization;


//
// Helper for IDL:Synchronization/eTimingState:1.0
//

abstract public class eTimingStateHelper
{
  private static String  _id = "IDL:Synchronization/eTimingState:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Synchronization.eTimingState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Synchronization.eTimingState extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The eight labels follow ordinal order, so label n names ordinal n.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Synchronization.eTimingStateHelper.id (), "eTimingState", new String[] { "INIT_STATE", "HOLDOVER_STATE", "FREERUN_STATE", "NO_SYNC_STATE", "NE_SYNCH_STATE", "NORMAL_STATE", "FAST_START_STATE", "FAST_START_FAILEDSTATE"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Synchronization.eTimingState read (org.omg.CORBA.portable.InputStream istream)
  {
    // A value outside 0 to 7 on the stream ends in BAD_PARAM.
    return sellatix.cms.idl.Synchronization.eTimingState.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Synchronization.eTimingState value)
  {
    // Only the ordinal is written; a null value throws NullPointerException here.
    ostream.write_long (value.value ());
  }

}
