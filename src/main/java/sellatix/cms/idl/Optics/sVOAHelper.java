/*
 * Converts sVOA values to and from CORBA streams and Any values, and builds their struct TypeCode.
 * write sends the control mode, then calibration and reference attenuation, calibration and
 * reference power, the force-enable flag and the force status. read rebuilds a new sVOA from the
 * stream in that same order, and type() declares the seven members in that order as well. The
 * TypeCode is built lazily on first call and cached in _type, and insert and extract wrap write
 * and read for Any values.
 */
package sellatix.cms.idl.Optics;

//****************************************************************************
//  Variable Optical Attenuator (VOA)
//****************************************************************************
// Helper for the VOA control parameters structure.
public final class sVOAHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * The Any's type is set to this struct's TypeCode, then the value is written to a scratch stream
   * and read back into the Any.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.sVOA that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.sVOA extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Seven members; the array length and member order must track the field order in read and
      // write.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = sellatix.cms.idl.Optics.eVOAControlModeHelper.type ();
      _members0[0] = new org.omg.CORBA.StructMember (
            "mode",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.tVOA_AttenuationHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
            "calibrationAttenuation",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.tVOA_AttenuationHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
            "referenceAttenuation",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.tOpticalPowerHelper.type ();
      _members0[3] = new org.omg.CORBA.StructMember (
            "calibrationPower",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.tOpticalPowerHelper.type ();
      _members0[4] = new org.omg.CORBA.StructMember (
            "referencePower",
            _tcOf_members0,
            null);
      // forceEnable uses a primitive TypeCode fetched by kind number from the ORB rather than a
      // named alias helper.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8));
      _members0[5] = new org.omg.CORBA.StructMember (
            "forceEnable",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.eVOAForceStatusHelper.type ();
      _members0[6] = new org.omg.CORBA.StructMember (
            "forceStatus",
            _tcOf_members0,
            null);
      _type = orb.create_struct_tc (sellatix.cms.idl.Optics.sVOAHelper.id (), "sVOA", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sVOA:1.0";
  }

  /**
   * mode and forceStatus, each decoded by its own helper, bracket the numeric block: four longs
   * and one boolean sit between them on the wire.
   */
  public static sellatix.cms.idl.Optics.sVOA read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Optics.sVOA value = new sellatix.cms.idl.Optics.sVOA ();
    value.mode = sellatix.cms.idl.Optics.eVOAControlModeHelper.read (istream);
    value.calibrationAttenuation = istream.read_long ();
    value.referenceAttenuation = istream.read_long ();
    value.calibrationPower = istream.read_long ();
    value.referencePower = istream.read_long ();
    value.forceEnable = istream.read_boolean ();
    value.forceStatus = sellatix.cms.idl.Optics.eVOAForceStatusHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.sVOA value)
  {
    sellatix.cms.idl.Optics.eVOAControlModeHelper.write (ostream, value.mode);
    ostream.write_long (value.calibrationAttenuation);
    ostream.write_long (value.referenceAttenuation);
    ostream.write_long (value.calibrationPower);
    ostream.write_long (value.referencePower);
    ostream.write_boolean (value.forceEnable);
    sellatix.cms.idl.Optics.eVOAForceStatusHelper.write (ostream, value.forceStatus);
  }

}
