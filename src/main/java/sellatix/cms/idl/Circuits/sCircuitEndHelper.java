/*
 * Encodes sCircuitEnd as six primitives in fixed order: nodeId as unsigned long, portNum as signed
 * long, stsNum, vtNum and memberNumber as shorts, then dropProt as a boolean. read creates a fresh
 * struct and fills it in that order, write emits the same order, and the type code lists the
 * members the same way, so all three must change together. insert and extract carry the struct
 * through an Any.
 */
package sellatix.cms.idl.Circuits;

abstract public class sCircuitEndHelper
{
  private static String  _id = "IDL:Circuits/sCircuitEnd:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Circuits.sCircuitEnd that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Circuits.sCircuitEnd extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The type code is built once under both this helper's lock and a lock on TypeCode.class,
      // then cached for all later calls.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Guards against reentry during construction; in that case a recursive type code for
          // this id is returned in place of the unfinished one.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // tk_ulong marks nodeId as unsigned on the wire even though the Java field is a signed
          // int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "nodeId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "portNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[2] = new org.omg.CORBA.StructMember (
            "stsNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[3] = new org.omg.CORBA.StructMember (
            "vtNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[4] = new org.omg.CORBA.StructMember (
            "memberNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "dropProt",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Circuits.sCircuitEndHelper.id (), "sCircuitEnd", _members0);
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

  public static sellatix.cms.idl.Circuits.sCircuitEnd read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Circuits.sCircuitEnd value = new sellatix.cms.idl.Circuits.sCircuitEnd ();
    // read_ulong returns a Java int, so a wire value of 4294967295 arrives as -1 and 2147483648
    // arrives as -2147483648.
    value.nodeId = istream.read_ulong ();
    value.portNum = istream.read_long ();
    value.stsNum = istream.read_short ();
    value.vtNum = istream.read_short ();
    value.memberNumber = istream.read_short ();
    value.dropProt = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Circuits.sCircuitEnd value)
  {
    // The bit pattern is sent unchanged, so a nodeId of -1 goes out as 4294967295.
    ostream.write_ulong (value.nodeId);
    ostream.write_long (value.portNum);
    ostream.write_short (value.stsNum);
    ostream.write_short (value.vtNum);
    ostream.write_short (value.memberNumber);
    ostream.write_boolean (value.dropProt);
  }

}
