/*
 * Marshals sBitsConfig as a CORBA struct. write sends the fourteen fields in a fixed order, each
 * through its own type's helper or as a boolean, and read consumes them in that same order into a
 * new record. type builds a struct TypeCode whose members list those fields in the identical
 * order, and insert and extract combine write, read and that TypeCode to move a record into and
 * out of an Any. All three orders must agree: the stream carries no field names, so a mismatch
 * would shift every later field.
 */
package sellatix.cms.idl.Synchronization;


//
// Helper for IDL:Synchronization/sBitsConfig:1.0
//

abstract public class sBitsConfigHelper
{
  private static String  _id = "IDL:Synchronization/sBitsConfig:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Synchronization.sBitsConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The bytes from write are fed back into the Any under the struct TypeCode, so the Any's
    // content follows the field order of write.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Synchronization.sBitsConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the struct TypeCode is being built, so that a nested call to type during that build
   * can be told apart from a first call.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A second lock, on the shared TypeCode class object, with a repeated null check inside it.
      // Only one builder creates the TypeCode, even across helpers that lock the same object.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Reached only if type is re-entered on the same thread while the members are being
          // built, since the synchronized method blocks other threads. It returns a recursive
          // placeholder TypeCode that refers to this struct by id instead of recursing forever.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Fourteen members, one per field of sBitsConfig, filled in the same order that read and
          // write use.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [14];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Each member's TypeCode comes from its own type's helper, so building this struct's
          // TypeCode also triggers those helpers' type calls.
          _tcOf_members0 = sellatix.cms.idl.Synchronization.eBitsFacilityHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "facilityType",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.eAdminStateHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "adminState",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ds123Media.eLineCodingHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "coding",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ds123Media.eLineTypeHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "framing",
            _tcOf_members0,
            null);
          // syncMessageIn is a plain boolean, so its TypeCode is the primitive boolean kind rather
          // than one from a helper.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "syncMessageIn",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.eQualityLevelHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "assumedQuality",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Synchronization.eBitsFacilityHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "facilityTypeBitsOut",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.eAdminStateHelper.type ();
          _members0[7] = new org.omg.CORBA.StructMember (
            "adminStateBitsOut",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ds123Media.eLineCodingHelper.type ();
          _members0[8] = new org.omg.CORBA.StructMember (
            "codingBitsOut",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ds123Media.eLineTypeHelper.type ();
          _members0[9] = new org.omg.CORBA.StructMember (
            "framingBitsOut",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.eQualityLevelHelper.type ();
          _members0[10] = new org.omg.CORBA.StructMember (
            "aisThreshold",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Synchronization.eBitsLBOHelper.type ();
          _members0[11] = new org.omg.CORBA.StructMember (
            "bitsLBO",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ds123Media.eSaBitHelper.type ();
          _members0[12] = new org.omg.CORBA.StructMember (
            "saBit",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Synchronization.eCableTypeHelper.type ();
          _members0[13] = new org.omg.CORBA.StructMember (
            "cableSelection",
            _tcOf_members0,
            null);
          // The struct TypeCode is published only after all members are built. __active is then
          // cleared, so later calls take the cached path.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Synchronization.sBitsConfigHelper.id (), "sBitsConfig", _members0);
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

  public static sellatix.cms.idl.Synchronization.sBitsConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Synchronization.sBitsConfig value = new sellatix.cms.idl.Synchronization.sBitsConfig ();
    // Fields are read strictly in the order write emits them; reordering either side misreads
    // every field that follows.
    value.facilityType = sellatix.cms.idl.Synchronization.eBitsFacilityHelper.read (istream);
    value.adminState = sellatix.cms.idl.Common.eAdminStateHelper.read (istream);
    value.coding = sellatix.cms.idl.Ds123Media.eLineCodingHelper.read (istream);
    value.framing = sellatix.cms.idl.Ds123Media.eLineTypeHelper.read (istream);
    value.syncMessageIn = istream.read_boolean ();
    value.assumedQuality = sellatix.cms.idl.Common.eQualityLevelHelper.read (istream);
    value.facilityTypeBitsOut = sellatix.cms.idl.Synchronization.eBitsFacilityHelper.read (istream);
    value.adminStateBitsOut = sellatix.cms.idl.Common.eAdminStateHelper.read (istream);
    value.codingBitsOut = sellatix.cms.idl.Ds123Media.eLineCodingHelper.read (istream);
    value.framingBitsOut = sellatix.cms.idl.Ds123Media.eLineTypeHelper.read (istream);
    value.aisThreshold = sellatix.cms.idl.Common.eQualityLevelHelper.read (istream);
    value.bitsLBO = sellatix.cms.idl.Synchronization.eBitsLBOHelper.read (istream);
    value.saBit = sellatix.cms.idl.Ds123Media.eSaBitHelper.read (istream);
    value.cableSelection = sellatix.cms.idl.Synchronization.eCableTypeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Synchronization.sBitsConfig value)
  {
    // Each helper call writes only its own field's encoding, with no field name, so the receiver
    // relies entirely on this order.
    sellatix.cms.idl.Synchronization.eBitsFacilityHelper.write (ostream, value.facilityType);
    sellatix.cms.idl.Common.eAdminStateHelper.write (ostream, value.adminState);
    sellatix.cms.idl.Ds123Media.eLineCodingHelper.write (ostream, value.coding);
    sellatix.cms.idl.Ds123Media.eLineTypeHelper.write (ostream, value.framing);
    // Written as a CORBA boolean, matching both the boolean member in the struct TypeCode and
    // read_boolean in read.
    ostream.write_boolean (value.syncMessageIn);
    sellatix.cms.idl.Common.eQualityLevelHelper.write (ostream, value.assumedQuality);
    sellatix.cms.idl.Synchronization.eBitsFacilityHelper.write (ostream, value.facilityTypeBitsOut);
    sellatix.cms.idl.Common.eAdminStateHelper.write (ostream, value.adminStateBitsOut);
    sellatix.cms.idl.Ds123Media.eLineCodingHelper.write (ostream, value.codingBitsOut);
    sellatix.cms.idl.Ds123Media.eLineTypeHelper.write (ostream, value.framingBitsOut);
    sellatix.cms.idl.Common.eQualityLevelHelper.write (ostream, value.aisThreshold);
    sellatix.cms.idl.Synchronization.eBitsLBOHelper.write (ostream, value.bitsLBO);
    sellatix.cms.idl.Ds123Media.eSaBitHelper.write (ostream, value.saBit);
    sellatix.cms.idl.Synchronization.eCableTypeHelper.write (ostream, value.cableSelection);
  }

}
