/*
 * Converts eNiFlag values for CORBA: type() supplies the enum TypeCode, insert and extract move a
 * value through an Any, and read and write carry it on a stream as a 32-bit integer.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL enum type eNiFlag
 */
public final class eNiFlagHelper {

  private static TypeCode _type = null;

  /**
   * Made on the first call and cached. The names must follow the integer order UNI=0, NNI=1,
   * ALL_NI=2.
   */
  public static TypeCode type() {
    if (_type == null) {
      _type = ORB.init().create_enum_tc(eNiFlagHelper.id(), "eNiFlag", 
                              new String[] {"UNI", "NNI", "ALL_NI"});
    }
    return _type;
  }

  public static void insert(Any a, eNiFlag that) {
    a.type(type());
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static eNiFlag extract(Any a) {
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:EtherL2Media/eNiFlag:1.0";
  }

  public static eNiFlag read(InputStream in) {
    return eNiFlag.from_int(in.read_long());
  }

  public static void write(OutputStream out, eNiFlag that) {
    out.write_long(that.value());
  }
}
