/*
 * Converts sDemandData to and from CORBA streams and Any values, and describes its layout as a
 * struct TypeCode. insert and extract go through write and read, so all four share one field
 * order: eRefList, timingState, tsStableTime, manType, refList. type builds the TypeCode once from
 * the member helpers' TypeCodes and caches it for every later call.
 */
package sellatix.cms.idl.Synchronization;


//
// Helper for IDL:Synchronization/sDemandData:1.0
//

abstract public class sDemandDataHelper
{
  /**
   * Repository id used both as the struct TypeCode id and as the value returned by id().
   */
  private static String  _id = "IDL:Synchronization/sDemandData:1.0";

  /**
   * Encodes the value into a fresh stream from the Any and sets the Any's TypeCode, then loads the
   * encoded bytes back into the Any with read_value, so the Any's type and contents agree.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Synchronization.sDemandData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * No TypeCode check happens here, so the Any must already hold an sDemandData.
   */
  public static sellatix.cms.idl.Synchronization.sDemandData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is being built, so a nested call back into type() can tell that it is
   * recursing.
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
          // A reentrant call from the same thread passes the reentrant monitors and gets a
          // recursive TypeCode keyed by the id instead of starting a second build.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Synchronization.eRefHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "eRefList",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Synchronization.eTimingStateHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "timingState",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "tsStableTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Synchronization.eManSwitchTypeHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "manType",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Synchronization.sReferenceInfoHelper.type ();
          // refList is described as an unbounded sequence (bound 0) of sReferenceInfo, wrapped in
          // the sReferenceInfoList alias so its TypeCode matches that helper's.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Synchronization.sReferenceInfoListHelper.id (), "sReferenceInfoList", _tcOf_members0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "refList",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Synchronization.sDemandDataHelper.id (), "sDemandData", _members0);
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

  /**
   * Read order must match write and the TypeCode member order exactly, because the stream carries
   * no field names.
   */
  public static sellatix.cms.idl.Synchronization.sDemandData read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Synchronization.sDemandData value = new sellatix.cms.idl.Synchronization.sDemandData ();
    value.eRefList = sellatix.cms.idl.Synchronization.eRefHelper.read (istream);
    value.timingState = sellatix.cms.idl.Synchronization.eTimingStateHelper.read (istream);
    value.tsStableTime = istream.read_longlong ();
    value.manType = sellatix.cms.idl.Synchronization.eManSwitchTypeHelper.read (istream);
    value.refList = sellatix.cms.idl.Synchronization.sReferenceInfoListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Synchronization.sDemandData value)
  {
    sellatix.cms.idl.Synchronization.eRefHelper.write (ostream, value.eRefList);
    sellatix.cms.idl.Synchronization.eTimingStateHelper.write (ostream, value.timingState);
    ostream.write_longlong (value.tsStableTime);
    sellatix.cms.idl.Synchronization.eManSwitchTypeHelper.write (ostream, value.manType);
    sellatix.cms.idl.Synchronization.sReferenceInfoListHelper.write (ostream, value.refList);
  }

}
