/*
 * Converts ePST values to and from CORBA streams and Any containers, sending each value as its
 * integer ordinal, and builds the enum TypeCode once, on first request.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/ePST:1.0
//

public final class ePSTHelper
{
  private static String  _id = "IDL:Common/ePST:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.ePST that)
  {
    // Encodes the value into a scratch stream taken from the Any, then loads those bytes back into
    // the Any together with the enum TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Common.ePST extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names must stay in ordinal order, so index 2 here names the constant whose value is
      // 2.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Common.ePSTHelper.id (), "ePST", new String[] { "PST_IS_NR", "PST_OOS_MA", "PST_OOS_AU", "PST_OOS_AUMA"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Common.ePST read (org.omg.CORBA.portable.InputStream istream)
  {
    // A wire value outside 0..3 makes from_int throw BAD_PARAM.
    return sellatix.cms.idl.Common.ePST.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.ePST value)
  {
    ostream.write_long (value.value ());
  }

}
