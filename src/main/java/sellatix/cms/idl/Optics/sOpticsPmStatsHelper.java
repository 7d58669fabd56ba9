/*
 * Marshals sOpticsPmStats to and from CORBA streams and Any values, and builds its struct
 * TypeCode. write emits ifIndex as an unsigned long and then the optical and OSC power stats
 * through sValPmStatHelper; read takes them back in the same order, which matches the member order
 * in type(). The TypeCode is built on first use and kept in _type.
 */
package sellatix.cms.idl.Optics;

// PM stats for optical power and OSC power
public final class sOpticsPmStatsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * Sets the Any's type, writes the value into a scratch stream, then reloads the Any from that
   * stream's input side.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.sOpticsPmStats that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.sOpticsPmStats extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Three members, ifIndex, opticalPower and oscPower, in wire order.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = sellatix.cms.idl.If.tIndexHelper.type ();
      _members0[0] = new org.omg.CORBA.StructMember (
            "ifIndex",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Dwdm.sValPmStatHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
            "opticalPower",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Dwdm.sValPmStatHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
            "oscPower",
            _tcOf_members0,
            null);
      _type = orb.create_struct_tc (sellatix.cms.idl.Optics.sOpticsPmStatsHelper.id (), "sOpticsPmStats", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sOpticsPmStats:1.0";
  }

  /**
   * Fields are filled in the exact order write emitted them; reading them in another order would
   * assign the bytes to the wrong fields.
   */
  public static sellatix.cms.idl.Optics.sOpticsPmStats read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Optics.sOpticsPmStats value = new sellatix.cms.idl.Optics.sOpticsPmStats ();
    value.ifIndex = istream.read_ulong ();
    value.opticalPower = sellatix.cms.idl.Dwdm.sValPmStatHelper.read (istream);
    value.oscPower = sellatix.cms.idl.Dwdm.sValPmStatHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.sOpticsPmStats value)
  {
    ostream.write_ulong (value.ifIndex);
    sellatix.cms.idl.Dwdm.sValPmStatHelper.write (ostream, value.opticalPower);
    sellatix.cms.idl.Dwdm.sValPmStatHelper.write (ostream, value.oscPower);
  }

}
