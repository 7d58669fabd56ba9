/*
 * Serializes sVtStats for CORBA streams and Any values, and builds its struct TypeCode. write
 * sends fromPeerCard as a boolean, then es, ses, cv, uas, fc and bbe through sPmStatHelper, then
 * esr, sesr and bber through sPmStatRatioHelper. read consumes the stream in exactly that order.
 * The ten StructMember entries in type() follow the same sequence. Adding, removing or moving a
 * field therefore means changing all three methods together, or peers decode the wrong bytes into
 * the wrong fields.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sVtStats:1.0
//

abstract public class sVtStatsHelper
{
  private static String  _id = "IDL:SonetMedia/sVtStats:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sVtStats that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any receives the freshly encoded bytes and the struct TypeCode together.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sVtStats extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is assembling the members, so that nested calls back into type() can be
   * caught.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The null check is repeated under the TypeCode class lock, so a second thread finds the
      // cached TypeCode instead of building another.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // A call that arrives while construction is under way gets a recursive TypeCode for
            // _id. This avoids endless recursion if a member type refers back to sVtStats.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // The array size must equal the number of members added below, ten here. A smaller array
          // throws ArrayIndexOutOfBoundsException, and a larger one leaves null members.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "fromPeerCard",
            _tcOf_members0,
            null);
          // Each sPmStat member reuses sPmStatHelper.type() and each ratio member reuses
          // sPmStatRatioHelper.type(), so the nested TypeCodes match those helpers.
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "es",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "ses",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "cv",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "uas",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "fc",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "bbe",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatRatioHelper.type ();
          _members0[7] = new org.omg.CORBA.StructMember (
            "esr",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatRatioHelper.type ();
          _members0[8] = new org.omg.CORBA.StructMember (
            "sesr",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatRatioHelper.type ();
          _members0[9] = new org.omg.CORBA.StructMember (
            "bber",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sVtStatsHelper.id (), "sVtStats", _members0);
          // Cleared only after __typeCode is assigned, so re-entrant calls during construction
          // still see it set.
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

  public static sellatix.cms.idl.SonetMedia.sVtStats read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.sVtStats value = new sellatix.cms.idl.SonetMedia.sVtStats ();
    // The boolean comes first; reading it out of order would misalign every nested struct that
    // follows.
    value.fromPeerCard = istream.read_boolean ();
    value.es = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.ses = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.cv = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.uas = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.fc = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.bbe = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.esr = sellatix.cms.idl.Common.sPmStatRatioHelper.read (istream);
    value.sesr = sellatix.cms.idl.Common.sPmStatRatioHelper.read (istream);
    value.bber = sellatix.cms.idl.Common.sPmStatRatioHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sVtStats value)
  {
    // value is dereferenced at once, so a null sVtStats throws NullPointerException.
    ostream.write_boolean (value.fromPeerCard);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.es);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.ses);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.cv);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.uas);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.fc);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.bbe);
    sellatix.cms.idl.Common.sPmStatRatioHelper.write (ostream, value.esr);
    sellatix.cms.idl.Common.sPmStatRatioHelper.write (ostream, value.sesr);
    sellatix.cms.idl.Common.sPmStatRatioHelper.write (ostream, value.bber);
  }

}
