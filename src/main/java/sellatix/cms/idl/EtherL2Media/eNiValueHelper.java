/*
 * Moves eNiValue values between Java and CORBA. The enum TypeCode is built lazily, Any insertion
 * and extraction go through the stream methods, and a value travels as its 32-bit integer.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL enum type eNiValue
 */
public final class eNiValueHelper {

  private static TypeCode _type = null;

  public static TypeCode type() {
    if (_type == null) {
      _type = ORB.init().create_enum_tc(eNiValueHelper.id(), "eNiValue", 
                              new String[] {"UNI_MODE", "NNI_MODE"});
    }
    return _type;
  }

  /**
   * Sets the Any's TypeCode first, writes the value to a scratch stream, then has the Any read it
   * back, so the Any ends up holding the encoded integer.
   */
  public static void insert(Any a, eNiValue that) {
    a.type(type());
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static eNiValue extract(Any a) {
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:EtherL2Media/eNiValue:1.0";
  }

  public static eNiValue read(InputStream in) {
    return eNiValue.from_int(in.read_long());
  }

  public static void write(OutputStream out, eNiValue that) {
    out.write_long(that.value());
  }
}
