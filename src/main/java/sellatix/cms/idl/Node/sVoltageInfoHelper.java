/*
 * Converts sVoltageInfo values to and from the CORBA wire format and CORBA Any containers, and
 * supplies their struct type code. insert and extract go through write and read. read must consume
 * the fields in the same order write emits them: idx as a signed 32-bit long, then mV as an
 * unsigned 32-bit value held in a Java int.
 */
package sellatix.cms.idl.Node;

public final class sVoltageInfoHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sVoltageInfo that)
  {
    // The value is encoded into a scratch stream and then loaded back into the Any with the type
    // code, so the Any holds the marshalled form.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sVoltageInfo extract (org.omg.CORBA.Any a)
  {
    // Decodes with this struct's layout without first comparing a.type() to type(), so callers
    // must pass only an Any that holds an sVoltageInfo.
    return read (a.create_input_stream ());
  }

  /**
   * Cached type code, built on the first type() call and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member order here must match the field order in read and write. mV uses the
      // tPwrVoltagemV alias type code, not a bare primitive.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sVoltageInfoHelper.id (), "sVoltageInfo", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "idx",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null),
          new org.omg.CORBA.StructMember (
            "mV",
            sellatix.cms.idl.Node.tPwrVoltagemVHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sVoltageInfo:1.0";
  }

  public static sellatix.cms.idl.Node.sVoltageInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sVoltageInfo value = new sellatix.cms.idl.Node.sVoltageInfo ();
    value.idx = istream.read_long ();
    // read_ulong returns a Java int, so wire values above 2147483647 come back negative; for
    // example, 3000000000 reads as -1294967296.
    value.mV = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sVoltageInfo value)
  {
    ostream.write_long (value.idx);
    ostream.write_ulong (value.mV);
  }

}
