/*
 * Converts sPasswordExpr values to and from CORBA streams and Any containers. write and read move
 * the three fields in a fixed order and hand the level to eSecurityLevelHelper. insert and extract
 * wrap that pair around an Any. type lazily builds the matching struct TypeCode, which insert
 * stamps on the Any and the list and holder classes reuse.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sPasswordExpr"
 */
public final class sPasswordExprHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Security.sPasswordExpr that)
  {
    // The Any supplies the output stream, so the bytes match that Any's ORB. read_value then loads
    // those bytes back as the Any's value under this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Security.sPasswordExpr extract (org.omg.CORBA.Any a)
  {
    // The Any's TypeCode is not checked. Whatever bytes it holds are decoded in this struct's
    // field order.
    return read (a.create_input_stream ());
  }

  /**
   * Stays null until the first type() call, then is returned unchanged to every later caller.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member order here must match read and write, because the encoding is positional and
      // carries no field names.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Security.sPasswordExprHelper.id (), "sPasswordExpr", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "securityLevel",
            sellatix.cms.idl.Security.eSecurityLevelHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "numDaysPasswordValid",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null),
          new org.omg.CORBA.StructMember (
            "numDaysWarningPeriod",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Security/sPasswordExpr:1.0";
  }

  public static sellatix.cms.idl.Security.sPasswordExpr read (org.omg.CORBA.portable.InputStream istream)
  {
    // Consumes exactly the bytes write produced for one value and leaves the stream at the next
    // item. That is what lets the list helper read elements back to back.
    sellatix.cms.idl.Security.sPasswordExpr value = new sellatix.cms.idl.Security.sPasswordExpr ();
    value.securityLevel = sellatix.cms.idl.Security.eSecurityLevelHelper.read (istream);
    value.numDaysPasswordValid = istream.read_short ();
    value.numDaysWarningPeriod = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Security.sPasswordExpr value)
  {
    // Dereferences value straight away, so a null struct throws NullPointerException before
    // anything is written.
    sellatix.cms.idl.Security.eSecurityLevelHelper.write (ostream, value.securityLevel);
    ostream.write_short (value.numDaysPasswordValid);
    ostream.write_short (value.numDaysWarningPeriod);
  }

}
