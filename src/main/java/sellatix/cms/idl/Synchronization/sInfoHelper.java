/*
 * Converts sInfo to and from CORBA streams and Any values and builds its struct TypeCode once,
 * caching it. read, write and the TypeCode list the three fields in the same order, which the
 * stream relies on because it carries no field names.
 */
package sellatix.cms.idl.Synchronization;


//
// Helper for IDL:Synchronization/sInfo:1.0
//

abstract public class sInfoHelper
{
  private static String  _id = "IDL:Synchronization/sInfo:1.0";

  /**
   * Writes the value, sets the Any's TypeCode, then loads the encoded bytes into the Any.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Synchronization.sInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads without checking the Any's TypeCode, so the Any must hold an sInfo.
   */
  public static sellatix.cms.idl.Synchronization.sInfo extract (org.omg.CORBA.Any a)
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
            // Reached only if type() is re-entered while the TypeCode is being built; it returns a
            // recursive TypeCode by id.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // line is declared unsigned 32-bit but held in a Java int, so wire values above
          // 2147483647 appear negative, e.g. 4294967295 reads as -1.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "line",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "valid",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.eQualityLevelHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "currentQualityLevel",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Synchronization.sInfoHelper.id (), "sInfo", _members0);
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

  public static sellatix.cms.idl.Synchronization.sInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Synchronization.sInfo value = new sellatix.cms.idl.Synchronization.sInfo ();
    // Order here mirrors write and the TypeCode; swapping any two reads misaligns every later
    // field.
    value.line = istream.read_ulong ();
    value.valid = istream.read_boolean ();
    value.currentQualityLevel = sellatix.cms.idl.Common.eQualityLevelHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Synchronization.sInfo value)
  {
    ostream.write_ulong (value.line);
    ostream.write_boolean (value.valid);
    sellatix.cms.idl.Common.eQualityLevelHelper.write (ostream, value.currentQualityLevel);
  }

}
