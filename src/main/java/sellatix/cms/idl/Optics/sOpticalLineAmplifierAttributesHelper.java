/*
 * Marshals sOpticalLineAmplifierAttributes as six members in a fixed order: general through its
 * helper, gainSetPoint as a long, controlMode through eOpticalAmplifierControlModeHelper, then
 * calibratedTilt, referenceTilt and perChPowerReference as longs. type() assembles the matching
 * struct TypeCode from primitive and helper TypeCodes and caches it, and insert and extract wrap
 * read and write to carry the struct in an Any. read, write and the member list must stay in the
 * same order, or a peer would assign numbers to the wrong fields.
 */
package sellatix.cms.idl.Optics;

abstract public class sOpticalLineAmplifierAttributesHelper
{
  private static String  _id = "IDL:Optics/sOpticalLineAmplifierAttributes:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is under construction; a call that re-enters type() meanwhile returns a
   * recursive TypeCode for this id rather than recursing without end.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Locks TypeCode.class, which is shared with the other struct helpers here, and re-tests for
      // null so only the first caller builds.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Six slots, one per struct field, filled in declaration order.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "general",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "gainSetPoint",
            _tcOf_members0,
            null);
          // controlMode takes the enum TypeCode from its own helper, so it is described as that
          // enum rather than as a bare long.
          _tcOf_members0 = sellatix.cms.idl.Optics.eOpticalAmplifierControlModeHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "controlMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "calibratedTilt",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "referenceTilt",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "perChPowerReference",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributesHelper.id (), "sOpticalLineAmplifierAttributes", _members0);
          // Cleared only after __typeCode is assigned, so later calls return the cached value at
          // the outer null check.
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

  public static sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes value = new sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes ();
    value.general = sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.read (istream);
    // gainSetPoint follows the whole nested general struct, so its position on the stream depends
    // on everything general writes.
    value.gainSetPoint = istream.read_long ();
    value.controlMode = sellatix.cms.idl.Optics.eOpticalAmplifierControlModeHelper.read (istream);
    value.calibratedTilt = istream.read_long ();
    value.referenceTilt = istream.read_long ();
    value.perChPowerReference = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes value)
  {
    sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.write (ostream, value.general);
    // Mirrors read: after general, gainSetPoint 18, then controlMode, then tilts 1 and 0, then
    // perChPowerReference -3 would be written in exactly that sequence.
    ostream.write_long (value.gainSetPoint);
    sellatix.cms.idl.Optics.eOpticalAmplifierControlModeHelper.write (ostream, value.controlMode);
    ostream.write_long (value.calibratedTilt);
    ostream.write_long (value.referenceTilt);
    ostream.write_long (value.perChPowerReference);
  }

}
