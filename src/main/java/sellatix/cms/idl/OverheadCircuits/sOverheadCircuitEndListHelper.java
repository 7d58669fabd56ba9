/*
 * Converts between Java arrays of sOverheadCircuitEnd and the CORBA sequence encoding, which is an
 * element count followed by each element handled by sOverheadCircuitEndHelper. insert and extract
 * carry the same encoding through an Any.
 */
package sellatix.cms.idl.OverheadCircuits;

public final class sOverheadCircuitEndListHelper {
  private static org.omg.CORBA.TypeCode _type = null;

  public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd[] val) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    any.type(type());
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd[] extract(org.omg.CORBA.Any any) {
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // Built on the first call and then cached: an alias named sOverheadCircuitEndList over a
      // sequence with bound 0, which CORBA treats as unbounded.
      _type = org.omg.CORBA.ORB.init().create_alias_tc(sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndListHelper.id(), "sOverheadCircuitEndList", org.omg.CORBA.ORB.init().create_sequence_tc(0, sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.type()));
    }
    return _type;
  }

  public static java.lang.String id() {
    return "IDL:OverheadCircuits/sOverheadCircuitEndList:1.0";
  }

  public static sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd[] read(org.omg.CORBA.portable.InputStream istream) {
    sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd value[] = null;
    int length = istream.read_long();
    try{
      // Checks the length only when the stream reports a positive available count. For example, a
      // length of 1000 with 40 bytes available throws MARSHAL before the array is allocated. An
      // IOException from available is ignored.
      int avail = istream.available();
      if(avail > 0 && length > avail) {
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + avail + " available and trying to assign " + length);
      }
    }catch(java.io.IOException e){
    }

    value = new sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd[] value) {
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; ++i)
      sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.write(ostream, value[i]);
  }
}
