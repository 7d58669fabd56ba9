/*
 * Converts eQosType for CORBA. type() supplies the enum TypeCode, insert and extract pass a value
 * through an Any, and read and write carry it as a 32-bit integer.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL enum type eQosType
 */
public final class eQosTypeHelper {

  private static TypeCode _type = null;

  /**
   * Made on the first call and cached. The names must follow the integer order SCHED_WRR=0,
   * SCHED_DWRR=1.
   */
  public static TypeCode type() {
    if (_type == null) {
      _type = ORB.init().create_enum_tc(eQosTypeHelper.id(), "eQosType", 
                              new String[] {"SCHED_WRR", "SCHED_DWRR"});
    }
    return _type;
  }

  public static void insert(Any a, eQosType that) {
    a.type(type());
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static eQosType extract(Any a) {
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:EtherL2Media/eQosType:1.0";
  }

  /**
   * Reads one 32-bit integer and maps it with from_int, so an unknown number throws BAD_PARAM.
   */
  public static eQosType read(InputStream in) {
    return eQosType.from_int(in.read_long());
  }

  public static void write(OutputStream out, eQosType that) {
    out.write_long(that.value());
  }
}
