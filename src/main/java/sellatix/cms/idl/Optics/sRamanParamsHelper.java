/*
 * Converts sRamanParams to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. write emits seven fields in a fixed order: ratio, status, quality, setup timestamp,
 * insertion loss, restore result, restore timestamp. The integer fields go out as plain longs,
 * while status, quality and restoreFCResult each go through their own helper. read takes the
 * fields back in that order. type() lists the same seven members in that order, builds the
 * TypeCode on first call and caches it in _type, and insert and extract route an Any through write
 * and read.
 */
package sellatix.cms.idl.Optics;

//****************************************************************************
//  Raman Amplifier
//****************************************************************************
// Helper for the Raman amplifier parameters structure.
public final class sRamanParamsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * Sets the Any's type before writing the struct into a scratch stream whose input side then
   * becomes the Any's value.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.sRamanParams that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.sRamanParams extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Seven members, one per struct field, in the order read and write process them.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = sellatix.cms.idl.Optics.tOpticalPowerHelper.type ();
      _members0[0] = new org.omg.CORBA.StructMember (
            "ratio",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.tRamanSetupStateHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.tRamanQualitySetupResultHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
            "quality",
            _tcOf_members0,
            null);
      // setupTimeStamp and restoreFCTimeStamp use a primitive TypeCode looked up by kind number
      // from the ORB rather than an alias helper, so they carry no named type of their own.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3));
      _members0[3] = new org.omg.CORBA.StructMember (
            "setupTimeStamp",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.tInsertionLossHelper.type ();
      _members0[4] = new org.omg.CORBA.StructMember (
            "insertionLossAfterFC",
            _tcOf_members0,
            null);
      _tcOf_members0 = sellatix.cms.idl.Optics.tRamanRestoreFCResultHelper.type ();
      _members0[5] = new org.omg.CORBA.StructMember (
            "restoreFCResult",
            _tcOf_members0,
            null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3));
      _members0[6] = new org.omg.CORBA.StructMember (
            "restoreFCTimeStamp",
            _tcOf_members0,
            null);
      _type = orb.create_struct_tc (sellatix.cms.idl.Optics.sRamanParamsHelper.id (), "sRamanParams", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sRamanParams:1.0";
  }

  /**
   * Each helper-decoded field sits between int reads, so a change in any of those helpers' wire
   * size would shift every field after it.
   */
  public static sellatix.cms.idl.Optics.sRamanParams read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Optics.sRamanParams value = new sellatix.cms.idl.Optics.sRamanParams ();
    value.ratio = istream.read_long ();
    value.status = sellatix.cms.idl.Optics.eRamanSetupStateHelper.read (istream);
    value.quality = sellatix.cms.idl.Optics.eRamanQualitySetupResultHelper.read (istream);
    value.setupTimeStamp = istream.read_long ();
    value.insertionLossAfterFC = istream.read_long ();
    value.restoreFCResult = sellatix.cms.idl.Optics.eRamanRestoreFCResultHelper.read (istream);
    value.restoreFCTimeStamp = istream.read_long ();
    return value;
  }

  /**
   * Mirrors read field for field; any reordering here must be matched in read and in type().
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.sRamanParams value)
  {
    ostream.write_long (value.ratio);
    sellatix.cms.idl.Optics.eRamanSetupStateHelper.write (ostream, value.status);
    sellatix.cms.idl.Optics.eRamanQualitySetupResultHelper.write (ostream, value.quality);
    ostream.write_long (value.setupTimeStamp);
    ostream.write_long (value.insertionLossAfterFC);
    sellatix.cms.idl.Optics.eRamanRestoreFCResultHelper.write (ostream, value.restoreFCResult);
    ostream.write_long (value.restoreFCTimeStamp);
  }

}
