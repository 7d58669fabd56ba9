/*
 * Encodes and decodes sFECPmThresholds and supplies its TypeCode, a struct of five tk_ulonglong
 * members. read and write move the five longs straight to or from the stream in the order
 * bitErrCor, uncorWords, corOnes, corZeros, corWords. type(), read and write must agree on that
 * order. The TypeCode is cached in static fields after the first call to type().
 */
package sellatix.cms.idl.Dwdm;



abstract public class sFECPmThresholdsHelper
{
  private static String  _id = "IDL:Dwdm/sFECPmThresholds:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Dwdm.sFECPmThresholds that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.sFECPmThresholds extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Returned only when a nested lookup of this id happens during the build; it gives a
            // recursive reference instead of looping.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The unsigned 64-bit kind is used while the Java field is a signed long. The bit
          // pattern is kept, so values above Long.MAX_VALUE appear negative in Java.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "bitErrCor",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "uncorWords",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "corOnes",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _members0[3] = new org.omg.CORBA.StructMember (
            "corZeros",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _members0[4] = new org.omg.CORBA.StructMember (
            "corWords",
            _tcOf_members0,
            null);
          // The struct TypeCode is built from the id and the five members, then cached for every
          // later call.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.id (), "sFECPmThresholds", _members0);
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

  public static sellatix.cms.idl.Dwdm.sFECPmThresholds read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Dwdm.sFECPmThresholds value = new sellatix.cms.idl.Dwdm.sFECPmThresholds ();
    // Each read_ulonglong consumes eight bytes of value in field order. If these lines are
    // swapped, a peer's limits end up in the wrong fields.
    value.bitErrCor = istream.read_ulonglong ();
    value.uncorWords = istream.read_ulonglong ();
    value.corOnes = istream.read_ulonglong ();
    value.corZeros = istream.read_ulonglong ();
    value.corWords = istream.read_ulonglong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.sFECPmThresholds value)
  {
    // value must be non-null. Negative longs are sent as their unsigned equivalents; for example,
    // -1 arrives as 2^64 - 1.
    ostream.write_ulonglong (value.bitErrCor);
    ostream.write_ulonglong (value.uncorWords);
    ostream.write_ulonglong (value.corOnes);
    ostream.write_ulonglong (value.corZeros);
    ostream.write_ulonglong (value.corWords);
  }

}
