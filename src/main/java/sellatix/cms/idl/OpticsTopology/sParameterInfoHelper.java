/*
 * Converts sParameterInfo to and from CDR streams and Any values. read and write process index,
 * key and value in the same order as the members of the cached TypeCode from type(). Encoding of
 * the key and the value is delegated to their own helpers.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sParameterInfoHelper {
  private static org.omg.CORBA.TypeCode _type = null;

  /** Return the initialized TypeCode version of sParameterInfo */
  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // index uses the primitive unsigned long TypeCode directly instead of an alias helper, which
      // matches the read_ulong and write_ulong calls below.
      _type = orb.create_struct_tc(
        id(),
        "sParameterInfo",
        new org.omg.CORBA.StructMember[] {
          new org.omg.CORBA.StructMember (
            "index",
            orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_ulong)),
            null),
          new org.omg.CORBA.StructMember ("key", sParameterKeyHelper.type (), null),
          new org.omg.CORBA.StructMember ("value", sParameterValueHelper.type (), null),});
    }
    return _type;
  }

  public static void insert(org.omg.CORBA.Any a, sParameterInfo that) {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static sParameterInfo extract(org.omg.CORBA.Any a) {
    // No TypeCode check is made here; an Any holding another type would be decoded as if it were
    // sParameterInfo.
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:OpticsTopology/sParameterInfo:1.0";
  }

  public static sParameterInfo read(org.omg.CORBA.portable.InputStream istream) {
    sParameterInfo value = new sParameterInfo();
    value.index = istream.read_ulong();
    value.key = sParameterKeyHelper.read (istream);
    value.value = sParameterValueHelper.read (istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, sParameterInfo value) {
    ostream.write_ulong (value.index);
    sParameterKeyHelper.write (ostream, value.key);
    sParameterValueHelper.write (ostream, value.value);
  }
}
