/*
 * Converts sSwUpgradeUpdate values to and from CORBA streams and Any containers, and describes
 * their layout as a struct TypeCode. write and read walk the seven fields in one fixed order, and
 * the TypeCode lists the members in that same order, so all three must change together. insert and
 * extract are built on write and read. The TypeCode is built once and kept in a static field for
 * later calls.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sSwUpgradeUpdate"
 */
public final class sSwUpgradeUpdateHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sSwUpgradeUpdate that)
  {
    // insert marshals into a scratch stream taken from the Any, then reloads the Any from that
    // stream under the struct TypeCode, so the Any ends up holding the encoded value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sSwUpgradeUpdate extract (org.omg.CORBA.Any a)
  {
    // Decodes directly from the Any's contents with read; the Any's TypeCode is not checked here.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call; later calls return the cached TypeCode.
    if (__typeCode == null)
    {
      // A string bound of 0 declares an unbounded string; the two enum members take their
      // TypeCodes from their own helpers.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sSwUpgradeUpdateHelper.id (), "sSwUpgradeUpdate", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "workingSwVerTscA",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "protectSwVerTscA",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "workingSwVerTscB",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "protectSwVerTscB",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "swUpgradeActivity",
            sellatix.cms.idl.Node.eSwUpgradeActivityHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "swUpgradeState",
            sellatix.cms.idl.Node.eSwUpgradeStateHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "percentComplete",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sSwUpgradeUpdate:1.0";
  }

  public static sellatix.cms.idl.Node.sSwUpgradeUpdate read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sSwUpgradeUpdate value = new sellatix.cms.idl.Node.sSwUpgradeUpdate ();
    value.workingSwVerTscA = istream.read_string ();
    value.protectSwVerTscA = istream.read_string ();
    value.workingSwVerTscB = istream.read_string ();
    value.protectSwVerTscB = istream.read_string ();
    value.swUpgradeActivity = sellatix.cms.idl.Node.eSwUpgradeActivityHelper.read (istream);
    value.swUpgradeState = sellatix.cms.idl.Node.eSwUpgradeStateHelper.read (istream);
    // This is the last field on the wire and reading stops here, so any bytes after it belong to
    // the caller's next value.
    value.percentComplete = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sSwUpgradeUpdate value)
  {
    ostream.write_string (value.workingSwVerTscA);
    ostream.write_string (value.protectSwVerTscA);
    ostream.write_string (value.workingSwVerTscB);
    ostream.write_string (value.protectSwVerTscB);
    sellatix.cms.idl.Node.eSwUpgradeActivityHelper.write (ostream, value.swUpgradeActivity);
    sellatix.cms.idl.Node.eSwUpgradeStateHelper.write (ostream, value.swUpgradeState);
    ostream.write_short (value.percentComplete);
  }

}
