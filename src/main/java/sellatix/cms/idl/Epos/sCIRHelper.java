/*
 * Encodes and decodes sCIR for CORBA streams and Any values. write and read move the four integers
 * in a fixed order, and type lazily builds a struct type code with the same member list. The
 * admin-info helpers call read, write and type here to handle their nested cir field. insert and
 * extract wrap write and read around an Any.
 */
package sellatix.cms.idl.Epos;


//
// Helper for IDL:Epos/sCIR:1.0
//

abstract public class sCIRHelper
{
  private static String  _id = "IDL:Epos/sCIR:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Epos.sCIR that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Epos.sCIR extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks that the struct type code is under construction, so a nested call back into type gets a
   * recursive placeholder.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Null check repeated inside the TypeCode.class lock, so the code is built once and reused
      // afterwards.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // All four members are unsigned 32-bit values; a rate of 4294967295 on the wire reads
          // back as -1 in the Java int.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "cirRate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "cirBurst",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "eirRate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[3] = new org.omg.CORBA.StructMember (
            "eirBurst",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Epos.sCIRHelper.id (), "sCIR", _members0);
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

  public static sellatix.cms.idl.Epos.sCIR read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sCIR value = new sellatix.cms.idl.Epos.sCIR ();
    // The order cirRate, cirBurst, eirRate, eirBurst must match write and the member array,
    // because enclosing structs place these four values inline in their own stream.
    value.cirRate = istream.read_ulong ();
    value.cirBurst = istream.read_ulong ();
    value.eirRate = istream.read_ulong ();
    value.eirBurst = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sCIR value)
  {
    ostream.write_ulong (value.cirRate);
    ostream.write_ulong (value.cirBurst);
    ostream.write_ulong (value.eirRate);
    ostream.write_ulong (value.eirBurst);
  }

}
