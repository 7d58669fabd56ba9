/*
 * Encodes and decodes sDwdmFECPmStats on CORBA streams, puts it into and takes it out of Any
 * values, and describes it with a struct TypeCode. The five counters go back to back in a fixed
 * order: bitErrCor, uncorWords, corOnes, corZeros, corWords, each handled by sPmStat64Helper.
 * read, write and type() must list them identically, or a peer decodes each value into the wrong
 * field. The TypeCode is built lazily and kept in a static cache.
 */
package sellatix.cms.idl.Dwdm;



abstract public class sDwdmFECPmStatsHelper
{
  /**
   * Repository id that id() returns and that type() embeds in the struct TypeCode.
   */
  private static String  _id = "IDL:Dwdm/sDwdmFECPmStats:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Dwdm.sDwdmFECPmStats that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Round-trips the encoded bytes into the Any so that it holds its own copy under this type's
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.sDwdmFECPmStats extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The method locks the helper class and also takes the TypeCode.class lock, so only one thread
   * fills the cache. Every later call finds __typeCode set and returns it at once.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Set only while this method is mid-build; a nested lookup of the same id gets a
          // recursive TypeCode instead of looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Five slots, one per field. Slot order fixes member order in the TypeCode and must
          // match the order used by read and write.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStat64Helper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "bitErrCor",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStat64Helper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "uncorWords",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStat64Helper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "corOnes",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStat64Helper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "corZeros",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStat64Helper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "corWords",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Dwdm.sDwdmFECPmStatsHelper.id (), "sDwdmFECPmStats", _members0);
          // Resets the build flag; later calls skip this block because __typeCode is now non-null.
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

  public static sellatix.cms.idl.Dwdm.sDwdmFECPmStats read (org.omg.CORBA.portable.InputStream istream)
  {
    // Each sPmStat64Helper.read consumes one counter from the stream. If these lines are
    // reordered, every value that follows lands in the wrong field.
    sellatix.cms.idl.Dwdm.sDwdmFECPmStats value = new sellatix.cms.idl.Dwdm.sDwdmFECPmStats ();
    value.bitErrCor = sellatix.cms.idl.Common.sPmStat64Helper.read (istream);
    value.uncorWords = sellatix.cms.idl.Common.sPmStat64Helper.read (istream);
    value.corOnes = sellatix.cms.idl.Common.sPmStat64Helper.read (istream);
    value.corZeros = sellatix.cms.idl.Common.sPmStat64Helper.read (istream);
    value.corWords = sellatix.cms.idl.Common.sPmStat64Helper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.sDwdmFECPmStats value)
  {
    // value must be non-null because its fields are read directly, and the order must mirror read
    // exactly.
    sellatix.cms.idl.Common.sPmStat64Helper.write (ostream, value.bitErrCor);
    sellatix.cms.idl.Common.sPmStat64Helper.write (ostream, value.uncorWords);
    sellatix.cms.idl.Common.sPmStat64Helper.write (ostream, value.corOnes);
    sellatix.cms.idl.Common.sPmStat64Helper.write (ostream, value.corZeros);
    sellatix.cms.idl.Common.sPmStat64Helper.write (ostream, value.corWords);
  }

}
