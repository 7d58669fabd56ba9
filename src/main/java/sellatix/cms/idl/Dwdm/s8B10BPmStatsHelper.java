/*
 * Marshals the six-counter structure by writing each sPmStat64 member in declaration order. It
 * reads them back in the same order into a fresh object. type builds a struct TypeCode from the
 * member TypeCodes once and caches it, and insert and extract use that TypeCode to place the
 * structure in an Any. read, write and the member list in type must keep the same order, or the
 * decoded fields shift.
 */
package sellatix.cms.idl.Dwdm;



abstract public class s8B10BPmStatsHelper
{
  private static String  _id = "IDL:Dwdm/s8B10BPmStats:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Dwdm.s8B10BPmStats that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.s8B10BPmStats extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True while the TypeCode is being built, so a nested call back into type during the build can
   * be detected.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Both this lock and the method's own lock are held for the whole build. As a result,
      // TypeCode construction here does not interleave with the other helpers that lock the same
      // class object.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Java locks are reentrant, so a same-thread call can reach this point while the struct
          // is half built. In that case it returns a recursive TypeCode naming _id instead of
          // starting the build again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // The array has one slot per field, filled in field order.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Each of the six members takes the same sPmStat64 TypeCode, fetched again for every
          // slot.
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStat64Helper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "validPkts",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStat64Helper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "invalidPkts",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStat64Helper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "codeViol",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStat64Helper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "idleSets",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStat64Helper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "nonIdleSets",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStat64Helper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "dataSets",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Dwdm.s8B10BPmStatsHelper.id (), "s8B10BPmStats", _members0);
          // Cleared only after the finished TypeCode is stored, so later calls return the cached
          // value at the first null check.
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

  public static sellatix.cms.idl.Dwdm.s8B10BPmStats read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from an object whose fields are all null, then fills them strictly in wire order:
    // validPkts, invalidPkts, codeViol, idleSets, nonIdleSets, dataSets.
    sellatix.cms.idl.Dwdm.s8B10BPmStats value = new sellatix.cms.idl.Dwdm.s8B10BPmStats ();
    value.validPkts = sellatix.cms.idl.Common.sPmStat64Helper.read (istream);
    value.invalidPkts = sellatix.cms.idl.Common.sPmStat64Helper.read (istream);
    value.codeViol = sellatix.cms.idl.Common.sPmStat64Helper.read (istream);
    value.idleSets = sellatix.cms.idl.Common.sPmStat64Helper.read (istream);
    value.nonIdleSets = sellatix.cms.idl.Common.sPmStat64Helper.read (istream);
    value.dataSets = sellatix.cms.idl.Common.sPmStat64Helper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.s8B10BPmStats value)
  {
    sellatix.cms.idl.Common.sPmStat64Helper.write (ostream, value.validPkts);
    sellatix.cms.idl.Common.sPmStat64Helper.write (ostream, value.invalidPkts);
    sellatix.cms.idl.Common.sPmStat64Helper.write (ostream, value.codeViol);
    sellatix.cms.idl.Common.sPmStat64Helper.write (ostream, value.idleSets);
    sellatix.cms.idl.Common.sPmStat64Helper.write (ostream, value.nonIdleSets);
    sellatix.cms.idl.Common.sPmStat64Helper.write (ostream, value.dataSets);
  }

}
