/*
 * Marshals tTraceArray, a fixed-length char array whose length is TRACE_LENGTH.value, and wraps it
 * in Any values. The type code is an alias over a char array of that length, built on the first
 * call and then cached.
 */
package sellatix.cms.idl.Dwdm;



abstract public class tTraceArrayHelper
{
  private static String  _id = "IDL:Dwdm/tTraceArray:1.0";

  public static void insert (org.omg.CORBA.Any a, char[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static char[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
      // Built inside-out: first the char element code, then the fixed-size array around it, then
      // the named alias around that.
      __typeCode = org.omg.CORBA.ORB.init ().create_array_tc (sellatix.cms.idl.Dwdm.TRACE_LENGTH.value, __typeCode );
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Dwdm.tTraceArrayHelper.id (), "tTraceArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static char[] read (org.omg.CORBA.portable.InputStream istream)
  {
    char value[] = null;
    // No length goes on the wire, so read always pulls exactly TRACE_LENGTH.value chars.
    value = new char[sellatix.cms.idl.Dwdm.TRACE_LENGTH.value];
    for (int _o0 = 0;_o0 < (sellatix.cms.idl.Dwdm.TRACE_LENGTH.value); ++_o0)
    {
      value[_o0] = istream.read_char ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, char[] value)
  {
    // A char array of any other length is refused with MARSHAL before any char is written.
    if (value.length != (sellatix.cms.idl.Dwdm.TRACE_LENGTH.value))
      throw new org.omg.CORBA.MARSHAL (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    for (int _i0 = 0;_i0 < (sellatix.cms.idl.Dwdm.TRACE_LENGTH.value); ++_i0)
    {
      ostream.write_char (value[_i0]);
    }
  }

}
