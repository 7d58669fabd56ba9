/*
 * Converts sPhysicalStats600 to and from CORBA streams and Any values as three consecutive sPmStat
 * encodings: lbc, opt, opr. type() describes them with a three-member struct TypeCode whose
 * members all come from sPmStatHelper, builds it once under locks and caches it. insert and
 * extract route through write, read and that TypeCode.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sPhysicalStats600:1.0
//

abstract public class sPhysicalStats600Helper
{
  /**
   * Repository ID for this struct. It differs from the sPhysicalStats ID, so the two same-shaped
   * types are not interchangeable in an Any.
   */
  private static String  _id = "IDL:SonetMedia/sPhysicalStats600:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sPhysicalStats600 that)
  {
    // Writes into a stream created by the Any, then reloads the Any from those bytes under this
    // TypeCode. write must run first.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sPhysicalStats600 extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set during construction so that a reentrant call on the same thread returns a recursive
   * TypeCode instead of recursing.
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
          // Three slots, one each for lbc, opt and opr. Their order must match read and write.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "lbc",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "opt",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "opr",
            _tcOf_members0,
            null);
          // Built only after all three members are set, then cached so later calls skip
          // construction.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sPhysicalStats600Helper.id (), "sPhysicalStats600", _members0);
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

  public static sellatix.cms.idl.SonetMedia.sPhysicalStats600 read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.sPhysicalStats600 value = new sellatix.cms.idl.SonetMedia.sPhysicalStats600 ();
    // Read order lbc, opt, opr mirrors write; swapping two lines would silently exchange those
    // stats.
    value.lbc = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.opt = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.opr = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sPhysicalStats600 value)
  {
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.lbc);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.opt);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.opr);
  }

}
