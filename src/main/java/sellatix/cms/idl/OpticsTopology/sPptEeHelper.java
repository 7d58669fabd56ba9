/*
 * Marshals sPptEe, an alias for an unbounded sequence of sPptNode, as a Java array. The array is
 * sent as a length count followed by each node encoded by sPptNodeHelper. The alias type code
 * wraps a sequence type code whose bound of zero means unbounded, and it is cached after the first
 * call.
 */
package sellatix.cms.idl.OpticsTopology;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sPptEeHelper {
 private static TypeCode _type = null;
  
 public static void insert(Any any, sPptNode[] s) {
  OutputStream out = any.create_output_stream();
  any.type(type());
  write(out,s);
  any.read_value(out.create_input_stream(), type());
 }

 public static sPptNode[] extract(Any any) {
  return read(any.create_input_stream());
 }
  
  public static TypeCode type() {
    if (_type == null) {
        _type = ORB.init().create_alias_tc(sPptEeHelper.id(),"sPptEe",ORB.init().create_sequence_tc(0,sPptNodeHelper.type()));
    }
    return _type;
  }
  
  public static String id() {
    return "IDL:OpticsTopology/sPptEe:1.0";
  }
  
  public static sPptNode[] read(InputStream istream) {
      sPptNode value[] = null;
      int _len0 = istream.read_long();
      try {
        int available = istream.available ();
        // The guard applies only when the stream reports a positive byte count. For example, a
        // claimed length of 100 with 40 bytes available throws MARSHAL, while an IOException from
        // available() skips the check.
        if (available > 0 && _len0 > available) {
          throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
        }
      } catch (IOException ex) {}
      value = new sPptNode[_len0];
      for (int _o1 = 0;_o1 < value.length; ++_o1)
        value[_o1] = sPptNodeHelper.read(istream);
      return value;
  }
  
  public static void write(OutputStream ostream,sPptNode[] value) {
      ostream.write_long(value.length);
      for (int _i0 = 0;_i0 < value.length; ++_i0)
        sPptNodeHelper.write(ostream,value[_i0]);
  }
}
