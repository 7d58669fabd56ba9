/*
 * Marshals sActualOpticalLineAmplifierAttributes as three consecutive IDL longs and builds the
 * matching struct TypeCode. read, write and the TypeCode members must list the fields in the same
 * order (gain, compAsePower, dcuLoss), or peers decode the wrong numbers. insert and extract reuse
 * read and write to move the struct into and out of an Any.
 */
package sellatix.cms.idl.Optics;

abstract public class sActualOpticalLineAmplifierAttributesHelper
{
  private static String  _id = "IDL:Optics/sActualOpticalLineAmplifierAttributes:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is assembling the TypeCode, so a nested call that arrives during that
   * work can be detected.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Also locks TypeCode.class, which every struct helper here takes, then re-checks for null
      // so only the first caller builds the TypeCode.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A re-entrant call made during construction gets a recursive TypeCode by repository id
          // instead of starting a second build.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "gain",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "compAsePower",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "dcuLoss",
            _tcOf_members0,
            null);
          // All member TypeCodes are tk_long. The struct TypeCode pairs them with this id and name
          // and is cached for later calls.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributesHelper.id (), "sActualOpticalLineAmplifierAttributes", _members0);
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

  public static sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributes value = new sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributes ();
    // Reads three longs in the order write used. For example, a stream holding 5, 12, 3 gives gain
    // 5, compAsePower 12 and dcuLoss 3.
    value.gain = istream.read_long ();
    value.compAsePower = istream.read_long ();
    value.dcuLoss = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributes value)
  {
    ostream.write_long (value.gain);
    ostream.write_long (value.compAsePower);
    ostream.write_long (value.dcuLoss);
  }

}
