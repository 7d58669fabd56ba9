/*
 * Marshals sNetworkPmPathStats to and from CORBA streams and Any containers, and builds its struct
 * TypeCode. write emits the boolean and then six sPmStat values, each through sPmStatHelper, and
 * read consumes them in the same order. type() builds a seven-member description once, under a
 * shared lock, and caches it. insert and extract are thin wrappers that route an Any through write
 * and read.
 */
package sellatix.cms.idl.Ds123Media;


//
// Helper for IDL:Ds123Media/sNetworkPmPathStats:1.0
//

abstract public class sNetworkPmPathStatsHelper
{
  /**
   * Repository id used by id() and by the TypeCode. The other end matches the type by this exact
   * string.
   */
  private static String  _id = "IDL:Ds123Media/sNetworkPmPathStats:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ds123Media.sNetworkPmPathStats that)
  {
    // The type is set on the Any before the encoded bytes are loaded back with read_value under
    // that same TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Ds123Media.sNetworkPmPathStats extract (org.omg.CORBA.Any a)
  {
    // Reads the Any's stream with the layout that insert wrote, so the Any should hold this
    // struct.
    return read (a.create_input_stream ());
  }

  /**
   * Cache for the built TypeCode, plus a flag that is true only during construction. Both are
   * static, so every caller shares them.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // TypeCode.class is the lock taken by every struct helper shown here. sPmStatHelper.type()
      // can take the same lock on this thread because Java monitors are reentrant.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A re-entrant call during this thread's own build gets a recursive placeholder for _id
          // rather than a half-built TypeCode.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Seven slots: fromPeerCard plus esne, sesne, uasne, esfe, sesfe and uasfe, in exactly
          // the order write and read use.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "fromPeerCard",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "esne",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "sesne",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "uasne",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "esfe",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "sesfe",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "uasfe",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Ds123Media.sNetworkPmPathStatsHelper.id (), "sNetworkPmPathStats", _members0);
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

  public static sellatix.cms.idl.Ds123Media.sNetworkPmPathStats read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Ds123Media.sNetworkPmPathStats value = new sellatix.cms.idl.Ds123Media.sNetworkPmPathStats ();
    // The read order mirrors write. Swapping any two sPmStat reads would shift every later field
    // by one whole sPmStat encoding.
    value.fromPeerCard = istream.read_boolean ();
    value.esne = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.sesne = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.uasne = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.esfe = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.sesfe = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.uasfe = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ds123Media.sNetworkPmPathStats value)
  {
    // The boolean goes first as a single CDR octet, followed by the six sPmStat encodings.
    ostream.write_boolean (value.fromPeerCard);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.esne);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.sesne);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.uasne);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.esfe);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.sesfe);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.uasfe);
  }

}
