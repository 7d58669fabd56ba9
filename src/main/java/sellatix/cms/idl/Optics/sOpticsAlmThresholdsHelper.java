/*
 * Converts sOpticsAlmThresholds values to and from CORBA streams and Any containers, and describes
 * their layout as a struct TypeCode. write puts ifIndex first, as an unsigned long, and then four
 * threshold sets through sAlarmThresholdsHelper in the order optical power, OSC power, VOA, gain.
 * read consumes the fields in that same order, and type() lists its members in that order too, so
 * all three must change together. insert and extract route an Any through write and read, and
 * type() builds its TypeCode once and caches it in _type.
 */
package sellatix.cms.idl.Optics;

// Alarm thresholds for optical power, OSC power, VOA and gain
public final class sOpticsAlmThresholdsHelper
{
  /**
   * Cached struct TypeCode, null until the first type() call fills it; later calls reuse the same
   * object.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * Sets the Any's TypeCode first, marshals the struct into a scratch stream taken from the Any,
   * then loads those bytes back into the Any as its value under the same TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.sOpticsAlmThresholds that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.sOpticsAlmThresholds extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // One slot per struct field, so a new field needs a larger array and a member appended in
      // wire order.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = sellatix.cms.idl.If.tIndexHelper.type ();
      _members0[0] = new org.omg.CORBA.StructMember (
            "ifIndex",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.sAlarmThresholdsHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
            "opticalPowerAlmTh",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.sAlarmThresholdsHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
            "oscPowerAlmTh",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.sAlarmThresholdsHelper.type ();
      _members0[3] = new org.omg.CORBA.StructMember (
            "voaAlmTh",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.sAlarmThresholdsHelper.type ();
      _members0[4] = new org.omg.CORBA.StructMember (
            "gainAlmTh",
            _tcOf_members0,
            null);
      _type = orb.create_struct_tc (sellatix.cms.idl.Optics.sOpticsAlmThresholdsHelper.id (), "sOpticsAlmThresholds", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sOpticsAlmThresholds:1.0";
  }

  /**
   * No field can be skipped on decode, since each one starts on the stream exactly where the
   * previous one ended.
   */
  public static sellatix.cms.idl.Optics.sOpticsAlmThresholds read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Optics.sOpticsAlmThresholds value = new sellatix.cms.idl.Optics.sOpticsAlmThresholds ();
    value.ifIndex = istream.read_ulong ();
    value.opticalPowerAlmTh = sellatix.cms.idl.Optics.sAlarmThresholdsHelper.read (istream);
    value.oscPowerAlmTh = sellatix.cms.idl.Optics.sAlarmThresholdsHelper.read (istream);
    value.voaAlmTh = sellatix.cms.idl.Optics.sAlarmThresholdsHelper.read (istream);
    value.gainAlmTh = sellatix.cms.idl.Optics.sAlarmThresholdsHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.sOpticsAlmThresholds value)
  {
    ostream.write_ulong (value.ifIndex);
    sellatix.cms.idl.Optics.sAlarmThresholdsHelper.write (ostream, value.opticalPowerAlmTh);
    sellatix.cms.idl.Optics.sAlarmThresholdsHelper.write (ostream, value.oscPowerAlmTh);
    sellatix.cms.idl.Optics.sAlarmThresholdsHelper.write (ostream, value.voaAlmTh);
    sellatix.cms.idl.Optics.sAlarmThresholdsHelper.write (ostream, value.gainAlmTh);
  }

}
