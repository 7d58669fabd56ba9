/*
 * Marshals sCircuitDropInfo as its two members in sequence: first the sCircuitEnd fields through
 * sCircuitEndHelper, then the protection value as a 32-bit integer. read and write must keep this
 * same order, and the struct type code built by type lists its members in that order too. insert
 * and extract pass the struct through an Any.
 */
package sellatix.cms.idl.Circuits;

abstract public class sCircuitDropInfoHelper
{
  private static String  _id = "IDL:Circuits/sCircuitDropInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Circuits.sCircuitDropInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Circuits.sCircuitDropInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A second lock, on TypeCode.class and shared by the struct helpers, is taken around
      // construction in addition to this helper's own lock.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active is true only while this thread is building the type code. A reentrant call
          // during that build therefore gets a recursive type code referring to this id instead of
          // looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Circuits.sCircuitEndHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "dropPoint",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.ePathProtectionHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "pathProt",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Circuits.sCircuitDropInfoHelper.id (), "sCircuitDropInfo", _members0);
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

  public static sellatix.cms.idl.Circuits.sCircuitDropInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Circuits.sCircuitDropInfo value = new sellatix.cms.idl.Circuits.sCircuitDropInfo ();
    value.dropPoint = sellatix.cms.idl.Circuits.sCircuitEndHelper.read (istream);
    value.pathProt = sellatix.cms.idl.Circuits.ePathProtectionHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Circuits.sCircuitDropInfo value)
  {
    // Both fields must be non-null: a null dropPoint or pathProt throws NullPointerException when
    // its helper reads from it.
    sellatix.cms.idl.Circuits.sCircuitEndHelper.write (ostream, value.dropPoint);
    sellatix.cms.idl.Circuits.ePathProtectionHelper.write (ostream, value.pathProt);
  }

}
