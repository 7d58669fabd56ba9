/*
 * Moves sOpticsTCAThresholds between CORBA streams, Any values and a struct TypeCode. write sends
 * ifIndex as an unsigned long, then the optical and OSC power thresholds through
 * sValThresholdsHelper. read consumes them in that order, which type() mirrors in its member list.
 * insert and extract pass an Any through write and read, and the TypeCode is created lazily and
 * cached in _type.
 */
package sellatix.cms.idl.Optics;

// PM thresholds for optical power and OSC power
public final class sOpticsTCAThresholdsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * The TypeCode is set before the value is written, then the Any takes its contents from the
   * stream that write filled.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.sOpticsTCAThresholds that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes from the Any's input stream without comparing the Any's TypeCode to type().
   */
  public static sellatix.cms.idl.Optics.sOpticsTCAThresholds extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The array size fixes the member count at three; adding a struct field means raising it and
      // appending a member in wire order.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = sellatix.cms.idl.If.tIndexHelper.type ();
      _members0[0] = new org.omg.CORBA.StructMember (
            "ifIndex",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.sValThresholdsHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
            "opticalPowerPMTh",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.sValThresholdsHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
            "oscPowerPMTh",
            _tcOf_members0,
            null);
      _type = orb.create_struct_tc (sellatix.cms.idl.Optics.sOpticsTCAThresholdsHelper.id (), "sOpticsTCAThresholds", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sOpticsTCAThresholds:1.0";
  }

  public static sellatix.cms.idl.Optics.sOpticsTCAThresholds read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Optics.sOpticsTCAThresholds value = new sellatix.cms.idl.Optics.sOpticsTCAThresholds ();
    value.ifIndex = istream.read_ulong ();
    value.opticalPowerPMTh = sellatix.cms.idl.Optics.sValThresholdsHelper.read (istream);
    value.oscPowerPMTh = sellatix.cms.idl.Optics.sValThresholdsHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.sOpticsTCAThresholds value)
  {
    ostream.write_ulong (value.ifIndex);
    sellatix.cms.idl.Optics.sValThresholdsHelper.write (ostream, value.opticalPowerPMTh);
    sellatix.cms.idl.Optics.sValThresholdsHelper.write (ostream, value.oscPowerPMTh);
  }

}
