/*
 * Converts eTELinkOperationalState to and from CORBA streams and Any values, encoding each state
 * as a 32-bit integer code. It also supplies the enum type code that names the six members.
 */
package sellatix.cms.idl.Lmp;

abstract public class eTELinkOperationalStateHelper
{
  private static String  _id = "IDL:Lmp/eTELinkOperationalState:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Lmp.eTELinkOperationalState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Loads the just-written bytes into the Any together with the type code set above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Lmp.eTELinkOperationalState extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names must follow the integer codes in order, since a code is read back as a
      // position in this list.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Lmp.eTELinkOperationalStateHelper.id (), "eTELinkOperationalState", new String[] { "TEL_OPER_UNKNOWN", "TEL_OPER_UP", "TEL_OPER_DOWN", "TEL_OPER_INIT", "TEL_OPER_TESTING", "TEL_OPER_DEGRADED"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Lmp.eTELinkOperationalState read (org.omg.CORBA.portable.InputStream istream)
  {
    // A stream value outside 0..5 makes from_int throw BAD_PARAM.
    return sellatix.cms.idl.Lmp.eTELinkOperationalState.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Lmp.eTELinkOperationalState value)
  {
    ostream.write_long (value.value ());
  }

}
