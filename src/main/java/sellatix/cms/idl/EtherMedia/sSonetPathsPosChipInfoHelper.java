/*
 * Marshals sSonetPathsPosChipInfo as seven fields: a boolean, four unsigned longs, a circuit-type
 * enum and a pool index. It also builds the struct TypeCode, which gives the pool field its own
 * alias type. read and write must walk the fields in the same order as the TypeCode's members. The
 * cached TypeCode is shared with sSonetPathsPosChipInfoListHelper, which wraps it in a sequence.
 */
package sellatix.cms.idl.EtherMedia;


//
// Helper for IDL:EtherMedia/sSonetPathsPosChipInfo:1.0
//

abstract public class sSonetPathsPosChipInfoHelper
{
  private static String  _id = "IDL:EtherMedia/sSonetPathsPosChipInfo:1.0";

  /**
   * The value is encoded into the Any's output stream and then loaded back into the Any with this
   * TypeCode, so the Any can later be decoded by extract or sent over the wire.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.sSonetPathsPosChipInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads directly from the Any's input stream without checking its type.
   */
  public static sellatix.cms.idl.EtherMedia.sSonetPathsPosChipInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The first call builds the TypeCode and every later call returns the cached instance. __active
   * stops a self-referencing build by returning create_recursive_tc(_id) instead.
   */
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
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "chipAvailable",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "maxPaths",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "numOfPathsInUse",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[3] = new org.omg.CORBA.StructMember (
            "maxChannels",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[4] = new org.omg.CORBA.StructMember (
            "numOfChansInUse",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.eCircuitTypeHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "cirType",
            _tcOf_members0,
            null);
          // The plain unsigned long is wrapped in an alias TypeCode named tPoolIndex, using the ID
          // returned by tPoolIndexHelper. The wire encoding stays a bare ulong, but receivers see
          // the alias in the type description.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.SonetMedia.tPoolIndexHelper.id (), "tPoolIndex", _tcOf_members0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "sonetPool",
            _tcOf_members0,
            null);
          // Seven members go in, and their order must match read and write field for field.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherMedia.sSonetPathsPosChipInfoHelper.id (), "sSonetPathsPosChipInfo", _members0);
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
   * cirType comes sixth, between numOfChansInUse and sonetPool. Moving it would shift every later
   * value on the stream.
   */
  public static sellatix.cms.idl.EtherMedia.sSonetPathsPosChipInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherMedia.sSonetPathsPosChipInfo value = new sellatix.cms.idl.EtherMedia.sSonetPathsPosChipInfo ();
    value.chipAvailable = istream.read_boolean ();
    value.maxPaths = istream.read_ulong ();
    value.numOfPathsInUse = istream.read_ulong ();
    value.maxChannels = istream.read_ulong ();
    value.numOfChansInUse = istream.read_ulong ();
    value.cirType = sellatix.cms.idl.Circuits.eCircuitTypeHelper.read (istream);
    value.sonetPool = istream.read_ulong ();
    return value;
  }

  /**
   * Each int count is written as an unsigned long, so a negative Java int goes out as a large
   * unsigned number. value must be non-null.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.sSonetPathsPosChipInfo value)
  {
    ostream.write_boolean (value.chipAvailable);
    ostream.write_ulong (value.maxPaths);
    ostream.write_ulong (value.numOfPathsInUse);
    ostream.write_ulong (value.maxChannels);
    ostream.write_ulong (value.numOfChansInUse);
    sellatix.cms.idl.Circuits.eCircuitTypeHelper.write (ostream, value.cirType);
    ostream.write_ulong (value.sonetPool);
  }

}
