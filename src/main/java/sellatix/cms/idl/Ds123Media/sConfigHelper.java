/*
 * Marshals sConfig field by field in a fixed order: clockSource, lineType, lineCoding, signalMode,
 * lineLength, fdlModeMask. It also builds a struct TypeCode from the member helpers' TypeCodes,
 * and insert and extract go through write and read. Changing the field order in read, write or the
 * TypeCode without changing the others would misread every later field.
 */
package sellatix.cms.idl.Ds123Media;


//
// Helper for IDL:Ds123Media/sConfig:1.0
//

abstract public class sConfigHelper
{
  private static String  _id = "IDL:Ds123Media/sConfig:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ds123Media.sConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Ds123Media.sConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is being built. A re-entrant call during that time gets a recursive
   * TypeCode that refers to this id, instead of recursing without end.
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
          // Only reached by re-entry from the same thread while the members below are being built,
          // because other threads are held off by the locks.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Each enumeration member takes its TypeCode from that type's helper, so the member
          // names and their order are defined there.
          _tcOf_members0 = sellatix.cms.idl.Ds123Media.eClockSourceHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "clockSource",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ds123Media.eLineTypeHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "lineType",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ds123Media.eLineCodingHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "lineCoding",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ds123Media.eSignalModeHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "signalMode",
            _tcOf_members0,
            null);
          // The int fields are declared as IDL long, matching the read_long and write_long calls
          // in read and write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "lineLength",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "fdlModeMask",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Ds123Media.sConfigHelper.id (), "sConfig", _members0);
          // Cleared after the TypeCode is stored, so later calls return the cached one at the null
          // check.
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

  public static sellatix.cms.idl.Ds123Media.sConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in the same order that write emits them, and every null default of the new
    // object is overwritten.
    sellatix.cms.idl.Ds123Media.sConfig value = new sellatix.cms.idl.Ds123Media.sConfig ();
    value.clockSource = sellatix.cms.idl.Ds123Media.eClockSourceHelper.read (istream);
    value.lineType = sellatix.cms.idl.Ds123Media.eLineTypeHelper.read (istream);
    value.lineCoding = sellatix.cms.idl.Ds123Media.eLineCodingHelper.read (istream);
    value.signalMode = sellatix.cms.idl.Ds123Media.eSignalModeHelper.read (istream);
    value.lineLength = istream.read_long ();
    value.fdlModeMask = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ds123Media.sConfig value)
  {
    // value must be non-null, and so must lineType and signalMode, whose helpers call value() on
    // them.
    sellatix.cms.idl.Ds123Media.eClockSourceHelper.write (ostream, value.clockSource);
    sellatix.cms.idl.Ds123Media.eLineTypeHelper.write (ostream, value.lineType);
    sellatix.cms.idl.Ds123Media.eLineCodingHelper.write (ostream, value.lineCoding);
    sellatix.cms.idl.Ds123Media.eSignalModeHelper.write (ostream, value.signalMode);
    ostream.write_long (value.lineLength);
    ostream.write_long (value.fdlModeMask);
  }

}
