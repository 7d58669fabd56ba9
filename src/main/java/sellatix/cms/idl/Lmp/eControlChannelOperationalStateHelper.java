/*
 * Converts eControlChannelOperationalState values to and from CORBA streams and Any containers,
 * encoding each one as its 32-bit integer code. The enum type code is built once on first use and
 * then shared by insert, the Holder and other callers.
 */
package sellatix.cms.idl.Lmp;

abstract public class eControlChannelOperationalStateHelper
{
  private static String  _id = "IDL:Lmp/eControlChannelOperationalState:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Lmp.eControlChannelOperationalState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The value is first written to a scratch stream, and those bytes are then loaded into the Any
    // under the same type code, so the Any ends up holding the encoded value.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Lmp.eControlChannelOperationalState extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized, so concurrent first calls build only one TypeCode; the member names are listed
   * in code order, from index 0 to 6.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Lmp.eControlChannelOperationalStateHelper.id (), "eControlChannelOperationalState", new String[] { "CC_OPER_UNKNOWN", "CC_OPER_UP", "CC_OPER_DOWN", "CC_OPER_CONFIG_SEND", "CC_OPER_CONFIG_RECEIVE", "CC_OPER_ACTIVE", "CC_OPER_GOING_DOWN"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Lmp.eControlChannelOperationalState read (org.omg.CORBA.portable.InputStream istream)
  {
    // A code outside 0 to 6 read from the stream fails in from_int with BAD_PARAM.
    return sellatix.cms.idl.Lmp.eControlChannelOperationalState.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Lmp.eControlChannelOperationalState value)
  {
    ostream.write_long (value.value ());
  }

}
