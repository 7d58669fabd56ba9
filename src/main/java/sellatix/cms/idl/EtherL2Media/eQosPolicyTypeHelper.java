/*
 * Marshals eQosPolicyType for CORBA. It builds its enum TypeCode, moves a value through an Any
 * with the stream methods, and writes each value as its 32-bit integer.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL enum type eQosPolicyType
 */
public final class eQosPolicyTypeHelper {

  private static TypeCode _type = null;

  /**
   * Created on the first call and cached. The three names must keep the order of the integers 0, 1
   * and 2.
   */
  public static TypeCode type() {
    if (_type == null) {
      _type = ORB.init().create_enum_tc(eQosPolicyTypeHelper.id(), "eQosPolicyType", 
                              new String[] {"INTERFACE_INGRESS", "INTERFACE_EGRESS", "SERVICE_INSTANCE"});
    }
    return _type;
  }

  /**
   * Sets the Any's type, encodes the value into a scratch output stream, and then loads that
   * encoding into the Any through read_value.
   */
  public static void insert(Any a, eQosPolicyType that) {
    a.type(type());
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static eQosPolicyType extract(Any a) {
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:EtherL2Media/eQosPolicyType:1.0";
  }

  public static eQosPolicyType read(InputStream in) {
    return eQosPolicyType.from_int(in.read_long());
  }

  public static void write(OutputStream out, eQosPolicyType that) {
    out.write_long(that.value());
  }
}
