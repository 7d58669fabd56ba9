/*
 * Converts sOverheadCircuitInfo to and from CORBA streams and Any containers, and builds its
 * struct TypeCode. read, write and the member list in type() all use the order title, source,
 * destinations, and they must keep it because the wire carries no field names.
 */
package sellatix.cms.idl.OverheadCircuits;

abstract public class sOverheadCircuitInfoHelper
{
  private static String  _id = "IDL:OverheadCircuits/sOverheadCircuitInfo:1.0";

  /**
   * Encodes the value into a scratch stream made by the Any, then has the Any read those bytes
   * back under this TypeCode, so the Any ends up holding the encoded struct.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Precondition: the Any must already hold an sOverheadCircuitInfo, because its stream is decoded
   * as one without comparing TypeCodes.
   */
  public static sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo extract (org.omg.CORBA.Any a)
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
          // type() is synchronized, so only the same thread can get here while a build is running,
          // for example through a member helper that refers back to this struct; it gets a
          // recursive placeholder for _id instead of starting the build again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 means an unbounded string, which is then wrapped as the tCktName alias from
          // the Circuits module.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Circuits.tCktNameHelper.id (), "tCktName", _tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "title",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "source",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.type ();
          // destinations is an unbounded sequence of ends, wrapped as the sOverheadCircuitEndList
          // alias.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndListHelper.id (), "sOverheadCircuitEndList", _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "destinations",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfoHelper.id (), "sOverheadCircuitInfo", _members0);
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

  public static sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo value = new sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo ();
    value.title = istream.read_string ();
    value.source = sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.read (istream);
    value.destinations = sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndListHelper.read (istream);
    return value;
  }

  /**
   * title goes out as a plain string, since the tCktName alias changes only the TypeCode and not
   * the encoding.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo value)
  {
    ostream.write_string (value.title);
    sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.write (ostream, value.source);
    sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndListHelper.write (ostream, value.destinations);
  }

}
