/*
 * Converts sGrcb values to and from CORBA streams and Any containers, and builds the matching
 * struct TypeCode. insert encodes through write and then loads the bytes into the Any under
 * type(), while extract decodes through read. read, write and the members assembled in type() all
 * follow one fixed order (type, dccIndex, routeRank, snpa), so the three must change together or
 * peers will misread the bytes. The TypeCode is built on first use and cached in __typeCode.
 */
package sellatix.cms.idl.OSI;


//
// Helper for IDL:OSI/sGrcb:1.0
//

abstract public class sGrcbHelper
{
  private static String  _id = "IDL:OSI/sGrcb:1.0";

  /**
   * Encodes into a scratch stream taken from the Any, then read_value replaces the Any's contents
   * with those bytes tagged by this TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OSI.sGrcb that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes the Any's contents field by field through read.
   */
  public static sellatix.cms.idl.OSI.sGrcb extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is assembling members, so a nested call for this same id gets a
   * recursive TypeCode instead of looping.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The method lock and the lock on TypeCode.class serialise construction, and the second null
    // check skips the build once another caller has filled the cache.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.OSI.eLinkTypeHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "dccIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[2] = new org.omg.CORBA.StructMember (
            "routeRank",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          // Bound 0 makes the octet sequence unbounded; the alias then gives it sSnpaHelper's id
          // and the name sSnpa.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OSI.sSnpaHelper.id (), "sSnpa", _tcOf_members0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "snpa",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OSI.sGrcbHelper.id (), "sGrcb", _members0);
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

  /**
   * Fields are read in wire order, each helper consuming exactly its own bytes, so this order must
   * match write and the members in type().
   */
  public static sellatix.cms.idl.OSI.sGrcb read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OSI.sGrcb value = new sellatix.cms.idl.OSI.sGrcb ();
    value.type = sellatix.cms.idl.OSI.eLinkTypeHelper.read (istream);
    value.dccIndex = istream.read_long ();
    value.routeRank = istream.read_short ();
    value.snpa = sellatix.cms.idl.OSI.sSnpaHelper.read (istream);
    return value;
  }

  /**
   * Each call appends to ostream in turn; a null value throws NullPointerException on the first
   * field access.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OSI.sGrcb value)
  {
    sellatix.cms.idl.OSI.eLinkTypeHelper.write (ostream, value.type);
    ostream.write_long (value.dccIndex);
    ostream.write_short (value.routeRank);
    sellatix.cms.idl.OSI.sSnpaHelper.write (ostream, value.snpa);
  }

}
