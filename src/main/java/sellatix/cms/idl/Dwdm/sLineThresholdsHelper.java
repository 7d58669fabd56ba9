/*
 * Marshals the sLineThresholds struct: an interface index, three laser threshold sets, three fixed
 * two-element arrays and four OTN threshold sets. read, write and the struct type code walk the
 * eleven members in one shared order, delegating each nested struct to its own helper. The fixed
 * arrays go on the wire as exactly two elements with no length prefix, unlike the list helpers'
 * sequences, so both sides depend on the size declared in type().
 */
package sellatix.cms.idl.Dwdm;

public final class sLineThresholdsHelper
{
  /**
   * Cached struct type code, filled on the first call to type().
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.Dwdm.sLineThresholds that)
  {
    // Writes into a scratch stream, then loads those bytes into the Any under this struct's type
    // code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.sLineThresholds extract (org.omg.CORBA.Any any)
  {
    // Reads from the Any's stream with no type comparison in this method.
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The three create_array_tc(2, ...) members declare fixed-size arrays, so no element count
      // is sent for them on the wire.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Dwdm.sLineThresholdsHelper.id (), "sLineThresholds", new org.omg.CORBA.StructMember[]
      {
new org.omg.CORBA.StructMember (
            "ifIndex",
            sellatix.cms.idl.If.tIndexHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "laserThTCA15min",
            sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "laserThTCA1day",
            sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "laserThAlm",
            sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "dwdm8B10BTh",
            org.omg.CORBA.ORB.init ().create_array_tc (2, sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.type ()),
            null),
        new org.omg.CORBA.StructMember (
            "otnThNE15min",
            sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "otnThFE15min",
            sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "otnThNE1day",
            sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "otnThFE1day",
            sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "fecTh",
            org.omg.CORBA.ORB.init ().create_array_tc (2, sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.type ()),
            null),
        new org.omg.CORBA.StructMember (
            "eFecTh",
            org.omg.CORBA.ORB.init ().create_array_tc (2, sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.type ()),
            null)
      });
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Dwdm/sLineThresholds:1.0";
  }

  public static sellatix.cms.idl.Dwdm.sLineThresholds read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Dwdm.sLineThresholds value = new sellatix.cms.idl.Dwdm.sLineThresholds ();
    // ifIndex arrives as a ulong in a Java int, so values above 2147483647 read as negative.
    value.ifIndex = istream.read_ulong ();
    value.laserThTCA15min = sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.read (istream);
    value.laserThTCA1day = sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.read (istream);
    value.laserThAlm = sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.read (istream);
    // The array size is fixed at 2 here and not read from the stream, matching the array type
    // code.
    value.dwdm8B10BTh = new sellatix.cms.idl.Dwdm.s8B10BPmThresholds[2];
    for (int i = 0; i < value.dwdm8B10BTh.length; ++i) {
    value.dwdm8B10BTh[i] = sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.read (istream);
    }
    value.otnThNE15min = sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.read (istream);
    value.otnThFE15min = sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.read (istream);
    value.otnThNE1day = sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.read (istream);
    value.otnThFE1day = sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.read (istream);
    // fecTh and eFecTh are both two-element arrays of the same FEC threshold struct, read back to
    // back.
    value.fecTh = new sellatix.cms.idl.Dwdm.sFECPmThresholds[2];
    for (int i = 0; i < value.fecTh.length; ++i) {
    value.fecTh[i] = sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.read (istream);
    }
    value.eFecTh = new sellatix.cms.idl.Dwdm.sFECPmThresholds[2];
    for (int i = 0; i < value.eFecTh.length; ++i) {
    value.eFecTh[i] = sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.sLineThresholds value)
  {
    // Fields are written in order, so if a later array check throws, the members before it are
    // already in ostream.
    ostream.write_ulong (value.ifIndex);
    sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write (ostream, value.laserThTCA15min);
    sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write (ostream, value.laserThTCA1day);
    sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write (ostream, value.laserThAlm);
    // A shorter array throws MARSHAL, so length 1 gives "Incorrect array size 1, expecting 2". A
    // longer array passes, but the loop writes only indexes 0 and 1, so a third element is not
    // sent.
    if (value.dwdm8B10BTh.length < 2) {throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + (value.dwdm8B10BTh.length) + ", expecting 2");}
    for (int i = 0; i < 2; ++i) {
    sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.write (ostream, value.dwdm8B10BTh[i]);
    }
    sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.write (ostream, value.otnThNE15min);
    sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.write (ostream, value.otnThFE15min);
    sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.write (ostream, value.otnThNE1day);
    sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.write (ostream, value.otnThFE1day);
    // Same two-element rule as dwdm8B10BTh. Here the index, laser sets, 8B10B array and four OTN
    // sets are already written when it fails.
    if (value.fecTh.length < 2) {throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + (value.fecTh.length) + ", expecting 2");}
    for (int i = 0; i < 2; ++i) {
    sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.write (ostream, value.fecTh[i]);
    }
    // The last array check; if it passes, the whole struct has been written.
    if (value.eFecTh.length < 2) {throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + (value.eFecTh.length) + ", expecting 2");}
    for (int i = 0; i < 2; ++i) {
    sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.write (ostream, value.eFecTh[i]);
    }
  }

}
