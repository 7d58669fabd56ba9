/*
 * Converts sSubnet records to and from CORBA streams and Any values. write sends the eight fields
 * in declaration order and read consumes them in that same order. Reordering either method, or the
 * member list built in type(), breaks the wire format. type() assembles a struct TypeCode once,
 * caches it in __typeCode, and insert uses it to label the Any.
 */
package sellatix.cms.idl.OSI;


//
// Helper for IDL:OSI/sSubnet:1.0
//

abstract public class sSubnetHelper
{
  private static String  _id = "IDL:OSI/sSubnet:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OSI.sSubnet that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value runs only after write has filled the stream, because it loads the Any from the
    // bytes already in that stream.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OSI.sSubnet extract (org.omg.CORBA.Any a)
  {
    // Decodes straight from the Any's stream without looking at its TypeCode. The caller must
    // therefore pass an Any that really holds an sSubnet.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Stays true while the struct TypeCode is being built. A re-entrant call on the same thread then
   * gets a recursive placeholder instead of starting the build again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The method already holds this helper's class lock. This extra lock on TypeCode.class, with
      // the null check repeated inside it, serialises construction with the other helpers here
      // that lock the same class.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Reached only by re-entry during construction. The recursive TypeCode returned here
            // is not cached, and __typeCode stays null until the outer build completes.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[0] = new org.omg.CORBA.StructMember (
            "routerNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.OSI.eLinkTypeHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          // dccIndex is the only 32-bit member (tk_long). Every other numeric member is tk_short,
          // matching the read_long and read_short calls in read.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "dccIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[3] = new org.omg.CORBA.StructMember (
            "ish",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[4] = new org.omg.CORBA.StructMember (
            "esh",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[5] = new org.omg.CORBA.StructMember (
            "iih",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[6] = new org.omg.CORBA.StructMember (
            "disPrio",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[7] = new org.omg.CORBA.StructMember (
            "metric",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OSI.sSubnetHelper.id (), "sSubnet", _members0);
          // Cleared only after __typeCode is assigned, so later calls take the cached path.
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

  public static sellatix.cms.idl.OSI.sSubnet read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are filled in exactly the order write emits them. Any mismatch shifts every later
    // field onto the wrong bytes.
    sellatix.cms.idl.OSI.sSubnet value = new sellatix.cms.idl.OSI.sSubnet ();
    value.routerNumber = istream.read_short ();
    value.type = sellatix.cms.idl.OSI.eLinkTypeHelper.read (istream);
    value.dccIndex = istream.read_long ();
    value.ish = istream.read_short ();
    value.esh = istream.read_short ();
    value.iih = istream.read_short ();
    value.disPrio = istream.read_short ();
    value.metric = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OSI.sSubnet value)
  {
    ostream.write_short (value.routerNumber);
    // The enum is delegated to eLinkTypeHelper between the first short and the int, mirroring the
    // call position in read.
    sellatix.cms.idl.OSI.eLinkTypeHelper.write (ostream, value.type);
    ostream.write_long (value.dccIndex);
    ostream.write_short (value.ish);
    ostream.write_short (value.esh);
    ostream.write_short (value.iih);
    ostream.write_short (value.disPrio);
    ostream.write_short (value.metric);
  }

}
